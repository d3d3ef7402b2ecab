// Part of the VPN SDK stand-in (see HydraSdk): the client that the SDK signs in as.
package com.anchorfree.hydrasdk.api;

public class ClientInfo {
    private final String baseUrl;
    private final String carrierId;

    private ClientInfo(String baseUrl, String carrierId) {
        this.baseUrl = baseUrl;
        this.carrierId = carrierId;
    }

    public static a_2 newBuilder() {
        return new a_2();
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /** Builder: a(host), b(carrierId), then a() builds. */
    public static final class a_2 {
        private String baseUrl;
        private String carrierId;

        public a_2 a(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public a_2 b(String carrierId) {
            this.carrierId = carrierId;
            return this;
        }

        public ClientInfo a() {
            return new ClientInfo(baseUrl, carrierId);
        }
    }
}
