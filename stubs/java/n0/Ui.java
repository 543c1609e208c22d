// Part of the Compose Material3/UI stand-in (no single Compose class): the shared steps of the UI function
// stand-ins: open a node of the core's tree (q0.Node) with its modifier, call content lambdas (Function2
// or scoped Function3) with the composer, read a default-mask bit.
package n0;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import q0.Node;

public final class Ui {
    private Ui() {
    }

    /** Opens a node of the given kind under the current one; the modifier marks it (clickable...). */
    public static Node begin(runtime.Composer composer, String kind, Object modifier) {
        Node n = composer.beginNode(kind);
        if (modifier != null) n.apply(modifier);
        return n;
    }

    /** True when the parameter at index was left to its default (bit set in the $default mask). */
    public static boolean dflt(int defaults, int index) {
        return (defaults & 1 << index) != 0;
    }

    /** Calls a composable content lambda (composer, changed). */
    public static void content(Object lambda, runtime.Composer composer) {
        if (lambda != null) ((Function2) lambda).invoke(composer, 0);
    }

    /** Calls a scoped content lambda (scope, composer, changed). */
    public static void content(Object lambda, Object scope, runtime.Composer composer) {
        if (lambda != null) ((Function3) lambda).invoke(scope, composer, 0);
    }
}
