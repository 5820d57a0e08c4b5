package app.preference.model;

/**
 * Combines ValueSupplier with BaseItem and adds no members of its own.
 */
public interface ObservableItem extends ValueSupplier, BaseItem {
}
