/*
 * Builds the pinned-certificate list and the HTTP header map used for network requests. Pins come
 * from the provider's partner public keys when any are configured, and from three built-in hashes
 * otherwise. Headers combine fixed client fields, the partner key and auth token when set, and
 * device and locale values read at call time.
 */
package com.ralnotec.sdk.network;

import android.os.Build;
import android.text.TextUtils;

import com.ralnotec.network.model.CertificateModel;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.provider.SDKManager;
import com.ralnotec.sdk.user.UserManager;
import com.ralnotec.sdk.vitallibs.utils.AndroidUtilities;
import com.ralnotec.sdk.vitallibs.utils.BasicUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class RequestHeader {

    private static RequestHeader instance;

    public static List<CertificateModel> getCertificateList() {
        List<CertificateModel> certificateList = new ArrayList<>();

        // A null or empty key list falls back to the built-in pins, which all share one fixed host
        // pattern.
        if (BasicUtils.isNullOrEmpty(NucleiApplication.getInstance().getProviderComponent().getBaseAppProvider().getPartnerPublicKeys())) {
            addCertificate(certificateList, "production-az.backend.example", "sha256/vmMw7mo6T0r58ac4JeTPrHjHT3tnhVGAoSm1DDtW3fQ=");
            addCertificate(certificateList, "production-az.backend.example", "sha256/8Rw90Ej3Ttt8RRkrg+WYDS9n7IS03bk5bjP/UXPtaY8=");
            addCertificate(certificateList, "production-az.backend.example", "sha256/Ko8tivDrEjiY90yGasP6ZpBU4jwXvHqVvQI0GS3GNdA=");
        } else {
            for (String hash : NucleiApplication.getInstance().getProviderComponent().getBaseAppProvider().getPartnerPublicKeys()) {
                // Each partner key becomes one pin whose pattern is the gRPC host with every slash
                // removed, e.g. "host/" gives "host". The hash gains the "sha256/" prefix that the
                // built-in pins already carry.
                addCertificate(certificateList, NucleiApplication.getInstance().getGrpcServerHost().replace("/", ""), "sha256/" + hash);
            }
        }
        return certificateList;
    }

    private static void addCertificate(List<CertificateModel> certificateList, String baseUrl, String certificate) {
        CertificateModel certificateModel = new CertificateModel();
        certificateModel.pattern = baseUrl;
        certificateModel.certificateHash = certificate;
        certificateList.add(certificateModel);
    }

    /**
     * A new map is built on each call, so a changed token or partner key shows up in the next
     * request's headers.
     */
    public static HashMap<String, String> getHeaders() {

        HashMap<String, String> headers = new HashMap<>();

        headers.put("accept", "application/json");
        headers.put("Content-Type", "application/json");
        headers.put("device_type", String.valueOf(1));
        headers.put("app_version_code", "1");
        headers.put("app_version", "7.2.9");

        String partnerKey = SDKManager.getInstance().getPartnerKey();
        if (!TextUtils.isEmpty(partnerKey)) {
            headers.put("partner-key", partnerKey);
        }

        String authToken = UserManager.getInstance().getAuthToken();
        // Authorization is sent only when a token exists, as "Bearer " followed by the token.
        if (!authToken.isEmpty()) {
            headers.put("Authorization", "Bearer " + authToken);
        }

        headers.put("os_version", String.valueOf(Build.VERSION.SDK_INT));
        headers.put("mobile_version", AndroidUtilities.getDeviceName());
        headers.put("Accept-Language", Locale.getDefault().getLanguage());
        return headers;
    }

    /**
     * Synchronized lazy singleton; the instance holds no state, since every other member is
     * static.
     */
    public synchronized static RequestHeader getInstance() {
        if (instance == null) {
            instance = new RequestHeader();
        }
        return instance;
    }
}
