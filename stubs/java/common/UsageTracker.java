// Stand-in for a library usage counter (invented name common.UsageTracker); only constructed.
package common;

public final class UsageTracker {
}
