// Stand-in for androidx.compose.material3.ProgressIndicatorKt under the app.geometry name d1: same as n0.d1.
package app.geometry;

public class d1 extends n0.d1 {
}
