// SKELETON
package fling;

public class Easings {
}
