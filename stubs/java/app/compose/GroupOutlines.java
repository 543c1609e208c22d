// Stand-in for Compose runtime helpers under the alias name app.compose.GroupOutlines: the inlined end-group/start-group/rememberedValue sequence, handed on to q0.d_2 / y0.f_2.
package app.compose;

public final class GroupOutlines {
    public static Object nextGroupValue(runtime.Composer composer, boolean isNode, int key) {
        composer.p(isNode);
        composer.U(key);
        return composer.K();
    }
}
