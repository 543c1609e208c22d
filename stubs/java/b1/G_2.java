// SKELETON
package b1;

public class G_2 {
}
