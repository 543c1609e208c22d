// Stand-in for androidx.compose.ui.text's font loader input (obfuscated w1.b_2).
package w1;

public class b_2 {
}
