// Stand-in for kotlin.Unit (invented alias base.Unit): INSTANCE is the one Unit value V3.o_2.a.
package base;

public interface Unit {
    Unit INSTANCE = V3.o_2.a;
}
