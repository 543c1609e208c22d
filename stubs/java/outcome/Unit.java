// Stand-in for kotlin.Unit (invented alias outcome.Unit): INSTANCE is the one Unit value V3.o_2.a.
package outcome;

public interface Unit {
    Unit INSTANCE = V3.o_2.a;
}
