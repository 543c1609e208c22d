// Stand-in for androidx.compose.runtime.ParcelableSnapshotMutableIntState (q0.Y_2): g() is getIntValue().
package q0;

public class Y_2 extends b0_2 {
    public Y_2(int value) {
        super(value, O_2.O);
    }

    public int g() {
        return (Integer) getValue();
    }
}
