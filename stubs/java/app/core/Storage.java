// Stand-in for an ML Kit logging value type (invented name app.core.Storage) held by AppComponents; only
// its type is named.
package app.core;

public abstract class Storage {
}
