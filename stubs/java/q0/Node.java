// Stand-in for the UI node tree of Compose (LayoutNode and its semantics): a plain node that UI function
// stand-ins record (kind, text, description, click and value-change handlers, children) and that the host
// prints and taps.
package q0;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Node {
    /** A modifier that marks the node it is applied to (clickable sets onClick, semantics the description...). */
    public interface Applier {
        void applyTo(Node node);
    }

    public final String kind;
    public String text, description;
    public boolean enabled = true;
    public Function0 onClick;
    public Function1 onValueChange;
    public Object modifier;
    /** The Android View an AndroidView node holds (androidx.compose.ui.viewinterop). */
    public Object view;
    public Node parent;
    public final List<Node> children = new ArrayList<>();

    public Node(String kind) {
        this.kind = kind;
    }

    public Node add(Node child) {
        child.parent = this;
        children.add(child);
        return child;
    }

    /** Keeps the modifier and lets it mark this node. */
    public Node apply(Object modifier) {
        this.modifier = modifier;
        if (modifier instanceof Applier) ((Applier) modifier).applyTo(this);
        return this;
    }

    /** Taps this node: its own click handler or the nearest enabled clickable ancestor's. */
    public boolean click() {
        for (Node n = this; n != null; n = n.parent) {
            if (n.onClick != null && n.enabled) {
                n.onClick.invoke();
                return true;
            }
        }
        return false;
    }

    /** Types into this node's field (or the nearest ancestor field). */
    public boolean type(String value) {
        for (Node n = this; n != null; n = n.parent) {
            if (n.onValueChange != null) {
                n.onValueChange.invoke(value);
                return true;
            }
        }
        return false;
    }

    /** Nodes whose text or description equals the given text, else those containing it. */
    public List<Node> find(String text) {
        List<Node> exact = new ArrayList<>(), part = new ArrayList<>();
        collect(text, exact, part);
        return exact.isEmpty() ? part : exact;
    }

    private void collect(String t, List<Node> exact, List<Node> part) {
        if (t.equals(text) || t.equals(description)) exact.add(this);
        else if (text != null && text.contains(t) || description != null && description.contains(t)) part.add(this);
        for (Node c : children) c.collect(t, exact, part);
    }

    /** The tree as indented lines; plain layout nodes are left out and their children shown in their place. */
    public String print() {
        StringBuilder out = new StringBuilder();
        print(out, 0);
        return out.toString();
    }

    private void print(StringBuilder out, int depth) {
        boolean plain = kind.equals("layout") && text == null && description == null && onClick == null;
        if (!plain) {
            out.append("  ".repeat(depth)).append(this).append('\n');
            depth++;
        }
        for (Node c : children) c.print(out, depth);
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder(kind);
        if (text != null) s.append(" \"").append(text).append('"');
        if (description != null) s.append(" (").append(description).append(')');
        if (onClick != null) s.append(" [click]");
        if (onValueChange != null) s.append(" [edit]");
        if (!enabled) s.append(" [disabled]");
        return s.toString();
    }
}
