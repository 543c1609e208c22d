// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Resolver (obfuscated B1.j_2).
package B1;

public interface j_2 {
    Object e(i completer);
}
