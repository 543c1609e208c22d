// Stand-in for androidx.compose.runtime.Composer under its obfuscated name q0.o_2 (implemented by
// q0.ComposerImpl). O (inserting) is always false, so node updaters read their slot before writing it;
// P (the compound key hash) is not tracked; b is the composition context, b.h() the effects' context.
package q0;

public interface o_2 extends runtime.Composer, composition.Composer, app.runtime.Composer, runtime.ComposerHandle,
        androidx.compose.runtime.Composer, q0.Composer, runtime.UiComposer {
    boolean O = false;
    int P = 0;
    Context b = new Context();

    final class Context {
        public a4.i h() {
            return a4.i.of(Effects.mainContext());
        }
    }
}
