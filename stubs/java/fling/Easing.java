// SKELETON
package fling;

public interface Easing {
}
