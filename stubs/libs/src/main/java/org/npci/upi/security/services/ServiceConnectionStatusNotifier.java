// Stand-in for the NPCI UPI common library (org.npci.upi.security), which is not served: only
// the members the app calls. See CLServices.
package org.npci.upi.security.services;

/** Told when the library's service is bound and unbound. */
public interface ServiceConnectionStatusNotifier {
    void serviceConnected(CLServices services);

    void serviceDisconnected();
}
