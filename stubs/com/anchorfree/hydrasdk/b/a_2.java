// Part of the VPN SDK stand-in (see HydraSdk): reads a session's server.
package com.anchorfree.hydrasdk.b;

import com.anchorfree.hydrasdk.api.data.ServerCredentials;

public final class a_2 {
    private a_2() {
    }

    /** The country code of the server that the credentials lead to. */
    public static String b(ServerCredentials credentials) {
        return credentials.getCountry();
    }
}
