/*
 * Eight anchor points around a box, listed clockwise starting from the top-left corner.
 */
package app.jobs;

public enum AnchorPosition {
    TopLeft,
    Top,
    TopRight,
    Right,
    BottomRight,
    Bottom,
    BottomLeft,
    Left
}
