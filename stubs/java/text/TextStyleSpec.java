// Stand-in for androidx.compose.ui.text.TextStyle under the invented name text.TextStyleSpec: a type that k1.H_2
// implements.
package text;

public interface TextStyleSpec {
}
