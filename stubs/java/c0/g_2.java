// SKELETON
package c0;

public class g_2 {
}
