// Stand-in for the createCoroutineUnintercepted continuation used when the completion has a non-empty context (obfuscated name b4.c_2): same as b4.b_2, the context comes from completion.
package b4;

public final class c_2 extends b_2 {
    public c_2(a4.d_2 completion, a4.i context, j4.e_2 block, Object receiver) {
        super(completion, receiver, block);
    }
}
