// Stand-in for kotlin.jvm.functions.Function0 (invented alias j4.Function0): implementers define c(), as for j4.a_2.
package j4;

public interface Function0 extends a_2 {}
