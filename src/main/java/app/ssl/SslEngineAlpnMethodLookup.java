/*
 * Looks up the public SSLEngine.getApplicationProtocol method by reflection as a
 * PrivilegedExceptionAction, ready for AccessController.doPrivileged.
 */
package app.ssl;

import java.security.PrivilegedExceptionAction;

import javax.net.ssl.SSLEngine;

public final class SslEngineAlpnMethodLookup
        implements PrivilegedExceptionAction
{

    @Override
    public final Object run()
            throws Exception
    {
        // getMethod throws NoSuchMethodException if the runtime lacks it, and run() lets that
        // propagate.
        return SSLEngine.class.getMethod("getApplicationProtocol");
    }
}
