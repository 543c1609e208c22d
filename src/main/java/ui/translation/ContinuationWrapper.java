/*
 * Resume state for a suspending call in TranslationHost. On resume it stores the result, flags the
 * label and re-enters host.process with itself.
 */
package ui.translation;

import continuations.ContinuationImpl;

import coroutines.SuspendContinuation;

public final class ContinuationWrapper extends ContinuationImpl {
    public TranslationHost scope;
    public SuspendContinuation flow;
    public Object result;
    public int label;

    public final TranslationHost host;

    public ContinuationWrapper(TranslationHost host, ContinuationImpl continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit is ORed in, so the lower bits holding the resume point stay intact.
        this.label |= Integer.MIN_VALUE;
        return host.process(this);
    }
}
