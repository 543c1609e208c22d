// Stand-in for androidx.compose.runtime.Composer under the alias name app.compose.Composer: implemented by q0.ComposerImpl ; a q0.o_2 itself.
package app.compose;

public interface Composer extends q0.o_2 {
}
