/*
 * Checks two sequence types over plain lists. DropSequence merges a second drop into a single one,
 * and FilteringSequence yields only the elements its predicate keeps, in source order. Robolectric
 * provides the context for the views that the second test builds.
 */
package sequences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import compat.IterableSource;

import java.util.Arrays;
import java.util.List;

import kotlin.sequences.Sequence;

import org.daldano.androidtv.ui.AlphaPickerView$focus$$inlined$filterIsInstance$1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** L2: a drop after a drop skips both counts at once, and the filter keeps the source's order. */
@RunWith(RobolectricTestRunner.class)
public class SequencesTest {
    @Test
    public void dropAfterDropSkipsTheSum() {
        Sequence source = SequencesKt.asSequence(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7).iterator());
        // Calling drop(3) on a sequence that already skips 2 returns a DropSequence over the same
        // source with a count of 5, instead of wrapping the first.
        DropSequence dropped = (DropSequence) new DropSequence(source, 2).drop(3);

        assertSame(source, dropped.sequence);
        assertEquals(5, dropped.count);
        // Skipping 5 of the values 0 to 7 leaves 5, 6 and 7.
        assertEquals(Arrays.asList(5, 6, 7), SequencesKt.toList(dropped));
    }

    @Test
    public void filterKeepsOrder() {
        Context context = ApplicationProvider.getApplicationContext();
        Button a = new Button(context);
        Button b = new Button(context);
        Button c = new Button(context);
        // Button extends TextView, so the TextViews and the plain View must be dropped by a test
        // for Button. c comes first to show that list order, not creation order, decides the
        // result.
        List<View> views = Arrays.asList(new TextView(context), c, new View(context), a, b, new TextView(context));

        FilteringSequence buttons = new FilteringSequence(
                new IterableSource(1, views.iterator()), new AlphaPickerView$focus$$inlined$filterIsInstance$1());

        assertEquals(Arrays.asList(c, a, b), SequencesKt.toList(buttons));
    }
}
