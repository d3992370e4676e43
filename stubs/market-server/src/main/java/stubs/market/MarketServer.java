// Stand-in for the embedded marketplace's backend (com.ralnotec.sdk), for the tests: a gRPC server on
// 127.0.0.1 (master data, IAM, common service, user service) plus a small HTTP server for its REST
// calls (OTP login, orders, analytics), answering from an in-memory state: the partners it knows
// (their SDK settings, and the bank a partner's tokens and payments are checked with), the users
// and their tokens, the landing tiles and menu, the coupons and the carts they are applied to, the
// transactions (the users' orders, completed once their bank has paid them), the support tickets
// and FCM tokens it received. The app finds it through market.grpc.host and market.rest.url in
// src/main/assets/server.properties. Other parts add their own services with addService before
// start.
package stubs.market;

import com.common.master.proto.messages.HamburgerItem;
import com.common.master.proto.messages.HamburgerMenuResponse;
import com.common.master.proto.messages.ThirdPartySdkConfigResponse;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.protobuf.Empty;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.torbetra.commonservice.proto.messages.AllTransactionRequest;
import com.torbetra.commonservice.proto.messages.AllTransactionResponse;
import com.torbetra.commonservice.proto.messages.Category;
import com.torbetra.commonservice.proto.messages.CategoryListResponse;
import com.torbetra.commonservice.proto.services.CommonServiceGrpc;
import com.torbetra.commonservice.proto.messages.CustomerSupportRequest;
import com.torbetra.commonservice.proto.messages.ApplyCouponsRequest;
import com.torbetra.commonservice.proto.messages.ApplyCouponsResponse;
import com.torbetra.commonservice.proto.messages.CouponData;
import com.torbetra.commonservice.proto.messages.CouponGroup;
import com.torbetra.commonservice.proto.messages.GetGridListResponse;
import com.torbetra.commonservice.proto.messages.ListCouponsRequest;
import com.torbetra.commonservice.proto.messages.ListCouponsResponse;
import com.torbetra.commonservice.proto.messages.RemoveCouponRequest;
import com.torbetra.commonservice.proto.messages.RemoveCouponResponse;
import com.torbetra.commonservice.proto.messages.ItemAttribute;
import com.torbetra.commonservice.proto.messages.OrderMetadataRequest;
import com.torbetra.commonservice.proto.messages.OrderMetadataResponse;
import com.torbetra.commonservice.proto.messages.OrderStateRequest;
import com.torbetra.commonservice.proto.messages.OrderStateResponse;
import com.torbetra.commonservice.proto.messages.PaymentData;
import com.torbetra.commonservice.proto.messages.StateMessage;
import com.torbetra.commonservice.proto.messages.TileInfo;
import com.torbetra.commonservice.proto.messages.Transaction;
import com.torbetra.commonservice.proto.messages.UserWalletRequest;
import com.torbetra.commonservice.proto.messages.UserWalletResponse;
import com.torbetra.commonservice.proto.messages.WalletDetails;
import com.torbetra.masterdata.proto.Country;
import com.torbetra.masterdata.proto.CountryListResponse;
import com.torbetra.masterdata.proto.GetHolidayCalendarRequest;
import com.torbetra.masterdata.proto.GetHolidayCalendarResponse;
import com.torbetra.masterdata.proto.PartnerSdkRequest;
import com.torbetra.masterdata.proto.PartnerSdkResponse;
import com.torbetra.masterdata.proto.TorbetraMasterdataServiceGrpc;
import com.torbetra.proto.messages.TorbetraIamMessages.SeamlessRequest;
import com.torbetra.proto.messages.TorbetraIamMessages.SeamlessResponse;
import com.torbetra.proto.messages.TorbetraIamMessages.UserDetailsRequest;
import com.torbetra.proto.messages.TorbetraIamMessages.UserDetailsResponse;
import com.torbetra.proto.services.TorbetraIamServiceGrpc;
import com.torverio.proto.message.ResponseCode;
import com.torverio.proto.message.ResponseStatus;
import com.torverio.userservices.proto.messages.AccountStatus;
import com.torverio.userservices.proto.messages.TokenData;
import com.torverio.userservices.proto.services.UserServiceGrpc;

import io.grpc.BindableService;
import io.grpc.Context;
import io.grpc.Contexts;
import io.grpc.InsecureServerCredentials;
import io.grpc.Metadata;
import io.grpc.Server;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.grpc.ServerInterceptors;
import io.grpc.Status;
import io.grpc.okhttp.OkHttpServerBuilder;
import io.grpc.stub.StreamObserver;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import java.util.function.Predicate;

