package com.bradaza.ucr.d;

import java.util.ArrayList;
import java.util.List;

/**
 * Requests the remote configuration from a source, keeps the last one with the entries collected
 * so far, and tells the listener of each new one.
 */
public class c_2 {
    final e_2 a;
    final a_2 b = new a_2("RemoteConfig");
    String c;
    final List<String> d = new ArrayList<>();
    com.bradaza.ucr.a.e_2 e_4;

    public c_2(e_2 listener) {
        this.a = listener;
    }

    /**
     * Starts a request; it stays pending in e_4 until it fails.
     */
    public void a(com.bradaza.ucr.a.b_2 source) {
        this.e_4 = new b_2(this);
        source.a(this.e_4);
    }

    void a(String configuration) {
        this.c = configuration;
    }
}
