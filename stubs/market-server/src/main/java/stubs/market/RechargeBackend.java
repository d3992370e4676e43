// Stand-in for the marketplace backend's recharge service (part of the market-server stand-in):
// gRPC (circles, operators, postpaid bills) and REST (checks, sub-categories, operator of a number,
// plans, carts and their review, quick recharges, abandoned carts, and the order of a recharge
// cart: POST payment/v1/order, less its coupon's discount), answered from an in-memory state:
// operators with their circles, limits and plans, the number series that tell a number's operator
// and circle, postpaid bills, and each user's carts and orders.
package stubs.market;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.torbetra.commonservice.proto.messages.Transaction;
import com.torverio.recharge.proto.messages.v1.AlertType;
import com.torverio.recharge.proto.messages.v1.Circle;
import com.torverio.recharge.proto.messages.v1.GetBillRequest;
import com.torverio.recharge.proto.messages.v1.GetBillResponse;
import com.torverio.recharge.proto.messages.v1.ListCirclesRequest;
import com.torverio.recharge.proto.messages.v1.ListCirclesResposne;
import com.torverio.recharge.proto.messages.v1.ListOperatorsRequest;
import com.torverio.recharge.proto.messages.v1.ListOperatorsResposne;
import com.torverio.recharge.proto.services.v1.RechargeClientServiceGrpc;

