// SKELETON
package app.flow;

public interface HorizontalAlignment {
}
