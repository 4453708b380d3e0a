// Stand-in for the Firebase Performance SDK's trace (see FirebasePerformance): it is started and
// stopped, and sent nowhere.
package com.google.firebase.perf.metrics;

public class Trace {
    private final String name;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
    }

    public void stop() {
    }
}
