// Stand-in for the modifier elements of Compose ui/foundation that change only measuring or drawing
// (size, padding, weight, background, clip, scroll, onSizeChanged, ...): one element named after what it
// stands for, keeping its arguments; it marks nothing on the node.
package C0;

import java.util.Arrays;

public class Element extends Chain {
    public final String name;
    public final Object[] args;

    public Element(String name, Object... args) {
        this.name = name;
        this.args = args;
    }

    /** modifier.then(new element). */
    public static Chain on(Object modifier, String name, Object... args) {
        return Chain.of(modifier).h(new Element(name, args));
    }

    @Override
    public String toString() {
        return name + Arrays.toString(args);
    }
}
