/*
 * Maps a packed size to a packed offset on one axis. It pulls out the width or height, runs it
 * through transform, and places the result on the matching axis with the other axis set to 0.
 * switchIndex picks the axis: 0 and 2 use the width and x, while 1 and any other value use the
 * height and y.
 */
package app.animation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class OffsetPackLambda extends Lambda implements Function1 {
    public final int switchIndex;
    public final Function1 transform;

    public OffsetPackLambda(Function1 transform, int switchIndex) {
        super(1);
        this.switchIndex = switchIndex;
        this.transform = transform;
    }

    // Sizes and offsets are packed into one long: x (width) in the high 32 bits, y (height) in the low 32 bits.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        long packOffset;
        switch (this.switchIndex) {
            case 0: {
                // The arithmetic shift keeps the sign of the high half, so a packed width of 300
                // reads back as 300.
                Integer width = (int) (((d1.l_2) obj).a >> 32);
                // Example: transform maps width 300 to -300, which lands in the high 32 bits while
                // the low half stays 0, giving offset (-300, 0).
                packOffset = (long) ((Number) this.transform.invoke(width)).intValue() << 32 | 0 & 0xffffffffL;
                return new d1.j_2(packOffset);
            }
            case 1: {
                Integer height = (int) (((d1.l_2) obj).a & 0xffffffffL);
                // Masking the transformed int stops sign extension from spilling into x, so a
                // height mapped to -120 gives offset (0, -120) with the x half left at 0.
                packOffset = (long) 0 << 32 | 0xffffffffL & ((Number) this.transform.invoke(height)).intValue();
                return new d1.j_2(packOffset);
            }
            case 2: {
                Integer width = (int) (((d1.l_2) obj).a >> 32);
                packOffset = (long) ((Number) this.transform.invoke(width)).intValue() << 32 | 0 & 0xffffffffL;
                return new d1.j_2(packOffset);
            }
            default: {
                Integer height = (int) (((d1.l_2) obj).a & 0xffffffffL);
                packOffset = (long) 0 << 32 | 0xffffffffL & ((Number) this.transform.invoke(height)).intValue();
                return new d1.j_2(packOffset);
            }
        }
    }
}
