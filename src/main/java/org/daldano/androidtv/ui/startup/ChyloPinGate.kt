/*
 * Shows a fullscreen PIN dialog that holds a profile closed until the entered digits match a
 * hashed PIN kept in the user's display preferences, and tracks time spent in the background to
 * decide when to ask again. unlock reads the stored value off the main thread and lets the session
 * through at once when there is no s1 value. Otherwise it suspends in ask until the dialog resumes
 * it with true or false. ask builds its whole view tree in code and sends on-screen keys and
 * remote digit keys into one press routine, which calls check after four digits. markBackground
 * and shouldRelock share the single backgroundAt timestamp.
 */
package org.daldano.androidtv.ui.startup

import android.app.Activity
import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import coil3.ImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import java.security.MessageDigest
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.daldano.androidtv.auth.repository.UserRepository
import org.daldano.androidtv.util.ImageHelper
import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.api.client.extensions.displayPreferencesApi
import org.koin.java.KoinJavaComponent

/**
 * Profile PIN gate. The PIN is stored as a per-user display preference:
 * 4 digits, hashed client-side.
 */
object ChyloPinGate {
	/**
	 * Key looked up in the preferences' customPrefs map.
	 */
	private const val PREF = "chylo_pin"
	/**
	 * Number of chained SHA-256 rounds in check; changing it makes every existing stored value
	 * fail to match.
	 */
	private const val ITERATIONS = 2000
	/**
	 * Epoch milliseconds of the last markBackground call, where 0 means there is no pending mark.
	 */
	private var backgroundAt = 0L

	/**
	 * Each byte becomes two lowercase hex digits, so a 32-byte digest gives the 64-character text
	 * that the next round hashes.
	 */
	private fun hex(bytes: ByteArray): String =
		bytes.joinToString("") { "%02x".format(it) }

	/**
	 * Returns false unless the value splits into exactly three '$' parts starting with "s1". A
	 * salt containing '$' therefore never matches. Hashing starts from "salt:pin", for example
	 * "ab:1234", and each round hashes the previous round's hex text.
	 */
	fun check(pin: String, stored: String): Boolean {
		// Format: s1$<salt>$<hex-hash>
		val parts = stored.split('$')
		if (parts.size != 3 || parts[0] != "s1") return false
		// digest() resets the instance after each call, so one MessageDigest serves all rounds.
		val md = MessageDigest.getInstance("SHA-256")
		var hash = "${parts[1]}:$pin"
		repeat(ITERATIONS) { hash = hex(md.digest(hash.toByteArray())) }
		return hash == parts[2]
	}

	/**
	 * Returns the stored PIN hash, or null when none is set in the s1 scheme.
	 * Throws when the preferences cannot be read.
	 */
	private suspend fun readPin(api: ApiClient): String? = withContext(Dispatchers.IO) {
		// A read failure propagates to unlock, which reports it as false.
		val stored = api.displayPreferencesApi
			.getDisplayPreferences("usersettings", "emby")
			.content.customPrefs[PREF]
		// A value without the literal "s1$" prefix counts as no PIN, so unlock returns true for
		// it.
		stored?.takeIf { it.startsWith("s1\$") }
	}

	// ── Background re-lock ────────────────────────────────────────────────
	// If the app stayed in the background for more than 10 minutes, the PIN
	// should be asked again. markBackground() records when the app left;
	// shouldRelock() consumes that mark once, measured against the real clock.
	fun markBackground() {
		// Overwrites any earlier mark, so the away time counts from the latest call.
		backgroundAt = System.currentTimeMillis()
	}

	fun shouldRelock(): Boolean {
		val away = backgroundAt
		// Clearing before the comparison makes a second call return false even when the first
		// returned true. A call with no mark also returns false.
		backgroundAt = 0L // consume once
		// The limit is 600000 ms and the test is strict: with a mark at T, a check at T+600000 is
		// false and one at T+600001 is true. The wall clock is used, so changing the system time
		// shifts the result.
		return away > 0L && System.currentTimeMillis() - away > 10 * 60 * 1000L
	}

