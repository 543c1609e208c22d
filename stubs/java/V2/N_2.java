// Stand-in for firebase-encoders-proto's AtProtobuf value under the name V2.N_2: the S_2 property (tag) of a field.
package V2;

public final class N_2 {
    public final int tag;

    public N_2(int tag) {
        this.tag = tag;
    }
}
