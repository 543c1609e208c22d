// SKELETON
package b0;

public class U_2 {
}
