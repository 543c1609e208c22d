// Stand-in for androidx.lifecycle.MutableLiveData (obfuscated name androidx.lifecycle.C_2; lifecycle-livedata is not served): keeps its forever-observers.
package androidx.lifecycle;

import java.util.ArrayList;

public class C_2 {
    public final ArrayList<Object> observers = new ArrayList<>();

    public void observeForever(Object observer) {
        this.observers.add(observer);
    }

    public void removeObserver(Object observer) {
        this.observers.remove(observer);
    }
}
