// SKELETON
package scroll;

public interface ScrollConsumer {
}
