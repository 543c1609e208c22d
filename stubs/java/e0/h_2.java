// SKELETON
package e0;

public class h_2 {
}
