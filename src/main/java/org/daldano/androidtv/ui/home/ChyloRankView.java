/*
 * Changing the string through setText triggers a new measure and redraw. onMeasure then derives
 * the width from the painted text, and onDraw paints it with one stroke-only Paint set up once in
 * the constructor.
 */
package org.daldano.androidtv.ui.home;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Large outlined rank numeral. Sized explicitly by {@link #onMeasure} from the
 * current text; fully opaque only while selected.
 */
public final class ChyloRankView extends View {

    private static final Companion Companion = new Companion(null);

    private final Paint paint;
    /**
     * Field initializers run right after super(context), so density is ready when the constructor
     * scales the stroke width and text size with it.
     */
    private final float density = getResources().getDisplayMetrics().density;
    private String text;

    public ChyloRankView(Context context) {
        super(context);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(2.5f * density);
        paint.setColor(Color.WHITE);
        paint.setTextSize(146.0f * density);
        paint.setLetterSpacing(-0.06f);
        this.paint = paint;
        this.text = "";
        // Starts at the same half opacity that setSelected animates back to when the view is
        // deselected.
        setAlpha(0.5f);
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        canvas.drawText(this.text, 4 * density, getHeight() - 5 * density, this.paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float outlineInset = 8 * density;
        // The width spec is ignored. For example, at density 2 a string measuring 300 px gives
        // ceil(300 + 16) = 316 px, which leaves room for the 4 dp left offset and the stroke.
        float width = (float) Math.ceil(this.paint.measureText(this.text) + outlineInset);
        float height = 115 * density;
        // Height asks for 115 dp but defers to the parent's spec through resolveSize.
        setMeasuredDimension((int) width, View.resolveSize((int) height, heightMeasureSpec));
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        animate().alpha(selected ? 1.0f : 0.5f).setDuration(220L).start();
    }

    public final void setText(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Skipping equal text avoids a needless layout pass.
        if (Intrinsics.areEqual(this.text, value)) {
            return;
        }
        this.text = value;
        requestLayout();
        invalidate();
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
