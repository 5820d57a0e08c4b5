/*
 * Builds the sign-in settings screen and decides which stored user the app signs in as at start.
 * The screen is described through AuthPreferencesScreenDispatcher objects, each made with this
 * fragment and an index and handed to the DSL as the init of a screen, category or item; the
 * companion functions fill in those parts. The auto sign-in choice is a single string key:
 * "disabled", "last_user" or a user id. bindOptions turns that key into the stored behavior and
 * user id and back. createAuthAction reads the same two settings to find the user.
 */
package org.daldano.androidtv.ui.preference.screen

import org.daldano.androidtv.R
import org.daldano.androidtv.auth.model.PrivateUser
import org.daldano.androidtv.auth.model.Server
import org.daldano.androidtv.auth.store.AuthenticationPreferences
import org.daldano.androidtv.auth.store.AuthenticationStore
import org.daldano.androidtv.preference.constant.AuthUserSort
import org.daldano.androidtv.preference.constant.UserSelectBehavior
import org.daldano.androidtv.ui.preference.dsl.OptionsBinder
import org.daldano.androidtv.ui.preference.dsl.OptionsCategory
import org.daldano.androidtv.ui.preference.dsl.OptionsFragment
import org.daldano.androidtv.ui.preference.dsl.OptionsItemCheckbox
import org.daldano.androidtv.ui.preference.dsl.OptionsItemEnum
import org.daldano.androidtv.ui.preference.dsl.OptionsItemUserPicker
import org.daldano.androidtv.ui.preference.dsl.OptionsScreen
import org.daldano.androidtv.ui.preference.dsl.optionsScreen
import org.koin.android.ext.android.inject
import preferences.AuthPreferencesFlagGetter
import preferences.AuthPreferencesScreenDispatcher
import preferences.ReportBuilderDispatcher

/** Sign-in: whom the app signs in as at its start, when it asks for the password, and the stored servers. */
class AuthPreferencesScreen : OptionsFragment() {
	val authenticationPreferences by inject<AuthenticationPreferences>()
	val authenticationStore by inject<AuthenticationStore>()
	override val screen by optionsScreen(AuthPreferencesScreenDispatcher(this, 0))

