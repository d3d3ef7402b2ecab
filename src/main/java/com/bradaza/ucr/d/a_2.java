/*
 * Each message goes to android.util.Log under the single tag given at construction, as an info
 * line or as an error with its exception.
 */
package com.bradaza.ucr.d;

import android.util.Log;

/**
 * Writes the configuration client's messages to android.util.Log.
 */
class a_2 {
    private final String tag;

    a_2(String tag) {
        this.tag = tag;
    }

    void info(String message) {
        Log.i(this.tag, message);
    }

    void error(String message, Exception exc) {
        Log.e(this.tag, message, exc);
    }
}
