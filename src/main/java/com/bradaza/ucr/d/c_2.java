package com.bradaza.ucr.d;

import java.util.ArrayList;
import java.util.List;

/**
 * Requests the remote configuration from a source, keeps the last one with the entries collected
 * so far, and tells the listener of each new one.
 */
public class c_2 {
    final e_2 listener;
    final a_2 log = new a_2("RemoteConfig");
    String configuration;
    /**
     * Each response's entries are appended in order; an error leaves the earlier ones in place.
     */
    final List<String> entries = new ArrayList<>();
    com.bradaza.ucr.a.e_2 request;

    public c_2(e_2 listener) {
        this.listener = listener;
    }

    /**
     * Starts a request; it stays pending in request until it fails.
     */
    public void a(com.bradaza.ucr.a.b_2 source) {
        // Replaced on every call. A source may answer before source.a returns, so the request must
        // be stored first.
        this.request = new b_2(this);
        source.a(this.request);
    }

    void setConfiguration(String configuration) {
        this.configuration = configuration;
    }
}
