// SKELETON
package fling;

public class Curve {
}
