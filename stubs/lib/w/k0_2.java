// Stand-in for a merged Kotlin lambda class of the app (one Function0 for several lambdas, picked by id):
// the case the files construct, id 4, the DrawablePainter's drawable callback.
package w;

import kotlin.jvm.functions.Function0;

import painter.DrawablePainter;
import painter.PainterCallback;

public final class k0_2 implements Function0<Object> {
    public final int id;
    public final Object owner;

    public k0_2(int id, Object owner) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 4:
                return new PainterCallback((DrawablePainter) owner);
            default:
                throw new IllegalStateException("no lambda " + id);
        }
    }
}
