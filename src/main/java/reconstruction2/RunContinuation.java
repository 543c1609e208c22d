/*
 * Holds the saved state of one suspended runPipeline call. The L$ fields keep object locals, J$0,
 * J$1 and I$0 keep primitive locals, label records where to resume, and result holds the value
 * delivered on resumption. l stores that value and calls runPipeline again with only this object.
 */
package reconstruction2;

import diagnostics.DiagnosticsReporter;
import reconstruction.JobPaths;
import reconstruction.ReconstructionJob;
import storage.Repository;

import java.util.List;

public final class RunContinuation extends c4.c_2 {
   public ReconstructionPipeline L$0;

   public ReconstructionJob L$1;

   public List L$2;

   public JobPaths L$3;

   public j4.c_2 L$4;

   public k4.t_2 L$5;

   public k4.r_2 L$6;

   public k4.t_2 L$7;

   public k4.t_2 L$8;

   public k4.t_2 L$9;

   public k4.t_2 L$10;

   public Repository L$11;

   public DiagnosticsReporter L$12;

   public DiagnosticsReporter L$13;

   public k4.p_2 L$14;

   public Object L$15;

   public long J$0;

   public long J$1;

   public int I$0;

   public Object result;

   /**
    * runPipeline reads label to pick its resume point; the high bit set in l separates a
    * resumption from a first call.
    */
   public int label;
   public final ReconstructionPipeline runner;

   /**
    * completion goes to the superclass. runner is the pipeline that l calls again.
    */
   public RunContinuation(ReconstructionPipeline runner, c4.c_2 completion) {
      super(completion);
      this.runner = runner;
   }

   @Override
   public final Object l(Object result) {
      this.result = result;
      // the high bit marks this call as a resumption
      this.label |= Integer.MIN_VALUE;
      // All four argument slots are null, so runPipeline must take its inputs back from the saved
      // fields of this object.
      return this.runner.runPipeline(null, null, null, null, this);
   }
}
