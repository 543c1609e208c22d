// Stand-in for kotlin.Unit (invented alias app.lang.Unit): INSTANCE is the one Unit value V3.o_2.a.
package app.lang;

public interface Unit {
    Unit INSTANCE = V3.o_2.a;
}
