// Part of the VPN SDK stand-in (see HydraSdk): the callback of a call that answers done or an error.
package com.anchorfree.hydrasdk.a;

import com.anchorfree.hydrasdk.exceptions.HydraException;

public interface e_2 {
    void i();

    void a(HydraException e);
}
