// SKELETON
package A;

public class HashCombiner {
}
