/*
 * Calls hideProgress on either outcome: a User result does nothing more, while a HydraException is
 * then passed to the activity's handleError.
 */
package com.selrolin.FreeVPN.vpn.free.proxy.unblock.activity;

import com.anchorfree.hydrasdk.api.response.User;
import com.anchorfree.hydrasdk.exceptions.HydraException;

class UserLoginCallback implements com.anchorfree.hydrasdk.a.c_2<User> {
    final MainActivity activity;

    UserLoginCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(User user) {
        this.activity.hideProgress();
    }

    @Override
    public void a(HydraException hydraException) {
        this.activity.hideProgress();
        this.activity.handleError(hydraException);
    }
}
