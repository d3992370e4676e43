// Stand-in for the marketplace backend's donation service (part of the market-server stand-in):
// gRPC answers from an in-memory state: causes and their programmes (with the NGO that runs each),
// the donor's form, the donors' carts and their orders.
package stubs.market;

import com.common.proto.messages.CartReviewRequest;
import com.common.proto.messages.CartReviewResponse;
import com.common.proto.messages.GetCartResponse;
import com.common.proto.messages.PriceDetails;
import com.google.protobuf.Any;
import com.google.protobuf.Empty;
import com.google.protobuf.MessageLite;
import com.torbetra.commonservice.proto.messages.Transaction;
import com.torverio.billpayments.v1.messages.ItemAttribute;
import com.torverio.donation.v1.messages.CartCreationRequest;
import com.torverio.donation.v1.messages.CartCreationResponse;
import com.torverio.donation.v1.messages.CauseCategory;
import com.torverio.donation.v1.messages.CauseDetailsRequest;
import com.torverio.donation.v1.messages.CauseDetailsResponse;
import com.torverio.donation.v1.messages.Content;
import com.torverio.donation.v1.messages.CreateOrderRequest;
import com.torverio.donation.v1.messages.CreateOrderResponse;
import com.torverio.donation.v1.messages.DonationCartDetails;
import com.torverio.donation.v1.messages.FieldTypeEnum;
import com.torverio.donation.v1.messages.GlobalSearchRequest;
import com.torverio.donation.v1.messages.GlobalSearchResponse;
import com.torverio.donation.v1.messages.LandingScreenResponse;
import com.torverio.donation.v1.messages.ProgramNgoData;
import com.torverio.donation.v1.messages.ProgramNgoDetailsRequest;
import com.torverio.donation.v1.messages.ProgramNgoDetailsResponse;
import com.torverio.donation.v1.messages.SearchData;
import com.torverio.donation.v1.messages.TabData;
import com.torverio.donation.v1.messages.TagData;
import com.torverio.donation.v1.messages.UserFormData;
import com.torverio.donation.v1.messages.UserFormRequest;
import com.torverio.donation.v1.messages.UserFromResponse;
import com.torverio.donation.v1.service.DonationServiceGrpc;
import com.torverio.proto.message.ResponseCode;
import com.torverio.proto.message.ResponseStatus;

