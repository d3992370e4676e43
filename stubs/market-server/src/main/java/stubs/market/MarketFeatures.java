// Stand-in for the marketplace backend's recharge and donation services (part of the market-server
// stand-in): registers them with the server and lets a test reach their state.
package stubs.market;

import java.util.Map;
import java.util.WeakHashMap;

public final class MarketFeatures {

    private static final Map<MarketServer, RechargeBackend> RECHARGE = new WeakHashMap<>();
    private static final Map<MarketServer, DonationBackend> DONATION = new WeakHashMap<>();

    private MarketFeatures() {
    }

    /** The recharge (gRPC and REST) and donation (gRPC) services, served by the given server. */
    public static synchronized void register(MarketServer server) {
        RechargeBackend recharge = new RechargeBackend(server);
        DonationBackend donation = new DonationBackend(server);
        server.addService(recharge.grpc()).addRest("/recharge/", recharge::rest)
                .addRest("/payment/v1/order", recharge::orderRest).addService(donation);
        RECHARGE.put(server, recharge);
        DONATION.put(server, donation);
    }

    public static synchronized RechargeBackend recharge(MarketServer server) {
        return RECHARGE.get(server);
    }

    public static synchronized DonationBackend donation(MarketServer server) {
        return DONATION.get(server);
    }
}
