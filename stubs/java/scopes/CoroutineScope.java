// Stand-in for kotlinx.coroutines.CoroutineScope (invented name scopes.CoroutineScope): the real interface; y4.d_2 implements it.
package scopes;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
