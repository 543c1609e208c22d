// Stand-in for Compose runtime helpers under the alias name lambdas.ComposableBodies: rememberComposableLambda, handed on to q0.d_2 / y0.f_2.
package lambdas;

public final class ComposableBodies {
    public static y0.a_2 remembered(int key, Object block, runtime.Composer composer) {
        return y0.f_2.b(key, block, composer);
    }
}
