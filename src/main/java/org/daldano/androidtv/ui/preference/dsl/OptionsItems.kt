/*
 * Describes preference rows and builds them into androidx preferences. build asks each subclass's
 * create for a Preference, then gives it a key, title, summary and flags. Items holding a value
 * read and write it through a binder. A change first writes through the binder and then calls
 * container.update. Links open screens, actions run code, and shortcuts capture a remote key from
 * a dialog.
 */
package org.daldano.androidtv.ui.preference.dsl

import android.app.AlertDialog
import android.os.Bundle
import android.view.KeyEvent
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.preference.CheckBoxPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.SeekBarPreference
import app.preference.PreferenceStore
import app.preference.binding.DispatchAdapter
import app.preference.binding.OptionsItemFactory
import app.preference.binding.OptionsItemSupplier
import org.daldano.androidtv.R
import app.preference.Preference as StoredPreference

/**
 * The fragment supplies the strings and the context for every created preference.
 */
abstract class OptionsItem(val fragment: OptionsFragment) {
	var title: String? = null
	var content: String? = null
	/**
	 * Both are compared with == true, so a null or non-Boolean result disables or hides the row.
	 */
	var enabled: Function0<*> = { true }
	var visible: Function0<*> = { true }

	/**
	 * getString needs the fragment attached, and throws otherwise.
	 */
	fun setTitle(@StringRes res: Int) {
		title = fragment.getString(res)
	}

	fun setContent(@StringRes res: Int) {
		content = fragment.getString(res)
	}

	/**
	 * The container is passed so change listeners can call update.
	 */
	protected abstract fun create(container: OptionsUpdateFunContainer): Preference

	fun build(category: PreferenceCategory, container: OptionsUpdateFunContainer) {
		val preference = create(container)
		// For example, category "About" with title "Licenses" gives key "About/Licenses". A null
		// title gives "About/null", and two items with the same title in one category share a key.
		preference.key = "${category.title}/$title"
		preference.title = title
		// setSummary throws once a summary provider is set. So content is used only when create
		// set neither, which rules out choices and seek bars.
		if (preference.summaryProvider == null && preference.summary == null) preference.summary = content
		preference.isEnabled = enabled() == true
		preference.isVisible = visible() == true
		// The value is stored through the binder, not by the preference itself.
		preference.isPersistent = false
		preference.isIconSpaceReserved = false
		category.addPreference(preference)
	}
}

/** An item with a value that its binder reads and writes. */
abstract class OptionsItemMutable<T : Any>(fragment: OptionsFragment) : OptionsItem(fragment) {
	/**
	 * bind must run before build, because create reads the binder.
	 */
	lateinit var binder: OptionsBinder<T>

	fun bind(init: Function1<OptionsBinder.Builder<T>, *>) {
		binder = OptionsBinder.Builder<T>().also { init(it) }.build()
	}

	/** Reads and writes [preference] in [store]. */
	open fun bind(store: PreferenceStore, preference: StoredPreference<T>) = bind(OptionsItemFactory(store, lazyOf(preference), 2))

	/**
	 * Returning true lets the preference accept the new value and show it.
	 */
	protected fun change(container: OptionsUpdateFunContainer, value: T): Boolean {
		binder.set(value)
		container.update()
		return true
	}

	companion object {
		@JvmStatic
		fun bindMutable(store: PreferenceStore, preference: Lazy<StoredPreference<Any>>, builder: OptionsBinder.Builder<Any>): Any {
			builder.get(OptionsItemSupplier(store, preference, 2))
			builder.set(OptionsItemFactory(store, preference, 3))
			builder.default(OptionsItemSupplier(store, preference, 3))
			return Unit
		}

		@JvmStatic
		fun readMutable(store: PreferenceStore, preference: Lazy<StoredPreference<Any>>): Any = store[preference.value]

		@JvmStatic
		fun writeMutable(store: PreferenceStore, preference: Lazy<StoredPreference<Any>>, value: Any): Any {
			store[preference.value] = value
			return Unit
		}

		@JvmStatic
		fun readMutableDefault(store: PreferenceStore, preference: Lazy<StoredPreference<Any>>): Any = preference.value.defaultValue
	}
}

class OptionsItemCheckbox(fragment: OptionsFragment) : OptionsItemMutable<Boolean>(fragment) {
	override fun create(container: OptionsUpdateFunContainer) = CheckBoxPreference(fragment.requireContext()).apply {
		// The box shows the value read once, when the preference is created.
		isChecked = binder.get()
		setOnPreferenceChangeListener { _, value -> change(container, value as Boolean) }
	}
}

/** A choice among labelled values; [entries] maps each value to its label. */
abstract class OptionsChoice<T : Any>(fragment: OptionsFragment) : OptionsItemMutable<T>(fragment) {
	/**
	 * Labels and keys are built from the same map iteration, so a label and its key share an
	 * index.
	 */
	var entries: Map<T, String> = emptyMap()

	/**
	 * Two values with the same key text would be indistinguishable, and the first would win in the
	 * change listener.
	 */
	protected open fun keyOf(value: T) = value.toString()

	override fun create(container: OptionsUpdateFunContainer) = ListPreference(fragment.requireContext()).apply {
		entries = this@OptionsChoice.entries.values.toTypedArray()
		entryValues = this@OptionsChoice.entries.keys.map(::keyOf).toTypedArray()
		value = keyOf(binder.get())
		dialogTitle = this@OptionsChoice.title
		// The summary shows the label of the selected entry.
		summaryProvider = ListPreference.SimpleSummaryProvider.getInstance()
		// The chosen key text is mapped back to its value. first throws if no entry matches.
		setOnPreferenceChangeListener { _, key -> change(container, this@OptionsChoice.entries.keys.first { keyOf(it) == key }) }
	}
}

