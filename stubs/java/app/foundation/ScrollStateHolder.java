// SKELETON
package app.foundation;

public interface ScrollStateHolder {
}
