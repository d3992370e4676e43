// Stand-in for the bank's middleware, for tests and the start command: the service requests of the
// app's menu (cheque books, cheque status, stop cheque, positive pay, AePS control, credit card
// closure, PMSBY/PMJJBY enrolment and certificates, insurance policies).
package stubs.middleware;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class ServiceRequestHandlers {

    /** Leaves a cheque book may have, and the leaves of the book an account gets when it opens. */
    static final List<String> LEAVES = List.of("10", "20", "25", "50");
    static final int OPENING_BOOK_LEAVES = 10;
    /** Yearly premiums of the two insurance schemes, debited at enrolment. */
    static final Map<String, BigDecimal> PREMIUMS = Map.of("PMSBY", new BigDecimal("20.00"), "PMJJBY", new BigDecimal("436.00"));

    static final class Cheque {
        final String number;
        /** U unpaid, P paid, S stopped: the codes StatusEnquiryFragment shows. */
        String status = "U";
        /** The details registered under positive pay, or null. */
        JsonObject positivePay;

        Cheque(String number) {
            this.number = number;
        }
    }

    static final class Enrolment {
        final String scheme;
        final String urn;
        final LocalDateTime time = LocalDateTime.now();
        final String certificate;

        Enrolment(String scheme, String urn, String certificate) {
            this.scheme = scheme;
            this.urn = urn;
            this.certificate = certificate;
        }
    }

    /** Per account number: its cheques, in issue order; whether AePS debits are allowed. */
    private final Map<String, Map<String, Cheque>> cheques = new HashMap<>();
    private final Map<String, Boolean> aepsDebits = new HashMap<>();
    /** Per customer id: scheme enrolments; insurance policies the bank sold (PolicyModel fields). */
    private final Map<String, List<Enrolment>> enrolments = new HashMap<>();
    final Map<String, List<JsonObject>> policies = new HashMap<>();
    private final Map<String, String> closedCards = new HashMap<>();
    private int nextCheque = 1;

    static void register(MiddlewareServer server) {
        ServiceRequestHandlers handlers = new ServiceRequestHandlers();
        server.handleInSession("GetChequeBookLeaves", call -> leaves());
        server.handleInSession("ChequeBookRequestService", handlers::chequeBook);
        server.handleInSession("ChequeStatusInquiryService", handlers::chequeStatus);
        server.handleInSession("RequestStopChequeService", handlers::stopCheque);
        server.handleInSession("ChequeStatusEnquiryForPPSService", handlers::positivePayCheck);
        server.handleInSession("PPSAccountDetailSaveService", handlers::positivePay);
        server.handleInSession("AEPSDebitTransactionStatus", handlers::aepsStatus);
        server.handleInSession("AEPSEnableDisable", handlers::aepsControl);
        server.handleInSession("creditCardClosureRequest", handlers::cardClosure);
        server.handleInSession("JanSurakshaKYCEnquiry", handlers::schemeKyc);
        server.handleInSession("EnrollmentCallService", handlers::enrol);
        server.handleInSession("JanSuraksha_DownloadCOI", handlers::certificates);
        server.handleInSession("CheckPolicyStatusService", handlers::policies);
    }

    static Reply leaves() {
        JsonArray leaves = new JsonArray();
        LEAVES.forEach(leaves::add);
        return Reply.ok("Success").put("chequeBookLeaves", leaves);
    }

    static boolean tpinMatches(Call call) {
        String tpin = call.session.customer.tpinHash;
        return tpin != null && tpin.equals(call.param("credData"));
    }

    static boolean chequeAccount(Bank.Account account) {
        return "SBA".equals(account.typeCode) || "CAA".equals(account.typeCode) || "ODA".equals(account.typeCode)
                || "CCA".equals(account.typeCode);
    }

    /** The account's cheques; a cheque account has the book it was opened with. */
    Map<String, Cheque> chequesOf(Bank.Account account) {
        return cheques.computeIfAbsent(account.number, number -> {
            Map<String, Cheque> book = new LinkedHashMap<>();
            issue(book, OPENING_BOOK_LEAVES);
            return book;
        });
    }

    private void issue(Map<String, Cheque> book, int leaves) {
        for (int i = 0; i < leaves; i++) {
            String number = String.format("%06d", nextCheque++);
            book.put(number, new Cheque(number));
        }
    }

    Reply chequeBook(Call call) {
        Bank.Account account = StatementHandlers.account(call);
        if (account == null || !chequeAccount(account)) {
            return Reply.failed("Cheque books are issued on savings and current accounts only.");
        }
        if (!tpinMatches(call)) {
            return Reply.failed("Incorrect transaction PIN.");
        }
        String leaves = call.param("noOfLeaves");
        int books;
        try {
            books = Integer.parseInt(call.param("noofChequeBooks").trim());
        } catch (NumberFormatException e) {
            books = 0;
        }
        if (!LEAVES.contains(leaves) || books < 1 || books > 3) {
            return Reply.failed("Please select the number of cheque books and leaves.");
        }
        Map<String, Cheque> book = chequesOf(account);
        for (int i = 0; i < books; i++) {
            issue(book, Integer.parseInt(leaves));
        }
        String reference = Documents.reference(call.bank);
        return Reply.ok("Your request for " + books + " cheque book(s) of " + leaves + " leaves is accepted ("
                + call.param("collectFrom") + "). Reference " + reference + ".").put("rrn", reference);
    }

    /** The cheque the request names on the session customer's account, or null. */
    Cheque cheque(Call call) {
        Bank.Account account = StatementHandlers.account(call);
        return account == null || !chequeAccount(account) ? null : chequesOf(account).get(call.param("chequeNo").trim());
    }

    Reply chequeStatus(Call call) {
        Cheque cheque = cheque(call);
        if (cheque == null) {
            return Reply.failed("This cheque was not issued on the selected account.");
        }
        return Reply.ok("Success").put("Result", cheque.status)
                .put("transactionTime", LocalDateTime.now().format(StatementHandlers.TIME));
    }

    Reply stopCheque(Call call) {
        Cheque cheque = cheque(call);
        if (cheque == null) {
            return Reply.failed("This cheque was not issued on the selected account.");
        }
        if (!tpinMatches(call)) {
            return Reply.failed("Incorrect transaction PIN.");
        }
        if (!"U".equals(cheque.status)) {
            return Reply.failed("P".equals(cheque.status) ? "This cheque is already paid." : "This cheque is already stopped.");
        }
        cheque.status = "S";
        return Reply.ok("Payment of cheque " + cheque.number + " is stopped.")
                .put("rrn", Documents.reference(call.bank));
    }

    /** Positive pay is for an issued, unpaid cheque that has not been registered yet. */
    Reply positivePayCheck(Call call) {
        Cheque cheque = cheque(call);
        if (cheque == null) {
            return Reply.failed("This cheque was not issued on the selected account.");
        }
        if (!tpinMatches(call)) {
            return Reply.failed("Incorrect transaction PIN.");
        }
        if (!"U".equals(cheque.status)) {
            return Reply.failed("This cheque is already " + ("P".equals(cheque.status) ? "paid." : "stopped."));
        }
        if (cheque.positivePay != null) {
            return Reply.failed("This cheque is already registered under positive pay.");
        }
        return Reply.ok("Success").put("chequeStatus", cheque.status);
    }

    Reply positivePay(Call call) {
        Reply check = positivePayCheckWithoutPin(call);
        if (check != null) {
            return check;
        }
        Cheque cheque = cheque(call);
        if (StatementHandlers.amount(call.param("chequeAmount", "amount")).signum() <= 0 || call.param("payeeName").isBlank()) {
            return Reply.failed("Please enter the cheque amount and the payee's name.");
        }
        JsonObject details = new JsonObject();
        for (String name : new String[] {"chequeDate", "chequeAmount", "payeeName", "draweeBankBranchMicrCode"}) {
            details.addProperty(name, call.param(name));
        }
        String reference = Documents.reference(call.bank);
        details.addProperty("referenceId", reference);
        cheque.positivePay = details;
        return Reply.ok("The cheque details are registered under positive pay.")
                .put("referenceId", reference)
                .put("transactionTime", LocalDateTime.now().format(StatementHandlers.TIME));
    }

    private Reply positivePayCheckWithoutPin(Call call) {
        Cheque cheque = cheque(call);
        if (cheque == null) {
            return Reply.failed("This cheque was not issued on the selected account.");
        }
        if (!"U".equals(cheque.status) || cheque.positivePay != null) {
            return Reply.failed("This cheque cannot be registered under positive pay.");
        }
        return null;
    }

    Reply aepsStatus(Call call) {
        Bank.Account account = StatementHandlers.account(call);
        if (account == null) {
            return StatementHandlers.notLinked();
        }
        return Reply.ok("Success").put("Flag", aepsDebits.getOrDefault(account.number, true) ? "Y" : "N");
    }

    /** aepsValue DebitEnable or DebitDisable, confirmed with the TPIN. */
    Reply aepsControl(Call call) {
        Bank.Account account = StatementHandlers.account(call);
        if (account == null) {
            return StatementHandlers.notLinked();
        }
        if (!tpinMatches(call)) {
            return Reply.failed("Incorrect transaction PIN.");
        }
        String value = call.param("aepsValue");
        if (!value.equals("DebitEnable") && !value.equals("DebitDisable")) {
            return Reply.failed("Unknown AePS setting " + value + ".");
        }
        aepsDebits.put(account.number, value.equals("DebitEnable"));
        return Reply.ok(value.equals("DebitEnable") ? "AePS debit transactions are enabled." : "AePS debit transactions are disabled.")
                .put("Date & Time", LocalDateTime.now().format(StatementHandlers.TIME));
    }

    Reply cardClosure(Call call) {
        String card = call.param("cardNum").trim();
        if (card.length() < 16) {
            return Reply.failed("Please enter the credit card number.");
        }
        if (!tpinMatches(call)) {
            return Reply.failed("Incorrect transaction PIN.");
        }
        if (closedCards.containsKey(card)) {
            return Reply.failed("A closure request for this card is already registered (" + closedCards.get(card) + ").");
        }
        String reference = Documents.reference(call.bank);
        closedCards.put(card, reference);
        return Reply.ok("Your request to close the card is registered.")
                .put("rrn", reference)
                .put("transactionTime", LocalDateTime.now().format(StatementHandlers.TIME));
    }

    /** What the bank holds on the account holder, for the enrolment form of a scheme. */
    Reply schemeKyc(Call call) {
        Bank.Account account = StatementHandlers.account(call);
        String scheme = call.param("schemeType");
        if (account == null || !"SBA".equals(account.typeCode)) {
            return Reply.failed("Please select one of your savings accounts.");
        }
        if (!PREMIUMS.containsKey(scheme)) {
            return Reply.failed("Unknown scheme " + scheme + ".");
        }
        if (enrolment(call.session.customer, scheme) != null) {
            return Reply.failed("You are already enrolled in " + scheme + ".");
        }
        Bank.Customer customer = call.session.customer;
        return Reply.ok("Success")
                .put("txnAmount", PREMIUMS.get(scheme).toPlainString())
                .put("scheme", scheme)
                .put("firstName", customer.firstName)
                .put("middleName", "")
                .put("lastName", customer.lastName)
                .put("mobileNo", customer.mobileNo)
                .put("aadharNo", customer.aadhaar == null ? "" : customer.aadhaar)
                .put("accountNo", account.number)
                .put("accountType", account.type)
                .put("accountStatus", "Active")
                .put("ifsc", Bank.IFSC)
                .put("bankCode", Bank.BRANCH_NO)
                .put("gender", "")
                .put("panNo", "")
                .put("dateOfBirth", "")
                .put("fathHusbName", "")
                .put("pinCode", "")
                .put("ckycNo", "")
                .put("ruralUrban", "U");
    }

    Enrolment enrolment(Bank.Customer customer, String scheme) {
        for (Enrolment enrolment : enrolments.getOrDefault(customer.customerId, List.of())) {
            if (enrolment.scheme.equals(scheme)) {
                return enrolment;
            }
        }
        return null;
    }

    /** Enrols the customer: the premium is debited from the account and the certificate issued. */
    Reply enrol(Call call) {
        Bank.Customer customer = call.session.customer;
        Bank.Account account = StatementHandlers.account(call);
        String scheme = call.param("schemeType");
        if (account == null || !PREMIUMS.containsKey(scheme)) {
            return Reply.failed("Please select one of your savings accounts and a scheme.");
        }
        if (!tpinMatches(call)) {
            return Reply.failed("Incorrect transaction PIN.");
        }
        if (enrolment(customer, scheme) != null) {
            return Reply.failed("You are already enrolled in " + scheme + ".");
        }
        if (call.param("nomineeFirstName", "nomineeName").isBlank()) {
            return Reply.failed("Please enter the nominee's details.");
        }
        try {
            call.bank.post(account, PREMIUMS.get(scheme), false, scheme + " premium");
        } catch (IllegalArgumentException e) {
            return Reply.failed(e.getMessage());
        }
        String urn = scheme + Documents.reference(call.bank);
        String certificate = Documents.pdfBase64("Certificate of Insurance - " + scheme, List.of(
                "Insured: " + customer.name(), "Account: " + Documents.mask(account.number),
                "Nominee: " + call.param("nomineeFirstName", "nomineeName"), "URN: " + urn,
                "Premium: Rs. " + PREMIUMS.get(scheme).toPlainString()));
        Enrolment enrolment = new Enrolment(scheme, urn, certificate);
        enrolments.computeIfAbsent(customer.customerId, id -> new ArrayList<>()).add(enrolment);
        return Reply.ok("You are enrolled in " + scheme + ".")
                .put("urn", urn)
                .put("timestamp", enrolment.time.format(StatementHandlers.TIME))
                .put("document", certificate);
    }

    Reply certificates(Call call) {
        Enrolment enrolment = enrolment(call.session.customer, call.param("schemeType"));
        if (enrolment == null) {
            return Reply.failed("You are not enrolled in " + call.param("schemeType") + ".");
        }
        JsonObject certificate = new JsonObject();
        certificate.addProperty("urn", enrolment.urn);
        certificate.addProperty("timestamp", enrolment.time.format(StatementHandlers.TIME));
        certificate.addProperty("certificateEncoded", enrolment.certificate);
        JsonArray list = new JsonArray();
        list.add(certificate);
        return Reply.ok("Success").put("downloadCert", list);
    }

    Reply policies(Call call) {
        JsonArray list = new JsonArray();
        policies.getOrDefault(call.session.customer.customerId, List.of()).forEach(list::add);
        for (Enrolment enrolment : enrolments.getOrDefault(call.session.customer.customerId, List.of())) {
            JsonObject policy = new JsonObject();
            policy.addProperty("applicationNo", enrolment.urn);
            policy.addProperty("productName", enrolment.scheme);
            policy.addProperty("productType", "Government Scheme");
            policy.addProperty("customerName", call.session.customer.name());
            policy.addProperty("premiumAmount", PREMIUMS.get(enrolment.scheme).toPlainString());
            policy.addProperty("policyStartDate", enrolment.time.toLocalDate().toString());
            policy.addProperty("policyEndDate", enrolment.time.toLocalDate().plusYears(1).minusDays(1).toString());
            policy.addProperty("status", "Active");
            policy.addProperty("mode", "Yearly");
            policy.addProperty("branchName", Bank.BRANCH);
            list.add(policy);
        }
        if (list.isEmpty()) {
            return Reply.failed("No insurance policies are linked to your customer ID.");
        }
        return Reply.ok("Success").put("PolicyStatus", list);
    }
}
