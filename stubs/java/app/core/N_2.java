// Stand-in for firebase-encoders-proto's AtProtobuf value under the name app.core.N_2: the S_2 property (tag) of a field.
package app.core;

public final class N_2 {
    public final int tag;

    public N_2(int tag) {
        this.tag = tag;
    }
}
