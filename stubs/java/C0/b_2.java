// SKELETON
package C0;

public class b_2 {
}
