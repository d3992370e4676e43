// Stand-in for the merchant web SDK's backend (synapse.bff.v1.BffService and
// synapse.merchant.v1.MerchantService), for the tests: a gRPC server on 127.0.0.1 that answers
// from a small in-memory state: the merchants it knows (their configs, as a test adds them), the
// orders it created and the grant tokens it gave. The app finds it through synapse.grpc.host in
// src/main/assets/server.properties.
package stubs.synapse;

import io.grpc.InsecureServerCredentials;
import io.grpc.Server;
import io.grpc.Status;
import io.grpc.okhttp.OkHttpServerBuilder;
import io.grpc.stub.StreamObserver;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import synapse.bff.v1.BffServiceGrpc;
import synapse.bff.v1.CreateOrderRequest;
import synapse.bff.v1.GetConfigRequest;
import synapse.bff.v1.MerchantConfig;
import synapse.bff.v1.Order;
import synapse.merchant.v1.GenerateGrantTokenRequest;
import synapse.merchant.v1.GrantToken;
import synapse.merchant.v1.MerchantServiceGrpc;

public class SynapseServer {

    private final Map<String, MerchantConfig> merchants = new ConcurrentHashMap<>();
    private final List<Order> orders = new CopyOnWriteArrayList<>();
    /** grant token -> merchant id */
    private final Map<String, String> grantTokens = new ConcurrentHashMap<>();
    /** The payment payload of the orders created from now, or null for a random one each. */
    private volatile String paymentPayload;
    private Server server;

    /** The port of synapse.grpc.host in the settings file. */
    public static int portOf(Path settingsFile) throws IOException {
        Properties settings = new Properties();
        try (InputStream in = Files.newInputStream(settingsFile)) {
            settings.load(in);
        }
        String host = settings.getProperty("synapse.grpc.host");
        return Integer.parseInt(host.substring(host.lastIndexOf(':') + 1));
    }

    public SynapseServer start(int port) throws IOException {
        server = OkHttpServerBuilder.forPort(new InetSocketAddress("127.0.0.1", port), InsecureServerCredentials.create())
                .addService(new Bff())
                .addService(new Merchants())
                .build()
                .start();
        return this;
    }

    public void stop() {
        server.shutdownNow();
    }

    /** Makes a merchant known, by its merchant_id. */
    public void addMerchant(MerchantConfig config) {
        merchants.put(config.getMerchantId(), config);
    }

    /** The merchant payment payload the orders created from now carry. */
    public void setPaymentPayload(String payload) {
        paymentPayload = payload;
    }

    public List<Order> orders() {
        return new ArrayList<>(orders);
    }

    public String merchantOfGrantToken(String token) {
        return grantTokens.get(token);
    }

    private final class Bff extends BffServiceGrpc.BffServiceImplBase {
        @Override
        public void getConfig(GetConfigRequest request, StreamObserver<MerchantConfig> responseObserver) {
            // name: merchants/{merchant_id}/config
            String[] name = request.getName().split("/");
            if (name.length != 3 || !name[0].equals("merchants") || !name[2].equals("config")) {
                responseObserver.onError(Status.INVALID_ARGUMENT.withDescription("name").asRuntimeException());
                return;
            }
            MerchantConfig config = merchants.get(name[1]);
            if (config == null) {
                responseObserver.onError(Status.NOT_FOUND.withDescription("merchant " + name[1]).asRuntimeException());
                return;
            }
            responseObserver.onNext(config.toBuilder().setName(request.getName()).build());
            responseObserver.onCompleted();
        }

        @Override
        public void createOrder(CreateOrderRequest request, StreamObserver<Order> responseObserver) {
            Order asked = request.getOrder();
            if (!merchants.containsKey(asked.getMerchantClientId())) {
                responseObserver.onError(Status.NOT_FOUND.withDescription("merchant " + asked.getMerchantClientId()).asRuntimeException());
                return;
            }
            if (asked.getMerchantPayload().isEmpty()) {
                responseObserver.onError(Status.INVALID_ARGUMENT.withDescription("merchant_payload").asRuntimeException());
                return;
            }
            String orderId = "ord-" + (orders.size() + 1);
            Order order = asked.toBuilder()
                    .setName("orders/" + orderId)
                    .setOrderId(orderId)
                    .putPayload("orderId", orderId)
                    .putPayload("merchantId", asked.getMerchantClientId())
                    .putPayload("merchantPayload", asked.getMerchantPayload())
                    .setMerchantPaymentPayload(paymentPayload != null ? paymentPayload : UUID.randomUUID().toString())
                    .build();
            orders.add(order);
            responseObserver.onNext(order);
            responseObserver.onCompleted();
        }
    }

    private final class Merchants extends MerchantServiceGrpc.MerchantServiceImplBase {
        @Override
        public void generateGrantToken(GenerateGrantTokenRequest request, StreamObserver<GrantToken> responseObserver) {
            if (!merchants.containsKey(request.getMerchantId())) {
                responseObserver.onError(Status.NOT_FOUND.withDescription("merchant " + request.getMerchantId()).asRuntimeException());
                return;
            }
            String token = UUID.randomUUID().toString();
            grantTokens.put(token, request.getMerchantId());
            responseObserver.onNext(GrantToken.newBuilder().setToken(token).build());
            responseObserver.onCompleted();
        }
    }
}
