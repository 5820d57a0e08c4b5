package preferences;

import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.List;

import org.daldano.androidtv.ui.preference.screen.PlaybackPreferencesScreen;

/**
 * target holds either a screen or a Collection, depending on the constructor, and switch_field
 * records which one it is.
 */
public final class PlaybackCollectionCallback implements Function1 {
    public final Object target;
    public final int switch_field;
    public final int index;

    public PlaybackCollectionCallback(PlaybackPreferencesScreen screen, int index) {
        this.switch_field = 0;
        this.target = screen;
        this.index = index;
    }

    public PlaybackCollectionCallback(int index, Collection collection) {
        this.switch_field = 1;
        this.index = index;
        this.target = collection;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.switch_field;
        int index = this.index;
        Object target = this.target;
        switch (i) {
            case 0:
                // Unboxing the Boolean throws NullPointerException when the argument is null.
                return PlaybackPreferencesScreen.onIndexChecked((PlaybackPreferencesScreen) target, index, ((Boolean) obj).booleanValue());
            default:
                // Inserts the whole collection at index, which must lie within 0 to size, or
                // List.addAll throws IndexOutOfBoundsException. Returns whether the list changed.
                return Boolean.valueOf(((List) obj).addAll(index, (Collection) target));
        }
    }
}
