// Stand-in for rememberSaveable under the alias name W2.SectionStateFactory (see W2.A3_2).
package W2;

public final class SectionStateFactory {
    public static Object create(Object[] inputs, Object saver, kotlin.jvm.functions.Function0 init, runtime.Composer composer, int changed, int defaults) {
        return A3_2.b(inputs, saver, init, composer, changed, defaults);
    }
}
