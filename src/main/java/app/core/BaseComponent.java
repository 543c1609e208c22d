package app.core;

/**
 * Common base of the empty abstract ui.base components; it has no members of its own.
 */
public abstract class BaseComponent {
}
