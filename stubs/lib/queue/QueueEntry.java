// Stand-in for the playback library's queue entry: one entry of a play queue, with the values set on it by key.
package queue;

import java.util.HashMap;
import java.util.Map;

public final class QueueEntry {
    public final Map<Object, Object> values = new HashMap<>();

    /** A value kept on each entry under one key (a delegated property's getter m). */
    public static final class Element {
        public Object m(QueueEntry entry, Object property) { return entry.values.get(property); }
    }
}
