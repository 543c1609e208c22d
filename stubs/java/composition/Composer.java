// Stand-in for androidx.compose.runtime.Composer under the alias name composition.Composer: implemented by q0.ComposerImpl through q0.o_2.
package composition;

public interface Composer extends runtime.Composer {}
