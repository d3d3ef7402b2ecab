package com.bradaza.ucr.d;

class b_2 implements com.bradaza.ucr.a.e_2 {
    final c_2 a;

    b_2(c_2 owner) {
        this.a = owner;
    }

    @Override
    public void a(String str, com.bradaza.ucr.a.a_2 response) {
        // The success path logs, merges and stores before notifying the listener, so the listener
        // sees the updated state.
        this.a.b.b("configurationObtained");
        if (response.d() != null) {
            // A null list is skipped. Entries are appended, not replaced, so repeated calls can
            // add duplicates.
            this.a.d.addAll(response.d());
        }
        this.a.a(str);
        e_2 listener = this.a.a;
        if (listener != null) {
            listener.a();
        }
    }

    @Override
    public void a(Exception exc) {
        this.a.b.a("configurationError", exc);
        // Failure passes null to the same a(String) used on success, then clears e_4.
        this.a.a((String) null);
        this.a.e_4 = null;
    }
}
