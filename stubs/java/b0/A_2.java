// SKELETON
package b0;

public class A_2 {
}
