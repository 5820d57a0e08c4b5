// Stand-in for the predicate that Kotlin's filterIsInstance inlines into the alpha picker's focus
// (the picker's letters are Buttons, see ViewButtonAlphaPickerBinding): true for a Button. Goes when
// AlphaPickerView itself is written, whose compiler then makes this class.
package org.daldano.androidtv.ui;

import android.widget.Button;

import kotlin.jvm.functions.Function1;

public final class AlphaPickerView$focus$$inlined$filterIsInstance$1 implements Function1 {
    @Override
    public Object invoke(Object item) {
        return Boolean.valueOf(item instanceof Button);
    }
}
