/*
 * Resolves a global index through the group table to an interval, then reads the key or item at
 * the index local to that interval; getKey falls back to f_2(n) when no key exists.
 */
package app.core;

import A0.E_2;
import e0.f_2;
import e0.h_2;
import j4.c_2;

public abstract class IndexedItemSource {
    public abstract E_2 getGroupTable();

    public Object getKey(int n) {
        h_2 interval = getGroupTable().f(n);
        // For n 13 in an interval whose a is 10, local is 3.
        int local = n - interval.a;
        c_2 keyFunction = interval.c.getKey();
        if (keyFunction != null) {
            Object key = keyFunction.k(local);
            if (key != null) return key;
        }
        return new f_2(n);
    }

    public Object getItem(int n) {
        h_2 interval = getGroupTable().f(n);
        int local = n - interval.a;
        return interval.c.getType().k(local);
    }
}
