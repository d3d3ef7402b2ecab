package com.bradaza.ucr.d;

/**
 * Told when a new configuration has been stored.
 */
public interface e_2 {
    /**
     * Called once for each stored configuration. An error does not call it, so three responses and
     * then an error give three calls.
     */
    void a();
}
