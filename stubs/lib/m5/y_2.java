// Stand-in for Kotlin's kotlin.Unit under an obfuscated name: its one instance in field a.
package m5;

public final class y_2 {
    private y_2() {}

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