public class MarketServer {

    /** A marketplace user: who the partner's temp tokens and the SDK's auth tokens stand for. */
    public static class User {
        public final int id;
        public final int countryCode;
        public final String mobile;
        /** The key of the partner whose app the user came through. */
        public String partnerKey = "";
        public String firstName = "";
        public String lastName = "";
        public String email = "";
        public double walletBalance;

        User(int id, int countryCode, String mobile) {
            this.id = id;
            this.countryCode = countryCode;
            this.mobile = mobile;
        }
    }

    static final Context.Key<String> BEARER = Context.key("bearer");
    private static final Metadata.Key<String> AUTHORIZATION =
            Metadata.Key.of("Authorization", Metadata.ASCII_STRING_MARSHALLER);

    /** partner key -> its SDK settings (payload keys are SDKConfigData's field names) */
    private final Map<String, Map<String, String>> partners = new ConcurrentHashMap<>();
    private final Map<String, Integer> partnerIds = new ConcurrentHashMap<>();
    /** partner key -> the partner's bank: the mobile of the customer a token stands for, or null */
    private final Map<String, Function<String, String>> partnerBanks = new ConcurrentHashMap<>();
    /** partner key -> whether the partner's bank has paid an order (by its id) */
    private final Map<String, Predicate<String>> partnerPayments = new ConcurrentHashMap<>();
    private final Map<String, User> usersByMobile = new ConcurrentHashMap<>();
    /** partner's temp token -> user's mobile */
    private final Map<String, String> tempTokens = new ConcurrentHashMap<>();
    /** auth token -> user */
    private final Map<String, User> authTokens = new ConcurrentHashMap<>();
    /** mobile -> last OTP sent */
    private final Map<String, String> otps = new ConcurrentHashMap<>();
    private final List<Country> countries = new CopyOnWriteArrayList<>();
    private final List<TileInfo> tiles = new CopyOnWriteArrayList<>();
    private final List<HamburgerItem> menu = new CopyOnWriteArrayList<>();
    private final Map<Integer, String> categories = new ConcurrentHashMap<>();
    private final List<Transaction> transactions = new CopyOnWriteArrayList<>();
    /** coupon code -> {category id, discount}; its description */
    private final Map<String, double[]> coupons = new ConcurrentHashMap<>();
    private final Map<String, String> couponTexts = new ConcurrentHashMap<>();
    /** cart uid -> the coupon applied to it */
    private final Map<String, String> appliedCoupons = new ConcurrentHashMap<>();
    private final List<CustomerSupportRequest> tickets = new CopyOnWriteArrayList<>();
    /** device id -> FCM token */
    private final Map<String, String> fcmTokens = new ConcurrentHashMap<>();
    private final List<JsonObject> analyticsEvents = new CopyOnWriteArrayList<>();
    private final Map<String, String> thirdPartyConfig = new ConcurrentHashMap<>();
    private final List<BindableService> extraServices = new ArrayList<>();
    private final Map<String, HttpHandler> extraRest = new LinkedHashMap<>();
    private final Random random = new Random();
    private Server server;
    private HttpServer http;

    public MarketServer() {
        countries.add(Country.newBuilder().setName("India").setShortName("IN").setDialCode(91)
                .setValidationRegex("^[6-9][0-9]{9}$").build());
        countries.add(Country.newBuilder().setName("United Arab Emirates").setShortName("AE").setDialCode(971)
                .setValidationRegex("^5[0-9]{8}$").build());
        thirdPartyConfig.put("IS_CLEVERTAP_ENABLED", "false");
        MarketFeatures.register(this);
    }

    /** The port of the given key's host (host:port or a URL) in the settings file. */
    public static int portOf(Path settingsFile, String key) throws IOException {
        Properties settings = new Properties();
        try (InputStream in = Files.newInputStream(settingsFile)) {
            settings.load(in);
        }
        String host = settings.getProperty(key).replaceAll("/+$", "");
        return Integer.parseInt(host.substring(host.lastIndexOf(':') + 1).replaceAll("/.*", ""));
    }

    /** Starts on the ports of market.grpc.host and market.rest.url in src/main/assets/server.properties. */
    public MarketServer start() throws IOException {
        Path settings = Path.of("src/main/assets/server.properties");
        return start(portOf(settings, "market.grpc.host"), portOf(settings, "market.rest.url"));
    }

