/*
 * Keeps a title and an item list, and when the home screen is assembled it appends one leanback
 * row made from them by ChyloLatest to the shared rows adapter.
 */
package org.daldano.androidtv.ui.home;

import android.content.Context;

import androidx.leanback.widget.Row;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.daldano.androidtv.ui.presentation.CardPresenter;
import org.daldano.androidtv.ui.presentation.MutableObjectAdapter;
import org.daldano.sdk.model.api.BaseItemDto;

/**
 * Home row whose leanback row is built by {@link ChyloLatest}.
 */
public final class ChyloStaticRow implements HomeFragmentRow {

    private final String title;
    private final List<BaseItemDto> items;

    public ChyloStaticRow(String title, List<BaseItemDto> items) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(items, "items");
        this.title = title;
        this.items = items;
    }

    @Override
    public void addToRowsAdapter(Context context, CardPresenter cardPresenter, MutableObjectAdapter<Row> rowsAdapter) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cardPresenter, "cardPresenter");
        Intrinsics.checkNotNullParameter(rowsAdapter, "rowsAdapter");
        // The same adapter is both the target of add and an argument to row, along with the card
        // presenter. The new row goes after any rows already in the adapter.
        rowsAdapter.add(ChyloLatest.INSTANCE.row(context, this.title, this.items, cardPresenter, rowsAdapter));
    }
}
