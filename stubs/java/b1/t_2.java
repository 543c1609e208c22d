// SKELETON
package b1;

public class t_2 {
}
