// Stand-in for Compose's androidx.compose.ui.graphics.ColorFilter under an obfuscated name: its
// Android color filter in field a.
package n0;

public final class k {
    public final android.graphics.ColorFilter a;

    public k(android.graphics.ColorFilter a) {
        this.a = a;
    }
}
