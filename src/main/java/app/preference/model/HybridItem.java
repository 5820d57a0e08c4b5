package app.preference.model;

import core.FunctionType;

/**
 * Combines Item with FunctionType and declares no members of its own.
 */
public interface HybridItem extends Item, FunctionType {
}
