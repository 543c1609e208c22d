/*
 * Interface for any object that can supply an A0.E_2 source on request.
 */
package app.core;

public interface SourceProvider {
    A0.E_2 getSource();
}
