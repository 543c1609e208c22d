package app.jobs;

import app.util.MathUtils;
import functions.Callback;

public final class ProgressFraction implements Callback {
  public final int progressValue;

  public ProgressFraction(int progressValue) {
    this.progressValue = progressValue;
  }

  // Converts a percentage into a fraction between 0 and 1.
  @Override
  public final Object invoke() {
    // The float divisor avoids integer division: 42 gives 0.42, 150 clamps to 1.0 and -5 to 0.0.
    return MathUtils.clamp(progressValue, 0, 100) / 100.0F;
  }
}
