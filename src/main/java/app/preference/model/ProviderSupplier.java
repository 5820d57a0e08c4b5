package app.preference.model;

import functions.Function0;

/**
 * A BaseItem shaped as a no-argument function; get also takes no argument.
 */
public interface ProviderSupplier extends BaseItem, Function0 {
   Object get();
}
