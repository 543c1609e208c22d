// SKELETON
package b0;

public class M_2 {
}
