// Stand-in for kotlin.io.LinesSequence (invented name W3.LineSequence): alias of W3.l_2.
package W3;

public class LineSequence extends l_2 {
    public LineSequence(int kind, Object source) {
        super(kind, source);
    }
}
