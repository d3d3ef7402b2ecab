// Part of the VPN SDK stand-in (see HydraSdk): the builder of HydraSDKConfig; a() builds.
package com.anchorfree.hydrasdk;

public class ha {
    private boolean a;
    private boolean b;
    private boolean c;

    public ha a(boolean value) {
        this.a = value;
        return this;
    }

    public ha b(boolean value) {
        this.b = value;
        return this;
    }

    public ha c(boolean value) {
        this.c = value;
        return this;
    }

    public HydraSDKConfig a() {
        return new HydraSDKConfig(a, b, c);
    }
}
