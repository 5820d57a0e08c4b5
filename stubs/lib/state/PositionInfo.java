// Stand-in for the playback library's position: where playback is, how far it has buffered and the length, in ms.
package state;

public final class PositionInfo {
    public static final Object Companion = null;
    public final long active;
    public final long buffer;
    public final long duration;

    public PositionInfo(long active, long buffer, long duration) {
        this.active = active;
        this.buffer = buffer;
        this.duration = duration;
    }
}
