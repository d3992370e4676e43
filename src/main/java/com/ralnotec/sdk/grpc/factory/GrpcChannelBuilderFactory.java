/*
 * Builds gRPC channel builders over OkHttp for one target. The type argument picks a plain OkHttp
 * builder (2) or an Android wrapper around one (1), and any other value throws. Both paths go
 * through buildOkHttpChannel, which sets the address, installs one aggregate interceptor and then
 * applies security by mode. Mode 1 pins TLS through TrustKit for the target host. Mode 0 switches
 * to plaintext only when the app has a partner base URL and reports test-internal, and other cases
 * keep the builder's default. Each call returns a fresh builder, and the factory keeps only its
 * fixed settings.
 */
package com.ralnotec.sdk.grpc.factory;

import android.content.Context;

import com.datatheorem.android.trustkit.TrustKit;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.grpc.GrpcLogger;
import com.ralnotec.sdk.grpc.exception.GrpcChannelException;
import com.ralnotec.sdk.grpc.interceptor.AggregateClientInterceptor;
import com.ralnotec.sdk.grpc.interceptor.ClientLoggingInterceptor;
import com.ralnotec.sdk.grpc.interceptor.DeadlineInterceptor;
import com.ralnotec.sdk.grpc.interceptor.DefaultAuthLoggingIntercepter;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.vitallibs.utils.BasicUtils;

import io.grpc.ClientInterceptor;
import io.grpc.ManagedChannelBuilder;
import io.grpc.android.AndroidChannelBuilder;
import io.grpc.okhttp.OkHttpChannelBuilder;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class GrpcChannelBuilderFactory implements IChannelBuilderFactory {

    private final String target;
    private final int securityMode;
    private final Context context;
    private final int port;


    public GrpcChannelBuilderFactory(String target, int securityMode) {
        // Derives the port from the mode: mode 1 gives 443, so forAddress(target, 443) is used,
        // while mode 0 gives -1, so the target string is resolved by forTarget.
        this(target, defaultPortFor(securityMode), securityMode);
    }

    public GrpcChannelBuilderFactory(String target, int port, int securityMode) {
        // Captured once from the application and used only by the Android builder.
        context = NucleiApplication.getInstanceContext();
        this.target = target;
        this.port = port;
        this.securityMode = securityMode;
    }

    @Override
    public ManagedChannelBuilder getChannelBuilder(int channelBuilderType) {
        switch (channelBuilderType) {
            case 1:
                log("initializing Android Channel (wrapper over Okhttp)");
                return createAndroidChannelBuilder();
            case 2:
                log("initializing Okhttp Channel");
                return buildOkHttpChannel();
            default:
                // Reached for 0 or any value other than 1 and 2.
                throw new GrpcChannelException("you must specify channelBuilderType!");
        }
    }

    private ManagedChannelBuilder createAndroidChannelBuilder() {
        // Wraps an already configured OkHttp builder, so interceptors and security come from
        // buildOkHttpChannel; the Android builder needs the context set here.
        return AndroidChannelBuilder.fromBuilder(buildOkHttpChannel())
                .context(context);
    }

    private ManagedChannelBuilder buildOkHttpChannel() {
        OkHttpChannelBuilder okHttpChannelBuilder = createOkHttpBuilder();
        // Interceptors are attached before the security settings; both steps change the same
        // builder instance that is returned.
        addInterceptors(okHttpChannelBuilder);
        configureSecurity(okHttpChannelBuilder);
        return okHttpChannelBuilder;
    }

    // security mode 1 (TLS) defaults to port 443, otherwise -1 means "use target"
    private static int defaultPortFor(int securityMode) {
        return securityMode == 1 ? 443 : -1;
    }

    private void addInterceptors(ManagedChannelBuilder channelBuilder) {
        List<ClientInterceptor> interceptors = createInterceptorList();
        // With the list built below, this guard is met on every build, so the aggregate is always
        // installed.
        if (null != interceptors && interceptors.isEmpty() == false) {
            channelBuilder.intercept(new AggregateClientInterceptor(interceptors));
            log("Interceptors added :" + interceptors.toString());
        }
    }

    private List<ClientInterceptor> createInterceptorList() {
        final List<ClientInterceptor> interceptors = new ArrayList<>();
        DefaultAuthLoggingIntercepter authClientInterceptor = new DefaultAuthLoggingIntercepter();
        DeadlineInterceptor deadlineInterceptor = new DeadlineInterceptor();
        ClientLoggingInterceptor clientLoggingInterceptor = new ClientLoggingInterceptor();
        // Added in this order: auth, then deadline, then logging, and they are passed to the
        // aggregate in that order.
        interceptors.add(authClientInterceptor);
        interceptors.add(deadlineInterceptor);
        interceptors.add(clientLoggingInterceptor);
        return interceptors;
    }

    private OkHttpChannelBuilder createOkHttpBuilder() {
        // -1 is the sentinel for a target that carries its own authority, such as host:port or a
        // resolver URI given to forTarget.
        if (-1 == port) {
            log("channel for Target : " + target);
            return OkHttpChannelBuilder.forTarget(target);
        } else {
            log("channel for Address : " + target + " port: " + port);
            return OkHttpChannelBuilder.forAddress(target, port);
        }
    }

    private void configureSecurity(OkHttpChannelBuilder channelBuilder) {
        // Mode 0 without a partner URL, or without test-internal, gets no change here and keeps
        // OkHttp's default TLS, but no pinning is set up.
        if (securityMode == 1) {
            log("setting-up SSLPinning..");
            applySslPinning(channelBuilder, target);
        } else if (securityMode == 0 &&
                !BasicUtils.isNullOrEmpty(NucleiApplication.getInstance().getPartnerBaseUrl()) &&
                NucleiApplication.getInstance().isTestInternal()) {
            log("using plainText..NOT SECURED WITH SSH");
            channelBuilder.usePlaintext();
        }
    }

    private static void applySslPinning(OkHttpChannelBuilder channelBuilder, String baseUrl) {
        try {
            String DOMAIN = "https://" + baseUrl;
            URL url = new URL(DOMAIN);
            channelBuilder.sslSocketFactory(TrustKit.getInstance()
                    .getSSLSocketFactory(url.getHost()));
        } catch (MalformedURLException e) {
            Logger.logException(e);
        }
    }

    private void log(String message) {
        GrpcLogger.log(this, message);
    }
}
