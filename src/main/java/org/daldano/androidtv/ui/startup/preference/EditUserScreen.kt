package org.daldano.androidtv.ui.startup.preference

import org.daldano.androidtv.auth.model.PrivateUser

/** The settings of one stored user. */
class EditUserScreen {
	companion object {
		/** The screen's title: the user's name. */
		@JvmStatic
		fun userLambda(user: PrivateUser) = user.name
	}
}
