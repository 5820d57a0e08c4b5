package org.daldano.androidtv.auth.store

import android.content.Context
import app.preference.SharedPreferencesStore
import org.daldano.androidtv.preference.constant.AuthUserSort
import org.daldano.androidtv.preference.constant.UserSelectBehavior
import preferences.UserPreferences
import preferences.preference

/** How the app signs in: whom it signs in as at its start, and how the users are listed. */
class AuthenticationPreferences(context: Context) : SharedPreferencesStore(context.getSharedPreferences("authentication_preferences", Context.MODE_PRIVATE)) {
	companion object {
		/** The sign-in preferences' migrations: none so far. */
		@JvmStatic
		fun createPreferences(migrations: app.preference.MigrationBuilder) = migrations
		@JvmField val autoLoginUserBehavior = preference("auto_login_user_behavior", UserSelectBehavior.LAST_USER)
		/** The user of [UserSelectBehavior.SPECIFIC_USER]. */
		@JvmField val autoLoginUserId = preference("auto_login_user_id", UserPreferences.DEFAULT_VALUE)
		@JvmField val alwaysAuthenticate = preference("always_authenticate", false)
		@JvmField val sortBy = preference("sort_by", AuthUserSort.LAST_USE)
	}
}
