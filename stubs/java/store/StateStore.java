// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.EventStore (invented name store.StateStore): only its type is used.
package store;

public interface StateStore {
}
