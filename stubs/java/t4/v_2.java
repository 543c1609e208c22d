// Stand-in for kotlinx.coroutines.CoroutineScope (obfuscated name t4.v_2): the real interface; y4.d_2 implements it.
package t4;

public interface v_2 extends kotlinx.coroutines.CoroutineScope {
}
