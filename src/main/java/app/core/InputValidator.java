package app.core;

public abstract class InputValidator {
    /**
     * The only step is the k4.i.f call with the name "input". No other property of input is
     * examined.
     */
    public static void validateInput(g.c_2 input) {
        k4.i.f(input, "input");
    }
}
