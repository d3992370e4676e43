/*
 * Looks up SSLParameters.setApplicationProtocols, which takes a String array, by reflection as a
 * PrivilegedExceptionAction for AccessController.doPrivileged.
 */
package app.ssl;

import java.security.PrivilegedExceptionAction;

import javax.net.ssl.SSLParameters;

public final class SslParametersAlpnMethodLookup
        implements PrivilegedExceptionAction
{

    @Override
    public final Object run()
            throws Exception
    {
        // The parameter type must be given exactly, or getMethod throws NoSuchMethodException.
        return SSLParameters.class.getMethod("setApplicationProtocols", String[].class);
    }
}
