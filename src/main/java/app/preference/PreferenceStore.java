/*
 * Keeps settings through type-specific getters and setters that each concrete store supplies, and
 * routes the generic get and set to the matching one. get chooses by the runtime type of the
 * setting's default value; set chooses by the type of the value it is given. Boolean, Integer,
 * Long, Float, String and enums are handled. Any other type, including null, throws
 * IllegalArgumentException.
 */
package app.preference;

/**
 * A store of typed settings. Each store backs the typed getters and setters; get and set pick the one that the
 * setting's default value calls for.
 */
public abstract class PreferenceStore {
    public abstract boolean getBool(String key, boolean def);

    public abstract int getInt(String key, int def);

    public abstract long getLong(String key, long def);

    public abstract float getFloat(String key, float def);

    public abstract String getString(String key, String defaultValue);

    public abstract <T extends Enum<T>> T getEnum(Preference preference);

    public abstract void setBool(String key, boolean value);

    public abstract void setInt(String key, int value);

    public abstract void setLong(String key, long value);

    public abstract void setFloat(String key, float value);

    public abstract void setString(String key, String value);

    public abstract <V extends Enum<V>> void setEnum(Preference preference, Enum<V> value);

    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> T get(Preference<T> preference) {
        // With PreferenceFactory.intPreference(3, "k"), the default is an Integer 3, so get calls
        // getInt("k", 3) and boxes the int it returns.
        Object def = preference.defaultValue;
        String key = preference.key;
        if (def instanceof Boolean) return (T) (Boolean) getBool(key, (Boolean) def);
        if (def instanceof Integer) return (T) (Integer) getInt(key, (Integer) def);
        if (def instanceof Long) return (T) (Long) getLong(key, (Long) def);
        if (def instanceof Float) return (T) (Float) getFloat(key, (Float) def);
        if (def instanceof String) return (T) getString(key, (String) def);
        // Enums pass the whole setting, not just its key, to getEnum.
        if (def instanceof Enum) return (T) getEnum((Preference) preference);
        // Reached when the default is null or has an unhandled type, such as Double.
        throw new IllegalArgumentException("No store type for " + key);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> void set(Preference<T> preference, T value) {
        String key = preference.key;
        // Chooses by the value, not by the setting's default: set(p, 5L) on a setting whose
        // default is an Integer goes to setLong. A null value throws.
        if (value instanceof Boolean) setBool(key, (Boolean) value);
        else if (value instanceof Integer) setInt(key, (Integer) value);
        else if (value instanceof Long) setLong(key, (Long) value);
        else if (value instanceof Float) setFloat(key, (Float) value);
        else if (value instanceof String) setString(key, (String) value);
        else if (value instanceof Enum) setEnum(preference, (Enum) value);
        else throw new IllegalArgumentException("No store type for " + key);
    }
}
