package app.preference.model;

/**
 * Combines ValueSupplier with KProperty and adds no members of its own.
 */
public interface ObservableItem extends ValueSupplier, kotlin.reflect.KProperty {
}