	/**
	 * Asks the PIN of the currently connected profile if it has one.
	 * @return true if the session may continue (no PIN or correct PIN);
	 * false when the PIN setting could not be read.
	 */
	suspend fun unlock(activity: Activity, api: ApiClient, profile: String?): Boolean {
		// A null result (no PIN set) returns true without showing any dialog.
		val stored = try {
			readPin(api)
		} catch (e: CancellationException) {
			// Cancellation is rethrown so the caller's cancellation is not reported as a failed
			// read. Every other throwable becomes false.
			throw e
		} catch (e: Throwable) {
			return false
		} ?: return true
		// A null profile becomes an empty name, which leaves the avatar initial blank.
		return ask(activity, profile.orEmpty(), stored)
	}

	private fun avatarColor(name: String): Int {
		// The palette size sets the modulus below, so adding a color reassigns colors for most
		// names.
		val colors = intArrayOf(
			0xFF8B5CF6.toInt(), 0xFFEC4899.toInt(), 0xFF0EA5E9.toInt(),
			0xFFF59E0B.toInt(), 0xFF10B981.toInt(), 0xFFEF4444.toInt(),
			0xFF14B8A6.toInt(), 0xFFF97316.toInt(),
		)
		var h = 0L
		// Keeps the hash in 32 unsigned bits so it stays non-negative. For example, "A" gives 65,
		// and 65 % 8 = 1 picks the second color. The same name always maps to the same color.
		name.forEach { h = (h * 31 + it.code) and 0xFFFFFFFFL }
		return colors[(h % colors.size).toInt()]
	}

	// The current user's avatar photo URL, if the profile has one.
	private fun profileImageUrl(): String? = try {
		// Any failure here, such as a missing registration or no current user, yields null, and
		// only the initial is shown.
		val u = KoinJavaComponent.get<UserRepository>(UserRepository::class.java).currentUser.value
		u?.let { KoinJavaComponent.get<ImageHelper>(ImageHelper::class.java).getPrimaryImageUrl(it) }
	} catch (_: Throwable) { null }

	// System localization (Locale.getDefault): the user's phone/TV language decides.
	private val texts = mapOf(
		"en" to listOf("Profile lock is on. Enter your PIN to open this profile.", "Wrong PIN, try again", "Switch profile", "You can also use the number buttons on your remote"),
		"fr" to listOf("Ce profil est verrouillé. Saisissez votre code pour l'ouvrir.", "Code incorrect, réessayez", "Changer de profil", "Vous pouvez aussi utiliser les touches numériques de la télécommande"),
		"es" to listOf("Este perfil está bloqueado. Introduce tu PIN para abrirlo.", "PIN incorrecto, inténtalo de nuevo", "Cambiar de perfil", "También puedes usar los botones numéricos del mando"),
		"ar" to listOf("هذا الملف الشخصي مقفل. أدخل الرمز لفتحه.", "رمز غير صحيح، حاول مرة أخرى", "تغيير الملف الشخصي", "يمكنك أيضًا استخدام أزرار الأرقام في جهاز التحكم"),
		"de" to listOf("Dieses Profil ist gesperrt. Gib deine PIN ein, um es zu öffnen.", "Falsche PIN, versuch es noch einmal", "Profil wechseln", "Du kannst auch die Zifferntasten der Fernbedienung nutzen"),
		"it" to listOf("Questo profilo è bloccato. Inserisci il PIN per aprirlo.", "PIN errato, riprova", "Cambia profilo", "Puoi usare anche i tasti numerici del telecomando"),
		"pt" to listOf("Este perfil está bloqueado. Digite seu PIN para abri-lo.", "PIN incorreto, tente de novo", "Trocar de perfil", "Você também pode usar os botões numéricos do controle"),
	)
	private fun tr(i: Int): String {
		// Indices: 0 is the prompt, 1 the wrong-PIN message, 2 the switch label, 3 the remote
		// hint. Any language without an entry falls back to "en".
		val l = java.util.Locale.getDefault().language
		return (texts[l] ?: texts["en"]!!)[i]
	}

