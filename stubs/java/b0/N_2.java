// SKELETON
package b0;

public class N_2 {
}
