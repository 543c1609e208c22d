// Stand-in for androidx.compose.runtime.ComposerImpl, the one Composer of the Compose stand-in: every
// Composer alias the code names (q0.o_2, runtime.Composer, ...) is an interface that it implements.
// It really remembers: slots are kept per group, found by the group's key path; changed(x) compares with
// the stored slot. Each pass records a plain tree of q0.Node; a state write recomposes the whole root
// (skipping is never taken). Remembered RememberObservers get onRemembered after the pass and
// onForgotten when replaced or when their group leaves the composition.
package q0;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ComposerImpl implements app.compose.Composer, app.runtime.ComposerHandle {
    static final List<ComposerImpl> live = new ArrayList<>();

    Runnable content;
    Node root = new Node("root");
    Node node;
    final Map<Object, Object> provided = new HashMap<>();
    private final Map<String, Group> groups = new HashMap<>();
    private Group cur;
    private final List<RememberObserver> remembered = new ArrayList<>();
    private final List<RememberObserver> forgotten = new ArrayList<>();
    private int pass;
    private boolean composing, scheduled, again;
    private static volatile Thread composingThread;

    static final class Group {
        final String path;
        final Group parent;
        final ArrayList<Object> slots = new ArrayList<>();
        final Map<String, Integer> children = new HashMap<>();
        int cursor, seen;
        boolean read;

        Group(String path, Group parent) {
            this.path = path;
            this.parent = parent;
        }
    }

    public ComposerImpl() {
        synchronized (live) {
            live.add(this);
        }
    }

    /** Composes the whole root now (the host calls this; state writes schedule it on the main looper). */
    public void recompose() {
        if (composing) {
            again = true;
            return;
        }
        synchronized (this) {
            scheduled = false;
        }
        composing = true;
        composingThread = Thread.currentThread();
        try {
            pass++;
            root = new Node("root");
            node = root;
            cur = group("", null);
            content.run();
            for (Iterator<Group> it = groups.values().iterator(); it.hasNext(); ) {
                Group g = it.next();
                if (g.seen != pass) {
                    it.remove();
                    for (int i = g.slots.size() - 1; i >= 0; i--) {
                        if (g.slots.get(i) instanceof RememberObserver) forgotten.add((RememberObserver) g.slots.get(i));
                    }
                }
            }
        } finally {
            composing = false;
            composingThread = null;
        }
        List<RememberObserver> gone = new ArrayList<>(forgotten), come = new ArrayList<>(remembered);
        forgotten.clear();
        remembered.clear();
        for (RememberObserver o : gone) o.onForgotten();
        for (RememberObserver o : come) o.onRemembered();
        if (again) {
            again = false;
            schedule();
        }
    }

    /** Runs an effect after the current pass (SideEffect). */
    public void afterPass(kotlin.jvm.functions.Function0 effect) {
        remembered.add(new RememberObserver() {
            @Override
            public void onRemembered() {
                effect.invoke();
            }

            @Override
            public void onForgotten() {
            }
        });
    }

    /** Leaves the composition: every remembered observer is forgotten. */
    public void dispose() {
        synchronized (live) {
            live.remove(this);
        }
        for (Group g : groups.values()) {
            for (Object s : g.slots) if (s instanceof RememberObserver) ((RememberObserver) s).onForgotten();
        }
        groups.clear();
    }

    /** Called on every state write: each live composition recomposes on the main looper. */
    static void invalidateAll() {
        List<ComposerImpl> all;
        synchronized (live) {
            all = new ArrayList<>(live);
        }
        for (ComposerImpl c : all) c.schedule();
    }

    /** True on the thread that is composing, while it composes. */
    static boolean composing() {
        return composingThread == Thread.currentThread();
    }

    synchronized void schedule() {
        if (composing && composing()) {
            again = true;
        } else if (!scheduled) {
            scheduled = true;
            ComposeHost.scheduler.execute(this::recompose);
        }
    }

    /** The current node tree (the last finished pass while idle). */
    public Node tree() {
        return root;
    }

    // ---- groups

    private Group group(String path, Group parent) {
        Group g = groups.get(path);
        if (g == null) groups.put(path, g = new Group(path, parent));
        g.cursor = 0;
        g.read = false;
        g.children.clear();
        g.seen = pass;
        return g;
    }

    void start(Object key) {
        String k = String.valueOf(key);
        int n = cur.children.merge(k, 1, Integer::sum);
        cur = group(cur.path + "/" + k + (n > 1 ? "#" + n : ""), cur);
    }

    /** startReplaceGroup / startReplaceableGroup / startGroup. */
    public void U(int key) {
        start(key);
    }

    public void V(int key) {
        start(key);
    }

    /** startMovableGroup: the data key identifies the group among its siblings. */
    public void Q(int key, int kind, Object dataKey, Object data) {
        start(key + ":" + dataKey);
    }

    /** startRestartGroup. */
    public void W(int key) {
        start(key);
    }

    /** endRestartGroup: the scope's update lambda is kept, a restart recomposes the root. */
    public i0_2 t() {
        p(false);
        return new i0_2(this);
    }

    /** end(isNode): closes the current group, and the current node when isNode. */
    public void p(boolean isNode) {
        if (isNode && node != root) node = node.parent;
        if (cur.parent != null) cur = cur.parent;
    }

    /** skipping: never, as every pass rebuilds the whole tree. */
    public boolean B() {
        return false;
    }

    /** skipToGroupEnd: nothing to skip, see B(). */
    public void P() {
    }

    public boolean getDefaultsInvalid() {
        return false;
    }

    // ---- slots

    /** rememberedValue: the next slot of the group, the Empty sentinel the first time. */
    public Object K() {
        Group g = cur;
        if (g.cursor == g.slots.size()) g.slots.add(l_2.a);
        g.read = true;
        return g.slots.get(g.cursor++);
    }

    /** updateRememberedValue: writes the slot just read (or the next one). */
    public void e0(Object value) {
        Group g = cur;
        if (!g.read) K();
        g.read = false;
        Object old = g.slots.set(g.cursor - 1, value);
        if (old != value) {
            if (old instanceof RememberObserver) forgotten.add((RememberObserver) old);
            if (value instanceof RememberObserver) remembered.add((RememberObserver) value);
        }
    }

    private boolean changed(Object value, boolean identity) {
        Object old = K();
        if (identity ? old == value : Objects.equals(old, value)) {
            cur.read = false;
            return false;
        }
        e0(value);
        return true;
    }

    public boolean f(Object value) {
        return changed(value, false);
    }

    public boolean h(Object value) {
        return changed(value, true);
    }

    public boolean g(boolean value) {
        return changed(value, false);
    }

    public boolean d(int value) {
        return changed(value, false);
    }

    public boolean c(float value) {
        return changed(value, false);
    }

    public boolean e(long value) {
        return changed(value, false);
    }

    // ---- composition locals

    /** consume: the provided value, else the local's default. */
    static ComposerImpl of(Object composer) {
        return (ComposerImpl) composer;
    }

    public Object k(Object local) {
        return provided.containsKey(local) ? provided.get(local) : ((M0_2) local).defaultValue();
    }

    /** Provides a value for a local to this composition (the host and CompositionLocalProvider). */
    public void provide(Object local, Object value) {
        provided.put(local, value);
    }

    public e0_2 m() {
        return new e0_2(new HashMap<>(provided));
    }

    // ---- nodes

    /** startReusableNode / startNode: opens the node's group; l(factory) or h0() then adds the node. */
    public void Y() {
        start(125);
    }

    /** createNode. */
    public void l(Object factory) {
        h0();
    }

    /** useNode: adds a layout node under the current one and makes it current until p(true). */
    public void h0() {
        node = node.add(new Node("layout"));
    }

    /** Sets a property of the current node (Updater.set): the modifier is applied to it. */
    public void set(Object property, Object value) {
        if (property instanceof b1.h_2) ((b1.h_2) property).set(node, value);
    }

    /** Adds a node of the given kind under the current one and makes it current until endNode(). */
    public Node beginNode(String kind) {
        return node = node.add(new Node(kind));
    }

    public void endNode() {
        node = node.parent;
    }

    /** Adds a leaf node. */
    public Node emit(String kind, String text) {
        Node n = node.add(new Node(kind));
        n.text = text;
        return n;
    }

    // ---- the same operations under their readable names

    public void startRestartGroup(int key) {
        start(key);
    }

    public i0_2 endRestartGroup() {
        return t();
    }

    public void startReplaceGroup(int key) {
        start(key);
    }

    public void startReplaceableGroup(int key) {
        start(key);
    }

    public void startGroup(int key) {
        start(key);
    }

    public void startDefaults() {
        start(-127);
    }

    public void endGroup(boolean isNode) {
        p(isNode);
    }

    public void end(boolean isNode) {
        p(isNode);
    }

    public void endReplaceableGroup() {
        p(false);
    }

    public void endDefaults() {
        p(false);
    }

    public Object rememberedValue() {
        return K();
    }

    public void updateRememberedValue(Object value) {
        e0(value);
    }

    public void updateValue(Object value) {
        e0(value);
    }

    public boolean changed(Object value) {
        return f(value);
    }

    public boolean changed(boolean value) {
        return g(value);
    }

    public boolean changed(int value) {
        return d(value);
    }

    public boolean changed(float value) {
        return c(value);
    }

    public boolean changed(long value) {
        return e(value);
    }

    public boolean changedInstance(Object value) {
        return h(value);
    }

    public boolean changedRef(Object value) {
        return h(value);
    }

    public boolean changedBoolean(boolean value) {
        return g(value);
    }

    public boolean changedFlag(boolean value) {
        return g(value);
    }

    public boolean changedInt(int value) {
        return d(value);
    }

    public boolean changedFloat(float value) {
        return c(value);
    }

    public boolean getSkipping() {
        return false;
    }

    public boolean isSkipping() {
        return false;
    }

    public void skipToGroupEnd() {
    }

    public Object consume(Object local) {
        return k(local);
    }

    public e0_2 currentCompositionLocalMap() {
        return m();
    }

    public e0_2 currentLocals() {
        return m();
    }

    public e0_2 currentLocalMap() {
        return m();
    }

    public e0_2 currentCompositionLocalScope() {
        return m();
    }

    public void startReusableNode() {
        Y();
    }

    public void startNode() {
        Y();
    }

    public void createNode(Object factory) {
        h0();
    }

    public void useNode() {
        h0();
    }
}
