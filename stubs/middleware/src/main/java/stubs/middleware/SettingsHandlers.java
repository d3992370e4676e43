// Stand-in for the bank's middleware, for tests and the start command: the settings of the
// hamburger menu (change MPIN, change TPIN, personalised transaction limits).
package stubs.middleware;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class SettingsHandlers {

    /** The bank's own limits per transaction type: daily amount, amount per transaction, attempts a day. */
    static final Map<String, long[]> BANK_LIMITS = new LinkedHashMap<>();

    static {
        BANK_LIMITS.put("IMPS", new long[] {500000, 200000, 20});
        BANK_LIMITS.put("NEFT", new long[] {1000000, 1000000, 20});
        BANK_LIMITS.put("RTGS", new long[] {2000000, 2000000, 10});
        BANK_LIMITS.put("Within Bank", new long[] {1000000, 1000000, 50});
    }

    static final long MINIMUM_AMOUNT = 1;

    /** Limits a customer chose, per customer id and transaction type. */
    private final Map<String, Map<String, long[]>> personal = new HashMap<>();

    static void register(MiddlewareServer server) {
        SettingsHandlers handlers = new SettingsHandlers();
        server.handleInSession("ChangeLoginPinService", SettingsHandlers::changeMpin);
        server.handleInSession("ChangeTransactionPinService", SettingsHandlers::changeTpin);
        server.handleInSession("GetTransactionType", call -> transactionTypes());
        server.handleInSession("GetPersonaliseLimitService", handlers::limits);
        server.handleInSession("SetPersonaliseLimitService", handlers::setLimits);
    }

    /** DashboardInnerJson.changeLoginPin: oldMpin and mpin, both the app's SHA-512. */
    static Reply changeMpin(Call call) {
        Bank.Customer customer = call.session.customer;
        String oldPin = call.param("oldMpin");
        String newPin = call.param("mpin");
        if (!oldPin.equals(customer.mpinHash)) {
            return Reply.failed("The old MPIN is incorrect.");
        }
        if (newPin.isEmpty() || newPin.equals(oldPin)) {
            return Reply.failed("The new MPIN must differ from the old one.");
        }
        customer.mpinHash = newPin;
        return Reply.ok("Your MPIN has been changed successfully. Please login with the new MPIN.");
    }

    /** DashboardInnerJson.changeTransactionPin: oldCredData and credData, both the app's SHA-512. */
    static Reply changeTpin(Call call) {
        Bank.Customer customer = call.session.customer;
        String oldPin = call.param("oldCredData");
        String newPin = call.param("credData");
        if (customer.tpinHash == null) {
            return Reply.failed("No transaction PIN is set. Please set one first.");
        }
        if (!oldPin.equals(customer.tpinHash)) {
            return Reply.failed("The old transaction PIN is incorrect.");
        }
        if (newPin.isEmpty() || newPin.equals(oldPin)) {
            return Reply.failed("The new transaction PIN must differ from the old one.");
        }
        customer.tpinHash = newPin;
        return Reply.ok("Your transaction PIN has been changed successfully.");
    }

    static Reply transactionTypes() {
        JsonArray types = new JsonArray();
        BANK_LIMITS.keySet().forEach(types::add);
        return Reply.ok("Success").put("transactionTypeList", types);
    }

    /** bankLimits always; personaliseLimit the customer's own, or the text the app checks for. */
    Reply limits(Call call) {
        String type = call.param("transactionType");
        long[] bank = BANK_LIMITS.get(type);
        if (bank == null) {
            return Reply.failed("Unknown transaction type " + type + ".");
        }
        JsonObject bankLimits = limitJson(type, bank);
        bankLimits.addProperty("perDayTransactionAttempts", String.valueOf(bank[2]));
        bankLimits.addProperty("minimumAmount", String.valueOf(MINIMUM_AMOUNT));
        Reply reply = Reply.ok("Success").put("bankLimits", bankLimits);
        long[] own = personal.getOrDefault(call.session.customer.customerId, Map.of()).get(type);
        return own == null ? reply.put("personaliseLimit", "Limits is not available.")
                : reply.put("personaliseLimit", limitJson(type, own));
    }

    /** Each limit must lie between the minimum amount and the bank's limit for that type. */
    Reply setLimits(Call call) {
        String type = call.param("transactionType");
        long[] bank = BANK_LIMITS.get(type);
        if (bank == null) {
            return Reply.failed("Unknown transaction type " + type + ".");
        }
        long[] own = new long[3];
        String[] names = {"dailyLimit", "perTxnAmountLimit", "perDayTxnAttempts"};
        for (int i = 0; i < 3; i++) {
            try {
                own[i] = (long) Double.parseDouble(call.param(names[i]));
            } catch (NumberFormatException e) {
                return Reply.failed("Please enter valid limits.");
            }
            if (own[i] < MINIMUM_AMOUNT || own[i] > bank[i]) {
                return Reply.failed("Limits must be between " + MINIMUM_AMOUNT + " and the bank's limit.");
            }
        }
        if (own[1] > own[0]) {
            return Reply.failed("The per transaction limit cannot exceed the daily limit.");
        }
        personal.computeIfAbsent(call.session.customer.customerId, id -> new HashMap<>()).put(type, own);
        return Reply.ok("Your transaction limits have been updated.")
                .put("rrn", Documents.reference(call.bank))
                .put("transactionTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd MMM yyyy, HH:mm:ss")))
                .put("PersonaliseLimit", limitJson(type, own));
    }

    private static JsonObject limitJson(String type, long[] limits) {
        JsonObject json = new JsonObject();
        json.addProperty("transactionType", type);
        json.addProperty("transactionDailyLimit", String.valueOf(limits[0]));
        json.addProperty("perTransactionAmountLimit", String.valueOf(limits[1]));
        json.addProperty("perDayTransactionAttempts", String.valueOf(limits[2]));
        return json;
    }
}
