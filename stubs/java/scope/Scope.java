// Stand-in for kotlinx.coroutines.CoroutineScope as a block's receiver type (invented name scope.Scope; y4.d_2 implements it). Nothing is called on it; telemetry code also names a Play services Feature array with it.
package scope;

public interface Scope {
}
