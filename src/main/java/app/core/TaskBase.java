/*
 * Base type whose subclasses supply one argument-free execute method.
 */
package app.core;

public abstract class TaskBase {
    public abstract void execute();
}
