// Stand-in for androidx.compose.runtime.Composer under the readable name runtime.Composer: every member that
// the code calls on a Composer, under both its obfuscated and readable names (q0.ComposerImpl implements
// them). inserting is always false and the compound key hash is not tracked (see q0.o_2).
package runtime;

public interface Composer {
    boolean inserting = false;
    int compoundKeyHash = 0;
    /** inserting and currentCompoundKeyHash under their obfuscated names (as on q0.o_2). */
    boolean O = inserting;
    int P = compoundKeyHash;

    void afterPass(kotlin.jvm.functions.Function0 effect);
    void U(int key);
    void V(int key);
    void Q(int key, int kind, Object dataKey, Object data);
    void W(int key);
    q0.i0_2 t();
    void p(boolean isNode);
    boolean B();
    void P();
    boolean getDefaultsInvalid();
    Object K();
    void e0(Object value);
    boolean f(Object value);
    boolean h(Object value);
    boolean g(boolean value);
    boolean d(int value);
    boolean c(float value);
    boolean e(long value);
    Object k(Object local);
    void provide(Object local, Object value);
    q0.e0_2 m();
    void Y();
    void l(Object factory);
    void h0();
    void set(Object property, Object value);
    q0.Node beginNode(String kind);
    void endNode();
    q0.Node emit(String kind, String text);
    void startRestartGroup(int key);
    q0.i0_2 endRestartGroup();
    void startReplaceGroup(int key);
    void startReplaceableGroup(int key);
    void startGroup(int key);
    void startDefaults();
    void endGroup(boolean isNode);
    void end(boolean isNode);
    void endReplaceableGroup();
    void endDefaults();
    Object rememberedValue();
    void updateRememberedValue(Object value);
    void updateValue(Object value);
    boolean changed(Object value);
    boolean changed(boolean value);
    boolean changed(int value);
    boolean changed(float value);
    boolean changed(long value);
    boolean changedInstance(Object value);
    boolean changedRef(Object value);
    boolean changedBoolean(boolean value);
    boolean changedFlag(boolean value);
    boolean changedInt(int value);
    boolean changedFloat(float value);
    boolean getSkipping();
    boolean isSkipping();
    void skipToGroupEnd();
    Object consume(Object local);
    q0.e0_2 currentCompositionLocalMap();
    q0.e0_2 currentLocals();
    q0.e0_2 currentLocalMap();
    q0.e0_2 currentCompositionLocalScope();
    void startReusableNode();
    void startNode();
    void createNode(Object factory);
    void useNode();
}
