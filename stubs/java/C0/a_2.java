// SKELETON
package C0;

public class a_2 {
}
