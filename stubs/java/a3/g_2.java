// Stand-in for com.google.android.gms.tasks.TaskCompletionSource (obfuscated a3.g_2), on the
// anchor stand-in tasks.TaskSource: h is trySetResult.
package a3;

public class g_2 extends tasks.TaskSource {
    public Object result;

    public boolean h(Object value) {
        synchronized (task) {
            if (task.complete) {
                return false;
            }
            result = value;
            task.complete = true;
            return true;
        }
    }
}
