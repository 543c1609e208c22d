// Stand-in for kotlin.NoWhenBranchMatchedException (obfuscated name J1.j_2): a thin subclass of the real one; the int argument is a kind that changes nothing.
package J1;

public class j_2 extends kotlin.NoWhenBranchMatchedException {
    public j_2(int kind) {
    }
}
