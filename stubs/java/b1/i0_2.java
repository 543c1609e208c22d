// SKELETON
package b1;

public class i0_2 {
}
