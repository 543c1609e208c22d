// SKELETON
package h0;

public class H_2 {
}
