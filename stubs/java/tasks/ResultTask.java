// Stand-in for com.google.android.gms.tasks.Task with a result (invented name tasks.ResultTask):
// addOnSuccessListener / addOnFailureListener / addOnCompleteListener run on the given executor once done.
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class ResultTask extends Task {
    public Object result;
    private final List<Runnable> pending = new ArrayList<>();

    /**
     * A second call here overwrites the result and exception, while Play services'
     * TaskCompletionSource.setResult throws once the task is already complete.
     */
    public void finish(Object result, Exception exception) {
        List<Runnable> run;
        synchronized (this) {
            this.result = result;
            this.exception = exception;
            this.complete = true;
            run = new ArrayList<>(pending);
            pending.clear();
        }
        run.forEach(Runnable::run);
    }

    private ResultTask when(Executor executor, Runnable action) {
        Runnable posted = () -> executor.execute(action);
        synchronized (this) {
            if (!complete) {
                pending.add(posted);
                return this;
            }
        }
        posted.run();
        return this;
    }

    public ResultTask addOnSuccessListener(Executor executor, Consumer<Object> listener) {
        return when(executor, () -> {
            if (exception == null) {
                listener.accept(result);
            }
        });
    }

    public ResultTask addOnFailureListener(Executor executor, Consumer<Exception> listener) {
        return when(executor, () -> {
            if (exception != null) {
                listener.accept(exception);
            }
        });
    }

    public ResultTask addOnCompleteListener(Executor executor, Consumer<ResultTask> listener) {
        return when(executor, () -> listener.accept(this));
    }
}
