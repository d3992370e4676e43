// Stand-in for the bank's middleware, for tests and the start command: account details and what is
// drawn from an account's transactions (mini statement, statement list, PDF and e-mail, transaction
// search, average balance, balance and interest certificates).
package stubs.middleware;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class StatementHandlers {

    static final int MINI_STATEMENT_LINES = 10;
    /** The monthly average balance a savings account must keep. */
    static final BigDecimal REQUIRED_MAB = new BigDecimal("1000");
    private static final String[] DATE_FORMATS = {"dd/MM/yyyy", "yyyy-MM-dd", "dd-MM-yyyy", "ddMMyyyy", "yyyyMMdd"};
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("dd MMM yyyy, HH:mm:ss");

    private StatementHandlers() {
    }

    static void register(MiddlewareServer server) {
        server.handleInSession("AccountEnquiry", StatementHandlers::accountEnquiry);
        server.handleInSession("MabService", StatementHandlers::averageBalance);
        server.handleInSession("NomineeDetails", call -> account(call) == null ? notLinked()
                : Reply.failed("No nominee is registered for this account."));
        server.handleInSession("MiniStatementService", StatementHandlers::miniStatement);
        server.handleInSession("FetchingAccountStatementData", StatementHandlers::statement);
        server.handleInSession("AccountStatementPDFService", StatementHandlers::statementPdf);
        server.handleInSession("AccountStatementContactDetails",
                call -> Reply.ok("Success").put("emailId", call.session.customer.email));
        server.handleInSession("AccountStatementOverEmail", StatementHandlers::statementByEmail);
        server.handleInSession("EStatementRequestService", StatementHandlers::statementByEmail);
        server.handleInSession("TransactionSearchService", StatementHandlers::search);
        server.handleInSession("CertificateOfAccountBalancePDFService", StatementHandlers::balanceCertificate);
        server.handleInSession("LoanInterestCertificateService", StatementHandlers::interestCertificate);
        server.handleInSession("NEFTStatusInq", call -> remittances(call, "NEFT"));
        server.handleInSession("RTGSStatus", call -> remittances(call, "RTGS"));
        server.handleInSession("NEFTTransactionDeatils", StatementHandlers::remittance);
    }

    /** The account the request names (accNum, accountno or loanAccount), if it is the session customer's. */
    static Bank.Account account(Call call) {
        Bank.Account account = call.bank.account(call.param("accNum", "accountno", "loanAccount", "accountNumber"));
        return account == null || account.customer != call.session.customer ? null : account;
    }

    static Reply notLinked() {
        return Reply.failed("The account is not linked to your customer ID.");
    }

    static LocalDate date(String text) {
        for (String format : DATE_FORMATS) {
            try {
                return LocalDate.parse(text.trim(), DateTimeFormatter.ofPattern(format));
            } catch (DateTimeParseException e) {
                // try the next format
            }
        }
        return null;
    }

    static LocalDate openedOn(Bank.Account account) {
        return account.transactions.isEmpty() ? LocalDate.now() : account.transactions.get(0).time.toLocalDate();
    }

    static Reply accountEnquiry(Call call) {
        Bank.Account account = account(call);
        if (account == null) {
            return notLinked();
        }
        String balance = account.balance.toPlainString();
        return Reply.ok("Success")
                .put("OpeningDate", openedOn(account).format(DateTimeFormatter.ofPattern("ddMMyyyy")))
                .put("AvailableBalance", balance)
                .put("CurrentBalance", balance)
                .put("UnclearedBalance", "0.00")
                .put("AmountOnHold", "0.00")
                .put("DrawingPower", "0.00")
                .put("limitSanctioned", "0.00")
                .put("Branch", Bank.BRANCH)
                .put("IFSC", Bank.IFSC)
                .put("NomineeAvailable", "N")
                .put("ModeOfOperation", "Single")
                .put("MMID", "");
    }

    /** The average of the day-end balances from the first of this month to today. */
    static Reply averageBalance(Call call) {
        Bank.Account account = account(call);
        if (account == null) {
            return notLinked();
        }
        LocalDate today = LocalDate.now();
        BigDecimal sum = BigDecimal.ZERO;
        int days = 0;
        for (LocalDate day = today.withDayOfMonth(1); !day.isAfter(today); day = day.plusDays(1), days++) {
            sum = sum.add(balanceAt(account, day));
        }
        return Reply.ok("Success")
                .put("requiredMAB", REQUIRED_MAB.toPlainString())
                .put("maintainedMAB", sum.divide(BigDecimal.valueOf(days), 2, RoundingMode.HALF_UP).toPlainString());
    }

    static BigDecimal balanceAt(Bank.Account account, LocalDate day) {
        BigDecimal balance = BigDecimal.ZERO;
        for (Bank.Transaction transaction : account.transactions) {
            if (!transaction.time.toLocalDate().isAfter(day)) {
                balance = transaction.balanceAfter;
            }
        }
        return balance;
    }

    /** The last ten transactions, newest first, in the fields of MiniStatementModel. */
    static Reply miniStatement(Call call) {
        Bank.Account account = account(call);
        if (account == null) {
            return notLinked();
        }
        JsonArray lines = new JsonArray();
        List<Bank.Transaction> all = account.transactions;
        for (int i = all.size() - 1; i >= 0 && lines.size() < MINI_STATEMENT_LINES; i--) {
            Bank.Transaction transaction = all.get(i);
            JsonObject line = new JsonObject();
            line.addProperty("tranId", transaction.id);
            line.addProperty("tranDate", transaction.time.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")));
            line.addProperty("drCRIndicator", transaction.credit ? "CR" : "DR");
            line.addProperty("tranAmount", transaction.amount.toPlainString());
            line.addProperty("tranParticulars", transaction.narration);
            line.addProperty("balAfterTran", transaction.balanceAfter.toPlainString());
            line.addProperty("serialNo", String.valueOf(i + 1));
            lines.add(line);
        }
        return Reply.ok("Success").put("transactionDetails", lines);
    }

    /** The transactions between fromDate and toDate, newest first, in the fields of DetailedStatementModel. */
    static Reply statement(Call call) {
        Bank.Account account = account(call);
        if (account == null) {
            return notLinked();
        }
        List<Bank.Transaction> lines = period(call, account);
        if (lines == null) {
            return Reply.failed("Please select a valid date range.");
        }
        JsonArray list = new JsonArray();
        for (int i = lines.size() - 1; i >= 0; i--) {
            Bank.Transaction transaction = lines.get(i);
            JsonObject line = new JsonObject();
            line.addProperty("amount", transaction.amount);
            line.addProperty("transType", transaction.credit ? 1 : 0);
            line.addProperty("narration", transaction.narration);
            line.addProperty("transDate", transaction.time.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
            line.addProperty("transactiontype", transaction.credit ? "Credit" : "Debit");
            list.add(line);
        }
        return Reply.ok("Success").put("accountStatement", list);
    }

    /** The NEFT or RTGS transfers out of the account in the date range, newest first (AccountDetails). */
    static Reply remittances(Call call, String mode) {
        Bank.Account account = account(call);
        if (account == null) {
            return notLinked();
        }
        LocalDate from = date(call.param("fromDate"));
        LocalDate to = date(call.param("toDate"));
        if (from == null || to == null || from.isAfter(to)) {
            return Reply.failed("Please select a valid date range.");
        }
        JsonArray list = new JsonArray();
        for (TransferHandlers.Transfer transfer : TransferHandlers.ledger(call.bank).transfers) {
            LocalDate day = transfer.time.toLocalDate();
            if (transfer.mode.equals(mode) && transfer.from.equals(account.number) && !day.isBefore(from) && !day.isAfter(to)) {
                list.add(remittanceJson(call, transfer));
            }
        }
        if (list.isEmpty()) {
            return Reply.failed("No " + mode + " transactions in this period.");
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) {
            newestFirst.add(list.get(i));
        }
        return Reply.ok("Success").put("AccountDetails", newestFirst);
    }

    static JsonObject remittanceJson(Call call, TransferHandlers.Transfer transfer) {
        String[] target = transfer.to.split("/", 2);
        TransferHandlers.OtherBankAccount payee = target.length == 2
                ? TransferHandlers.ledger(call.bank).otherBankAccount(target[0], target[1]) : null;
        JsonObject json = new JsonObject();
        json.addProperty("BeneficiaryName", payee == null ? "" : payee.name);
        json.addProperty("CurrentStatus", "Completed");
        json.addProperty("DestinationBank", target[0].length() >= 4 ? target[0].substring(0, 4) : target[0]);
        json.addProperty("FromAccount", transfer.from);
        json.addProperty("ToAccount", target.length == 2 ? target[1] : transfer.to);
        json.addProperty("TransactionAmount", transfer.amount.toPlainString());
        json.addProperty("TransactionDate", transfer.time.format(DateTimeFormatter.ofPattern("yyyyMMdd")));
        json.addProperty("TransactionRefNo", transfer.rrn);
        json.addProperty("ifscCode", target[0]);
        return json;
    }

    /** One transfer by its reference (UTRNo), if it left one of the customer's accounts. */
    static Reply remittance(Call call) {
        for (TransferHandlers.Transfer transfer : TransferHandlers.ledger(call.bank).transfers) {
            if (transfer.rrn.equals(call.param("UTRNo")) && transfer.customer == call.session.customer) {
                JsonObject json = remittanceJson(call, transfer);
                return Reply.ok("Success").put("DestinationBank", json.get("DestinationBank").getAsString())
                        .put("IFSCCode", json.get("ifscCode").getAsString());
            }
        }
        return Reply.failed("The transaction was not found.");
    }

    /** The account's transactions in the request's fromDate..toDate, or null when the range is not valid. */
    static List<Bank.Transaction> period(Call call, Bank.Account account) {
        LocalDate from = date(call.param("fromDate", "startDate"));
        LocalDate to = date(call.param("toDate", "endDate"));
        if (from == null || to == null || from.isAfter(to)) {
            return null;
        }
        return call.bank.statement(account, from, to);
    }

    static Reply statementPdf(Call call) {
        Bank.Account account = account(call);
        if (account == null) {
            return notLinked();
        }
        List<Bank.Transaction> lines = period(call, account);
        if (lines == null) {
            return Reply.failed("Please select a valid date range.");
        }
        return Reply.ok("Success").put("statmentPdf", statementDocument(call, account, lines));
    }

    static String statementDocument(Call call, Bank.Account account, List<Bank.Transaction> lines) {
        List<String> text = new ArrayList<>();
        text.add("Account " + Documents.mask(account.number) + " (" + account.type + "), " + call.session.customer.name());
        text.add("From " + call.param("fromDate", "startDate") + " to " + call.param("toDate", "endDate"));
        for (Bank.Transaction transaction : lines) {
            text.add(transaction.time.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) + "  " + transaction.narration + "  "
                    + (transaction.credit ? "Cr " : "Dr ") + transaction.amount.toPlainString() + "  Balance "
                    + transaction.balanceAfter.toPlainString());
        }
        if (lines.isEmpty()) {
            text.add("No transactions in this period.");
        }
        return Documents.pdfBase64("Account Statement", text);
    }

    /** The statement goes by e-mail to the address on record; the answer carries its reference. */
    static Reply statementByEmail(Call call) {
        Bank.Account account = account(call);
        if (account == null) {
            return notLinked();
        }
        String email = call.param("emailId", "email");
        if (email.isEmpty()) {
            email = call.session.customer.email;
        }
        if (email.isEmpty()) {
            return Reply.failed("No e-mail address is registered. Please update it at your branch.");
        }
        if (period(call, account) == null) {
            return Reply.failed("Please select a valid date range.");
        }
        String reference = Documents.reference(call.bank);
        return Reply.ok("Your statement will be sent to " + email + ".")
                .put("rrn", reference)
                .put("Bank Ref No", reference)
                .put("transactionTime", LocalDateTime.now().format(TIME));
    }

    /** TransactionRecords of the period whose amount lies in fromAmount..toAmount (0 for no bound). */
    static Reply search(Call call) {
        Bank.Account account = account(call);
        if (account == null) {
            return notLinked();
        }
        List<Bank.Transaction> lines = period(call, account);
        if (lines == null) {
            return Reply.failed("Please select a valid date range.");
        }
        BigDecimal min = amount(call.param("fromAmount"));
        BigDecimal max = amount(call.param("toAmount"));
        JsonArray records = new JsonArray();
        for (Bank.Transaction transaction : lines) {
            if (transaction.amount.compareTo(min) < 0 || (max.signum() > 0 && transaction.amount.compareTo(max) > 0)) {
                continue;
            }
            JsonObject record = new JsonObject();
            record.addProperty("narration", transaction.narration);
            record.addProperty("postTxnAmount", transaction.balanceAfter.toPlainString());
            record.addProperty("sequence", transaction.id);
            record.addProperty("transactionDate", transaction.time.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
            record.addProperty("txnAmount", transaction.amount.toPlainString());
            record.addProperty("txnType", transaction.credit ? "CR" : "DR");
            records.add(record);
        }
        if (records.isEmpty()) {
            return Reply.failed("No transactions match your search.");
        }
        return Reply.ok("Success").put("TransactionRecords", records);
    }

    static BigDecimal amount(String text) {
        try {
            return text.isEmpty() ? BigDecimal.ZERO : new BigDecimal(text.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** A certificate of the account's balance as the request states it, checked against the books. */
    static Reply balanceCertificate(Call call) {
        Bank.Account account = account(call);
        if (account == null) {
            return notLinked();
        }
        if (amount(call.param("amount")).compareTo(account.balance) != 0) {
            return Reply.failed("The balance has changed. Please try again.");
        }
        List<String> text = List.of(
                "This is to certify that " + call.session.customer.name() + " holds " + account.type + " account "
                        + Documents.mask(account.number) + " with us.",
                "The balance on " + LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) + " is Rs. "
                        + account.balance.toPlainString() + " (" + call.param("amountInWords") + ").",
                Bank.BRANCH + ", IFSC " + Bank.IFSC);
        return Reply.ok("Success").put("Base64Pdf", Documents.pdfBase64("Balance Certificate", text));
    }

    /**
     * InterestCertificateFragment reads this answer from a "data" object: the certificate of a loan
     * account for a financial year is mailed to the address on record.
     */
    static Reply interestCertificate(Call call) {
        Bank.Account account = account(call);
        Reply reply;
        JsonObject data = new JsonObject();
        if (account == null || !"LNA".equals(account.typeCode)) {
            reply = Reply.failed("Please select one of your loan accounts.");
            data.addProperty("status", Reply.FAILED);
            data.addProperty("msg", "Please select one of your loan accounts.");
        } else if (call.session.customer.email.isEmpty()) {
            reply = Reply.failed("No e-mail address is registered.");
            data.addProperty("status", Reply.FAILED);
            data.addProperty("msg", "No e-mail address is registered.");
        } else {
            String reference = Documents.reference(call.bank);
            reply = Reply.ok("The interest certificate has been sent to").put("responseCode", Reply.OK).put("emailRef", reference);
            data.addProperty("status", Reply.OK);
            data.addProperty("msg", "The interest certificate has been sent to");
            JsonObject parameters = new JsonObject();
            parameters.addProperty("responseCode", Reply.OK);
            parameters.addProperty("emailRef", reference);
            data.add("responseParameter", parameters);
        }
        reply.body.add("data", data);
        return reply;
    }
}
