// Stand-in for dagger.internal.Factory (invented name inject.ServiceProvider): a Provider.
package inject;

public interface ServiceProvider extends dependencies.DependencyProvider {
}
