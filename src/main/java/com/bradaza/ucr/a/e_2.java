package com.bradaza.ucr.a;

/**
 * Answers one configuration request: the configuration with its response, or the error.
 */
public interface e_2 {
    /**
     * The response's entries may be null; see a_2.d().
     */
    void a(String configuration, a_2 response);

    void a(Exception exc);
}
