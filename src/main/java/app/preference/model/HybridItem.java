package app.preference.model;

import kotlin.Function;
import kotlin.reflect.KCallable;

/**
 * Combines KCallable with Function and declares no members of its own.
 */
public interface HybridItem extends KCallable, Function {
}
