package app.mediasession;

import g2.l0_2;

/** Supplies a position value of the session's state in milliseconds, picked by selector. */
public final class ProgressSupplier implements l0_2 {
    @Override
    public final long get() {
        // Selector 0 reads the current position and every other value the buffered one. Both are
        // read fresh from state on each call.
        switch(this.selector) {
            case 0:
                return M5.a_2.f(this.owner.state.getPositionInfo().current);
            default:
                return M5.a_2.f(this.owner.state.getPositionInfo().buffered);
        }
    }
    public final PlaybackSession owner;
    public final int selector;
    public ProgressSupplier(PlaybackSession owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }
}
