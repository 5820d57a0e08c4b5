package org.daldano.androidtv.ui.browsing

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.core.view.marginStart
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.callbacks.MainActivitySupplier
import app.callbacks.TaskRunnable
import kotlinx.coroutines.launch
import org.daldano.androidtv.R
import org.daldano.androidtv.auth.repository.SessionRepository
import org.daldano.androidtv.auth.repository.UserRepository
import org.daldano.androidtv.data.service.BackgroundService
import org.daldano.androidtv.ui.InteractionTrackerViewModel
import org.daldano.androidtv.ui.background.AppBackground
import org.daldano.androidtv.ui.base.ChyloTheme
import org.daldano.androidtv.ui.navigation.ActivityDestinations
import org.daldano.androidtv.ui.navigation.Destination
import org.daldano.androidtv.ui.navigation.Destinations
import org.daldano.androidtv.ui.navigation.NavigationAction
import org.daldano.androidtv.ui.navigation.NavigationRepository
import org.daldano.androidtv.ui.preference.screen.UserPreferencesScreen
import org.daldano.androidtv.ui.screensaver.InAppScreensaver
import org.daldano.androidtv.ui.shared.ChyloBootOverlay
import org.daldano.androidtv.ui.shared.toolbar.ChyloNav
import org.daldano.androidtv.ui.shared.toolbar.ChyloSideNav
import org.daldano.androidtv.ui.startup.ChyloPinGate
import org.daldano.sdk.api.client.ApiClient
import org.koin.java.KoinJavaComponent
import preferences.UserPreferences

/**
 * The signed-in app: the side navigation beside the screen that the navigation repository asks for, the boot
 * overlay above both, and the backdrop of the item in focus behind them. Back leaves a screen, and asks before
 * quitting from the last one.
 */
@Suppress("UNCHECKED_CAST")
class MainActivity : FragmentActivity() {
	private val navigationRepository by lazy(MainActivitySupplier(this, 0) as () -> NavigationRepository)
	private val sessionRepository by lazy(MainActivitySupplier(this, 1) as () -> SessionRepository)
	private val backgroundService by lazy(MainActivitySupplier(this, 2) as () -> BackgroundService)
	private val backPressedCallback = MainActivityBackPressedCallback(this)

	/** A navigation request that came while the screens could not change (the activity's state was saved). */
	private var queuedAction: NavigationAction? = null

	/** The in-app screensaver shows after the set time without a key press, when it is on. */
	private val interactionTracker by lazy { ViewModelProvider(this)[InteractionTrackerViewModel::class.java] }
	private val showScreensaver = Runnable { interactionTracker.showScreensaver() }

	/** The view that D-pad Left took into the side navigation from. */
	private var beforeNav: View? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val screenTitle = intent.getIntExtra(ActivityDestinations.TITLE_RES, 0)
		if (screenTitle == 0 && sessionRepository.currentSession.value == null) {
			startActivity(ActivityDestinations.startup(this))
			finish()
			return
		}
		setContentView(R.layout.activity_main)
		onBackPressedDispatcher.addCallback(this, backPressedCallback)
		findViewById<ComposeView>(R.id.background)!!.setContent {
			AppBackground()
			val backdrop by backgroundService.currentBackground.collectAsState()
			backdrop?.let { Image(it, null, Modifier.fillMaxSize().alpha(0.35f), contentScale = ContentScale.Crop) }
		}

		// Opened for one screen of its own (the preferences): that screen alone, without the navigation.
		if (screenTitle != 0) {
			if (savedInstanceState == null) supportFragmentManager.beginTransaction()
				.replace(R.id.content_view, UserPreferencesScreen::class.java, null)
				.commit()
			return
		}

