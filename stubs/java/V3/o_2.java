// Stand-in for kotlin.Unit (obfuscated name V3.o_2): the one Unit value a, which every Unit alias's INSTANCE also is.
package V3;

public final class o_2 implements Unit, lang.Unit, app.lang.Unit, outcome.Unit, base.Unit, core.Unit, unit.VoidResult {
    public static final o_2 a = new o_2();

    private o_2() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
