/*
 * Supplies a preference value with no argument, reading an enum or mutable item, current or
 * default, according to the type code, always passing the stored store and lazy value.
 */
package app.preference.binding;

import app.preference.PreferenceStore;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import org.daldano.androidtv.ui.preference.dsl.OptionsItemEnum;
import org.daldano.androidtv.ui.preference.dsl.OptionsItemMutable;

public final class OptionsItemSupplier implements Function0 {

    public final Lazy lazyValue;

    public final PreferenceStore owner;

    public final int type;

    public OptionsItemSupplier(PreferenceStore preferenceOwner, Lazy lazy, int type) {

        this.type = type;
        this.owner = preferenceOwner;
        this.lazyValue = lazy;
    }

    @Override
    public final Object invoke() {

        // Types 0 and 1 read an enum's value and its default, type 2 a mutable value; every other
        // type, such as 3 or -1, reads the mutable default.
        switch (this.type) {

            case 0: {
                return OptionsItemEnum.readEnum(this.owner, this.lazyValue);
            }

            case 1: {
                return OptionsItemEnum.readEnumDefault(this.owner, this.lazyValue);
            }

            case 2: {
                return OptionsItemMutable.readMutable(this.owner, this.lazyValue);
            }
            default: {
                return OptionsItemMutable.readMutableDefault(this.owner, this.lazyValue);
            }
        }
    }
}
