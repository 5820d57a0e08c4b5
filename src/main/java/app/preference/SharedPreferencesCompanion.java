package app.preference;

/** The companion of SharedPreferencesStore; its members are the store's constants, which the store itself holds. */
public final class SharedPreferencesCompanion {
}
