// SKELETON
package b0;

public class S_2 {
}
