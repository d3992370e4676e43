/*
 * Builds a TrustKit instance whose pinning policy comes from the XML generated in memory by
 * SecurityConfigXmlParser, not from a resource file. initialize loads that configuration, stores
 * the new instance in TrustKit's static trustKitInstance and returns it. It may run only once per
 * process.
 */
package com.ralnotec.sdk.trustkit;

import android.content.Context;

import androidx.annotation.NonNull;

import com.datatheorem.android.trustkit.TrustKit;
import com.datatheorem.android.trustkit.config.ConfigurationException;
import com.datatheorem.android.trustkit.config.TrustKitConfiguration;

import java.io.IOException;
import java.security.cert.CertificateException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Initialize trust kit from nuclei custom xml parser
 */

public class NucleiTrustKit extends TrustKit {

    public NucleiTrustKit(@NonNull Context context, @NonNull TrustKitConfiguration config) {
        super(context, config);
    }

    private static TrustKitConfiguration loadConfiguration(Context context) {

        try {
            XmlPullParser xml = SecurityConfigXmlParser.getInstance();
            return TrustKitConfiguration.fromXmlPolicy(context, xml);
        } catch (XmlPullParserException | IOException e) {

            // Parse and read failures are both reported as ConfigurationException, so callers of
            // initialize see one exception type for any unusable policy.
            throw new ConfigurationException("Could not parse network security policy file");
        } catch (CertificateException e) {

            throw new ConfigurationException("Could not find the debug certificate in the network security police file");
        }
    }

    public static TrustKit initialize(Context context) {
        // A second call throws instead of replacing the existing instance, so initialization must
        // happen exactly once.
        if (trustKitInstance != null)
            throw new IllegalStateException("TrustKit has already been initialized");
        TrustKitConfiguration config = loadConfiguration(context);
        trustKitInstance = new NucleiTrustKit(context, config);
        return trustKitInstance;
    }

}
