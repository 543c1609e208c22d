// SKELETON
package d0;

public class j_2 {
}
