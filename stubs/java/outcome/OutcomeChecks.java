// Stand-in for kotlin.Result's helpers (invented alias outcome.OutcomeChecks): exceptionOrNull of an unboxed result.
package outcome;

public abstract class OutcomeChecks extends lang.Outcome {
}
