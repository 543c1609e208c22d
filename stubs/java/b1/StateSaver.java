// Stand-in for androidx.compose.runtime.saveable.Saver under the alias name b1.StateSaver (see b1.W_2).
package b1;

public interface StateSaver {
}
