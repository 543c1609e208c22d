// SKELETON
package app.gestures;

public class FlingHandler {
}
