// SKELETON
package app.gestures;

public class ScrollAxis {
}