    public MarketServer start(int grpcPort, int restPort) throws IOException {
        ServerInterceptor bearer = new ServerInterceptor() {
            @Override
            public <Q, R> ServerCall.Listener<Q> interceptCall(ServerCall<Q, R> call, Metadata headers,
                                                                ServerCallHandler<Q, R> next) {
                String value = headers.get(AUTHORIZATION);
                String token = value == null ? "" : value.replaceFirst("^Bearer ", "");
                return Contexts.interceptCall(Context.current().withValue(BEARER, token), call, headers, next);
            }
        };
        OkHttpServerBuilder builder = OkHttpServerBuilder.forPort(
                new InetSocketAddress("127.0.0.1", grpcPort), InsecureServerCredentials.create());
        builder.addService(ServerInterceptors.intercept(new Masterdata(), bearer));
        builder.addService(ServerInterceptors.intercept(new Iam(), bearer));
        builder.addService(ServerInterceptors.intercept(new Common(), bearer));
        builder.addService(ServerInterceptors.intercept(new Users(), bearer));
        for (BindableService service : extraServices) {
            builder.addService(ServerInterceptors.intercept(service, bearer));
        }
        server = builder.build().start();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", restPort), 0);
        http.createContext("/", this::rest);
        extraRest.forEach(http::createContext);
        http.start();
        return this;
    }

    public void stop() {
        if (server != null) server.shutdownNow();
        if (http != null) http.stop(0);
    }

    /** Another part's service, served with the others (call before start). */
    public MarketServer addService(BindableService service) {
        extraServices.add(service);
        return this;
    }

    /** Another part's REST calls under a path prefix (e.g. "/recharge/"), served with the others (call before start). */
    public MarketServer addRest(String pathPrefix, HttpHandler handler) {
        extraRest.put(pathPrefix, handler);
        return this;
    }

    /** The user an auth token stands for, or null. */
    public User userForToken(String token) {
        return token == null ? null : authTokens.get(token.replaceFirst("^Bearer ", ""));
    }

    // ----- state a test sets up or reads -----

    /** A partner the SDK may start with, its settings by SDKConfigData field name. */
    public MarketServer addPartner(String partnerKey, int partnerId, Map<String, String> settings) {
        partners.put(partnerKey, new LinkedHashMap<>(settings));
        partnerIds.put(partnerKey, partnerId);
        return this;
    }

    /**
     * The bank a partner's tokens and payments are checked with: it tells whose mobile a token
     * stands for, and whether it has paid an order.
     */
    public MarketServer addPartnerBank(String partnerKey, Function<String, String> tokenCheck, Predicate<String> paid) {
        partnerBanks.put(partnerKey, tokenCheck);
        partnerPayments.put(partnerKey, paid);
        return this;
    }

    public User addUser(int countryCode, String mobile) {
        return usersByMobile.computeIfAbsent(mobile, m -> new User(usersByMobile.size() + 1, countryCode, m));
    }

    /** The token the partner's app hands the SDK for a seamless login of this user. */
    public String issueTempToken(String mobile) {
        String token = UUID.randomUUID().toString();
        tempTokens.put(token, mobile);
        return token;
    }

    /** An auth token for the user, as if they had logged in. */
    public String login(String mobile) {
        String token = "mk-" + UUID.randomUUID();
        authTokens.put(token, usersByMobile.get(mobile));
        return token;
    }

    public MarketServer addTile(String name, String deepLink) {
        tiles.add(TileInfo.newBuilder().setName(name).setDeepLink(deepLink).setDescription(name).build());
        return this;
    }

    public MarketServer addMenuItem(String name, String deepLink) {
        menu.add(HamburgerItem.newBuilder().setName(name).setDeepLink(deepLink).build());
        return this;
    }

    public MarketServer addCategory(int id, String displayName) {
        categories.put(id, displayName);
        return this;
    }

    /** A coupon of a category: so much off a cart of it. */
    public MarketServer addCoupon(int categoryId, String code, String description, double discount) {
        coupons.put(code, new double[] {categoryId, discount});
        couponTexts.put(code, description);
        return this;
    }

    /** What the coupon applied to the cart takes off it (0 without one). */
    public double discountOf(String cartUid) {
        String code = appliedCoupons.get(cartUid);
        return code == null ? 0 : coupons.get(code)[1];
    }

    public MarketServer addTransaction(Transaction transaction) {
        transactions.add(transaction);
        return this;
    }

    public String otpFor(String mobile) {
        return otps.get(mobile);
    }

    public List<CustomerSupportRequest> tickets() {
        return tickets;
    }

