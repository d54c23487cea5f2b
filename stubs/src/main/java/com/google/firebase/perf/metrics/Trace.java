// Stand-in for Firebase Performance's trace (com.google.firebase:firebase-perf): not served. It times the
// span from start to stop and logs it; a trace that is never stopped is not logged.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

public final class Trace {
    private final String name;
    private long startedAt = -1;
    private long durationMs = -1;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startedAt = SystemClock.elapsedRealtime();
    }

    /** Does nothing unless started. */
    public void stop() {
        if (startedAt < 0) return;
        durationMs = SystemClock.elapsedRealtime() - startedAt;
        Log.d("FirebasePerformance", "trace " + name + ": " + durationMs + " ms");
    }

    public String getName() {
        return name;
    }

    /** Milliseconds from start to stop, or -1 before stop. */
    public long getDurationMs() {
        return durationMs;
    }
}
