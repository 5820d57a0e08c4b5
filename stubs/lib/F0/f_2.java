// Stand-in for Compose UI's layout-node interface (ComposeUiNode) under its compiled name: its companion (b).
package F0;

import androidx.compose.ui.node.ComposeUiNode;

public final class f_2 {
    private f_2() {}

    public static final ComposeUiNode.Companion b = ComposeUiNode.Companion;
}