    public Map<String, String> fcmTokens() {
        return fcmTokens;
    }

    public List<JsonObject> analyticsEvents() {
        return analyticsEvents;
    }

    // ----- gRPC services -----

    private static ResponseStatus ok() {
        return ResponseStatus.newBuilder().setResponseCode(ResponseCode.SUCCESS).build();
    }

    private static ResponseStatus failed(String message) {
        return ResponseStatus.newBuilder().setResponseCode(ResponseCode.FAILED).setResponseMessage(message).build();
    }

    private static <T> void reply(StreamObserver<T> observer, T value) {
        observer.onNext(value);
        observer.onCompleted();
    }

    /** The user of the call's bearer token, or null after failing the call as unauthenticated. */
    private User caller(StreamObserver<?> observer) {
        User user = authTokens.get(BEARER.get());
        if (user == null) {
            observer.onError(Status.UNAUTHENTICATED.withDescription("invalid auth token").asRuntimeException());
        }
        return user;
    }

    private class Masterdata extends TorbetraMasterdataServiceGrpc.TorbetraMasterdataServiceImplBase {
        @Override
        public void getPartnerSdkAttributes(PartnerSdkRequest request, StreamObserver<PartnerSdkResponse> observer) {
            Map<String, String> settings = partners.get(request.getPartnerKey());
            if (settings == null) {
                reply(observer, PartnerSdkResponse.newBuilder().setResponseStatus(failed("Unknown partner")).build());
                return;
            }
            reply(observer, PartnerSdkResponse.newBuilder().setResponseStatus(ok()).putAllPayload(settings)
                    .putPayload("sdkPartnerKey", request.getPartnerKey()).build());
        }

        @Override
        public void getAllCountries(Empty request, StreamObserver<CountryListResponse> observer) {
            reply(observer, CountryListResponse.newBuilder().setStatus(ok()).addAllCountries(countries).build());
        }

        @Override
        public void getHolidayCalendar(GetHolidayCalendarRequest request, StreamObserver<GetHolidayCalendarResponse> observer) {
            reply(observer, GetHolidayCalendarResponse.newBuilder().setStatus(ok()).build());
        }
    }

    private class Iam extends TorbetraIamServiceGrpc.TorbetraIamServiceImplBase {
        @Override
        public void seamlessLogin(SeamlessRequest request, StreamObserver<SeamlessResponse> observer) {
            String mobile = tempTokens.remove(request.getEncryptedTempToken());
            if (mobile == null && partnerBanks.containsKey(request.getPartnerKey())) {
                mobile = partnerBanks.get(request.getPartnerKey()).apply(request.getEncryptedTempToken());
            }
            if (!partners.containsKey(request.getPartnerKey()) || mobile == null || !mobile.equals(request.getMobile())) {
                reply(observer, SeamlessResponse.newBuilder().setResponseStatus(failed("Invalid token")).build());
                return;
            }
            addUser(request.getCountryCode(), mobile).partnerKey = request.getPartnerKey();
            reply(observer, SeamlessResponse.newBuilder().setResponseStatus(ok()).setAuthToken(login(mobile)).build());
        }

        @Override
        public void getUserDetails(UserDetailsRequest request, StreamObserver<UserDetailsResponse> observer) {
            User user = caller(observer);
            if (user == null) return;
            reply(observer, UserDetailsResponse.newBuilder().setResponseStatus(ok()).setUserId(user.id).setPartnerId(partnerIds.getOrDefault(user.partnerKey, 0))
                    .setFirstName(user.firstName).setLastName(user.lastName).setEmail(user.email)
                    .setMobile(user.mobile).setCountryCode(user.countryCode)
                    .setUserUid("u-" + user.id).setAnalyticsId("a-" + user.id).build());
        }
    }

    private class Common extends CommonServiceGrpc.CommonServiceImplBase {
        @Override
        public void getHamburgerMenu(Empty request, StreamObserver<HamburgerMenuResponse> observer) {
            reply(observer, HamburgerMenuResponse.newBuilder().setStatus(ok()).addAllItems(menu).build());
        }

        @Override
        public void getGridList(Empty request, StreamObserver<GetGridListResponse> observer) {
            reply(observer, GetGridListResponse.newBuilder().setStatus(ok()).addAllTile(tiles).build());
        }

