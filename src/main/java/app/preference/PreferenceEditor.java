package app.preference;

/**
 * Both operations take a continuation and return Object, the shape of a Kotlin suspend function.
 */
public abstract class PreferenceEditor extends PreferenceStore {
    public abstract Object commit(q5.c_2 continuation);

    public abstract Object update(q5.c_2 continuation);
}
