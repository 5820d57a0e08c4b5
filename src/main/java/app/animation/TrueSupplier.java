/*
 * Shared Function0 singleton that returns Boolean.TRUE on every call; arity 0 is passed to Lambda.
 */
package app.animation;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class TrueSupplier extends Lambda implements Function0 {
    public static final TrueSupplier INSTANCE = new TrueSupplier(0);

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Boolean.TRUE;
    }

    public TrueSupplier(int i) {
        super(i);
    }
}
