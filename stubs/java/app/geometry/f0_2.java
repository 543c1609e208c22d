// Stand-in for the Material3 composables merged as f0_2, under the app.geometry name: same as n0.f0_2.
package app.geometry;

public class f0_2 extends n0.f0_2 {
}
