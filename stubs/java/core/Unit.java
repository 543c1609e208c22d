// Stand-in for kotlin.Unit (invented alias core.Unit): INSTANCE is the one Unit value V3.o_2.a.
package core;

public interface Unit {
    Unit INSTANCE = V3.o_2.a;
}
