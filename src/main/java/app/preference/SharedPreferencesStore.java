/*
 * Preference store backed by Android SharedPreferences. Typed getters read with a default, setters
 * write each value through its own editor with apply, and enums are stored as strings.
 * runMigrations lets a body register migrations and a target version. It compares them with the
 * int stored under store_version, which reads -1 when absent, runs the applicable migration bodies
 * against the preferences, and then writes the resulting version back through set.
 */
package app.preference;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.JvmClassMappingKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import outline.SharedOutlines;

import sorting.VersionComparator;

import timber.log.Timber;

public abstract class SharedPreferencesStore extends PreferenceStore {
    private static final String STORE_VERSION_KEY = "store_version";
    private final SharedPreferences sharedPreferences;
    /**
     * The store's own version sits under store_version with default -1, so a store that never
     * recorded a version reads -1.
     */
    private static final Preference VERSION = PreferenceFactory.intPreference(-1, STORE_VERSION_KEY);
    public static final SharedPreferencesCompanion Companion = new SharedPreferencesCompanion();

    public SharedPreferencesStore(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override // app.preference.PreferenceStore
    public boolean getBool(String key, boolean def) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.sharedPreferences.getBoolean(key, def);
    }

    @Override // app.preference.PreferenceStore
    public <T extends Enum<T>> T getEnum(Preference preference) {
        Enum<?> serializedEnum;
        Intrinsics.checkNotNullParameter(preference, "preference");
        T defaultValue = (T) preference.defaultValue;
        // Reading with an empty default makes a missing key and a blank stored string both return
        // the preference's default.
        String string = getString(preference.key, "");
        if (StringsKt.isBlank(string)) {
            return  defaultValue;
        }
        // getEnumConstants returns null when the type is not an enum, which also ends in the
        // default.
        Enum[] enumConstants = (Enum[]) JvmClassMappingKt.getJavaClass(preference.type).getEnumConstants();
        if (enumConstants != null) {
            int length = enumConstants.length;
            int i = 0;
            // match either the serialized name or the constant name
            while (true) {
                if (i < length) {
                    serializedEnum = enumConstants[i];
                    // Constants are tried in declaration order, serialized name first and then
                    // name(), and the first match wins; a stored "DARK" matches a constant named
                    // DARK even when its serialized name differs.
                    if (serializedEnum instanceof PreferenceEnum) {
                        if (Intrinsics.areEqual(((PreferenceEnum) serializedEnum).getSerializedName(), string)) {
                            break;
                        }
                    }
                    if (Intrinsics.areEqual(serializedEnum.name(), string)) {
                        break;
                    }
                    i++;
                } else {
                    // No constant matched, so an unknown stored string falls back to the default.
                    serializedEnum = null;
                    break;
                }
            }
            if (serializedEnum != null) {
                return (T) serializedEnum;
            }
        }
        return  defaultValue;
    }

