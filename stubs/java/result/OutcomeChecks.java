// Stand-in for kotlin.Result's helpers (invented alias result.OutcomeChecks): exceptionOrNull of an unboxed result.
package result;

public abstract class OutcomeChecks extends lang.Outcome {
}
