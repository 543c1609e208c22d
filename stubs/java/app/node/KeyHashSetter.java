// SKELETON
package app.node;

public interface KeyHashSetter {
}
