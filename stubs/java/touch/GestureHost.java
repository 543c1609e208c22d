// SKELETON
package touch;

public class GestureHost {
}
