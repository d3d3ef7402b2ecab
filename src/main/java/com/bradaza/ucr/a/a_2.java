package com.bradaza.ucr.a;

import java.util.List;

/**
 * A configuration response: the entries it carries, or null when it carries none.
 */
public class a_2 {
    /**
     * Stored as given: a null list stays null and d() returns that same null.
     */
    private final List<String> entries;

    public a_2(List<String> entries) {
        this.entries = entries;
    }

    public List<String> d() {
        return this.entries;
    }
}
