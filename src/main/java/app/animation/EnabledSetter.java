/*
 * Graphics-layer callback that, on each run, computes one boolean from a captured supplier and
 * passes it to the layer scope's e method.
 */
package app.animation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class EnabledSetter extends Lambda implements Function1 {
    public final boolean negate;
    public final Function0 condition;

    public EnabledSetter(Function0 condition, boolean negate) {
        super(1);
        this.negate = negate;
        this.condition = condition;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        androidx.compose.ui.graphics.GraphicsLayerScope layerScope = (androidx.compose.ui.graphics.GraphicsLayerScope) obj;
        // A true negate yields false without ever invoking condition; when negate is false the
        // supplier's Boolean passes through unchanged, so true stays true.
        boolean enabled = !this.negate && ((Boolean) this.condition.invoke()).booleanValue();
        ((n0.M_2) layerScope).e(enabled);
        return Unit.INSTANCE;
    }
}
