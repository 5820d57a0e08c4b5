// Stand-in for media3's MediaItem.LocalConfiguration under its compiled name: h is the item's tag.
package g2;

public final class A_2 {
    public final Object h;

    public A_2(Object tag) { this.h = tag; }
}
