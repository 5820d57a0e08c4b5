/*
 * Abstract preference store that adds two suspending operations, commit and update, each taking a
 * Continuation.
 */
package app.preference;

public abstract class PreferenceEditor extends PreferenceStore {
    public abstract Object commit(kotlin.coroutines.Continuation continuation);

    public abstract Object update(kotlin.coroutines.Continuation continuation);
}
