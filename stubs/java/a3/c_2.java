// Stand-in for com.google.android.gms.tasks.OnCompleteListener (obfuscated a3.c_2): f is onComplete.
package a3;

public interface c_2 {
    void f(j_2 task);
}
