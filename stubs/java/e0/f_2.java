// SKELETON
package e0;

public class f_2 {
}
