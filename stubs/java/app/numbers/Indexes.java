// Stand-in for kotlin.math.MathKt (invented name app.numbers.Indexes): alias of m4.a_2.
package app.numbers;

public class Indexes extends m4.a_2 {
}
