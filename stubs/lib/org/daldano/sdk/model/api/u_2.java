// Stand-in for a merged Kotlin lambda class (one Function0 for several lambdas, picked by id):
// the case the files construct, id 28, a Handler on the main looper.
package org.daldano.sdk.model.api;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

public final class u_2 implements Function0<Object> {
    public final int id;

    public u_2(int id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 28:
                return new Handler(Looper.getMainLooper());
            default:
                throw new IllegalStateException("no lambda " + id);
        }
    }
}
