// Part of the VPN SDK stand-in (see HydraSdk): the SDK's three switches, set through ha.
package com.anchorfree.hydrasdk;

public class HydraSDKConfig {
    final boolean a;
    final boolean b;
    final boolean c;

    HydraSDKConfig(boolean a, boolean b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public static ha newBuilder() {
        return new ha();
    }
}
