// Stand-in for androidx.lifecycle.LifecycleOwner as the owner argument of
// OnBackPressedDispatcher.addCallback (c.o_2).
package c;

public interface o_2 extends androidx.lifecycle.LifecycleOwner {
}
