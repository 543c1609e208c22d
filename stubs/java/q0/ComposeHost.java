// Stand-in for the Android host of a composition (androidx.activity.compose.setContent with its
// ComposeView and Recomposer): composes content(composer, 0) for an activity, provides LocalContext and
// LocalLifecycleOwner, recomposes on the main looper and gives the host the node tree.
package q0;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function2;

public final class ComposeHost {
    /** Where recompositions and effects run: the main looper. */
    public static Executor scheduler = r -> new Handler(Looper.getMainLooper()).post(r);
    /** The last content set. */
    public static ComposeHost current;

    public final ComposerImpl composer = new ComposerImpl();

    public ComposeHost(Function2 content) {
        composer.content = () -> content.invoke(composer, 0);
    }

    public static ComposeHost setContent(Activity activity, Function2 content) {
        if (current != null) current.composer.dispose();
        ComposeHost host = new ComposeHost(content);
        host.composer.provide(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b, activity);
        host.composer.provide(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalLifecycleOwner(), activity);
        current = host;
        host.composer.recompose();
        return host;
    }

    public Node tree() {
        return composer.tree();
    }

    public String print() {
        return composer.tree().print();
    }
}