    @Override // app.preference.PreferenceStore
    public float getFloat(String key, float def) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.sharedPreferences.getFloat(key, def);
    }

    @Override // app.preference.PreferenceStore
    public int getInt(String key, int def) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.sharedPreferences.getInt(key, def);
    }

    @Override // app.preference.PreferenceStore
    public long getLong(String key, long def) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.sharedPreferences.getLong(key, def);
    }

    @Override // app.preference.PreferenceStore
    public String getString(String key, String defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        String string = this.sharedPreferences.getString(key, defaultValue);
        // Keeps the result non-null even if the underlying store hands back null.
        if (string == null) {
            return defaultValue;
        }
        return string;
    }

    public void runMigrations(Function1 body) {
        Intrinsics.checkNotNullParameter(body, "body");
        MigrationBuilder migrationBuilder = new MigrationBuilder();
        // body fills the builder with migrations and targetVersion before the stored version is
        // read.
        body.invoke(migrationBuilder);
        Preference version = VERSION;
        int currentVersion = ((Number) get(version)).intValue();
        Timber.Tree logger = Timber.Forest;
        StringBuilder sb = SharedOutlines.newStringBuilder(currentVersion, "Requested migration from ", " to ").append(migrationBuilder.targetVersion).append(". Found ");
        ArrayList migrations = migrationBuilder.migrations;
        String message = sb.append(migrations.size()).append(" migrations in total.").toString();
        int i = 0;
        logger.d(message);
        int targetVersion = migrationBuilder.targetVersion;
        // Nothing runs when no target was set (-1) or the stored version is already at or above
        // it; either way, the current version is written back at the end.
        if (targetVersion != -1 && currentVersion < targetVersion) {
            // a fresh store has nothing to migrate and starts at the target version
            if (currentVersion == -1) {
                // Example: a stored -1 with target 4 skips every migration and stores 4 directly.
                currentVersion = targetVersion;
            } else {
                ArrayList applicable = new ArrayList<>();
                int size = migrations.size();
                while (i < size) {
                    Object migration = migrations.get(i);
                    i++;
                    // Only migrations above the stored version run; with stored 2, target 4 and
                    // migrations 1 to 4, only 3 and 4 are kept.
                    if (((Migration) migration).version > currentVersion) {
                        applicable.add(migration);
                    }
                }
                // The run order comes from VersionComparator(6), not from the order in which
                // migrations were added.
                List<Migration> sortedWith = (List<Migration>) CollectionsKt.sortedWith(applicable, new VersionComparator(6));
                for (Migration migration2 : sortedWith) {
                    Intrinsics.checkNotNullParameter(migration2, "migration");
                    Timber.d("Migrating a preference store to version " + migration2.version);
                    // Each migration gets its own editor, applied before the next begins; apply
                    // updates the in-memory values at once, so a later migration reading
                    // sharedPreferences sees earlier writes.
                    SharedPreferences.Editor editor = this.sharedPreferences.edit();
                    Intrinsics.checkNotNull(editor);
                    migration2.body.invoke(editor, this.sharedPreferences);
                    editor.apply();
                }
                // This branch is reached only with currentVersion below the target, so max yields
                // the target; a list with no migration for that exact version still ends at the
                // target.
                currentVersion = Math.max(migrationBuilder.targetVersion, currentVersion);
            }
        }
        set(version, Integer.valueOf(currentVersion));
    }

    @Override // app.preference.PreferenceStore
    public void setBool(String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Each setter opens and applies its own editor, so consecutive calls are separate edits,
        // and the disk write happens asynchronously.
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        Intrinsics.checkNotNull(editor);
        editor.putBoolean(key, value);
        editor.apply();
    }

    @Override // app.preference.PreferenceStore
    public <V extends Enum<V>> void setEnum(Preference preference, Enum<V> value) {
        Intrinsics.checkNotNullParameter(preference, "preference");
        Intrinsics.checkNotNullParameter(value, "value");
        String serializedName;
        String key = preference.key;
        // A PreferenceEnum with a null serialized name falls back to name(), which getEnum also
        // matches when reading.
        if (value instanceof PreferenceEnum) {
            serializedName = ((PreferenceEnum) value).getSerializedName();
            if (serializedName == null) {
                serializedName = value.name();
            }
        } else {
            serializedName = value.name();
        }
        // Stored as a plain string so getEnum can read it back through getString.
        setString(key, serializedName);
    }

    @Override // app.preference.PreferenceStore
    public void setFloat(String key, float value) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        Intrinsics.checkNotNull(editor);
        editor.putFloat(key, value);
        editor.apply();
    }

    @Override // app.preference.PreferenceStore
    public void setInt(String key, int value) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        Intrinsics.checkNotNull(editor);
        editor.putInt(key, value);
        editor.apply();
    }

    @Override // app.preference.PreferenceStore
    public void setLong(String key, long value) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        Intrinsics.checkNotNull(editor);
        editor.putLong(key, value);
        editor.apply();
    }

    @Override // app.preference.PreferenceStore
    public void setString(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        Intrinsics.checkNotNull(editor);
        editor.putString(key, value);
        editor.apply();
    }
}