        @Override
        public void getUserWallet(UserWalletRequest request, StreamObserver<UserWalletResponse> observer) {
            User user = caller(observer);
            if (user == null) return;
            reply(observer, UserWalletResponse.newBuilder().setResponse(ok()).setWalletDetails(WalletDetails.newBuilder()
                    .setWalletName("Wallet").setWalletTotalBalance(user.walletBalance)).build());
        }

        @Override
        public void getThirdPartySdkConfig(Empty request, StreamObserver<ThirdPartySdkConfigResponse> observer) {
            reply(observer, ThirdPartySdkConfigResponse.newBuilder().setStatus(ok()).putAllPayload(thirdPartyConfig).build());
        }

        @Override
        public void getCategoryList(Empty request, StreamObserver<CategoryListResponse> observer) {
            CategoryListResponse.Builder response = CategoryListResponse.newBuilder().setStatus(ok());
            categories.forEach((id, name) -> response.addCategoryData(Category.newBuilder().setId(id).setDisplayName(name)));
            reply(observer, response.build());
        }

        /** Newest first, filtered by category (0 = all), a page of limit (page counted from 1). */
        @Override
        public void getAllTransaction(AllTransactionRequest request, StreamObserver<AllTransactionResponse> observer) {
            if (caller(observer) == null) return;
            List<Transaction> matching = new ArrayList<>();
            for (int i = transactions.size() - 1; i >= 0; i--) {
                Transaction t = transactions.get(i);
                if ((request.getCategoryId() == 0 || t.getCategoryId() == request.getCategoryId())
                        && t.getLegacyUser() == request.getLegacyUser()) {
                    matching.add(t);
                }
            }
            int limit = request.getLimit() > 0 ? request.getLimit() : matching.size();
            int from = Math.min(matching.size(), Math.max(0, request.getPage() - 1) * limit);
            reply(observer, AllTransactionResponse.newBuilder().setStatus(ok())
                    .addAllTransaction(matching.subList(from, Math.min(matching.size(), from + limit)))
                    .setTotalTransaction(matching.size()).build());
        }

        /** The order's state: "PAYMENT_PENDING" until the user's bank has paid it, then "ORDER_COMPLETED". */
        @Override
        public void getOrderState(OrderStateRequest request, StreamObserver<OrderStateResponse> observer) {
            User user = caller(observer);
            if (user == null) return;
            Transaction order = order(user, request.getOrderId());
            if (order == null) {
                reply(observer, OrderStateResponse.newBuilder().setStatus(failed("Unknown order")).build());
                return;
            }
            boolean paid = "Completed".equals(order.getState());
            String state = paid ? "ORDER_COMPLETED" : "PAYMENT_PENDING";
            reply(observer, OrderStateResponse.newBuilder().setStatus(ok()).setOrderState(state).setPollingRequired(!paid)
                    .addItems(attribute(categories.getOrDefault(order.getCategoryId(), "Order"), order.getCurrency() + " " + order.getAmount()))
                    .addItems(attribute("Order id", order.getOrderId()))
                    .addStateMessage(StateMessage.newBuilder().setTitle(paid ? "Order completed" : "Awaiting payment")
                            .setState(state).setCompleted(paid)).build());
        }

        @Override
        public void getOrderMetadata(OrderMetadataRequest request, StreamObserver<OrderMetadataResponse> observer) {
            User user = caller(observer);
            if (user == null) return;
            Transaction order = order(user, request.getOrderId());
            if (order == null) {
                reply(observer, OrderMetadataResponse.newBuilder().setStatus(failed("Unknown order")).build());
                return;
            }
            reply(observer, OrderMetadataResponse.newBuilder().setStatus(ok())
                    .setTitle(attribute("Total", order.getCurrency() + " " + order.getAmount()))
                    .setPaymentData(PaymentData.newBuilder().addPaymentAttributes(attribute("Paid by", paidBy(user)))).build());
        }

        /** The category's coupons, in one group. */
        @Override
        public void listAllCoupons(ListCouponsRequest request, StreamObserver<ListCouponsResponse> observer) {
            if (caller(observer) == null) return;
            CouponGroup.Builder group = CouponGroup.newBuilder().setGroupName("Offers");
            coupons.forEach((code, coupon) -> {
                if (coupon[0] == request.getCategoryId() || request.getCategoryId() == 0) {
                    group.addCouponData(CouponData.newBuilder().setName(code).setCouponCode(code)
                            .setDescription(couponTexts.get(code)));
                }
            });
            reply(observer, ListCouponsResponse.newBuilder().setStatus(ok()).setIsValid(true).addCouponGroup(group).build());
        }

