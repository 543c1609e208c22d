// SKELETON
package h0;

public class HashBuilder {
}
