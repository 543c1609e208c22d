// Stand-in for androidx.lifecycle.LifecycleOwner (obfuscated name androidx.lifecycle.v_2): the real interface
// of lifecycle-common, also an owner argument of OnBackPressedDispatcher.addCallback (c.o_2).
package androidx.lifecycle;

public interface v_2 extends c.o_2 {
}
