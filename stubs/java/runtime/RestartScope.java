// Stand-in for androidx.compose.runtime.RecomposeScopeImpl under the alias name runtime.RestartScope: top of the scope classes that q0.i0_2 ends; it holds the update lambda under each name the code assigns.
package runtime;

public abstract class RestartScope {
    /** The update lambda (a Function2 of composer and flags) under each name the code uses. */
    public Object d, block, updateBlock;
}
