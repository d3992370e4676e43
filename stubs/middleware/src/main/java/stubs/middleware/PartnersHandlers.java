// Stand-in for the bank's middleware, for tests and the start command: the partners' services, the
// credit bureau's report on a customer, the investment partner's KYC consent and login token, and
// the marketplace's login token and its orders paid from the customer's account.
package stubs.middleware;

import java.math.BigDecimal;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonObject;

public final class PartnersHandlers {

    /** What the credit bureau holds on a customer. */
    public static final class CreditReport {
        public int score;
        public int totalAccounts;
        public int activeAccounts;
        public int closedAccounts;
        public String outstanding = "0";
        public String securedOutstanding = "0";
        public String unsecuredOutstanding = "0";
    }

    /** The bureau's reports by customer id, as a test files them. */
    public final Map<String, CreditReport> creditReports = new ConcurrentHashMap<>();
    /** Consent ("Y"/"N") to share KYC with the investment partner, by customer id. */
    public final Map<String, String> fisdomConsents = new ConcurrentHashMap<>();
    /** Investment partner tokens handed out, to the customer they stand for. */
    public final Map<String, Bank.Customer> fisdomTokens = new ConcurrentHashMap<>();
    /** Marketplace tokens handed out, to the customer they stand for. */
    public final Map<String, Bank.Customer> marketTokens = new ConcurrentHashMap<>();
    /** Marketplace orders paid. */
    public final Set<String> marketPaidOrders = ConcurrentHashMap.newKeySet();

    private static final Map<MiddlewareServer, PartnersHandlers> BY_SERVER = new WeakHashMap<>();

    /** This server's partner state, for a test. */
    public static synchronized PartnersHandlers of(MiddlewareServer server) {
        return BY_SERVER.get(server);
    }

    static void register(MiddlewareServer server) {
        PartnersHandlers h = new PartnersHandlers();
        synchronized (PartnersHandlers.class) {
            BY_SERVER.put(server, h);
        }
        server.handleInSession("CreditScoreDemandActionAPI", h::creditScore);
        server.handleInSession("GetFisdomKYCCustomerConsent", h::fisdomConsent);
        server.handleInSession("SubmitFisdomKYCCustomerConsent", h::submitFisdomConsent);
        server.handleInSession("FisdomTokenGeneration", h::fisdomToken);
        server.handleInSession("NucleiGenerateTokenService", call -> {
            String token = server.newSessionId();
            h.marketTokens.put(token, call.session.customer);
            return Reply.ok("Success").put("token", token);
        });
        server.handleInSession("NucleiPaymentsService", h::marketPayment);
    }

    /** The report for the customer who owns the account asked about. */
    Reply creditScore(Call call) {
        Bank.Customer customer = call.session.customer;
        Bank.Account account = call.bank.account(call.param("accountno", "accno"));
        if (account == null || account.customer != customer) {
            return Reply.failed("Invalid account number.");
        }
        CreditReport report = creditReports.get(customer.customerId);
        if (report == null) {
            return Reply.failed("No credit history was found for you.");
        }
        JsonObject details = new JsonObject();
        details.addProperty("BureauScore", String.valueOf(report.score));
        details.addProperty("CreditAccountTotal", String.valueOf(report.totalAccounts));
        details.addProperty("CreditAccountActive", String.valueOf(report.activeAccounts));
        details.addProperty("CreditAccountClosed", String.valueOf(report.closedAccounts));
        details.addProperty("Outstanding_Balance_All", report.outstanding);
        details.addProperty("Outstanding_Balance_Secured", report.securedOutstanding);
        details.addProperty("Outstanding_Balance_UnSecured", report.unsecuredOutstanding);
        return Reply.ok("Success").put("CICSingleActionAPIDetails", details);
    }

    Reply fisdomConsent(Call call) {
        return Reply.ok("Success").put("CustomerConsent", fisdomConsents.getOrDefault(call.session.customer.customerId, "N"));
    }

    /** "Y" with one of the customer's accounts. */
    Reply submitFisdomConsent(Call call) {
        String consent = call.param("customerConsent");
        if (!consent.equals("Y") && !consent.equals("N")) {
            return Reply.failed("Invalid consent.");
        }
        fisdomConsents.put(call.session.customer.customerId, consent);
        return Reply.ok("Your consent is recorded.").put("CustomerConsent", consent);
    }

    /** Only for a customer who consented. */
    Reply fisdomToken(Call call) {
        Bank.Customer customer = call.session.customer;
        if (!"Y".equals(fisdomConsents.get(customer.customerId))) {
            return Reply.failed("Please give your consent first.");
        }
        String token = UUID.randomUUID().toString();
        fisdomTokens.put(token, customer);
        JsonObject details = new JsonObject();
        details.addProperty("token", token);
        return Reply.ok("Success").put("customerDetails", details);
    }

    /**
     * Pays a marketplace order from one of the customer's accounts: "02" for a wrong TPIN (the app
     * lets the customer retry), "01" when the order cannot be paid.
     */
    Reply marketPayment(Call call) {
        Bank.Customer customer = call.session.customer;
        if (customer.tpinHash == null || !customer.tpinHash.equals(call.param("credData"))) {
            return Reply.status("02", "Incorrect transaction PIN.");
        }
        Bank.Account account = call.bank.account(call.param("accountNum", "accountNo", "accNum"));
        if (account == null || account.customer != customer) {
            return Reply.failed("The account is not linked to your customer ID.");
        }
        String order = call.param("nucleiOrderId");
        if (order.isEmpty() || !marketPaidOrders.add(order)) {
            return Reply.failed("This order is already paid.");
        }
        BigDecimal amount = StatementHandlers.amount(call.param("txnAmount"));
        if (amount.signum() <= 0) {
            marketPaidOrders.remove(order);
            return Reply.failed("The amount must be more than zero.");
        }
        try {
            Bank.Transaction debit = call.bank.post(account, amount, false,
                    "Marketplace " + call.param("nucleiCategory") + " order " + order);
            return Reply.ok("Payment successful.").put("rrn", debit.id).put("nucleiTxnId", call.param("nucleiTxnId"));
        } catch (IllegalArgumentException e) {
            marketPaidOrders.remove(order);
            return Reply.failed(e.getMessage());
        }
    }
}