import io.grpc.Status;
import io.grpc.stub.StreamObserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class DonationBackend extends DonationServiceGrpc.DonationServiceImplBase {

    /** The donation category of the marketplace's orders. */
    public static final int CATEGORY_ID = 19;
    /** The most one donation may be. */
    public static final double MAX_AMOUNT = 49999;
    /** From this amount on the donor gives a PAN, for the tax receipt. */
    public static final double PAN_FROM = 2000;
    private static final String SYMBOL = "\u20b9";

    public static final class Programme {
        public final int id;
        public final String name;
        public final String ngo;
        public final int causeId;
        public final String location;
        public final boolean recommended;

        Programme(int id, String name, String ngo, int causeId, String location, boolean recommended) {
            this.id = id;
            this.name = name;
            this.ngo = ngo;
            this.causeId = causeId;
            this.location = location;
            this.recommended = recommended;
        }
    }

    /** A donation being made; an order once the donor goes on to pay. */
    public static final class Cart {
        public final String id;
        public final String mobile;
        public final Programme programme;
        public final double amount;
        public final Map<String, String> donor;
        public String orderId;

        Cart(String id, String mobile, Programme programme, double amount, Map<String, String> donor) {
            this.id = id;
            this.mobile = mobile;
            this.programme = programme;
            this.amount = amount;
            this.donor = donor;
        }
    }

    private final MarketServer server;
    private final Map<Integer, String> causes = new LinkedHashMap<>();
    private final Map<Integer, Programme> programmes = new LinkedHashMap<>();
    private final Map<String, Cart> carts = new ConcurrentHashMap<>();
    private final AtomicInteger sequence = new AtomicInteger(5000);

    public DonationBackend(MarketServer server) {
        this.server = server;
        causes.put(1, "Education");
        causes.put(2, "Health");
        causes.put(3, "Environment");
        causes.put(4, "Animal welfare");
        addProgramme(101, "Books for every child", "Read India Trust", 1, "Pune", true);
        addProgramme(102, "Evening classes", "Shiksha Foundation", 1, "Mumbai", false);
        addProgramme(201, "Cataract surgeries", "Drishti Eye Care", 2, "Nagpur", true);
        addProgramme(301, "Plant a tree", "Green Maharashtra", 3, "Nashik", false);
        addProgramme(401, "Street animal shelter", "Paws Trust", 4, "Thane", false);
    }

    // ----- state a test sets up or reads -----

    public Programme addProgramme(int id, String name, String ngo, int causeId, String location, boolean recommended) {
        Programme programme = new Programme(id, name, ngo, causeId, location, recommended);
        programmes.put(id, programme);
        return programme;
    }

    public Cart cart(String id) {
        return carts.get(id);
    }

    public List<Cart> carts() {
        return new ArrayList<>(carts.values());
    }

    // ----- gRPC -----

    private static ResponseStatus ok() {
        return ResponseStatus.newBuilder().setResponseCode(ResponseCode.SUCCESS).build();
    }

    private static <T> void reply(StreamObserver<T> observer, T value) {
        observer.onNext(value);
        observer.onCompleted();
    }

    private static void fail(StreamObserver<?> observer, Status status, String message) {
        observer.onError(status.withDescription(message).asRuntimeException());
    }

    private MarketServer.User caller(StreamObserver<?> observer) {
        MarketServer.User user = server.userForToken(MarketServer.BEARER.get());
        if (user == null) {
            fail(observer, Status.UNAUTHENTICATED, "invalid auth token");
        }
        return user;
    }

    private ProgramNgoData data(Programme programme) {
        ProgramNgoData.Builder data = ProgramNgoData.newBuilder().setProgramNgoId(programme.id)
                .setProgramName(programme.name).setNgoName(programme.ngo)
                .setCauseName(causes.get(programme.causeId)).setLocationName(programme.location)
                .setImageUrl("")
                .addTabData(TabData.newBuilder().setTitle("About").setDescription(programme.name + " by "
                        + programme.ngo + ", " + programme.location + "."))
                .addTabData(TabData.newBuilder().setTitle("NGO").setDescription(programme.ngo
                        + " is a registered charity; donations get a tax receipt."));
        if (programme.recommended) {
            data.addTagData(TagData.newBuilder().setTagName("Recommended"));
        }
        return data.build();
    }

    @Override
    public void getLandingScreen(Empty request, StreamObserver<LandingScreenResponse> observer) {
        LandingScreenResponse.Builder response = LandingScreenResponse.newBuilder();
        causes.forEach((id, name) -> response.addCauseCategory(CauseCategory.newBuilder().setCauseId(id)
                .setCauseName(name).setCauseImageUrl("")));
        for (Programme programme : programmes.values()) {
            if (programme.recommended) {
                response.addRecommenedCauseData(data(programme));
            }
        }
        reply(observer, response.build());
    }

    /**
     * The cause's (or the recommended) programmes whose name, NGO or place holds the search key, a
     * page of limit from page offset (counted from 0).
     */
    @Override
    public void getProgramNgoList(ProgramNgoDetailsRequest request, StreamObserver<ProgramNgoDetailsResponse> observer) {
        String key = request.getSearchKey().toLowerCase(Locale.ROOT);
        List<ProgramNgoData> matching = new ArrayList<>();
        for (Programme programme : programmes.values()) {
            boolean listed = request.getIsRecommended() ? programme.recommended : programme.causeId == request.getCauseId();
            String text = (programme.name + " " + programme.ngo + " " + programme.location).toLowerCase(Locale.ROOT);
            if (listed && text.contains(key)) {
                matching.add(data(programme));
            }
        }
        int limit = request.getLimit() > 0 ? request.getLimit() : matching.size();
        int from = Math.min(matching.size(), request.getOffset() * limit);
        reply(observer, ProgramNgoDetailsResponse.newBuilder()
                .addAllProgramNgoData(matching.subList(from, Math.min(matching.size(), from + limit))).build());
    }

    @Override
    public void getCauseDetails(CauseDetailsRequest request, StreamObserver<CauseDetailsResponse> observer) {
        Programme programme = programmes.get(request.getProgramNgoId());
        if (programme == null) {
            fail(observer, Status.NOT_FOUND, "no programme " + request.getProgramNgoId());
            return;
        }
        reply(observer, CauseDetailsResponse.newBuilder().setProgramNgoDetails(data(programme))
                .setCurrencyCode(SYMBOL).addAmountList(500).addAmountList(1000).addAmountList(2000)
                .addAmountList(5000).build());
    }

    /** The donor's name, contact and address; from PAN_FROM on also the PAN. */
    private static List<UserFormData> formFields(double amount) {
        List<UserFormData> fields = new ArrayList<>(List.of(
                field(1, "Full name", FieldTypeEnum.TEXT, "^[A-Za-z .]{2,}$", "Enter your name"),
                field(2, "Email", FieldTypeEnum.TEXT, "^[^@ ]+@[^@ ]+\\.[^@ ]+$", "Enter a valid email"),
                field(3, "Mobile number", FieldTypeEnum.NUMERIC, "^[6-9][0-9]{9}$", "Enter a valid mobile number"),
                field(4, "Street", FieldTypeEnum.TEXT, "^.{3,}$", "Enter your street"),
                field(5, "City", FieldTypeEnum.TEXT, "^.{2,}$", "Enter your city"),
                field(6, "State", FieldTypeEnum.TEXT, "^.{2,}$", "Enter your state"),
                field(7, "Country", FieldTypeEnum.TEXT, "^.{2,}$", "Enter your country"),
                field(8, "Pincode", FieldTypeEnum.NUMERIC, "^[0-9]{6}$", "Enter a 6 digit pincode")));
        if (amount >= PAN_FROM) {
            fields.add(field(9, "PAN", FieldTypeEnum.TEXT, "^[A-Z]{5}[0-9]{4}[A-Z]$", "Enter a valid PAN"));
        }
        return fields;
    }

    @Override
    public void getUserForm(UserFormRequest request, StreamObserver<UserFromResponse> observer) {
        reply(observer, UserFromResponse.newBuilder().addAllUserFormData(formFields(request.getAmount())).build());
    }

    private static UserFormData field(int id, String name, FieldTypeEnum type, String regEx, String error) {
        return UserFormData.newBuilder().setId(id).setValue(name).setFieldTypeEnum(type).setRegEx(regEx)
                .setErrorMessage(error).build();
    }

    /**
     * A cart for the donation: the programme must exist, the amount lie in (0, MAX_AMOUNT] and every
     * field of the donor's form (for that amount) be filled as its rule says.
     */
    @Override
    public void cartCreation(CartCreationRequest request, StreamObserver<CartCreationResponse> observer) {
        MarketServer.User user = caller(observer);
        if (user == null) return;
        Programme programme = programmes.get(request.getProgramNgoId());
        if (programme == null || request.getAmount() <= 0 || request.getAmount() > MAX_AMOUNT) {
            fail(observer, Status.INVALID_ARGUMENT, programme == null ? "no such programme" : "amount out of range");
            return;
        }
        Map<String, UserFormData> given = new LinkedHashMap<>();
        for (UserFormData data : request.getUserFormDataList()) {
            given.put(data.getValue(), data);
        }
        Map<String, String> donor = new LinkedHashMap<>();
        for (UserFormData field : formFields(request.getAmount())) {
            UserFormData data = given.get(field.getValue());
            String entered = data == null ? "" : data.getUserEnteredValue().trim();
            if (!entered.matches(field.getRegEx())) {
                fail(observer, Status.INVALID_ARGUMENT, field.getErrorMessage());
                return;
            }
            donor.put(field.getValue(), entered);
        }
        Cart cart = new Cart("dc-" + sequence.incrementAndGet(), user.mobile, programme, request.getAmount(), donor);
        carts.put(cart.id, cart);
        reply(observer, CartCreationResponse.newBuilder().setCartId(cart.id).build());
    }

    private Cart callersCart(String cartId, StreamObserver<?> observer) {
        MarketServer.User user = caller(observer);
        if (user == null) return null;
        Cart cart = carts.get(cartId);
        if (cart == null || !cart.mobile.equals(user.mobile)) {
            fail(observer, Status.NOT_FOUND, "no cart " + cartId);
            return null;
        }
        return cart;
    }

    @Override
    public void getCartReviewDetails(CartReviewRequest request, StreamObserver<CartReviewResponse> observer) {
        Cart cart = callersCart(request.getCartId(), observer);
        if (cart == null) return;
        GetCartResponse cartData = GetCartResponse.newBuilder().setStatus(ok()).setCartUid(cart.id)
                .setCategoryId(CATEGORY_ID).setModifiedCartAmount(cart.amount)
                .setPriceDetails(PriceDetails.newBuilder().setCurrencySymbol(SYMBOL).setTotalAmount(cart.amount)).build();
        DonationCartDetails details = DonationCartDetails.newBuilder()
                .addDetailAttributes(row("Programme", cart.programme.name))
                .addDetailAttributes(row("NGO", cart.programme.ngo))
                .addDetailAttributes(row("Donor", cart.donor.getOrDefault("Full name", "")))
                .addAmountAttributes(row("Donation", SYMBOL + RechargeBackend.amountText(cart.amount))).build();
        reply(observer, CartReviewResponse.newBuilder().setStatus(ok()).setCartData(any(cartData))
                .setCategoryData(any(details)).build());
    }

    private static ItemAttribute row(String key, String value) {
        return ItemAttribute.newBuilder().putKey("text", key).putValue("text", value).build();
    }

    private static Any any(MessageLite message) {
        return Any.newBuilder().setTypeUrl("type.googleapis.com/" + message.getClass().getName())
                .setValue(message.toByteString()).build();
    }

    /**
     * The cart's order (made once), recorded in the donor's transactions, with the payload the
     * host app's payment takes.
     */
    @Override
    public synchronized void createOrder(CreateOrderRequest request, StreamObserver<CreateOrderResponse> observer) {
        Cart cart = callersCart(request.getCartUid(), observer);
        if (cart == null) return;
        if (cart.orderId == null) {
            cart.orderId = "DN" + sequence.incrementAndGet();
            server.addTransaction(Transaction.newBuilder().setOrderId(cart.orderId).setCategoryId(CATEGORY_ID)
                    .setAmount(RechargeBackend.amountText(cart.amount)).setCurrency("INR").setState("PAYMENT_PENDING")
                    .putCategoryData("programme", cart.programme.name).build());
        }
        reply(observer, CreateOrderResponse.newBuilder().setOrderId(cart.orderId)
                .putPayLoad("orderId", cart.orderId).putPayLoad("amount", RechargeBackend.amountText(cart.amount))
                .putPayLoad("categoryName", "Donation")
                .putPayLoad("remarks", cart.programme.name + " by " + cart.programme.ngo).build());
    }

    /** Programmes whose name, NGO or cause holds the query, one section each. */
    @Override
    public void globalSearch(GlobalSearchRequest request, StreamObserver<GlobalSearchResponse> observer) {
        String query = request.getSearchQuery().trim().toLowerCase(Locale.ROOT);
        SearchData.Builder byName = SearchData.newBuilder().setHeading("Programmes");
        SearchData.Builder byNgo = SearchData.newBuilder().setHeading("NGOs");
        SearchData.Builder byCause = SearchData.newBuilder().setHeading("Causes");
        for (Programme programme : programmes.values()) {
            Content content = Content.newBuilder().setId(String.valueOf(programme.id)).setValue(programme.name).build();
            if (programme.name.toLowerCase(Locale.ROOT).contains(query)) byName.addContent(content);
            if (programme.ngo.toLowerCase(Locale.ROOT).contains(query)) {
                byNgo.addContent(content.toBuilder().setValue(programme.ngo + ": " + programme.name));
            }
            if (causes.get(programme.causeId).toLowerCase(Locale.ROOT).contains(query)) {
                byCause.addContent(content.toBuilder().setValue(causes.get(programme.causeId) + ": " + programme.name));
            }
        }
        GlobalSearchResponse.Builder response = GlobalSearchResponse.newBuilder();
        for (SearchData.Builder section : List.of(byName, byNgo, byCause)) {
            if (!query.isEmpty() && section.getContentCount() > 0) {
                response.addSearchData(section);
            }
        }
        reply(observer, response.build());
    }
}
