/*
 * Ignores its argument and returns null for every item passed in.
 */
package org.daldano.androidtv.ui.livetv

internal object ChannelListNullKey : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Nothing? = null
}
