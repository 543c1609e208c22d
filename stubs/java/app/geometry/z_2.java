// Stand-in for androidx.compose.material3.ColorSchemeKt under the app.geometry name z_2: same as n0.z_2.
package app.geometry;

public class z_2 extends n0.z_2 {
}
