// SKELETON
package g0;

public class b_2 {
}
