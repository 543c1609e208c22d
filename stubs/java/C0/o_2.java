// SKELETON
package C0;

public interface o_2 {
}
