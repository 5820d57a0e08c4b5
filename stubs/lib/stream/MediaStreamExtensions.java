// Stand-in for the playback library's stream extensions: the normalization gain kept on a queue entry.
package stream;

import queue.QueueEntry;

public final class MediaStreamExtensions {
    public static final Object[] delegatedProperties = { "normalizationGain" };
    public static final QueueEntry.Element normalizationGain = new QueueEntry.Element();

    private MediaStreamExtensions() {}
}