		findViewById<ComposeView>(R.id.chylo_nav)!!.setContent { ChyloTheme { ChyloSideNav() } }
		findViewById<ComposeView>(R.id.chylo_boot)!!.setContent {
			ChyloBootOverlay()
			InAppScreensaver(interactionTracker)
		}
		// D-pad Right out of the open navigation may find nothing to its right (it covers the screen's first cards):
		// focus goes back to where D-pad Left took it from, else into the screen.
		ChyloNav.leave = {
			val content = findViewById<View>(R.id.content_view)!!
			if (!content.hasFocus() && beforeNav?.takeIf { it.isAttachedToWindow }?.requestFocus() != true) content.requestFocus(View.FOCUS_RIGHT)
		}
		// While a screen hides the navigation (the players, live TV's full screen), its content takes the whole window.
		val content = findViewById<View>(R.id.content_view)!!
		val margin = content.marginStart
		lifecycleScope.launch { ChyloNav.hidden.collect { hidden -> content.updateLayoutParams<ViewGroup.MarginLayoutParams> { marginStart = if (hidden) 0 else margin } } }
		if (savedInstanceState == null) ChyloUpdate.check(this)
		if (savedInstanceState == null) navigationRepository.navigate(Destinations.home, true)
		lifecycleScope.launch {
			navigationRepository.currentAction.collect { action ->
				queuedAction = action
				runQueuedAction(this@MainActivity)
			}
		}
	}

	override fun onStart() {
		super.onStart()
		// Back after more than ten minutes away: the profile's PIN again, or the user list.
		if (ChyloPinGate.shouldRelock()) lifecycleScope.launch {
			val user = KoinJavaComponent.get<UserRepository>(UserRepository::class.java).currentUser.value
			if (!ChyloPinGate.unlock(this@MainActivity, KoinJavaComponent.get(ApiClient::class.java), user?.name)) {
				sessionRepository.destroyCurrentSession()
				startActivity(ActivityDestinations.startup(this@MainActivity))
				finish()
			}
		}
	}

	override fun onStop() {
		super.onStop()
		if (!isChangingConfigurations) ChyloPinGate.markBackground()
	}

	override fun onResume() {
		super.onResume()
		// A request that came while the state was saved runs once the screens can change again.
		if (queuedAction != null) window.decorView.post(TaskRunnable(0, this))
		onUserInteraction()
	}

	override fun onPause() {
		super.onPause()
		window.decorView.removeCallbacks(showScreensaver)
	}

	override fun onUserInteraction() {
		super.onUserInteraction()
		interactionTracker.notifyInteraction()
		window.decorView.removeCallbacks(showScreensaver)
		val preferences = KoinJavaComponent.get<UserPreferences>(UserPreferences::class.java)
		// Not while the activity shows one screen of its own (the preferences), which has no screensaver.
		val ownScreen = intent.getIntExtra(ActivityDestinations.TITLE_RES, 0) != 0
		if (!ownScreen && preferences[UserPreferences.screensaverInAppEnabled]) window.decorView.postDelayed(showScreensaver, preferences[UserPreferences.screensaverInAppTimeout])
	}

	/**
	 * D-pad Left that can go nowhere inside the screen (a Compose view keeps the search inside itself, as from a
	 * home row's first card) moves focus into the side navigation beside it.
	 */
	override fun dispatchKeyEvent(event: KeyEvent): Boolean {
		// A press that wakes the screensaver goes no further.
		if (interactionTracker.visible.value) return true.also { onUserInteraction() }
		if (super.dispatchKeyEvent(event)) return true
		val focused = window.decorView.findFocus()
		if (event.action != KeyEvent.ACTION_DOWN || event.keyCode != KeyEvent.KEYCODE_DPAD_LEFT || focused == null) return false
		if (!findViewById<View>(R.id.content_view)!!.hasFocus() || focused.focusSearch(View.FOCUS_LEFT) !== focused) return false
		beforeNav = focused
		return findViewById<View>(R.id.chylo_nav)!!.requestFocus(View.FOCUS_LEFT)
	}

	private fun show(action: NavigationAction) {
		val destination = action.destination as Destination.Fragment
		val fragments = supportFragmentManager
		if (action.replace) fragments.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
		fragments.beginTransaction()
			.replace(R.id.content_view, destination.fragment.java, destination.arguments)
			.apply { if (!action.replace) addToBackStack(null) }
			.commit()
	}

	companion object {
		/** Shows the queued navigation request, unless the activity's state is saved (then onResume runs it). */
		@JvmStatic
		fun runQueuedAction(activity: MainActivity) {
			if (activity.supportFragmentManager.isStateSaved) return
			val action = activity.queuedAction ?: return
			activity.queuedAction = null
			activity.show(action)
		}

		@JvmStatic
		fun resolveFirstValue(activity: MainActivity): NavigationRepository = KoinJavaComponent.get(NavigationRepository::class.java)

		@JvmStatic
		fun resolveSecondValue(activity: MainActivity): SessionRepository = KoinJavaComponent.get(SessionRepository::class.java)

		@JvmStatic
		fun resolveThirdValue(activity: MainActivity): BackgroundService = KoinJavaComponent.get(BackgroundService::class.java)
	}
}
