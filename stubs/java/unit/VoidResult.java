// Stand-in for kotlin.Unit (invented alias unit.VoidResult): INSTANCE is the one Unit value V3.o_2.a.
package unit;

public interface VoidResult {
    VoidResult INSTANCE = V3.o_2.a;
}
