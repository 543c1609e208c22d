// Stand-in for kotlin.Result's companion helpers (invented alias lang.Outcome): exceptionOrNull of an unboxed result.
package lang;

public abstract class Outcome {
    public static Throwable exceptionOrNull(Object result) {
        return V3.j_2.a(result);
    }
}
