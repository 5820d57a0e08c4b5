package org.daldano.androidtv.auth.store

object AuthenticationPreferences {
	/** The sign-in preferences' migrations: none so far. */
	@JvmStatic
	fun createPreferences(migrations: r8.b_2) = migrations
}
