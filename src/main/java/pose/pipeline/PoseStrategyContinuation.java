/*
 * The saved-state frame for the suspendable PoseRunner.runPipeline. It holds the runner, locals
 * that must survive a suspension, the step iteration position and the resume value. On resumption
 * runPipeline is re-entered with null arguments, with this object passed as its continuation.
 */
package pose.pipeline;

import coroutines.ContinuationImpl;

import java.io.File;
import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class PoseStrategyContinuation extends ContinuationImpl {
    public final PoseRunner runner;
    public PoseRunner savedRunner;
    public File savedFirstFile;
    public File savedSecondFile;
    public Object savedObject1;
    public Object savedObject2;
    public Object savedObject3;
    public Object savedObject4;
    public Object savedObject5;
    public Object savedObject6;
    public Serializable savedSerializable;
    public File savedFile;
    public PosePairListResult savedResult;
    public List savedSteps;
    /**
     * Holds the position in the step list so that a resumed run continues with the next step
     * instead of starting over.
     */
    public Iterator stepIterator;
    public PosePipelineStep currentStep;
    public int stepIndex;
    public int labelIndex;
    public Object suspendResult;
    public int suspendFlags;

    public PoseStrategyContinuation(PoseRunner runner, ContinuationImpl completion) {
        super(completion);
        this.runner = runner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before re-entering runPipeline so the resumed code can pick up the result of the
        // suspended call.
        this.suspendResult = result;
        // The sign bit marks this call as a resumption of the suspended pipeline
        this.suspendFlags |= 0x80000000;
        return this.runner.runPipeline(null, null, null, null, null, null, null, this);
    }
}
