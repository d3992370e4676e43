// Stand-in for the bank's middleware, for tests and the start command: what the dashboard and its
// menu ask for besides accounts (profile, the inbox of transaction alerts).
package stubs.middleware;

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

    static void register(MiddlewareServer server) {
        DashboardHandlers handlers = new DashboardHandlers();
        server.handleInSession("CustomerProfileDetails", DashboardHandlers::profile);
        server.handleInSession("FetchAppNotifications", handlers::notifications);
        server.handleInSession("UpdateReadNotification", call -> handlers.mark(call, handlers.read, "The alert is marked read."));
        server.handleInSession("DeleteAppNotification", call -> handlers.mark(call, handlers.deleted, "The alert is deleted."));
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
}
