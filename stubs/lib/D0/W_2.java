// Stand-in for a merged Compose lambda class under its compiled name; only case 23, the crossfade's layer block:
// the graphics layer's alpha follows the animated float state.
package D0;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class W_2 implements Function1 {
    private final State alpha;

    public W_2(int kind, Object alpha) {
        this.alpha = (State) alpha;
    }

    @Override
    public Object invoke(Object scope) {
        ((GraphicsLayerScope) scope).setAlpha(((Number) alpha.getValue()).floatValue());
        return Unit.INSTANCE;
    }
}
