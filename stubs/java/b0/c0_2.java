// SKELETON
package b0;

public class c0_2 {
}
