package org.daldano.androidtv.ui.livetv

/**
 * Maps a list index to the key of the item at that index.
 */
internal class ChannelListKeyFunction(
    private val key: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    /**
     * An index outside items throws; the key function may receive a null item.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
