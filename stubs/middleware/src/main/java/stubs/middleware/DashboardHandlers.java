// Stand-in for the bank's middleware, for tests and the start command: what the dashboard and its
// menu ask for besides accounts (profile, the inbox of transaction alerts, the marketplace token and
// its payments).
package stubs.middleware;

import java.math.BigDecimal;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class DashboardHandlers {

    /** Alert ids (the transaction's number) the customer has read or deleted, per customer id. */
    private final Map<String, Set<Integer>> read = new HashMap<>();
    private final Map<String, Set<Integer>> deleted = new HashMap<>();
    /** Marketplace tokens handed out, to the customer they stand for; orders already paid. */
    final Map<String, Bank.Customer> marketplaceTokens = new HashMap<>();
    private final Set<String> paidOrders = new HashSet<>();

    static void register(MiddlewareServer server) {
        DashboardHandlers handlers = new DashboardHandlers();
        server.handleInSession("CustomerProfileDetails", DashboardHandlers::profile);
        server.handleInSession("FetchAppNotifications", handlers::notifications);
        server.handleInSession("UpdateReadNotification", call -> handlers.mark(call, handlers.read, "The alert is marked read."));
        server.handleInSession("DeleteAppNotification", call -> handlers.mark(call, handlers.deleted, "The alert is deleted."));
        server.handleInSession("NucleiGenerateTokenService", call -> handlers.marketplaceToken(server, call));
        server.handleInSession("NucleiPaymentsService", handlers::marketplacePayment);
    }

    static Reply profile(Call call) {
        Bank.Customer customer = call.session.customer;
        return Reply.ok("Success")
                .put("customerName", customer.name())
                .put("customerId", customer.customerId)
                .put("emailId", customer.email)
                .put("mobileNo", customer.mobileNo)
                .put("ckycno", "")
                .put("pan", "")
                .put("address", "");
    }

    /** One alert per transaction on the customer's accounts, newest first, less those deleted. */
    Reply notifications(Call call) {
        Bank.Customer customer = call.session.customer;
        Set<Integer> gone = deleted.getOrDefault(customer.customerId, Set.of());
        Set<Integer> seen = read.getOrDefault(customer.customerId, Set.of());
        List<JsonObject> alerts = new ArrayList<>();
        for (Bank.Account account : customer.accounts) {
            for (Bank.Transaction transaction : account.transactions) {
                int id = alertId(transaction);
                if (gone.contains(id)) {
                    continue;
                }
                JsonObject alert = new JsonObject();
                alert.addProperty("id", id);
                alert.addProperty("entityId", "BOM");
                alert.addProperty("mobileNo", customer.mobileNo);
                alert.addProperty("refId", transaction.id);
                alert.addProperty("transactionType", transaction.credit ? "Credit" : "Debit");
                alert.addProperty("smsText", "Your a/c " + Documents.mask(account.number) + " is "
                        + (transaction.credit ? "credited" : "debited") + " by Rs. " + transaction.amount.toPlainString()
                        + " (" + transaction.narration + "). Balance Rs. " + transaction.balanceAfter.toPlainString());
                alert.addProperty("notificationTime",
                        String.valueOf(transaction.time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()));
                alert.addProperty("readFlag", seen.contains(id) ? "R" : "U");
                alert.addProperty("status", "A");
                alerts.add(alert);
            }
        }
        alerts.sort(Comparator.comparing((JsonObject alert) -> alert.get("notificationTime").getAsLong()).reversed());
        JsonArray result = new JsonArray();
        alerts.forEach(result::add);
        return Reply.ok("Success").put("result", result);
    }

    static int alertId(Bank.Transaction transaction) {
        return Integer.parseInt(transaction.id.substring(1));
    }

    /** Adds the alert the request names ("id") to the set, if it is one of the customer's. */
    Reply mark(Call call, Map<String, Set<Integer>> marks, String done) {
        Bank.Customer customer = call.session.customer;
        String id = call.param("id");
        for (Bank.Account account : customer.accounts) {
            for (Bank.Transaction transaction : account.transactions) {
                if (String.valueOf(alertId(transaction)).equals(id)) {
                    marks.computeIfAbsent(customer.customerId, key -> new HashSet<>()).add(alertId(transaction));
                    return Reply.ok(done);
                }
            }
        }
        return Reply.failed("The alert was not found.");
    }

    Reply marketplaceToken(MiddlewareServer server, Call call) {
        String token = server.newSessionId();
        marketplaceTokens.put(token, call.session.customer);
        return Reply.ok("Success").put("token", token);
    }

    /**
     * Pays a marketplace order from one of the customer's accounts: "02" for a wrong TPIN (the app
     * lets the customer retry), "01" when the order cannot be paid.
     */
    Reply marketplacePayment(Call call) {
        Bank.Customer customer = call.session.customer;
        if (customer.tpinHash == null || !customer.tpinHash.equals(call.param("credData"))) {
            return Reply.status("02", "Incorrect transaction PIN.");
        }
        Bank.Account account = call.bank.account(call.param("accountNum", "accountNo", "accNum"));
        if (account == null || account.customer != customer) {
            return Reply.failed("The account is not linked to your customer ID.");
        }
        String order = call.param("nucleiOrderId");
        if (order.isEmpty() || !paidOrders.add(order)) {
            return Reply.failed("This order is already paid.");
        }
        BigDecimal amount = StatementHandlers.amount(call.param("txnAmount"));
        if (amount.signum() <= 0) {
            paidOrders.remove(order);
            return Reply.failed("The amount must be more than zero.");
        }
        try {
            Bank.Transaction debit = call.bank.post(account, amount, false,
                    "Marketplace " + call.param("nucleiCategory") + " order " + order);
            return Reply.ok("Payment successful.").put("rrn", debit.id).put("nucleiTxnId", call.param("nucleiTxnId"));
        } catch (IllegalArgumentException e) {
            paidOrders.remove(order);
            return Reply.failed(e.getMessage());
        }
    }
}