	companion object {
		// These keys stand for the two choices that are not users; a user choice uses the user's
		// id as text, so the mapping relies on no id being equal to either key.
		private const val DISABLED = "disabled"
		private const val LAST_USER = "last_user"

		@JvmStatic
		fun buildScreen(screen: AuthPreferencesScreen, options: OptionsScreen): Any = options.run {
			setTitle(R.string.pref_login)
			category(AuthPreferencesScreenDispatcher(screen, 1))
			category(AuthPreferencesScreenDispatcher(screen, 2))
		}

		@JvmStatic
		fun buildFirstCategory(screen: AuthPreferencesScreen, category: OptionsCategory): Any = category.run {
			setTitle(R.string.pref_authentication_cat)
			// Items appear in call order: the user picker first, then the checkbox, then the sort
			// choice.
			userPicker(AuthPreferencesScreenDispatcher(screen, 4))
			checkbox(AuthPreferencesScreenDispatcher(screen, 3))
			enum<AuthUserSort>(AuthPreferencesScreenDispatcher(screen, 5))
		}

		@JvmStatic
		fun buildSecondCategory(screen: AuthPreferencesScreen, category: OptionsCategory): Any = category.run {
			setTitle(R.string.lbl_manage_servers)
			(ReportBuilderDispatcher(screen.authenticationStore.getServers(), 0) as OptionsCategory.() -> Unit)(this)
		}

		/** One entry per stored server, with its address. */
		@JvmStatic
		fun buildListCategory(servers: List<*>, category: OptionsCategory): Any = category.run {
			// Entries that are not Server objects are skipped; with no servers, the category holds
			// only its title.
			servers.filterIsInstance<Server>().forEach { server ->
				link {
					it.title = server.name
					it.content = server.address
				}
			}
		}

		@JvmStatic
		fun buildUserPicker(screen: AuthPreferencesScreen, item: OptionsItemUserPicker): Any = item.run {
			setTitle(R.string.auto_sign_in)
			val store = screen.authenticationStore
			// The two fixed choices come first, then one entry for each user on each stored
			// server, keyed by the user id and labelled "<user> (<server>)"; with Map plus, a
			// later equal key replaces an earlier one.
			entries = mapOf(DISABLED to screen.getString(R.string.user_picker_disable_title), LAST_USER to screen.getString(R.string.user_picker_last_user_title)) +
				store.getServers().flatMap { server -> store.getUsers(server.id).map { it.id.toString() to "${it.name} (${server.name})" } }
			bind(AuthPreferencesScreenDispatcher(screen, 6))
		}

		@JvmStatic
		fun bindOptions(screen: AuthPreferencesScreen, builder: OptionsBinder.Builder<String>): Any = builder.run {
			val preferences = screen.authenticationPreferences
			// The getter turns the stored behavior into the picker's key; for SPECIFIC_USER it
			// returns the stored id text.
			get {
				when (preferences[AuthenticationPreferences.autoLoginUserBehavior]) {
					UserSelectBehavior.DISABLED -> DISABLED
					UserSelectBehavior.LAST_USER -> LAST_USER
					UserSelectBehavior.SPECIFIC_USER -> preferences[AuthenticationPreferences.autoLoginUserId]
				}
			}
			set { choice ->
				preferences[AuthenticationPreferences.autoLoginUserBehavior] = when (choice) {
					DISABLED -> UserSelectBehavior.DISABLED
					LAST_USER -> UserSelectBehavior.LAST_USER
					else -> UserSelectBehavior.SPECIFIC_USER
				}
				// The id becomes an empty string for the two fixed choices, so no id from an
				// earlier pick stays stored.
				preferences[AuthenticationPreferences.autoLoginUserId] = choice.takeUnless { it == DISABLED || it == LAST_USER }.orEmpty()
			}
		}

		@JvmStatic
		fun buildCheckbox(screen: AuthPreferencesScreen, item: OptionsItemCheckbox): Any = item.run {
			setTitle(R.string.always_authenticate)
			setContent(R.string.always_authenticate_description)
			enabled = AuthPreferencesFlagGetter(screen, 0)
			bind(screen.authenticationPreferences, AuthenticationPreferences.alwaysAuthenticate)
		}

		@JvmStatic
		fun buildEnum(screen: AuthPreferencesScreen, item: OptionsItemEnum<AuthUserSort>): Any = item.run {
			setTitle(R.string.sort_accounts_by)
			entries = mapOf(AuthUserSort.LAST_USE to screen.getString(R.string.lbl_user_last_used), AuthUserSort.ALPHABETICAL to screen.getString(R.string.lbl_by_name))
			visible = AuthPreferencesFlagGetter(screen, 1)
			bind(screen.authenticationPreferences, AuthenticationPreferences.sortBy)
		}

		/** Asking for the password matters only when the app signs in by itself. */
		@JvmStatic
		fun firstCondition(screen: AuthPreferencesScreen) =
			screen.authenticationPreferences[AuthenticationPreferences.autoLoginUserBehavior] != UserSelectBehavior.DISABLED

		/**
		 * The stored user that the app signs in as by itself: none when that is off, else the user last used or the
		 * one that the setting names. Only the store is read of the three injected helpers that the call hands on.
		 */
		@JvmStatic
		fun createAuthAction(preferences: AuthenticationPreferences, store: Lazy<AuthenticationStore>, servers: Lazy<*>, sessions: Lazy<*>): PrivateUser? {
			// Users of every stored server are gathered into one list, in server order, and the
			// store is resolved from its Lazy only here.
			val users = store.value.getServers().flatMap { store.value.getUsers(it.id) }
			return when (preferences[AuthenticationPreferences.autoLoginUserBehavior]) {
				UserSelectBehavior.DISABLED -> null
				// The user with the largest lastUsed value is taken; with no stored users the
				// result is null.
				UserSelectBehavior.LAST_USER -> users.maxByOrNull { it.lastUsed }
				// Ids are compared as text; if no stored user has the saved id, the result is
				// null.
				UserSelectBehavior.SPECIFIC_USER -> users.firstOrNull { it.id.toString() == preferences[AuthenticationPreferences.autoLoginUserId] }
			}
		}

		/** The order matters only with more than one user. */
		@JvmStatic
		fun secondCondition(screen: AuthPreferencesScreen) =
			screen.authenticationStore.getServers().sumOf { screen.authenticationStore.getUsers(it.id).size } > 1
	}
}
