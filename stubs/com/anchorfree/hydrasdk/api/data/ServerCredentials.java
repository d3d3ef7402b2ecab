// Part of the VPN SDK stand-in (see HydraSdk): what a VPN start needs to reach one server.
package com.anchorfree.hydrasdk.api.data;

public class ServerCredentials {
    private final String country;

    public ServerCredentials(String country) {
        this.country = country;
    }

    /** The code of the server's country. */
    public String getCountry() {
        return country;
    }
}
