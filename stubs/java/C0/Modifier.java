// Stand-in for androidx.compose.ui.Modifier under the alias name C0.Modifier (an interface extending C0.o_2; C0.Chain implements it).
package C0;

public interface Modifier extends C0.o_2 {
}
