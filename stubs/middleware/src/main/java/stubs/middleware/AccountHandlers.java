// Stand-in for the bank's middleware, for tests and the start command: the account summary of the
// dashboard (all accounts, balance enquiry).
package stubs.middleware;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class AccountHandlers {

    private AccountHandlers() {
    }

    static void register(MiddlewareServer server) {
        server.handleInSession("FetchAllAccountsService", AccountHandlers::allAccounts);
        server.handleInSession("BalanceEnquiryService", AccountHandlers::balance);
    }

    /** The session customer's accounts, in the fields of the app's AccountModel. */
    static Reply allAccounts(Call call) {
        Bank.Customer customer = call.session.customer;
        if (customer.accounts.isEmpty()) {
            return Reply.failed("No accounts are linked to your customer ID.");
        }
        JsonArray list = new JsonArray();
        for (Bank.Account account : customer.accounts) {
            JsonObject item = new JsonObject();
            item.addProperty("accNum", account.number);
            item.addProperty("accType", account.type);
            item.addProperty("accTypeCode", account.typeCode);
            item.addProperty("accTypeFlag", account.typeCode);
            item.addProperty("accSubType", account.subType);
            item.addProperty("balance", account.balance.toPlainString());
            item.addProperty("availableBalance", account.balance.toPlainString());
            item.addProperty("ledgerBalance", account.balance.toPlainString());
            item.addProperty("currencyCode", "INR");
            item.addProperty("customerName", customer.name());
            item.addProperty("ifsc", Bank.IFSC);
            item.addProperty("branch", Bank.BRANCH);
            item.addProperty("branchNo", Bank.BRANCH_NO);
            list.add(item);
        }
        return Reply.ok("Success").put("accountList", list).put("customerName", customer.name());
    }

    static Reply balance(Call call) {
        Bank.Account account = call.bank.account(call.param("accNum", "accountno"));
        if (account == null || account.customer != call.session.customer) {
            return Reply.failed("The account is not linked to your customer ID.");
        }
        String balance = account.balance.toPlainString();
        return Reply.ok("Success")
                .put("account_no", account.number)
                .put("customerName", account.customer.name())
                .put("availableBalance", balance)
                .put("ledgerBalance", balance)
                .put("branchNo", Bank.BRANCH_NO)
                .put("IFSC", Bank.IFSC)
                .put("hold_amount", "0.00");
    }
}
