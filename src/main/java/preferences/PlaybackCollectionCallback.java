/*
 * Serves two unrelated uses with one Function1. It either forwards a checkbox state, with a fixed
 * index, to the playback screen, or inserts a held collection into a list at that index.
 */
package preferences;

import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.List;

import org.daldano.androidtv.ui.preference.screen.PlaybackPreferencesScreen;

/**
 * target holds either a screen or a Collection, depending on the constructor, and kind
 * records which one it is.
 */
public final class PlaybackCollectionCallback implements Function1 {
    public final Object target;
    public final int kind;
    public final int index;

    public PlaybackCollectionCallback(PlaybackPreferencesScreen screen, int index) {
        this.kind = 0;
        this.target = screen;
        this.index = index;
    }

    public PlaybackCollectionCallback(int index, Collection collection) {
        this.kind = 1;
        this.index = index;
        this.target = collection;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        int index = this.index;
        Object target = this.target;
        switch (i) {
            case 0:
                // The Boolean argument is unboxed, so null throws NullPointerException.
                return PlaybackPreferencesScreen.onIndexChecked((PlaybackPreferencesScreen) target, index, ((Boolean) obj).booleanValue());
            default:
                // Example: with target [x, y], index 1 and argument [a, b], the list becomes [a,
                // x, y, b] and true is returned. An index past the list size throws
                // IndexOutOfBoundsException.
                return Boolean.valueOf(((List) obj).addAll(index, (Collection) target));
        }
    }
}
