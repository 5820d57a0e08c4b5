package app.preference.model;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * A KProperty shaped as a one-argument function; get takes one argument and reset none.
 */
public interface ValueSupplier extends KProperty, Function1 {
   void reset();

   Object get(Object obj);
}
