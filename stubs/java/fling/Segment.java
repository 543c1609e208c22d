// SKELETON
package fling;

public class Segment {
}
