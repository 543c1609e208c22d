// Stand-in for com.google.firebase.inject.Provider (invented name providers.TypeProvider): supplies an
// instance on get().
package providers;

public interface TypeProvider {
    Object get();
}
