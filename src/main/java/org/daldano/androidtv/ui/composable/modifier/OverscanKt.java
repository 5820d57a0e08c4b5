/*
 * Supplies a Modifier extension that pads its receiver with one fixed set of padding values.
 */
package org.daldano.androidtv.ui.composable.modifier;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import layout.PaddingValuesImpl;
import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

public abstract class OverscanKt {

    /**
     * Built once and shared by every call, so all callers get identical insets.
     */
    private static final PaddingValues overscanPaddingValues = new PaddingValuesImpl(48, 27, 48, 27);

    public static final Modifier overscan(Modifier modifier) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        return PaddingKt.padding(modifier, overscanPaddingValues);
    }
}
