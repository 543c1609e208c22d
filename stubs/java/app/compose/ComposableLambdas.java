// Stand-in for Compose runtime helpers under the alias name app.compose.ComposableLambdas: rememberComposableLambda, handed on to q0.d_2 / y0.f_2.
package app.compose;

public final class ComposableLambdas {
    public static y0.a_2 composableLambda(int key, Object block, runtime.Composer composer) {
        return y0.f_2.b(key, block, composer);
    }
}
