// SKELETON
package d0;

public class h_2 {
}
