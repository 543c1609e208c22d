// Stand-in for androidx.compose.runtime.Composer under the alias name q0.Composer: implemented by q0.ComposerImpl through q0.o_2.
package q0;

public interface Composer extends runtime.Composer {}
