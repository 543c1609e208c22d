// Stand-in for ML Kit's logged bounding-box message under the name app.core.BoundingBox (its encoder reads no member).
package app.core;

public final class BoundingBox {
}
