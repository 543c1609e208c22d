// Stand-in for androidx.compose.runtime.Composer under the alias name runtime.ComposerHandle: implemented by q0.ComposerImpl through q0.o_2.
package runtime;

public interface ComposerHandle extends runtime.Composer {}
