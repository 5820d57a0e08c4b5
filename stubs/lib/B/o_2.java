// Stand-in for Compose foundation's Box measure policy under its compiled name (BoxKt.maybeCachedBoxMeasurePolicy).
package B;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class o_2 {
    private o_2() {}

    public static MeasurePolicy d(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
