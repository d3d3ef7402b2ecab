// Part of the VPN SDK stand-in (see HydraSdk): the callback for one result or its error.
package com.anchorfree.hydrasdk.a;

import com.anchorfree.hydrasdk.exceptions.HydraException;

public interface c_2<T> {
    void a(T result);

    void a(HydraException e);
}
