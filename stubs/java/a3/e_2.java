// Stand-in for com.google.android.gms.tasks.OnSuccessListener (obfuscated a3.e_2): k is onSuccess.
package a3;

public interface e_2 {
    void k(Object result);
}
