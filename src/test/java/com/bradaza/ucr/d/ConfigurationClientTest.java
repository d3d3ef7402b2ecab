/*
 * Each source used here answers synchronously inside a(), so each request is complete before the
 * next line runs. Listener calls are counted through the lambda passed to the client.
 */
package com.bradaza.ucr.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.bradaza.ucr.a.a_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConfigurationClientTest {
    private int notified;
    /**
     * JUnit builds a new instance for each test, so the counter starts at zero and the client
     * starts empty.
     */
    private final c_2 client = new c_2(() -> notified++);

    @Test
    public void obtainedConfigurationIsStoredItsEntriesAppendedAndTheListenerTold() {
        client.a(callback -> callback.a("first", new a_2(Arrays.asList("us", "gb"))));
        client.a(callback -> callback.a("second", new a_2(List.of("de"))));
        // A null entry list still stores the configuration and notifies the listener, but it
        // appends nothing, so the expected list stops at "de".
        client.a(callback -> callback.a("third", new a_2(null)));
        assertEquals(List.of("us", "gb", "de"), client.entries);
        assertEquals("third", client.configuration);
        assertEquals(3, notified);
        assertNotNull(client.request);
    }

    @Test
    public void errorStoresNoConfigurationAndEndsTheRequestUntold() {
        client.a(callback -> callback.a("first", new a_2(List.of("us"))));
        client.a(callback -> callback.a(new IOException("offline")));
        assertNull(client.configuration);
        assertNull(client.request);
        assertEquals(List.of("us"), client.entries);
        // Only the first, successful answer notified, so the count stays at one.
        assertEquals(1, notified);
        // The index is 1 because one log line under this tag comes before the error's line.
        assertEquals("configurationError", ShadowLog.getLogsForTag("RemoteConfig").get(1).msg);
    }
}
