// Stand-in for firebase-perf's FirebasePerfUrlConnection (com.google.firebase.perf.network), whose
// dependencies do not resolve here: no monitoring, the connection is handed back as it is.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
