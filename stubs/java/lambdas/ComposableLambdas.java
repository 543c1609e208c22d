// Stand-in for Compose runtime helpers under the alias name lambdas.ComposableLambdas: rememberComposableLambda, handed on to q0.d_2 / y0.f_2.
package lambdas;

public final class ComposableLambdas {
    public static y0.a_2 create(int key, Object block, runtime.Composer composer) {
        return y0.f_2.b(key, block, composer);
    }

    public static y0.a_2 composableLambda(int key, Object block, runtime.Composer composer) {
        return y0.f_2.b(key, block, composer);
    }

    public static y0.a_2 remember(int key, Object block, runtime.Composer composer) {
        return y0.f_2.b(key, block, composer);
    }

    public static y0.a_2 rememberLambda(int key, Object block, runtime.Composer composer) {
        return y0.f_2.b(key, block, composer);
    }
}