	/**
	 * Resumes with true only after a correct PIN, and with false from the switch button or Back.
	 * Cancellation dismisses the dialog without resuming. Views are created inside the block, so
	 * the caller must be on a thread that may create views.
	 */
	private suspend fun ask(activity: Activity, profile: String, stored: String): Boolean =
		suspendCancellableCoroutine { cont ->
			val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
			// State captured by press, render and finish. checking blocks input during the delayed
			// check and the reset after a wrong PIN.
			var input = ""
			var finished = false
			var checking = false
			fun finish(ok: Boolean) {
				// finished makes finish run once. isActive skips resuming a continuation that was
				// already cancelled.
				if (!finished) {
					finished = true
					dialog.dismiss()
					if (cont.isActive) cont.resume(ok)
				}
			}

			val root = android.widget.FrameLayout(activity).apply { background = screenBackground(activity) }
			val column = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL; gravity = Gravity.CENTER_HORIZONTAL }
			root.addView(column, FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))

			fun addChild(v: View, w: Int, h: Int, margin: Int = 0) {
				column.addView(v, LinearLayout.LayoutParams(w, h).apply { topMargin = dp(activity, margin); gravity = Gravity.CENTER_HORIZONTAL })
			}

			// ── Avatar with the lock ───────────────────────────────────────
			val avatarSize = dp(activity, 92)
			val avatar = android.widget.FrameLayout(activity)
			avatar.addView(TextView(activity).apply {
				// Shows the first character of the trimmed name in upper case; an empty name shows
				// nothing.
				text = profile.trim().take(1).uppercase()
				gravity = Gravity.CENTER
				setTextColor(Color.WHITE)
				textSize = 42f
				typeface = Typeface.DEFAULT_BOLD
				background = rounded(activity, 14, avatarColor(profile))
			}, FrameLayout.LayoutParams(avatarSize, avatarSize, Gravity.CENTER))

			// The profile's real avatar is overlaid on the initials when the profile has one.
			profileImageUrl()?.let { url ->
				val photo = android.widget.ImageView(activity).apply {
					scaleType = android.widget.ImageView.ScaleType.CENTER_CROP
					outlineProvider = object : android.view.ViewOutlineProvider() {
						override fun getOutline(view: View, outline: android.graphics.Outline) {
							// The outline clip rounds the photo with the same 14dp radius as the
							// initial tile. Until the image loads, the empty view lets the initial
							// show through.
							outline.setRoundRect(0, 0, view.width, view.height, dp(activity, 14).toFloat())
						}
					}
					clipToOutline = true
				}
				avatar.addView(photo, FrameLayout.LayoutParams(avatarSize, avatarSize, Gravity.CENTER))
				// If getting the loader or enqueueing throws, the photo stays empty and the
				// initial remains visible.
				runCatching {
					KoinJavaComponent.get<ImageLoader>(ImageLoader::class.java).enqueue(
						ImageRequest.Builder(activity).data(url).target(photo).build(),
					)
				}
			}

			// Lock badge on the avatar.
			avatar.addView(TextView(activity).apply {
				text = "🔒"
				gravity = Gravity.CENTER
				textSize = 13f
				background = GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(0xFF0E0B16.toInt()); setStroke(dp(activity, 2), 0xFF8B5CF6.toInt()) }
			}, FrameLayout.LayoutParams(dp(activity, 32), dp(activity, 32), Gravity.END or Gravity.BOTTOM))
			// The 104dp frame is larger than the 92dp tile, which leaves room for the 32dp badge
			// at the bottom end corner.
			addChild(avatar, dp(activity, 104), dp(activity, 104))

			addChild(TextView(activity).apply { text = profile; setTextColor(Color.WHITE); textSize = 28f; typeface = Typeface.DEFAULT_BOLD; gravity = Gravity.CENTER }, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, margin = 12)
			addChild(TextView(activity).apply { text = tr(0); setTextColor(0xFFA3A3A3.toInt()); textSize = 15f; gravity = Gravity.CENTER }, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, margin = 4)

			// ── PIN boxes ──────────────────────────────────────────────────
			val row = LinearLayout(activity).apply { orientation = LinearLayout.HORIZONTAL }
			// Four boxes; this count must agree with the 4-digit limit in press.
			val dots = (0 until 4).map {
				TextView(activity).apply {
					gravity = Gravity.CENTER
					setTextColor(Color.WHITE)
					textSize = 26f
					row.addView(this, LinearLayout.LayoutParams(dp(activity, 56), dp(activity, 64)).apply { setMargins(dp(activity, 7), 0, dp(activity, 7), 0) })
				}
			}
			addChild(row, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, margin = 24)

			val error = TextView(activity).apply { setTextColor(0xFFF87171.toInt()); textSize = 14f; gravity = Gravity.CENTER }
			addChild(error, LinearLayout.LayoutParams.WRAP_CONTENT, dp(activity, 22), margin = 10)

			// ── Digital keypad ─────────────────────────────────────────────
			val pad = LinearLayout(activity).apply { orientation = LinearLayout.HORIZONTAL }
			// The focused key grows (growOnFocus) past the row's 52dp: the column does not cut the row at its edges.
			column.clipChildren = false
			var firstFocus: View? = null

			// invalid colors every box as an error. Otherwise, with input "12", boxes 0 and 1 show
			// dots on the accent fill, box 2 gets the white border as the next slot, and box 3
			// stays dim.
			fun render(invalid: Boolean) {
				val errorBg = 0x26F87171
				val onBg = 0x338B5CF6
				dots.forEachIndexed { i, d ->
					d.text = if (i < input.length) "●" else ""
					d.background = rounded(
						activity, 12,
						when {
							invalid -> errorBg
							i < input.length -> onBg
							i == input.length -> 0x1AFFFFFF
							else -> 0x14FFFFFF
						},
						when {
							invalid -> 0xFFF87171.toInt()
							i < input.length -> 0xFF8B5CF6.toInt()
							i == input.length -> Color.WHITE
							else -> 0x40FFFFFF
						},
						2,
					)
				}
			}

			fun press(key: String) {
				if (checking) return
				error.text = ""
				when (key) {
					"⌫" -> input = input.dropLast(1)
					else -> if (key.length == 1 && key[0].isDigit() && input.length < 4) input += key
				}
				render(false)
				if (input.length >= 4) {
					// Set before the delay so that further presses are dropped until the check or
					// the reset ends. The 150 ms delay lets the fourth dot draw first.
					checking = true
					root.postDelayed({
						// All 2000 hash rounds run inside this posted runnable on the view's
						// thread.
						if (check(input, stored)) {
							finish(true)
						} else {
							render(true)
							error.text = tr(1)
							row.startAnimation(TranslateAnimation(0f, dp(activity, 12).toFloat(), 0f, 0f).apply { duration = 420; interpolator = CycleInterpolator(3f) })
							// The 650 ms wait outlasts the 420 ms shake, then clears the digits
							// and accepts input again.
							root.postDelayed({ input = ""; checking = false; render(false) }, 650)
						}
					}, 150)
				}
			}

			// The first matching state wins, so focused takes priority over pressed. The empty
			// state array matches any state.
			fun focusBg(radius: Int, bg: Int, stroke: Int) = StateListDrawable().apply {
				addState(intArrayOf(android.R.attr.state_focused), rounded(activity, radius, Color.WHITE))
				addState(intArrayOf(android.R.attr.state_pressed), rounded(activity, radius, 0xFF8B5CF6.toInt()))
				// A stroke is drawn only when a stroke color is given.
				addState(intArrayOf(), rounded(activity, radius, bg, stroke, if (stroke != 0) 2 else 0))
			}

			// Animates scale both ways, so a key shrinks back to 1 when focus leaves.
			fun growOnFocus(b: Button, scale: Float) {
				b.setOnFocusChangeListener { _, focused ->
					b.animate().scaleX(if (focused) scale else 1f).scaleY(if (focused) scale else 1f).setDuration(120).start()
				}
			}

			// Focused keys get dark text on the white focused background; all other states use
			// white.
			val keyTextColor = ColorStateList(
				arrayOf(intArrayOf(android.R.attr.state_focused), intArrayOf()),
				intArrayOf(0xFF0E0B16.toInt(), Color.WHITE),
			)
			val keys = listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "⌫")
			keys.forEach { key ->
				val b = Button(activity).apply {
					text = key
					isAllCaps = false
					setTextColor(keyTextColor)
					textSize = if (key == "⌫") 20f else 22f
					typeface = Typeface.DEFAULT_BOLD
					setPadding(0, 0, 0, 0); minWidth = 0; minHeight = 0; minimumWidth = 0; minimumHeight = 0
					background = focusBg(26, 0x1FFFFFFF, 0)
					// Drops the button's state animator, so growOnFocus is the only focus
					// animation.
					stateListAnimator = null
					isFocusable = true
					growOnFocus(this, 1.15f)
					setOnClickListener { press(key) }
				}
				// The "1" key gets focus once the dialog is shown.
				if (firstFocus == null) firstFocus = b
				pad.addView(b, LinearLayout.LayoutParams(dp(activity, 52), dp(activity, 52)).apply { setMargins(dp(activity, 6), 0, dp(activity, 6), 0) })
			}
			addChild(pad, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, margin = 14)

			// "Switch profile" button (closes the gate with false).
			val switchBtn = Button(activity).apply {
				text = tr(2)
				isAllCaps = false
				setTextColor(keyTextColor)
				textSize = 16f
				typeface = Typeface.DEFAULT_BOLD
				setPadding(dp(activity, 28), 0, dp(activity, 28), 0)
				minHeight = 0; minimumHeight = 0
				// Transparent fill with an outline stroke, unlike the filled digit keys.
				background = focusBg(24, 0, 0x59FFFFFF)
				stateListAnimator = null
				growOnFocus(this, 1.06f)
				setOnClickListener { finish(false) }
			}
			addChild(switchBtn, LinearLayout.LayoutParams.WRAP_CONTENT, dp(activity, 46), margin = 28)

			addChild(TextView(activity).apply { text = tr(3); setTextColor(0xFF6B6B7B.toInt()); textSize = 12f; gravity = Gravity.CENTER }, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, margin = 16)

			render(false)
			dialog.setContentView(root)
			dialog.window?.setBackgroundDrawable(ColorDrawable(0xFF0E0B16.toInt()))
			dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
			// Default cancelling is turned off; Back is handled by the key listener below as
			// finish(false).
			dialog.setCancelable(false)
			// Global keypad: digit keys (top row and numpad) feed the PIN
			// boxes from anywhere, not just from the focused button.
			dialog.setOnKeyListener { _, keyCode, event ->
				if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
				// Key codes for 0–9 are contiguous in both ranges; for example, KEYCODE_7 minus
				// KEYCODE_0 gives 7.
				val digit = when (keyCode) {
					in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 -> keyCode - KeyEvent.KEYCODE_0
					in KeyEvent.KEYCODE_NUMPAD_0..KeyEvent.KEYCODE_NUMPAD_9 -> keyCode - KeyEvent.KEYCODE_NUMPAD_0
					else -> -1
				}
				when {
					// Returning true consumes the key so it is not dispatched further.
					digit >= 0 -> { press(digit.toString()); true }
					keyCode == KeyEvent.KEYCODE_DEL -> { press("⌫"); true }
					// Back = switch profile (same as the button).
					keyCode == KeyEvent.KEYCODE_BACK -> { finish(false); true }
					else -> false
				}
			}
			// Cancelling the coroutine also closes the dialog.
			cont.invokeOnCancellation { if (!finished) { finished = true; dialog.dismiss() } }
			dialog.show()
			// Focus is requested after show so that D-pad navigation starts on the keypad.
			firstFocus?.requestFocus()
		}

	/**
	 * Converts dp to pixels for this display, truncating any fraction.
	 */
	private fun dp(activity: Activity, value: Int): Int =
		TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), activity.resources.displayMetrics).toInt()

	private fun rounded(activity: Activity, radiusDp: Int, bg: Int, stroke: Int = 0, strokeDp: Int = 0) =
		GradientDrawable().apply {
			cornerRadius = dp(activity, radiusDp).toFloat()
			setColor(bg)
			// A stroke is drawn only for a positive width, so the default strokeDp of 0 gives a
			// borderless shape.
			if (strokeDp > 0) setStroke(dp(activity, strokeDp), stroke)
		}

	/**
	 * The second layer draws over the vertical gradient: a radial glow centered horizontally at
	 * 28% of the height that fades to fully transparent at a 520dp radius.
	 */
	private fun screenBackground(activity: Activity) =
		LayerDrawable(
			arrayOf(
				GradientDrawable(
					GradientDrawable.Orientation.TOP_BOTTOM,
					intArrayOf(0xFF1A1030.toInt(), 0xFF0E0B16.toInt(), 0xFF0E0B16.toInt()),
				),
				GradientDrawable().apply {
					gradientType = GradientDrawable.RADIAL_GRADIENT
					gradientRadius = dp(activity, 520).toFloat()
					setGradientCenter(0.5f, 0.28f)
					colors = intArrayOf(0x388B5CF6, 0x008B5CF6)
				},
			),
		)
}
