// Stand-in for the VPN SDK (its sign-in service, VPN tunnel device and server list), which no
// registry here serves. It keeps a session's real state (the client it was set up with, signed in
// or not, the VPN state and the connected server) and answers each call at once through its
// callback, with no network. It fails where the real one would: any call before setup, a sign-in
// whose host is no http(s) address, the server list before sign-in, credentials for a country it
// has no server in, a VPN start before sign-in or without credentials, and session info while not
// connected.
package com.anchorfree.hydrasdk;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.anchorfree.hydrasdk.a.c_2;
import com.anchorfree.hydrasdk.a.e_2;
import com.anchorfree.hydrasdk.api.ClientInfo;
import com.anchorfree.hydrasdk.api.data.Country;
import com.anchorfree.hydrasdk.api.data.ServerCredentials;
import com.anchorfree.hydrasdk.api.response.User;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.anchorfree.hydrasdk.vpnservice.Ra;
import com.anchorfree.hydrasdk.vpnservice.connectivity.NotificationConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class HydraSdk {
    private static final String TAG = "HydraSdk";
    /** Codes of the countries this stand-in has servers in; the first is the optimal one. */
    private static final List<String> SERVERS = Arrays.asList("us", "ca", "gb", "nl", "fr", "es",
            "it", "ie", "dk", "no", "se", "cz", "ua", "ru", "tr", "in", "jp", "sg", "au", "br", "mx");

    private static int logLevel = Log.INFO;
    private static ClientInfo clientInfo;
    private static boolean loggedIn;
    private static Ra state = Ra.IDLE;
    private static ServerCredentials credentials;
    private static ServerCredentials session;

    private HydraSdk() {
    }

    /** Sets the lowest android.util.Log priority that the SDK logs at. */
    public static void a(int level) {
        logLevel = level;
    }

    /** Sets the SDK up for a client; a new setup starts a new session, signed out and idle. */
    public static void a(Context context, ClientInfo info, NotificationConfig notification, HydraSDKConfig sdkConfig) {
        clientInfo = info;
        loggedIn = false;
        state = Ra.IDLE;
        credentials = null;
        session = null;
        log("initialised for " + info.getBaseUrl());
    }

    public static boolean isLoggedIn() {
        return loggedIn;
    }

    public static void login(c_2<User> callback) {
        if (fails(callback)) {
            return;
        }
        String scheme = Uri.parse(clientInfo.getBaseUrl()).getScheme();
        if (!"https".equals(scheme) && !"http".equals(scheme)) {
            callback.a(new HydraException("Cannot reach " + clientInfo.getBaseUrl()));
            return;
        }
        loggedIn = true;
        log("logged in");
        callback.a(new User());
    }

    /** The countries that have servers. */
    public static void a(c_2<List<Country>> callback) {
        if (fails(callback) || notLoggedIn(callback)) {
            return;
        }
        List<Country> countries = new ArrayList<>();
        for (String code : SERVERS) {
            countries.add(new Country(code));
        }
        callback.a(countries);
    }

    public static void getVpnState(c_2<Ra> callback) {
        if (!fails(callback)) {
            callback.a(state);
        }
    }

    /** Credentials for a server in the country; an empty code means the optimal server. */
    public static void fetchCredentials(String country, c_2<ServerCredentials> callback) {
        if (fails(callback)) {
            return;
        }
        String code = country.isEmpty() ? SERVERS.get(0) : country;
        if (!SERVERS.contains(code)) {
            callback.a(new HydraException("No server in " + country));
            return;
        }
        credentials = new ServerCredentials(code);
        callback.a(credentials);
    }

    /** Starts the VPN with the credentials fetched last. */
    public static void startVPN(e_2 callback) {
        if (!loggedIn || credentials == null) {
            callback.a(new HydraException(loggedIn ? "No server credentials" : "Not logged in"));
            return;
        }
        session = credentials;
        // This stub jumps straight to CONNECTED with no tunnel; a real Android VPN first needs the
        // user's consent through VpnService.prepare.
        state = Ra.CONNECTED;
        log("connected to " + session.getCountry());
        callback.i();
    }

    public static void stopVPN() {
        session = null;
        state = Ra.IDLE;
        log("disconnected");
    }

    public static void getSessionInfo(c_2<Ia> callback) {
        if (fails(callback)) {
            return;
        }
        if (state != Ra.CONNECTED) {
            callback.a(new HydraException("Not connected"));
            return;
        }
        callback.a(new Ia(session));
    }

    private static boolean fails(c_2<?> callback) {
        if (clientInfo == null) {
            callback.a(new HydraException("SDK not initialised"));
            return true;
        }
        return false;
    }

    private static boolean notLoggedIn(c_2<?> callback) {
        if (!loggedIn) {
            callback.a(new HydraException("Not logged in"));
            return true;
        }
        return false;
    }

    private static void log(String message) {
        if (logLevel <= Log.INFO) {
            Log.i(TAG, message);
        }
    }
}
