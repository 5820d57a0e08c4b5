package app.preference.model;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

/**
 * A KProperty shaped as a no-argument function; get also takes no argument.
 */
public interface ProviderSupplier extends KProperty, Function0 {
   Object get();
}
