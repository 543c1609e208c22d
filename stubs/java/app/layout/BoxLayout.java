// SKELETON
package app.layout;

public interface BoxLayout {
}
