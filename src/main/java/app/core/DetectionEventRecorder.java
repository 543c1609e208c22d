/*
 * Runnable that records one timestamp under a key in the aggregate the logger keeps for
 * AGGREGATED_ON_DEVICE_BARCODE_DETECTION in its j map. The aggregate is created on first use.
 * After recording, it asks the logger's d about the current elapsed realtime. If d agrees, it
 * stores that time in i and hands a D.h_2 built from the logger and the request to
 * o3.l_2.INSTANCE.
 */
package app.core;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public final class DetectionEventRecorder implements Runnable {

    public final g8 owner;

    public final c0_2 eventKey;

    public final long timestamp;

    public final r.c0_2 request;

    public DetectionEventRecorder(g8 logger, c0_2 key, long timestamp, r.c0_2 request) {
        M5 defaultEventType = M5.UNKNOWN_EVENT;
        this.owner = logger;
        this.eventKey = key;
        this.timestamp = timestamp;
        this.request = request;
    }

    @Override // java.lang.Runnable
    public final void run() {
        g8 logger = this.owner;
        HashMap aggregates = logger.j;
        M5 eventType = M5.AGGREGATED_ON_DEVICE_BARCODE_DETECTION;
        if (!aggregates.containsKey(eventType)) {
            aggregates.put(eventType, new q_2());
        }
        q_2 aggregate = (q_2) aggregates.get(eventType);
        Long value = this.timestamp;
        c0_2 key = this.eventKey;
        w multimap = aggregate.L;
        Collection collection = (Collection) multimap.get(key);
        // A key seen for the first time gets a new list of capacity 3 holding this timestamp.
        // Later timestamps for the same key are appended, so repeated values are all kept.
        if (collection == null) {
            ArrayList list = new ArrayList(3);
            if (!list.add(value)) {
                throw new AssertionError("New Collection violated the Collection spec");
            }
            multimap.put(key, list);
        } else {
            collection.add(value);
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The time stored in i and passed to d is the same value, and dispatch happens only when d
        // returns true.
        if (logger.d(eventType, elapsedRealtime)) {
            logger.i.put(eventType, elapsedRealtime);
            o3.l_2.INSTANCE.execute(new D.h_2(logger, this.request));
        }
    }
}
