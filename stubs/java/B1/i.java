// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer (obfuscated B1.i).
package B1;

public class i {
}
