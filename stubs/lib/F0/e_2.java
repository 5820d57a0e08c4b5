// Stand-in for Compose UI's layout-node factory and setters under their compiled names, each the real one from
// ComposeUiNode's companion: the node factory (b), and the setters of the modifier (c), the composition locals (d),
// the measure policy (e) and the composite key hash (f).
package F0;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class e_2 {
    private e_2() {}

    public static final Function0 b = ComposeUiNode.Companion.getConstructor();
    public static final Function2 c = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 d = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 e = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 f = ComposeUiNode.Companion.getSetCompositeKeyHash();
}