class OptionsItemEnum<T : Enum<T>>(fragment: OptionsFragment) : OptionsChoice<T>(fragment) {
	/**
	 * For example, MediaSegmentAction.ASK_TO_SKIP gets key "ASK_TO_SKIP", not its serialized name.
	 */
	override fun keyOf(value: T) = value.name

	override fun bind(store: PreferenceStore, preference: StoredPreference<T>) = bind(OptionsItemFactory(store, lazyOf(preference), 0))

	@Suppress("UNCHECKED_CAST")
	companion object {
		@JvmStatic
		fun bindEnum(store: PreferenceStore, preference: Lazy<StoredPreference<*>>, builder: OptionsBinder.Builder<Any>): Any {
			builder.get(OptionsItemSupplier(store, preference, 0))
			builder.set(OptionsItemFactory(store, preference, 1))
			builder.default(OptionsItemSupplier(store, preference, 1))
			return Unit
		}

		@JvmStatic
		fun readEnum(store: PreferenceStore, preference: Lazy<StoredPreference<*>>): Any = store.getEnum<Nothing>(preference.value)

		@JvmStatic
		fun writeEnum(store: PreferenceStore, preference: Lazy<StoredPreference<*>>, value: Enum<*>): Any {
			store.setEnum(preference.value, value as Enum<Nothing>)
			return Unit
		}

		@JvmStatic
		fun readEnumDefault(store: PreferenceStore, preference: Lazy<StoredPreference<*>>): Any = preference.value.defaultValue
	}
}

/**
 * For a String, the key is the value itself.
 */
class OptionsItemList(fragment: OptionsFragment) : OptionsChoice<String>(fragment)

/** A colour choice; [entries] maps each colour (ARGB) to its name. */
class OptionsColorList(fragment: OptionsFragment) : OptionsChoice<Long>(fragment)

class OptionsItemSeekbar(fragment: OptionsFragment) : OptionsItemMutable<Int>(fragment) {
	var min = 0
	var max = 100
	var increment = 1
	var valueFormatter: Function1<Int, *> = { it.toString() }

	override fun create(container: OptionsUpdateFunContainer) = SeekBarPreference(fragment.requireContext()).apply {
		// The bounds are copied before the value, so the value is set against these limits.
		min = this@OptionsItemSeekbar.min
		max = this@OptionsItemSeekbar.max
		seekBarIncrement = increment
		value = binder.get()
		// The summary is formatted once, from the value read when the preference is created.
		summary = valueFormatter(value).toString()
		setOnPreferenceChangeListener { _, value -> change(container, value as Int) }
	}
}

/** Opens another screen, or runs [onActivate]. */
class OptionsLink(fragment: OptionsFragment) : OptionsItem(fragment) {
	/**
	 * The default does nothing, so a link with no target is inert.
	 */
	var onActivate: () -> Unit = {}

	/**
	 * Adding to the back stack lets back return to this screen. The arguments default to an empty
	 * Bundle.
	 */
	fun withFragment(screen: Class<out Fragment>, arguments: Bundle = Bundle()) {
		onActivate = {
			fragment.parentFragmentManager.beginTransaction()
				.replace(R.id.content_view, screen, arguments)
				.addToBackStack(null)
				.commit()
		}
	}

	override fun create(container: OptionsUpdateFunContainer) = Preference(fragment.requireContext()).apply {
		// Returning true marks the click as handled.
		setOnPreferenceClickListener { onActivate(); true }
	}
}

/** Runs [onActivate] when chosen, then shows the screen again. */
class OptionsAction(fragment: OptionsFragment) : OptionsItem(fragment) {
	var onActivate: () -> Unit = {}

	override fun create(container: OptionsUpdateFunContainer) = Preference(fragment.requireContext()).apply {
		// The adapter forwards clicks to onActionClick.
		onPreferenceClickListener = DispatchAdapter(this@OptionsAction, container, 0)
	}

	companion object {
		@JvmStatic
		fun onActionClick(action: OptionsAction, container: OptionsUpdateFunContainer, preference: Preference): Boolean {
			// The action runs before the update, so the refresh can show its effect.
			action.onActivate()
			container.update()
			return true
		}
	}
}

/** The user to sign in as; [entries] maps each user's id to a label. */
class OptionsItemUserPicker(fragment: OptionsFragment) : OptionsChoice<String>(fragment)

/** A key of the remote, chosen by pressing it. */
class OptionsItemShortcut(fragment: OptionsFragment) : OptionsItemMutable<Int>(fragment) {
	override fun create(container: OptionsUpdateFunContainer) = Preference(fragment.requireContext()).apply {
		// For example, key code 4 gives KEYCODE_BACK and shows "BACK".
		summary = KeyEvent.keyCodeToString(binder.get()).removePrefix("KEYCODE_")
		// The adapter forwards changes to onShortcutChange.
		onPreferenceChangeListener = DispatchAdapter(this@OptionsItemShortcut, container, 0)
		setOnPreferenceClickListener { preference ->
			AlertDialog.Builder(context).setTitle(title).setMessage(R.string.pref_button_remapping_description)
				.setOnKeyListener { dialog, keyCode, event ->
					if (event.action == KeyEvent.ACTION_UP) {
						dialog.dismiss()
						// This sends the key through the change listener, which saves it and
						// updates the screen.
						preference.callChangeListener(keyCode)
					}
					// Every key event is consumed, so even back is recorded as the shortcut
					// instead of cancelling.
					true
				}.show()
			true
		}
	}

	companion object {
		@JvmStatic
		fun onShortcutChange(shortcut: OptionsItemShortcut, container: OptionsUpdateFunContainer, preference: Preference, newValue: Any) =
			shortcut.change(container, newValue as Int)
	}
}
