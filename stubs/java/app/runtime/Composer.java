// Stand-in for androidx.compose.runtime.Composer under the alias name app.runtime.Composer: implemented by q0.ComposerImpl through q0.o_2.
package app.runtime;

public interface Composer extends runtime.Composer {}
