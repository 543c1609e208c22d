// Stand-in for androidx.compose.material3.SurfaceKt under the app.geometry name w1_2: same as n0.w1_2.
package app.geometry;

public class w1_2 extends n0.w1_2 {
}
