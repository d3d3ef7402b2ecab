/*
 * Callback for a configuration request made by its owner. On success it adds any returned entries
 * and stores the configuration, then calls the owner's listener if one is set; on failure it logs
 * the exception.
 */
package com.bradaza.ucr.d;

class b_2 implements com.bradaza.ucr.a.e_2 {
    final c_2 client;

    b_2(c_2 owner) {
        this.client = owner;
    }

    @Override
    public void a(String configuration, com.bradaza.ucr.a.a_2 response) {
        this.client.log.info("configurationObtained");
        if (response.d() != null) {
            this.client.entries.addAll(response.d());
        }
        this.client.setConfiguration(configuration);
        // The listener is read into a local once, so the null check and the call use the same
        // reference.
        e_2 listener = this.client.listener;
        if (listener != null) {
            listener.a();
        }
    }

    @Override
    public void a(Exception exc) {
        this.client.log.error("configurationError", exc);
        // Failure passes null to the same setConfiguration as success, then clears the request.
        this.client.setConfiguration(null);
        this.client.request = null;
    }
}
