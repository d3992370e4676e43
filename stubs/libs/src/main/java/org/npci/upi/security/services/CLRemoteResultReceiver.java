// Stand-in for the NPCI UPI common library (org.npci.upi.security), which is not served: only
// the members the app calls. See CLServices.
package org.npci.upi.security.services;

import android.os.Bundle;
import android.os.ResultReceiver;

/** Carries the result of a credential capture back to the app's ResultReceiver. */
public class CLRemoteResultReceiver {
    private final ResultReceiver receiver;

    public CLRemoteResultReceiver(ResultReceiver receiver) {
        this.receiver = receiver;
    }

    public void send(int resultCode, Bundle data) {
        receiver.send(resultCode, data);
    }
}
