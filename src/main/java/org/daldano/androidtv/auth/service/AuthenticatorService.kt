/*
 * Backs the system account service with an authenticator that is built once, lazily, by the
 * function the LambdaDispatcher is cast to, and hands the system its binder. The authenticator
 * does no account work: adding and confirming return null, and every other request throws.
 */
package org.daldano.androidtv.auth.service

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.app.Service
import android.content.Intent
import android.os.Bundle
import app.dispatch.LambdaDispatcher

/** The account service: its authenticator, made when first bound. Sign-in is the app's own, so it adds no accounts. */
class AuthenticatorService : Service() {
	@Suppress("UNCHECKED_CAST")
	private val authenticator by lazy(LambdaDispatcher(6, this) as () -> AbstractAccountAuthenticator)

	/**
	 * The first bind creates the authenticator; later binds reuse it.
	 */
	override fun onBind(intent: Intent?) = authenticator.iBinder

	private class Authenticator(service: Service) : AbstractAccountAuthenticator(service) {
		override fun editProperties(response: AccountAuthenticatorResponse?, accountType: String?) = throw UnsupportedOperationException()
		/**
		 * Returns no bundle and stores nothing, so a request to add an account ends without one.
		 */
		override fun addAccount(response: AccountAuthenticatorResponse?, accountType: String?, authTokenType: String?, requiredFeatures: Array<out String>?, options: Bundle?): Bundle? = null
		override fun confirmCredentials(response: AccountAuthenticatorResponse?, account: Account?, options: Bundle?): Bundle? = null
		override fun getAuthToken(response: AccountAuthenticatorResponse?, account: Account?, authTokenType: String?, options: Bundle?) = throw UnsupportedOperationException()
		override fun getAuthTokenLabel(authTokenType: String?) = throw UnsupportedOperationException()
		override fun updateCredentials(response: AccountAuthenticatorResponse?, account: Account?, authTokenType: String?, options: Bundle?) = throw UnsupportedOperationException()
		override fun hasFeatures(response: AccountAuthenticatorResponse?, account: Account?, features: Array<out String>?) = throw UnsupportedOperationException()
	}

	companion object {
		/**
		 * Builds a new authenticator on each call, with the given service as its context.
		 */
		@JvmStatic
		fun provideAuthenticator(service: AuthenticatorService): AbstractAccountAuthenticator = Authenticator(service)
	}
}
