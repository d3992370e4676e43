/*
 * Looks up the public SSLSocket.getApplicationProtocol method by reflection as a
 * PrivilegedExceptionAction, ready for AccessController.doPrivileged.
 */
package app.ssl;

import java.security.PrivilegedExceptionAction;

import javax.net.ssl.SSLSocket;

public final class SslSocketAlpnMethodLookup
        implements PrivilegedExceptionAction
{

    @Override
    public final Object run()
            throws Exception
    {
        // A runtime without this method makes getMethod throw NoSuchMethodException from run().
        return SSLSocket.class.getMethod("getApplicationProtocol");
    }
}
