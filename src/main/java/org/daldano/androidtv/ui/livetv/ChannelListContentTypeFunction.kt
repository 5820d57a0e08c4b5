/*
 * Looks up the item at index and returns whatever contentType gives for it.
 */
package org.daldano.androidtv.ui.livetv

internal class ChannelListContentTypeFunction(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
