// Stand-in for androidx.compose.runtime.Composer under the alias name app.runtime.ComposerHandle: implemented by q0.ComposerImpl ; a q0.o_2 itself.
package app.runtime;

public interface ComposerHandle extends q0.o_2 {
}
