/*
 * Lets a MainActivity expose three values through one Function0 class: each invoke calls one of
 * its resolve methods on the stored activity (selector 0 the first, 1 the second, any other value
 * the third) and returns the result.
 */
package app.callbacks;

import org.daldano.androidtv.ui.browsing.MainActivity;

/** No-arg callback forwarding to the main activity, picked by selector. */
public final class MainActivitySupplier implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return MainActivity.resolveFirstValue(this.activity);
            case 1:
                return MainActivity.resolveSecondValue(this.activity);
            default:
                return MainActivity.resolveThirdValue(this.activity);
        }
    }

    public final MainActivity activity;
    public final int selector;
    public MainActivitySupplier(MainActivity activity, int selector) {
        this.activity = activity;
        this.selector = selector;
    }
}
