// SKELETON
package app.flow;

public class Alignments {
}
