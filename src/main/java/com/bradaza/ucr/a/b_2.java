package com.bradaza.ucr.a;

/**
 * Where a configuration comes from: it answers each request through the callback it is handed.
 */
public interface b_2 {
    /**
     * An implementation may answer inside this call, before it returns, as the tests' sources do.
     */
    void a(e_2 callback);
}
