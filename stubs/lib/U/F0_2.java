// Stand-in for Compose's androidx.compose.runtime.RememberObserver under an obfuscated name: its three
// callbacks under the obfuscated names the files implement.
package U;

import androidx.compose.runtime.RememberObserver;

public interface F0_2 extends RememberObserver {
    /** onAbandoned */
    void b();

    /** onForgotten */
    void c();

    /** onRemembered */
    void e();

    @Override
    default void onAbandoned() {
        b();
    }

    @Override
    default void onForgotten() {
        c();
    }

    @Override
    default void onRemembered() {
        e();
    }
}
