// Stand-in for kotlin.math.MathKt (invented name app.util.Indexes): alias of m4.a_2.
package app.util;

public class Indexes extends m4.a_2 {
}
