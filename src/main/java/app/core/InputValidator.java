package app.core;

import kotlin.jvm.internal.Intrinsics;

public abstract class InputValidator {
    /**
     * The only step is the Intrinsics.checkNotNullParameter call with the name "input". No other property of input is
     * examined.
     */
    public static void validateInput(g.c_2 input) {
        Intrinsics.checkNotNullParameter(input, "input");
    }
}
