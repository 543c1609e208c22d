// Stand-in for com.google.android.gms.common.internal.TelemetryData (Play services; invented name reporting.TelemetryRequest); only passed along.
package reporting;

public class TelemetryRequest {
}
