// Stand-in for firebase-perf (com.google.firebase.perf.network), whose only served version does
// not fit this build: hands the connection back as it is, without timing it.
package com.google.firebase.perf.network;

import java.net.URLConnection;

public class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(URLConnection connection) {
        return connection;
    }
}
