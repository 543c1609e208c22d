// SKELETON
package app.foundation;

public class ScrollStateFactory {
}
