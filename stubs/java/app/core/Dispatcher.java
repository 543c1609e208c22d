// Stand-in for an ML Kit logging value type (invented name app.core.Dispatcher) held by AppComponents;
// only its type is named.
package app.core;

public abstract class Dispatcher {
}
