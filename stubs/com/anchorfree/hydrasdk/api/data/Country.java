// Part of the VPN SDK stand-in (see HydraSdk): a country that has servers.
package com.anchorfree.hydrasdk.api.data;

public class Country {
    private String country;

    public Country() {
    }

    public Country(String country) {
        this.country = country;
    }

    /** The lower-case two-letter code, or null for a Country made empty. */
    public String getCountry() {
        return country;
    }
}
