// SKELETON
package b0;

public class T_2 {
}
