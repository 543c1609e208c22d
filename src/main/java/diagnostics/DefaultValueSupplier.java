/*
 * Returns a value picked by the variant fixed at construction. Variants 0 to 2 read the clock, as
 * ISO offset text or epoch milliseconds. Variant 3 returns Unit.INSTANCE. Every other variant
 * wraps a seed value (false, null, empty text, a prompt string, zero or InfoSection.About) in a
 * state holder from ComposeUtils.stateOf with the structural policy. c() and get() return the same
 * thing, so one instance serves callers of either interface.
 */
package diagnostics;

import app.jobs.InfoSection;

import lang.Unit;

import functions.Callback;

import compose.ComposeUtils;
import compose.SnapshotPolicy;

import java.time.OffsetDateTime;

public final class DefaultValueSupplier implements Callback, j4.a_2 {
  /**
   * Only 0 to 12 have their own branch; any other value, negatives included, takes the default
   * branch and yields state holding InfoSection.About.
   */
  public final int variant;

  public DefaultValueSupplier(int variant) {
    this.variant = variant;
  }

  // Callers also hold it as a j4.a_2 (Function0) and call c().
  @Override
  public final Object c() {
    return get();
  }

  @Override
  public final Object get() {
    // Nothing is cached in this object, so every call reads the clock again or calls stateOf again
    // rather than handing back an earlier holder.
    switch (this.variant) {
      case 0:
        // The text keeps the local zone offset; DiagnosticsReporter's session constructor uses
        // variant 0 as its "ts" source.
        return OffsetDateTime.now().toString();
      case 1:
        // Boxed as Long because get() returns Object; DiagnosticsReporter's queue methods cast the
        // result to Number and call longValue().
        return Long.valueOf(System.currentTimeMillis());
      case 2:
        return Long.valueOf(System.currentTimeMillis());
      case 3:
        return Unit.INSTANCE;
      case 4:
        Boolean bool = Boolean.FALSE;
        SnapshotPolicy policy = SnapshotPolicy.Structural;
        return ComposeUtils.stateOf(bool, policy);
      case 5:
        SnapshotPolicy policy2 = SnapshotPolicy.Structural;
        return ComposeUtils.stateOf(null, policy2);
      case 6:
        SnapshotPolicy policy3 = SnapshotPolicy.Structural;
        return ComposeUtils.stateOf(null, policy3);
      case 7:
        Boolean bool2 = Boolean.FALSE;
        SnapshotPolicy policy4 = SnapshotPolicy.Structural;
        return ComposeUtils.stateOf(bool2, policy4);
      case 8:
        Boolean bool3 = Boolean.FALSE;
        SnapshotPolicy policy5 = SnapshotPolicy.Structural;
        return ComposeUtils.stateOf(bool3, policy5);
      case 9:
        SnapshotPolicy policy6 = SnapshotPolicy.Structural;
        return ComposeUtils.stateOf("", policy6);
      case 10:
        SnapshotPolicy policy7 = SnapshotPolicy.Structural;
        return ComposeUtils.stateOf("请粘贴电脑 Receiver 页面左侧的上传链接。", policy7);
      case 11:
        Integer zero = 0;
        SnapshotPolicy policy8 = SnapshotPolicy.Structural;
        return ComposeUtils.stateOf(zero, policy8);
      case 12:
        SnapshotPolicy policy9 = SnapshotPolicy.Structural;
        return ComposeUtils.stateOf(null, policy9);
      default:
        InfoSection section = InfoSection.About;
        SnapshotPolicy policy10 = SnapshotPolicy.Structural;
        return ComposeUtils.stateOf(section, policy10);
    }
  }
}
