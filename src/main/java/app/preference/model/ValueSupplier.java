package app.preference.model;

import functions.Function1;

/**
 * A BaseItem shaped as a one-argument function; get takes one argument and reset none.
 */
public interface ValueSupplier extends BaseItem, Function1 {
   void reset();

   Object get(Object obj);
}
