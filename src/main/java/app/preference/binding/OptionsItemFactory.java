/*
 * Turns one argument into a call on an options-DSL helper, which binds or writes an enum or
 * mutable item according to the type code, always passing the stored store and lazy value.
 */
package app.preference.binding;

import app.preference.PreferenceStore;

import kotlin.Lazy;

import kotlin.jvm.functions.Function1;

import org.daldano.androidtv.ui.preference.dsl.OptionsBinder;
import org.daldano.androidtv.ui.preference.dsl.OptionsItemEnum;
import org.daldano.androidtv.ui.preference.dsl.OptionsItemMutable;

public final class OptionsItemFactory implements Function1 {

    public final Lazy lazyValue;

    public final PreferenceStore owner;

    public final int type;

    public OptionsItemFactory(PreferenceStore preferenceOwner, Lazy lazy, int type) {

        this.type = type;
        this.owner = preferenceOwner;
        this.lazyValue = lazy;
    }

    @Override
    public final Object invoke(Object value) {

        if (this.type != 0) {

            // Type 1 maps to writeEnum with value cast to Enum, type 2 to bindMutable with value
            // cast to Builder, and any other nonzero value to writeMutable with value uncast; for
            // example 3 and -1 both write a mutable.
            return this.type != 1 ? (this.type != 2 ? OptionsItemMutable.writeMutable(this.owner, this.lazyValue, value) : OptionsItemMutable.bindMutable(this.owner, this.lazyValue, (OptionsBinder.Builder) value)) : OptionsItemEnum.writeEnum(this.owner, this.lazyValue, (Enum) value);
        } else {

            // Type 0 binds an enum; value must be an OptionsBinder.Builder or the cast throws.
            return OptionsItemEnum.bindEnum(this.owner, this.lazyValue, (OptionsBinder.Builder) value);
        }
    }
}
