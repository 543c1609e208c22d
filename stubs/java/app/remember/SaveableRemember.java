// Stand-in for rememberSaveable under the alias name app.remember.SaveableRemember (see W2.A3_2).
package app.remember;

public final class SaveableRemember {
    public static Object rememberSaveable(Object[] inputs, Object saver, kotlin.jvm.functions.Function0 init, runtime.Composer composer, int changed, int defaults) {
        return W2.A3_2.b(inputs, saver, init, composer, changed, defaults);
    }
}
