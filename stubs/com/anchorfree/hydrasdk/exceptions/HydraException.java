// Part of the VPN SDK stand-in (see HydraSdk): the error its callbacks receive.
package com.anchorfree.hydrasdk.exceptions;

public class HydraException extends Exception {
    public HydraException(String message) {
        super(message);
    }
}
