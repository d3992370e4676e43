// Stand-in for the bank's middleware, for tests and the start command: the account summary of the
// dashboard (all accounts, balance enquiry; a term deposit's rate and maturity figures as
// ProductHandlers keeps them).
package stubs.middleware;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class AccountHandlers {

    private AccountHandlers() {
    }

    static void register(MiddlewareServer server) {
        server.handleInSession("FetchAllAccountsService", call -> allAccounts(call, ProductHandlers.of(server)));
        server.handleInSession("BalanceEnquiryService", call -> balance(call, ProductHandlers.of(server)));
    }

    /** The session customer's accounts, in the fields of the app's AccountModel. */
    static Reply allAccounts(Call call, ProductHandlers products) {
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
            ProductHandlers.Deposit deposit = products.deposit(call, account.number);
            if (deposit != null) {
                item.addProperty("rateOfInterest", deposit.product.rate.toPlainString());
            }
            list.add(item);
        }
        return Reply.ok("Success").put("accountList", list).put("customerName", customer.name());
    }

    /** A term deposit's answer adds its maturity date and amount and its rate, as FdClosureEnquiry gives them. */
    static Reply balance(Call call, ProductHandlers products) {
        Bank.Account account = call.bank.account(call.param("accNum", "accountno"));
        if (account == null || account.customer != call.session.customer) {
            return Reply.failed("The account is not linked to your customer ID.");
        }
        String balance = account.balance.toPlainString();
        Reply reply = Reply.ok("Success")
                .put("account_no", account.number)
                .put("customerName", account.customer.name())
                .put("availableBalance", balance)
                .put("ledgerBalance", balance)
                .put("branchNo", Bank.BRANCH_NO)
                .put("IFSC", Bank.IFSC)
                .put("hold_amount", "0.00");
        ProductHandlers.Deposit deposit = products.deposit(call, account.number);
        if (deposit != null) {
            reply.put("maturity_date", deposit.maturity.format(ProductHandlers.DAY))
                    .put("maturity_amount", deposit.maturityAmount.toPlainString())
                    .put("interestRate", deposit.product.rate.toPlainString());
        }
        return reply;
    }
}
