/*
 * Presents each item as a horizontal pair: a rank numeral followed by a card drawn by an inner
 * card presenter. onCreateViewHolder builds a LinearLayout holding both and wraps them in a
 * Holder. onBindViewHolder looks up the item's id in the ranks map for the numeral text, then
 * delegates card binding, and onUnbindViewHolder delegates only the card. Each holder passed back
 * must be a Holder from this presenter, since both bind methods cast to it.
 */
package org.daldano.androidtv.ui.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Presenter.ViewHolder;

import java.util.Map;
import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.daldano.androidtv.constant.ImageType;
import org.daldano.androidtv.ui.itemhandling.BaseRowItem;
import org.daldano.androidtv.ui.presentation.CardPresenter;
import org.daldano.sdk.model.api.BaseItemDto;

public final class ChyloTopPresenter extends Presenter {

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    /** Rank number per item id. */
    private final Map<UUID, Integer> ranks;
    /**
     * One CardPresenter owned by this presenter creates, binds and unbinds every inner card.
     */
    private final Presenter card = new CardPresenter(true, ImageType.THUMB, 115);

    /**
     * Wraps the inner card holder together with the rank view shown next to it.
     */
    public static final class Holder extends ViewHolder {

        private final ViewHolder inner;
        private final ChyloRankView rank;

        public Holder(View view, ViewHolder inner, ChyloRankView rank) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(inner, "inner");
            Intrinsics.checkNotNullParameter(rank, "rank");
            this.inner = inner;
            this.rank = rank;
        }

        public final ViewHolder getInner() {
            return this.inner;
        }

        public final ChyloRankView getRank() {
            return this.rank;
        }
    }

    public ChyloTopPresenter(Map<UUID, Integer> ranks) {
        Intrinsics.checkNotNullParameter(ranks, "ranks");
        this.ranks = ranks;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        BaseItemDto baseItem;
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Holder holder = (Holder) viewHolder;
        // Stays null when the item is not a BaseRowItem or carries no base item.
        UUID uuid = null;
        BaseRowItem baseRowItem = item instanceof BaseRowItem ? (BaseRowItem) item : null;
        if (baseRowItem != null && (baseItem = baseRowItem.getBaseItem()) != null) {
            uuid = baseItem.getId();
        }
        ChyloRankView rank = holder.getRank();
        Integer num = this.ranks.get(uuid);
        // An id absent from ranks shows an empty numeral. With ranks {A→3}, item A shows "3" and
        // any other item shows "", which ChyloRankView measures as just its 8 dp inset.
        String numeral = num != null ? String.valueOf(num.intValue()) : null;
        if (numeral == null) {
            numeral = "";
        }
        rank.setText(numeral);
        // The card receives the original item, not the unwrapped base item.
        this.card.onBindViewHolder(holder.getInner(), item);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        // The container takes focus for the pair, while the card's own view is made unfocusable
        // below so focus does not move into it.
        linearLayout.setFocusable(true);
        linearLayout.setFocusableInTouchMode(true);
        // Lets the numeral and the card draw past their own bounds instead of being cut at the
        // container edges.
        linearLayout.setClipChildren(false);
        linearLayout.setClipToPadding(false);
        ChyloRankView chyloRankView = new ChyloRankView(context);
        ViewHolder cardHolder = this.card.onCreateViewHolder(linearLayout);
        Intrinsics.checkNotNullExpressionValue(cardHolder, "onCreateViewHolder(...)");
        cardHolder.view.setFocusable(false);
        cardHolder.view.setFocusableInTouchMode(false);
        // The fixed 115 dp height matches the height ChyloRankView asks for in onMeasure, and the
        // width follows the text.
        linearLayout.addView(chyloRankView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (115 * density)));
        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The negative start margin pulls the card 12 dp back over the numeral's trailing edge; at
        // density 2 that is -24 px.
        layoutParams.setMarginStart((int) (-12 * density));
        linearLayout.addView(cardHolder.view, layoutParams);
        return new Holder(linearLayout, cardHolder, chyloRankView);
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Only the card is unbound; the numeral keeps its text until the next bind replaces it.
        this.card.onUnbindViewHolder(((Holder) viewHolder).getInner());
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
