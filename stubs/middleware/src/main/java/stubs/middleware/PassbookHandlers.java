// Stand-in for the bank's middleware, for tests and the start command: the mobile passbook services.
// A passbook is activated for one of the customer's accounts; it holds the account's transactions
// up to its last update (activation or sync), oldest first, as a printed passbook does.
package stubs.middleware;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class PassbookHandlers {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    /** One account's passbook: when it was activated and how many of its transactions it holds. */
    private static final class Passbook {
        final Bank.Account account;
        final LocalDateTime activated = LocalDateTime.now();
        LocalDateTime updated = activated;
        int entries;

        Passbook(Bank.Account account) {
            this.account = account;
            entries = account.transactions.size();
        }
    }

    /** The passbooks activated so far, by account number. */
    private final Map<String, Passbook> passbooks = new LinkedHashMap<>();

    private PassbookHandlers() {
    }

    static void register(MiddlewareServer server) {
        PassbookHandlers h = new PassbookHandlers();
        server.handleInSession("PassBookActivationService", h::activate);
        server.handleInSession("ListOfActPassBookAccService", h::list);
        server.handleInSession("PassBookViewRecordsService", h::view);
        server.handleInSession("PassBookSyncRecordsService", h::sync);
    }

    synchronized Reply activate(Call call) {
        Bank.Account account = StatementHandlers.account(call);
        if (account == null) {
            return StatementHandlers.notLinked();
        }
        if (passbooks.containsKey(account.number)) {
            return Reply.failed("Mobile passbook is already activated for this account.");
        }
        passbooks.put(account.number, new Passbook(account));
        return Reply.ok("Mobile passbook is activated for account " + Documents.mask(account.number) + ".");
    }

    /** The session customer's activated accounts, in the fields of PassbookAccountModel. */
    synchronized Reply list(Call call) {
        JsonArray accounts = new JsonArray();
        for (Passbook passbook : passbooks.values()) {
            if (passbook.account.customer == call.session.customer) {
                JsonObject json = new JsonObject();
                json.addProperty("customerId", call.session.customer.customerId);
                json.addProperty("accountNo", passbook.account.number);
                json.addProperty("activationDate", passbook.activated.format(DAY));
                json.addProperty("lastUpdatedDate", passbook.updated.format(DAY));
                accounts.add(json);
            }
        }
        if (accounts.isEmpty()) {
            return Reply.failed("Mobile passbook is not activated for any of your accounts.");
        }
        return Reply.ok("Success").put("activatedAccounts", accounts);
    }

    /** The passbook of the session customer's account named by the request, or null. */
    private Passbook passbook(Call call) {
        Bank.Account account = StatementHandlers.account(call);
        return account == null ? null : passbooks.get(account.number);
    }

    /** The passbook's entries, in the fields LandscapeMpassbookFragment reads into MiniStatementModel. */
    synchronized Reply view(Call call) {
        Passbook passbook = passbook(call);
        if (passbook == null) {
            return Reply.failed("Mobile passbook is not activated for this account.");
        }
        return Reply.ok("Success").put("TransactionRecords", records(passbook.account.transactions.subList(0, passbook.entries)));
    }

    /** Brings the passbook up to date with the account; the answer carries the entries added. */
    synchronized Reply sync(Call call) {
        Passbook passbook = passbook(call);
        if (passbook == null) {
            return Reply.failed("Mobile passbook is not activated for this account.");
        }
        List<Bank.Transaction> added = List.copyOf(passbook.account.transactions.subList(passbook.entries,
                passbook.account.transactions.size()));
        passbook.entries += added.size();
        passbook.updated = LocalDateTime.now();
        String msg = added.isEmpty() ? "Your passbook is up to date." : added.size() + " new transaction(s) added to your passbook.";
        return Reply.ok(msg).put("TransactionRecords", records(added));
    }

    private static JsonArray records(List<Bank.Transaction> transactions) {
        JsonArray records = new JsonArray();
        for (Bank.Transaction transaction : transactions) {
            JsonObject record = new JsonObject();
            record.addProperty("Id", transaction.id);
            record.addProperty("txn_date", transaction.time.format(DAY));
            record.addProperty("txn_type", transaction.credit ? "CR" : "DR");
            record.addProperty("txn_amount", transaction.amount.toPlainString());
            record.addProperty("postTxnBalance", transaction.balanceAfter.toPlainString());
            record.addProperty("narration", transaction.narration);
            records.add(record);
        }
        return records;
    }
}
