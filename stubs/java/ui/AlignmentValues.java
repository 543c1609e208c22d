// SKELETON
package ui;

public class AlignmentValues {
}