        /** A known coupon, one to a cart (a second replaces the first); another code is not valid. */
        @Override
        public void applyCoupon(ApplyCouponsRequest request, StreamObserver<ApplyCouponsResponse> observer) {
            if (caller(observer) == null) return;
            boolean valid = coupons.containsKey(request.getCouponCode());
            if (valid) {
                appliedCoupons.put(request.getCartUid(), request.getCouponCode());
            }
            reply(observer, ApplyCouponsResponse.newBuilder().setStatus(ok()).setIsValid(valid)
                    .setDisplayMessage(valid ? couponTexts.get(request.getCouponCode()) : "Invalid coupon code").build());
        }

        @Override
        public void removeCoupon(RemoveCouponRequest request, StreamObserver<RemoveCouponResponse> observer) {
            if (caller(observer) == null) return;
            boolean removed = appliedCoupons.remove(request.getCartUid()) != null;
            reply(observer, RemoveCouponResponse.newBuilder().setStatus(ok()).setIsValid(removed).build());
        }

        @Override
        public void raiseCustomerSupportTicket(CustomerSupportRequest request, StreamObserver<Empty> observer) {
            if (caller(observer) == null) return;
            if (request.getDescription().trim().isEmpty()) {
                observer.onError(Status.INVALID_ARGUMENT.withDescription("description is required").asRuntimeException());
                return;
            }
            tickets.add(request);
            reply(observer, Empty.getDefaultInstance());
        }
    }

    private class Users extends UserServiceGrpc.UserServiceImplBase {
        @Override
        public void saveTokenDetails(TokenData request, StreamObserver<AccountStatus> observer) {
            if (caller(observer) == null) return;
            fcmTokens.put(request.getDeviceId(), request.getFcmToken());
            reply(observer, AccountStatus.newBuilder().setStatus(ok()).build());
        }
    }

    private static ItemAttribute attribute(String key, String value) {
        return ItemAttribute.newBuilder().putKeyMap("text", key).putValueMap("text", value).build();
    }

    private String paidBy(User user) {
        return partners.getOrDefault(user.partnerKey, Map.of()).getOrDefault("partnerAppName", "Bank");
    }

    /**
     * The order of that id among the transactions; once the user's bank has paid a pending one, it
     * is completed (and its recharge done).
     */
    private synchronized Transaction order(User user, String orderId) {
        for (int i = 0; i < transactions.size(); i++) {
            Transaction order = transactions.get(i);
            if (!order.getOrderId().equals(orderId)) continue;
            Predicate<String> paid = partnerPayments.get(user.partnerKey);
            if (!"Completed".equals(order.getState()) && paid != null && paid.test(orderId)) {
                order = order.toBuilder().setState("Completed").build();
                transactions.set(i, order);
                MarketFeatures.recharge(this).paymentDone(orderId);
            }
            return order;
        }
        return null;
    }

    // ----- REST -----

    private void rest(HttpExchange exchange) throws IOException {
        String path = URI.create(exchange.getRequestURI().getPath()).getPath().replaceAll("^/+", "");
        JsonObject body;
        try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            body = "POST".equals(exchange.getRequestMethod()) ? new Gson().fromJson(reader, JsonObject.class) : null;
        }
        if (body == null) body = new JsonObject();
        JsonObject answer = new JsonObject();
        int code = 200;
        switch (path) {
            case "user/v1/otp/generate":
            case "user/v1/otp/resend":
                if (!partners.containsKey(str(body, "partner_key"))) {
                    code = 400;
                    answer.addProperty("message", "Unknown partner");
                } else {
                    otps.put(str(body, "mobile"), String.format("%06d", random.nextInt(1_000_000)));
                    answer.addProperty("message", "OTP sent");
                }
                break;
            case "user/v1/otp/verify":
                String mobile = str(body, "mobile");
                if (otps.get(mobile) == null || !otps.get(mobile).equals(str(body, "otp"))) {
                    code = 401;
                    answer.addProperty("message", "Invalid OTP");
                } else {
                    otps.remove(mobile);
                    addUser(Integer.parseInt(str(body, "country_code")), mobile).partnerKey = str(body, "partner_key");
                    answer.addProperty("auth_token", login(mobile));
                    answer.addProperty("expires_in", 3_600_000L);
                }
                break;
            case "analytics/v1/config":
                answer.addProperty("enabled", true);
                break;
            case "analytics/v1/events":
                analyticsEvents.add(body);
                break;
            default:
                code = 404;
                answer.addProperty("message", "Not found: " + path);
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String str(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : "";
    }
}