import io.grpc.BindableService;
import io.grpc.stub.StreamObserver;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class RechargeBackend {

    public static final int MOBILE = 1;
    public static final int DTH = 2;
    public static final int DATA_CARD = 3;
    /** The recharge category of the marketplace's orders. */
    public static final int CATEGORY_ID = 1;
    private static final int INDIA = 91;
    private static final String SYMBOL = "\u20b9";

    public static final class Operator {
        public final int id;
        public final String name;
        public final int subCategoryId;
        public final int minAmount;
        public final int maxAmount;
        public boolean billFetchRequired;
        public boolean specialRechargeAvailable;
        /** Shown with the operator; inline stops the recharge. */
        public AlertType alertType = AlertType.NO_ALERT;
        public String message = "";
        public final List<Integer> circleIds = new ArrayList<>();

        Operator(int id, String name, int subCategoryId, int minAmount, int maxAmount) {
            this.id = id;
            this.name = name;
            this.subCategoryId = subCategoryId;
            this.minAmount = minAmount;
            this.maxAmount = maxAmount;
        }
    }

    public static final class Plan {
        final int id;
        final int operatorId;
        final int circleId;
        final String type;
        final double amount;
        final String title;
        final int validityDays;

        Plan(int id, int operatorId, int circleId, String type, double amount, String title, int validityDays) {
            this.id = id;
            this.operatorId = operatorId;
            this.circleId = circleId;
            this.type = type;
            this.amount = amount;
            this.title = title;
            this.validityDays = validityDays;
        }
    }

    /** A recharge the user asked for; an order once it is paid for. */
    public static final class Cart {
        public final String uid;
        public final String mobile;
        public final int subCategoryId;
        public final String number;
        public final Operator operator;
        public final int circleId;
        public final double amount;
        /** 1 prepaid, 2 postpaid. */
        public final int rechargeMode;
        public String orderId;
        public String orderState;
        boolean hiddenFromQuickRecharge;

        Cart(String uid, String mobile, int subCategoryId, String number, Operator operator, int circleId,
             double amount, int rechargeMode) {
            this.uid = uid;
            this.mobile = mobile;
            this.subCategoryId = subCategoryId;
            this.number = number;
            this.operator = operator;
            this.circleId = circleId;
            this.amount = amount;
            this.rechargeMode = rechargeMode;
        }
    }

    private final MarketServer server;
    private final Map<Integer, Operator> operators = new LinkedHashMap<>();
    private final Map<Integer, String> circles = new LinkedHashMap<>();
    /** sub-category and number prefix -> {operator id, circle id} */
    private final Map<String, int[]> series = new LinkedHashMap<>();
    private final List<Plan> plans = new CopyOnWriteArrayList<>();
    /** postpaid number -> amount due */
    private final Map<String, Double> bills = new ConcurrentHashMap<>();
    private final Map<String, Cart> carts = new ConcurrentHashMap<>();
    private final List<Cart> orders = new CopyOnWriteArrayList<>();
    private final AtomicInteger sequence = new AtomicInteger(1000);
    /** Whether the review lists the coupons itself (the validation's embeddedCouponsEnabled). */
    private volatile boolean embeddedCoupons;

    public RechargeBackend(MarketServer server) {
        this.server = server;
        circles.put(1, "Maharashtra");
        circles.put(2, "Delhi");
        circles.put(3, "Karnataka");
        Operator airtel = addOperator(1, "Airtel", MOBILE, 10, 5000, 1, 2, 3);
        airtel.specialRechargeAvailable = true;
        addOperator(2, "Jio", MOBILE, 10, 5000, 1, 2, 3);
        addOperator(3, "BSNL", MOBILE, 10, 5000, 1, 3).billFetchRequired = true;
        addOperator(11, "Tata Play", DTH, 100, 10000);
        addOperator(12, "Dish TV", DTH, 100, 10000);
        addOperator(21, "JioFi", DATA_CARD, 50, 5000, 1, 2, 3);
        addOperator(22, "BSNL Data", DATA_CARD, 50, 5000, 1, 3).billFetchRequired = true;
        addSeries(MOBILE, "98", 1, 1);
        addSeries(MOBILE, "70", 2, 2);
        addSeries(MOBILE, "94", 3, 3);
        addSeries(DATA_CARD, "80", 21, 1);
        addSeries(DATA_CARD, "94", 22, 3);
        addPlan(1, 1, "Top up", 100, "Talktime of \u20b981", 0);
        addPlan(1, 1, "Unlimited", 199, "1.5 GB/day, unlimited calls", 28);
        addPlan(1, 1, "Unlimited", 299, "2 GB/day, unlimited calls", 28);
        addPlan(2, 2, "Unlimited", 149, "1 GB/day, unlimited calls", 20);
        addPlan(2, 2, "Unlimited", 239, "1.5 GB/day, unlimited calls", 28);
        addPlan(3, 3, "Top up", 107, "Talktime of \u20b9100", 0);
        addPlan(11, 0, "Monthly", 250, "Hindi basic pack", 30);
        addPlan(11, 0, "Half-yearly", 1500, "Hindi basic pack", 180);
        addPlan(12, 0, "Monthly", 200, "Family pack", 30);
        addPlan(21, 1, "Data", 251, "50 GB", 30);
        addPlan(21, 1, "Data", 501, "100 GB", 56);
    }

    // ----- state a test sets up or reads -----

    public Operator addOperator(int id, String name, int subCategoryId, int minAmount, int maxAmount, Integer... circleIds) {
        Operator operator = new Operator(id, name, subCategoryId, minAmount, maxAmount);
        operator.circleIds.addAll(List.of(circleIds));
        operators.put(id, operator);
        return operator;
    }

    public Operator operator(int id) {
        return operators.get(id);
    }

    /** Numbers of this sub-category starting with prefix belong to this operator and circle. */
    public void addSeries(int subCategoryId, String prefix, int operatorId, int circleId) {
        series.put(subCategoryId + ":" + prefix, new int[]{operatorId, circleId});
    }

    public void addPlan(int operatorId, int circleId, String type, double amount, String title, int validityDays) {
        plans.add(new Plan(plans.size() + 1, operatorId, circleId, type, amount, title, validityDays));
    }

    public void setEmbeddedCoupons(boolean embedded) {
        embeddedCoupons = embedded;
    }

    public void setBill(String number, double amount) {
        bills.put(number, amount);
    }

    public Cart cart(String uid) {
        return carts.get(uid);
    }

    public List<Cart> orders() {
        return orders;
    }

    // ----- orders -----

    /**
     * The order for a recharge cart of this user, made once (the same order on a repeat), recorded
     * in the user's transactions; null when the cart is not theirs.
     */
    public synchronized Cart createOrder(String cartUid, MarketServer.User user) {
        Cart cart = carts.get(cartUid);
        if (cart == null || user == null || !cart.mobile.equals(user.mobile)) {
            return null;
        }
        if (cart.orderId == null) {
            cart.orderId = "RC" + sequence.incrementAndGet();
            cart.orderState = "PAYMENT_PENDING";
            orders.add(0, cart);
            server.addTransaction(Transaction.newBuilder().setOrderId(cart.orderId).setCategoryId(CATEGORY_ID)
                    .setAmount(amountText(payable(cart))).setCurrency("INR").setState(cart.orderState)
                    .putCategoryData("number", cart.number).putCategoryData("operator", cart.operator.name).build());
        }
        return cart;
    }

    /**
     * The order's payment came: the recharge is done, and a postpaid number's bill is paid down by
     * the amount.
     */
    public synchronized void paymentDone(String orderId) {
        for (Cart cart : orders) {
            if (orderId.equals(cart.orderId)) {
                cart.orderState = "SUCCESS";
                bills.computeIfPresent(cart.number, (number, due) -> Math.max(0, due - cart.amount));
            }
        }
    }

    /**
     * POST payment/v1/order for a recharge cart: the order and the payload the host app's payment
     * takes (order, amount, what is paid for). Other carts are not known here (404).
     */
    void orderRest(HttpExchange exchange) throws IOException {
        MarketServer.User user = server.userForToken(exchange.getRequestHeaders().getFirst("Authorization"));
        Cart cart = createOrder(str(body(exchange), "cart_uid"), user);
        JsonObject answer = new JsonObject();
        int code = 200;
        if (cart == null) {
            code = user == null ? 401 : 404;
            answer.addProperty("message", user == null ? "invalid auth token" : "Unknown cart");
        } else {
            JsonObject payload = new JsonObject();
            payload.addProperty("orderId", cart.orderId);
            payload.addProperty("amount", amountText(payable(cart)));
            payload.addProperty("categoryName", "Recharge");
            payload.addProperty("remarks", cart.operator.name + " " + cart.number);
            answer.addProperty("code", "200");
            answer.addProperty("orderId", cart.orderId);
            answer.addProperty("message", "Order created");
            answer.addProperty("amount", amountText(payable(cart)));
            answer.addProperty("currency_code", "INR");
            answer.add("payLoad", payload);
        }
        send(exchange, code, answer);
    }

    /** The cart's amount less its coupon's discount. */
    private double payable(Cart cart) {
        return Math.max(0, cart.amount - server.discountOf(cart.uid));
    }

    // ----- gRPC -----

    public BindableService grpc() {
        return new RechargeClientServiceGrpc.RechargeClientServiceImplBase() {
            @Override
            public void listCircles(ListCirclesRequest request, StreamObserver<ListCirclesResposne> observer) {
                ListCirclesResposne.Builder response = ListCirclesResposne.newBuilder();
                Operator operator = operators.get(request.getOperatorId());
                if (operator != null) {
                    for (int circleId : operator.circleIds) {
                        response.addCircles(Circle.newBuilder().setId(circleId).setName(circles.get(circleId)));
                    }
                }
                observer.onNext(response.build());
                observer.onCompleted();
            }

            /** Only India's operators are served. */
            @Override
            public void listOperators(ListOperatorsRequest request, StreamObserver<ListOperatorsResposne> observer) {
                ListOperatorsResposne.Builder response = ListOperatorsResposne.newBuilder();
                for (Operator operator : operators.values()) {
                    if (operator.subCategoryId == request.getSubcategoryId()
                            && (request.getCountryCode() == 0 || request.getCountryCode() == INDIA)) {
                        response.addOperators(com.torverio.recharge.proto.messages.v1.Operator.newBuilder()
                                .setId(operator.id).setName(operator.name).setLogo("").setActive(true)
                                .setIsBillFetchRequired(operator.billFetchRequired)
                                .setIsRechargeTypeAvailable(operator.specialRechargeAvailable)
                                .setAlertType(operator.alertType).setMessage(operator.message));
                    }
                }
                observer.onNext(response.build());
                observer.onCompleted();
            }

            @Override
            public void getBill(GetBillRequest request, StreamObserver<GetBillResponse> observer) {
                Double due = bills.get(request.getSubscriberId());
                observer.onNext(due == null || due <= 0
                        ? GetBillResponse.newBuilder().setMessage("No bill is due for " + request.getSubscriberId()).build()
                        : GetBillResponse.newBuilder().setBillAmount(due).build());
                observer.onCompleted();
            }
        };
    }

    // ----- REST -----

    void rest(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String path = uri.getPath().replaceAll("^/+recharge/v1/", "");
        Map<String, String> query = query(uri.getRawQuery());
        MarketServer.User user = server.userForToken(exchange.getRequestHeaders().getFirst("Authorization"));
        JsonElement answer;
        int code = 200;
        if (user == null) {
            code = 401;
            answer = message("invalid auth token");
        } else if (path.equals("validations")) {
            answer = validations();
        } else if (path.equals("subcategories")) {
            answer = subCategories(user);
        } else if (path.equals("quick-recharges")) {
            answer = quickRecharges(user);
        } else if (path.startsWith("quick-recharges/") && "DELETE".equals(exchange.getRequestMethod())) {
            code = hideQuickRecharge(user, path.substring("quick-recharges/".length())) ? 200 : 404;
            answer = message(code == 200 ? "Removed" : "Not found");
        } else if (path.equals("abandoned-cart/remove")) {
            answer = removeAbandonedCart(user, body(exchange));
        } else if (path.equals("operator-circle")) {
            answer = operatorCircle(query.getOrDefault("number", ""), intOf(query.get("subCategoryId")));
        } else if (path.equals("plans")) {
            answer = plans(intOf(query.get("operatorId")), intOf(query.get("circleId")), query.get("userCurrency"));
        } else if (path.startsWith("cart/") && "POST".equals(exchange.getRequestMethod())) {
            answer = createCart(user, path.substring("cart/".length()), body(exchange));
        } else if (path.startsWith("cart/")) {
            Cart cart = carts.get(path.substring("cart/".length()));
            code = cart == null || !cart.mobile.equals(user.mobile) ? 404 : 200;
            answer = code == 200 ? review(cart) : message("Unknown cart");
        } else {
            code = 404;
            answer = message("Not found: " + path);
        }
        send(exchange, code, answer);
    }

    private static void send(HttpExchange exchange, int code, JsonElement answer) throws IOException {
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject validations() {
        JsonObject validation = new JsonObject();
        validation.add("mobile", countryChecks(MOBILE, "Mobile number"));
        validation.add("dataCard", countryChecks(DATA_CARD, "Data card number"));
        JsonArray dth = new JsonArray();
        for (Operator operator : operators.values()) {
            if (operator.subCategoryId == DTH) {
                JsonObject check = new JsonObject();
                check.addProperty("operatorId", operator.id);
                check.add("numberValidation", numberCheck("0123456789", "Subscriber ID", 8, 12,
                        "Recharges of " + operator.name + " show on the TV within 15 minutes"));
                check.add("amountValidation", amountCheck(operator));
                JsonObject placeHolder = new JsonObject();
                placeHolder.addProperty("placeHolderText", operator.name + " subscriber ID");
                check.add("placeHolder", placeHolder);
                dth.add(check);
            }
        }
        validation.add("dth", dth);
        validation.addProperty("embeddedCouponsEnabled", embeddedCoupons);
        validation.addProperty("cacheTime", "600000");
        JsonObject response = new JsonObject();
        response.add("validation", validation);
        return response;
    }

    private JsonArray countryChecks(int subCategoryId, String what) {
        JsonObject validation = new JsonObject();
        validation.add("numberValidation", numberCheck("6789", what, 10, 10, null));
        JsonArray amounts = new JsonArray();
        for (Operator operator : operators.values()) {
            if (operator.subCategoryId == subCategoryId) {
                amounts.add(amountCheck(operator));
            }
        }
        validation.add("amountValidation", amounts);
        JsonObject india = new JsonObject();
        india.addProperty("countryCode", INDIA);
        india.add("mobileDataCardValidation", validation);
        JsonArray checks = new JsonArray();
        checks.add(india);
        return checks;
    }

    private static JsonObject numberCheck(String seriesDigits, String what, int minLength, int maxLength, String note) {
        JsonObject check = new JsonObject();
        check.addProperty("series", seriesDigits);
        check.addProperty("sMessage", what + " must start with one of " + String.join(", ", seriesDigits.split("")));
        check.addProperty("minLength", minLength);
        check.addProperty("minLMessage", what + " must have at least " + minLength + " digits");
        check.addProperty("maxLength", maxLength);
        check.addProperty("maxLMessage", what + " must have at most " + maxLength + " digits");
        check.addProperty("dthNote", note);
        return check;
    }

    private static JsonObject amountCheck(Operator operator) {
        JsonObject check = new JsonObject();
        check.addProperty("operatorId", operator.id);
        check.addProperty("minRechargeAmt", operator.minAmount);
        check.addProperty("minRechargeMessage", operator.name + " takes at least " + SYMBOL + operator.minAmount);
        check.addProperty("maxRechargeAmt", operator.maxAmount);
        check.addProperty("maxRechargeMessage", operator.name + " takes at most " + SYMBOL + operator.maxAmount);
        check.addProperty("isRechargeTypeAvailable", operator.specialRechargeAvailable);
        check.addProperty("isBillFetchRequired", operator.billFetchRequired);
        return check;
    }

    private JsonObject subCategories(MarketServer.User user) {
        JsonArray items = new JsonArray();
        items.add(subCategory(MOBILE, "Mobile", true));
        items.add(subCategory(DTH, "DTH", false));
        items.add(subCategory(DATA_CARD, "Data Card", true));
        JsonObject response = new JsonObject();
        response.add("subCategoryItems", items);
        Cart abandoned = null;
        for (Cart cart : carts.values()) {
            if (cart.mobile.equals(user.mobile) && cart.orderId == null
                    && (abandoned == null || cart.uid.compareTo(abandoned.uid) > 0)) {
                abandoned = cart;
            }
        }
        if (abandoned != null) {
            JsonObject cart = new JsonObject();
            cart.addProperty("amount", abandoned.amount);
            cart.addProperty("cartUid", abandoned.uid);
            cart.addProperty("circleId", abandoned.circleId);
            cart.addProperty("circleName", circles.getOrDefault(abandoned.circleId, ""));
            cart.addProperty("countryCode", INDIA);
            cart.addProperty("currencyCode", SYMBOL);
            cart.addProperty("heading", "Complete your recharge");
            cart.addProperty("operatorId", abandoned.operator.id);
            cart.addProperty("operatorImageUrl", "");
            cart.addProperty("operatorName", abandoned.operator.name);
            cart.addProperty("rechargeMode", abandoned.rechargeMode);
            cart.addProperty("subcategoryId", String.valueOf(abandoned.subCategoryId));
            cart.addProperty("subtitle", abandoned.number);
            cart.addProperty("title", abandoned.operator.name);
            response.add("abandonCartResponse", cart);
        }
        return response;
    }

    private static JsonObject subCategory(int id, String name, boolean postpaid) {
        JsonObject item = new JsonObject();
        item.addProperty("subCategoryId", id);
        item.addProperty("subCategoryName", name);
        item.addProperty("isPrepaidRequired", true);
        item.addProperty("isPostpaidRequired", postpaid);
        return item;
    }

    private JsonObject quickRecharges(MarketServer.User user) {
        JsonArray list = new JsonArray();
        for (Cart cart : orders) {
            if (cart.mobile.equals(user.mobile) && !cart.hiddenFromQuickRecharge) {
                JsonObject recharge = new JsonObject();
                recharge.addProperty("orderId", cart.orderId);
                recharge.addProperty("orderStatus", "SUCCESS".equals(cart.orderState) ? 1 : 0);
                recharge.addProperty("categoryType", cart.subCategoryId);
                recharge.addProperty("number", cart.number);
                recharge.addProperty("countryCode", cart.subCategoryId == MOBILE ? INDIA : 0);
                recharge.addProperty("amount", cart.amount);
                recharge.addProperty("currencySymbol", SYMBOL);
                recharge.addProperty("operatorId", cart.operator.id);
                recharge.addProperty("operatorName", cart.operator.name);
                recharge.addProperty("operatorUrl", "");
                recharge.addProperty("circleId", cart.circleId);
                recharge.addProperty("circleName", circles.getOrDefault(cart.circleId, ""));
                recharge.addProperty("rechargeMode", cart.rechargeMode);
                recharge.addProperty("tag", cart.operator.name);
                list.add(recharge);
            }
        }
        JsonObject response = new JsonObject();
        response.add("quickRechargeList", list);
        return response;
    }

    private boolean hideQuickRecharge(MarketServer.User user, String orderId) {
        for (Cart cart : orders) {
            if (orderId.equals(cart.orderId) && cart.mobile.equals(user.mobile) && !cart.hiddenFromQuickRecharge) {
                cart.hiddenFromQuickRecharge = true;
                return true;
            }
        }
        return false;
    }

    private JsonObject removeAbandonedCart(MarketServer.User user, JsonObject body) {
        Cart cart = carts.get(str(body, "cartUid"));
        JsonObject response = new JsonObject();
        if (cart != null && cart.mobile.equals(user.mobile) && cart.orderId == null) {
            carts.remove(cart.uid);
            response.addProperty("status", 200);
            response.addProperty("message", "Removed");
        } else {
            response.addProperty("status", 404);
            response.addProperty("message", "No such cart");
        }
        return response;
    }

    /** The operator and circle of the longest matching prefix; errorCode 1 when none matches. */
    private JsonObject operatorCircle(String number, int subCategoryId) {
        int[] match = null;
        int matchLength = 0;
        for (Map.Entry<String, int[]> entry : series.entrySet()) {
            String prefix = entry.getKey().substring(entry.getKey().indexOf(':') + 1);
            if (entry.getKey().startsWith(subCategoryId + ":") && number.startsWith(prefix) && prefix.length() > matchLength) {
                match = entry.getValue();
                matchLength = prefix.length();
            }
        }
        JsonObject response = new JsonObject();
        if (match == null) {
            response.addProperty("errorCode", 1);
            return response;
        }
        Operator operator = operators.get(match[0]);
        response.addProperty("errorCode", 0);
        response.addProperty("operatorId", operator.id);
        response.addProperty("operatorName", operator.name);
        response.addProperty("operatorLogoUrl", "");
        response.addProperty("circleId", match[1]);
        response.addProperty("circleName", circles.get(match[1]));
        response.addProperty("live", true);
        return response;
    }

    /** The operator's plans for the circle (circle 0 plans are every circle's), grouped by type. */
    private JsonObject plans(int operatorId, int circleId, String userCurrency) {
        Map<String, JsonArray> byType = new LinkedHashMap<>();
        for (Plan plan : plans) {
            if (plan.operatorId == operatorId && (plan.circleId == 0 || plan.circleId == circleId)) {
                JsonObject amount = new JsonObject();
                amount.addProperty("userCurrency", plan.amount);
                amount.addProperty("operatorCurrency", plan.amount);
                JsonObject mapping = new JsonObject();
                mapping.addProperty("product_id", plan.id);
                JsonObject item = new JsonObject();
                item.addProperty("id", plan.id);
                item.addProperty("title", plan.title);
                item.addProperty("desc", plan.title + (plan.validityDays > 0 ? ", valid " + plan.validityDays + " days" : ""));
                item.addProperty("vaildity", plan.validityDays);
                item.addProperty("validityString", plan.validityDays > 0 ? plan.validityDays + " days" : "N.A.");
                item.addProperty("timeUnit", plan.validityDays > 0 ? "days" : "N.A.");
                item.add("amount", amount);
                item.add("merchant_product_mapping", mapping);
                byType.computeIfAbsent(plan.type, type -> new JsonArray()).add(item);
            }
        }
        JsonArray groups = new JsonArray();
        byType.forEach((type, list) -> {
            JsonObject group = new JsonObject();
            group.addProperty("type", type);
            group.add("plans", list);
            groups.add(group);
        });
        JsonObject response = new JsonObject();
        response.addProperty("userCurrency", userCurrency == null ? "INR" : userCurrency);
        response.addProperty("operatorCurrency", "INR");
        response.add("plans", groups);
        return response;
    }

    /**
     * A cart for the recharge in the body. An unknown operator or an amount outside the operator's
     * limits makes no cart and answers an inline alert (type 2); a prepaid amount that is none of
     * the operator's plans in the circle makes the cart and asks first (type 1).
     */
    private synchronized JsonObject createCart(MarketServer.User user, String kind, JsonObject body) {
        int subCategoryId = kind.equals("mobile") ? MOBILE : kind.equals("dth") ? DTH : DATA_CARD;
        String number = subCategoryId == MOBILE ? str(body, "mobile") : str(body, "subscriberId");
        int rechargeMode = subCategoryId == MOBILE ? intOf(str(body, "radioBtnSelected"))
                : subCategoryId == DTH ? 1 : intOf(str(body, "rechargeMode"));
        Operator operator = operators.get(intOf(str(body, "operatorId")));
        double amount;
        try {
            amount = Double.parseDouble(str(body, "amount"));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (operator == null || operator.subCategoryId != subCategoryId) {
            return alert(null, 2, "Select an operator", "Select the operator of " + number, true);
        }
        if (operator.alertType == AlertType.INLINE) {
            return alert(null, 2, operator.name, operator.message, true);
        }
        if (amount < operator.minAmount || amount > operator.maxAmount) {
            return alert(null, 2, operator.name, amount < operator.minAmount
                    ? operator.name + " takes at least " + SYMBOL + operator.minAmount
                    : operator.name + " takes at most " + SYMBOL + operator.maxAmount, true);
        }
        int circleId = subCategoryId == DTH ? 0 : intOf(str(body, "circleId"));
        Cart cart = new Cart("rc-" + sequence.incrementAndGet(), user.mobile, subCategoryId, number, operator,
                circleId, amount, rechargeMode == 0 ? 1 : rechargeMode);
        carts.put(cart.uid, cart);
        if (cart.rechargeMode == 1 && subCategoryId != DTH && !isPlan(operator.id, circleId, amount)) {
            return alert(cart.uid, 1, "Check your recharge", SYMBOL + amountText(amount) + " is none of "
                    + operator.name + "'s plans in " + circles.getOrDefault(circleId, "your circle") + ". Recharge anyway?", false);
        }
        JsonObject response = new JsonObject();
        response.addProperty("cartUID", cart.uid);
        return response;
    }

    private boolean isPlan(int operatorId, int circleId, double amount) {
        for (Plan plan : plans) {
            if (plan.operatorId == operatorId && (plan.circleId == 0 || plan.circleId == circleId) && plan.amount == amount) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject alert(String cartUid, int type, String heading, String message, boolean blocking) {
        JsonObject alert = new JsonObject();
        alert.addProperty("type", type);
        alert.addProperty("heading", heading);
        alert.addProperty("message", message);
        alert.addProperty("isBlocking", blocking);
        JsonObject response = new JsonObject();
        if (cartUid != null) {
            response.addProperty("cartUID", cartUid);
        }
        response.add("alertResponse", alert);
        return response;
    }

    /** The cart's review: the cart (cartBO) and the recharge's details (categoryBO). */
    private JsonObject review(Cart cart) {
        JsonObject cartData = new JsonObject();
        cartData.addProperty("cart_uid", cart.uid);
        cartData.addProperty("category_id", CATEGORY_ID);
        cartData.addProperty("total_amount", cart.amount);
        cartData.addProperty("modified_cart_amount", payable(cart));
        cartData.addProperty("currency_symbol", SYMBOL);
        JsonObject details = new JsonObject();
        if (cart.subCategoryId == MOBILE) {
            JsonObject country = new JsonObject();
            country.addProperty("id", 1);
            country.addProperty("name", "India");
            country.addProperty("code", INDIA);
            details.add("country", country);
        }
        details.addProperty("subscriberId", cart.number);
        details.addProperty("subCategoryId", cart.subCategoryId);
        details.add("operator", named(cart.operator.id, cart.operator.name));
        if (cart.circleId != 0) {
            details.add("circle", named(cart.circleId, circles.get(cart.circleId)));
        }
        details.add("conn_type", named(cart.rechargeMode, cart.rechargeMode == 2 ? "postpaid" : "prepaid"));
        JsonObject currency = new JsonObject();
        currency.addProperty("symbol", SYMBOL);
        JsonObject rechargeAmount = new JsonObject();
        rechargeAmount.addProperty("amount", String.format(java.util.Locale.ROOT, "%.2f", cart.amount));
        rechargeAmount.add("currency", currency);
        details.add("recharge_amt", rechargeAmount);
        details.add("price_breakup", new JsonArray());
        JsonObject response = new JsonObject();
        response.add("cartBO", cartData);
        response.add("categoryBO", details);
        return response;
    }

    private static JsonObject named(int id, String name) {
        JsonObject object = new JsonObject();
        object.addProperty("id", id);
        object.addProperty("name", name);
        return object;
    }

    static String amountText(double amount) {
        return amount % 1 == 0 ? String.valueOf((long) amount) : String.valueOf(amount);
    }

    private static JsonObject message(String text) {
        JsonObject message = new JsonObject();
        message.addProperty("message", text);
        return message;
    }

    private static JsonObject body(HttpExchange exchange) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonObject body = new Gson().fromJson(reader, JsonObject.class);
            return body == null ? new JsonObject() : body;
        }
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static String str(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : "";
    }

    private static int intOf(String value) {
        try {
            return value == null ? 0 : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
