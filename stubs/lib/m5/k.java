// Stand-in for Kotlin's Result.Failure under its compiled name: a failed result holding its error.
package m5;

public final class k {
    public final Throwable a;

    public k(Throwable error) { this.a = error; }
}
