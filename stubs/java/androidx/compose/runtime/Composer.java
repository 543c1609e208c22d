// Stand-in for androidx.compose.runtime.Composer under the alias name androidx.compose.runtime.Composer: implemented by q0.ComposerImpl through q0.o_2.
package androidx.compose.runtime;

public interface Composer extends runtime.Composer {
    Companion Companion = new Companion();

    final class Companion {
        public Object getEmpty() {
            return q0.l_2.a;
        }
    }
}
