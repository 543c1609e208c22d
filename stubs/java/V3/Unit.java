// Stand-in for kotlin.Unit (invented alias V3.Unit): INSTANCE is the one Unit value V3.o_2.a.
package V3;

public interface Unit {
    Unit INSTANCE = V3.o_2.a;
}
