/*
 * Holds the choices for the app's settings as enums. Each constant carries the serializedName
 * required by PreferenceEnum, and that string, not the constant's name, is the value the enum
 * exposes. The two usually match in lower case, but not always: LiveTvChannelOrder.CHANNEL_NUMBER
 * gives "number" and PosterSize.X_LARGE gives "xlarge". Renaming a constant therefore leaves its
 * string unchanged, while editing a string changes what the setting exposes.
 */
package org.daldano.androidtv.preference.constant

import app.preference.PreferenceEnum

/**
 * The lower-case pattern holds here, e.g. AUTO_CROP exposes "auto_crop".
 */
enum class ZoomMode(override val serializedName: String) : PreferenceEnum { FIT("fit"), AUTO_CROP("auto_crop"), STRETCH("stretch") }

enum class NextUpBehavior(override val serializedName: String) : PreferenceEnum { EXTENDED("extended"), MINIMAL("minimal"), DISABLED("disabled") }

enum class StillWatchingBehavior(override val serializedName: String) : PreferenceEnum {
	/**
	 * There are five choices, and DISABLED is declared first.
	 */
	DISABLED("disabled"), SHORT("short"), DEFAULT("default"), LONG("long"), VERY_LONG("very_long"),
}

enum class AppTheme(override val serializedName: String) : PreferenceEnum { DARK("dark"), EMERALD("emerald"), MUTED_PURPLE("muted_purple") }

enum class ClockBehavior(override val serializedName: String) : PreferenceEnum {
	ALWAYS("always"), IN_VIDEO("in_video"), IN_MENUS("in_menus"), NEVER("never"),
}

enum class WatchedIndicatorBehavior(override val serializedName: String) : PreferenceEnum {
	ALWAYS("always"), HIDE_UNWATCHED("hide_unwatched"), NEVER("never"),
}

enum class RatingType(override val serializedName: String) : PreferenceEnum {
	COMMUNITY("community"), CRITIC("critic"), HIDDEN("hidden"),
}

/** Whom the app signs in as at its start. */
enum class UserSelectBehavior(override val serializedName: String) : PreferenceEnum {
	DISABLED("disabled"), LAST_USER("last_user"), SPECIFIC_USER("specific_user"),
}

/** A library's card size. */
enum class PosterSize(override val serializedName: String) : PreferenceEnum {
	/**
	 * X_LARGE exposes "xlarge", without the underscore its constant name has.
	 */
	SMALLEST("smallest"), SMALL("small"), MEDIUM("medium"), LARGE("large"), X_LARGE("xlarge"),
}

enum class GridDirection(override val serializedName: String) : PreferenceEnum { VERTICAL("vertical"), HORIZONTAL("horizontal") }

/** The order of the users on the server screen. */
enum class AuthUserSort(override val serializedName: String) : PreferenceEnum { LAST_USE("last_use"), ALPHABETICAL("alphabetical") }

enum class RefreshRateSwitchingBehavior(override val serializedName: String) : PreferenceEnum {
	/**
	 * The two SCALE_ constants differ only in their suffixes: "scale_on_tv" and "scale_on_device".
	 */
	DISABLED("disabled"), SCALE_ON_TV("scale_on_tv"), SCALE_ON_DEVICE("scale_on_device"),
}

enum class AudioBehavior(override val serializedName: String) : PreferenceEnum { DIRECT_STREAM("direct_stream"), DOWNMIX_TO_STEREO("downmix_to_stereo") }

/** The order of the guide's channels. */
enum class LiveTvChannelOrder(override val serializedName: String) : PreferenceEnum { CHANNEL_NUMBER("number"), LAST_PLAYED("last_played") }
