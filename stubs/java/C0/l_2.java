// SKELETON
package C0;

public class l_2 {
}
