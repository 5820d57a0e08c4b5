// Stand-in for media3's VideoSize under its compiled name: width a, height b, and d the unknown size.
package g2;

public final class G0_2 {
    public static final G0_2 d = new G0_2(0, 0);
    public final int a;
    public final int b;

    public G0_2(int width, int height) {
        this.a = width;
        this.b = height;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof G0_2 && ((G0_2) other).a == a && ((G0_2) other).b == b;
    }

    @Override
    public int hashCode() { return 31 * a + b; }
}
