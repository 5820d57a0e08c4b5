/*
 * A singleton no-argument function whose every call returns null, so one instance can be shared
 * wherever such a function is expected.
 */
package org.daldano.androidtv.ui.livetv

internal object GroupsScreenNullAction : () -> Nothing? { override fun invoke(): Nothing? = null }
