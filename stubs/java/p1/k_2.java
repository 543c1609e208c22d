// Stand-in for androidx.compose.ui.text.font.FontWeight (p1.k_2): a weight from 1 to 1000; L Medium,
// O Bold, P SemiBold. The readable alias types are interfaces it implements.
package p1;

public final class k_2 implements app.text.FontWeight, font.FontWeightValue, font.TextWeight, font.Weight {
    public static final k_2 L = new k_2(500), O = new k_2(700), P = new k_2(600), NORMAL = new k_2(400);

    public final int weight;

    public k_2(int weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        return "FontWeight(" + weight + ")";
    }
}
