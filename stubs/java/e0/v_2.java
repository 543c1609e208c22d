// SKELETON
package e0;

public class v_2 {
}
