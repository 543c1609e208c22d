// SKELETON
package b0;

public class u_2 {
}
