// SKELETON
package b0;

public class v_2 {
}
