/*
 * Reports an item's optionality, its argument list and its KClassifier.
 */
package app.preference.model;

import java.util.List;

public interface ItemState {
   boolean isOptional();

   List getArguments();

   kotlin.reflect.KClassifier getOptions();
}
