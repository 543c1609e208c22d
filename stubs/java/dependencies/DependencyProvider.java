// Stand-in for javax.inject.Provider (invented name dependencies.DependencyProvider).
package dependencies;

public interface DependencyProvider {
    Object get();
}
