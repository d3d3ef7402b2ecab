// Part of the VPN SDK stand-in (see HydraSdk): the VPN tunnel's state.
package com.anchorfree.hydrasdk.vpnservice;

public enum Ra {
    IDLE,
    CONNECTING_PERMISSIONS,
    CONNECTING_CREDENTIALS,
    CONNECTING_VPN,
    CONNECTED,
    PAUSED
}
