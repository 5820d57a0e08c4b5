/*
 * Describes preference screens in code and turns that description into AndroidX preferences. An
 * OptionsScreen holds OptionsCategory objects, and each category holds items; every init lambda
 * runs as its element is added, so the whole description exists before anything is built.
 * OptionsFragment.rebuild makes a fresh PreferenceScreen and calls OptionsScreen.build. That adds
 * one PreferenceCategory per category and has each item build itself into it, passing the
 * fragment's shared OptionsUpdateFunContainer down the chain. OptionsBinder gathers how a value
 * item reads, writes and resets its value.
 */
package org.daldano.androidtv.ui.preference.dsl

import android.app.AlertDialog
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen
import app.preference.binding.DispatchAdapter
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** A preference screen described by an [OptionsScreen]; it shows the items again after each change. */
abstract class OptionsFragment : PreferenceFragmentCompat() {
	abstract val screen: OptionsScreen
	/**
	 * One container lives as long as the fragment and is handed to every build, so the items of
	 * each rebuild hold the same object.
	 */
	private val container = OptionsUpdateFunContainer()

	override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
		// The container must point at rebuild before the first build, because the items are handed
		// the container during that build.
		container.update = ::rebuild
		rebuild()
	}

	override fun onResume() {
		super.onResume()
		// Rebuilding on return reads every value anew, so the items show what is stored now.
		rebuild()
	}

	/** A choice opens as a plain dialog, which the app's theme can show. */
	override fun onDisplayPreferenceDialog(preference: Preference) {
		// Only list preferences are expected here; any other preference that asks for a dialog
		// throws ClassCastException at this cast.
		val list = preference as ListPreference
		AlertDialog.Builder(requireContext()).setTitle(list.dialogTitle)
			.setSingleChoiceItems(list.entries, list.findIndexOfValue(list.value)) { dialog, which ->
				dialog.dismiss()
				// The tapped index selects the stored value, not the shown label; if the change
				// listener returns false, the value stays as it was.
				val value = list.entryValues[which].toString()
				if (list.callChangeListener(value)) list.value = value
			}.show()
	}

	fun rebuild() {
		// Each call builds a whole new screen from the same OptionsScreen description and replaces
		// the old one, so items are never updated in place.
		preferenceScreen = preferenceManager.createPreferenceScreen(requireContext()).also { screen.build(it, container) }
	}
}

/** What the items call after they change a value: the screen shows its items again. */
class OptionsUpdateFunContainer {
	/**
	 * Starts as a no-op, so a call made before onCreatePreferences does nothing.
	 */
	var update: () -> Unit = {}
}

/** The screen of [fragment], described by [init]. */
fun screenFor(fragment: OptionsFragment, init: Function1<OptionsScreen, *>, thisRef: OptionsFragment, property: KProperty<*>) =
	OptionsScreen(fragment).also { init(it) }

/** The fragment's screen, described anew by [init] each time it is shown. */
@Suppress("UNCHECKED_CAST")
fun OptionsFragment.optionsScreen(init: Function1<OptionsScreen, *>) =
	DispatchAdapter(this, init, 0) as ReadOnlyProperty<OptionsFragment, OptionsScreen>

class OptionsScreen(val fragment: OptionsFragment) {
	var title: String? = null
	// Categories keep the order of the category() calls, and build adds them in that order.
	private val categories = mutableListOf<OptionsCategory>()

	fun setTitle(@StringRes res: Int) {
		title = fragment.getString(res)
	}

	fun category(init: Function1<OptionsCategory, *>) {
		// The init lambda runs before the category is stored, so it fills in the title and items
		// first.
		categories += OptionsCategory(fragment).also { init(it) }
	}

	fun build(screen: PreferenceScreen, container: OptionsUpdateFunContainer) {
		screen.title = title
		categories.forEach { it.build(screen, container) }
	}
}

class OptionsCategory(val fragment: OptionsFragment) {
	var title: String? = null
	private val items = mutableListOf<OptionsItem>()

	fun setTitle(@StringRes res: Int) {
		title = fragment.getString(res)
	}

	/**
	 * The item is configured by init before it is listed, and the items are later built in the
	 * order they were added.
	 */
	private fun <T : OptionsItem> add(item: T, init: Function1<T, *>) {
		init(item)
		items += item
	}

	fun checkbox(init: Function1<OptionsItemCheckbox, *>) = add(OptionsItemCheckbox(fragment), init)
	fun <T : Enum<T>> enum(init: Function1<OptionsItemEnum<T>, *>) = add(OptionsItemEnum(fragment), init)
	fun list(init: Function1<OptionsItemList, *>) = add(OptionsItemList(fragment), init)
	fun seekbar(init: Function1<OptionsItemSeekbar, *>) = add(OptionsItemSeekbar(fragment), init)
	fun colorList(init: Function1<OptionsColorList, *>) = add(OptionsColorList(fragment), init)
	fun link(init: Function1<OptionsLink, *>) = add(OptionsLink(fragment), init)
	fun action(init: Function1<OptionsAction, *>) = add(OptionsAction(fragment), init)
	fun shortcut(init: Function1<OptionsItemShortcut, *>) = add(OptionsItemShortcut(fragment), init)
	fun userPicker(init: Function1<OptionsItemUserPicker, *>) = add(OptionsItemUserPicker(fragment), init)

	fun build(screen: PreferenceScreen, container: OptionsUpdateFunContainer) {
		val category = PreferenceCategory(screen.context)
		category.title = title
		// No space is kept for an icon, so category titles are not indented for one.
		category.isIconSpaceReserved = false
		// The category is added to the screen before its items are built, so it is already
		// attached when they go into it.
		screen.addPreference(category)
		items.forEach { it.build(category, container) }
	}
}

/** How a value item reads, writes and resets its value. */
class OptionsBinder<T>(val get: () -> T, val set: (T) -> Unit, val default: () -> T) {
	/**
	 * Filled in by the get, set and default calls of a DSL block; build throws
	 * IllegalStateException when the getter or the setter was never given, while the default is
	 * optional.
	 */
	@Suppress("UNCHECKED_CAST")
	class Builder<T> {
		private var getter: Function0<*>? = null
		private var setter: Function1<T, *>? = null
		private var defaultValue: Function0<*>? = null

		fun get(getter: Function0<*>) {
			this.getter = getter
		}

		fun set(setter: Function1<T, *>) {
			this.setter = setter
		}

		fun default(defaultValue: Function0<*>) {
			this.defaultValue = defaultValue
		}

		fun build(): OptionsBinder<T> {
			val getter = checkNotNull(getter) { "No getter bound" }
			val setter = checkNotNull(setter) { "No setter bound" }
			// Values are cast to T without a check; with no default, a reset returns whatever the
			// getter gives at that moment, so a stored 5 with no default resets to 5.
			return OptionsBinder({ getter() as T }, { setter(it) }, { (defaultValue ?: getter)() as T })
		}
	}
}
