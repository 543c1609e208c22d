// SKELETON
package b0;

public class a0_2 {
}
