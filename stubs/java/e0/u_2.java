// SKELETON
package e0;

public class u_2 {
}
