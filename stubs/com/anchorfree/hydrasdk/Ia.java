// Part of the VPN SDK stand-in (see HydraSdk): the running VPN session.
package com.anchorfree.hydrasdk;

import com.anchorfree.hydrasdk.api.data.ServerCredentials;

public class Ia {
    private final ServerCredentials credentials;

    Ia(ServerCredentials credentials) {
        this.credentials = credentials;
    }

    /** The credentials the session was started with. */
    public ServerCredentials b() {
        return credentials;
    }
}
