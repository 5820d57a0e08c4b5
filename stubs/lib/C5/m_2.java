// Stand-in for Kotlin's Intrinsics.areEqual under its compiled name.
package C5;

import java.util.Objects;

public final class m_2 {
    private m_2() {}

    public static boolean a(Object first, Object second) { return Objects.equals(first, second); }
}
