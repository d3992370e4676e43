/*
 * Produces an XmlPullParser over a network security config that is built as a string, and
 * NucleiTrustKit passes it to TrustKit. The config pins the gRPC server host, with slashes
 * removed, and its subdomains. Its pin set comes from the partner's public keys when the provider
 * returns any, and otherwise from three built-in SHA-256 pins. Each getInstance call creates a
 * fresh parser over the same string.
 */
package com.ralnotec.sdk.trustkit;

import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.vitallibs.utils.BasicUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * creates network security config file in the custom way that has to be processed by trustkit
 */

public class SecurityConfigXmlParser {


    private static final String logTag = "SecurityConfigXmlParser";

    /**
     * Built once when the class loads, so the host and partner keys are read at that moment and
     * later changes are not picked up. NucleiApplication must already be available by then. For a
     * host "api.example.com/", the domain element holds "api.example.com".
     */
    private static final String configXml = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
            "<network-security-config>\n" +
            "    <domain-config\n" +
            "        cleartextTrafficPermitted=\"false\"\n" +
            "        enforcePinning=\"true\">\n" +
            "        <domain includeSubdomains=\"true\">" +
            NucleiApplication.getInstance().getGrpcServerHost().replace("/", "") +
            "</domain>\n" +
            "        <pin-set>\n" + buildPinSet() +
            "        </pin-set>\n" +
            "        <trustkit-config enforcePinning=\"true\"></trustkit-config>\n" +
            "    </domain-config>\n" +
            "\n" +
            "    <debug-overrides enforcePinning=\"true\">\n" +
            "        <trust-anchors>\n" +
            "            <certificates\n" +
            "                overridePins=\"false\"\n" +
            "                src=\"system\" />\n" +
            "        </trust-anchors>\n" +
            "    </debug-overrides>\n" +
            "\n" +
            "</network-security-config>";

    private static String buildPinSet() {
        // When BasicUtils reports the partner key list as null or empty, the three default pins
        // are used instead.
        if (BasicUtils.isNullOrEmpty(NucleiApplication.getInstance().getProviderComponent().getBaseAppProvider().getPartnerPublicKeys()))
        {
            Logger.log(logTag, "Partner public keys not set, using default Nuclei pins");
            return "            <pin digest=\"SHA-256\">vmMw7mo6T0r58ac4JeTPrHjHT3tnhVGAoSm1DDtW3fQ=</pin>\n" +
                    "            <pin digest=\"SHA-256\">8Rw90Ej3Ttt8RRkrg+WYDS9n7IS03bk5bjP/UXPtaY8=</pin>\n" +
                    "            <pin digest=\"SHA-256\">Ko8tivDrEjiY90yGasP6ZpBU4jwXvHqVvQI0GS3GNdA=</pin>\n";
        }
        StringBuilder builder = new StringBuilder();
        for (String pKey: NucleiApplication.getInstance().getProviderComponent().getBaseAppProvider().getPartnerPublicKeys())
        {
            // Each partner key becomes one SHA-256 pin element, and the key text is inserted
            // exactly as given.
            builder.append("<pin digest=\"SHA-256\">").append(pKey).append("</pin>\n");
        }
        return builder.toString();
    }

    private XmlPullParser parseXml(String content) {
        XmlPullParser parser = null;
        try {
            InputStream is = new ByteArrayInputStream(content.getBytes("UTF-8"));
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            parser = factory.newPullParser();
            parser.setInput(new InputStreamReader(is));
            return parser;
        } catch (UnsupportedEncodingException | XmlPullParserException e) {
            // On failure the exception is logged, and whatever parser exists so far is returned.
            // That is null if creating the factory or parser failed, or a parser with no input if
            // setInput failed.
            Logger.logException(getClass().getSimpleName(), e);
        }
        return parser;
    }

    public static XmlPullParser getInstance() {
        return new SecurityConfigXmlParser().parseXml(configXml);
    }
}
