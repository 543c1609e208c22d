// SKELETON
package c0;

public class A_2 {
}
