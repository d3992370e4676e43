// Stand-in for the bank's middleware, for tests and the start command: the bank's products (term
// deposits, debit cards, loans, gold bonds, ledgers, demat, offers), kept beside the core bank.
package stubs.middleware;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class ProductHandlers {

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS");
    static final DateTimeFormatter CARD_DATE = DateTimeFormatter.ofPattern("yyyyMMdd");
    static final String[] CHANNELS = {"domAtm", "domPos", "domEcom", "domConless", "intlAtm", "intlPos", "intlEcom",
            "intlConless"};
    /** The most a card may be set to spend a day on each channel. */
    static final long[] MAX_LIMITS = {100000, 200000, 200000, 5000, 50000, 100000, 100000, 5000};

    /** A term deposit product: its kind (FD or RD), term in days (FD) or months (RD), rate. */
    static final class Product {
        final String code, desc, type;
        final int minTerm, maxTerm;
        final BigDecimal minAmount, maxAmount, rate;

        Product(String code, String desc, String type, int minTerm, int maxTerm, String minAmount, String maxAmount,
                String rate) {
            this.code = code;
            this.desc = desc;
            this.type = type;
            this.minTerm = minTerm;
            this.maxTerm = maxTerm;
            this.minAmount = new BigDecimal(minAmount);
            this.maxAmount = new BigDecimal(maxAmount);
            this.rate = new BigDecimal(rate);
        }
    }

    static final class Deposit {
        Bank.Account account;
        Bank.Account debitAccount;
        Product product;
        BigDecimal principal, maturityAmount;
        int term;
        LocalDate opened, maturity;
        boolean closeOnMaturity = true, closed;
        String nomineeName = "";
    }

    static final class Card {
        String number, accountNo, product, status = "Active", vpan, cvv, pinHash;
        LocalDate issued = LocalDate.now(), expiry = LocalDate.now().plusYears(5);
        final Map<String, String> flags = new LinkedHashMap<>();
        final Map<String, Long> limits = new LinkedHashMap<>();
    }

    /** The bank's deposit products, which a test may change. */
    final List<Product> products = new ArrayList<>(List.of(
            new Product("TD101", "Fixed Deposit", "FD", 7, 3650, "1000", "10000000", "6.50"),
            new Product("TD102", "Tax Saver Fixed Deposit", "FD", 1825, 3650, "100", "150000", "6.75"),
            new Product("RD201", "Recurring Deposit", "RD", 6, 120, "100", "100000", "6.25")));
    final List<Deposit> deposits = new ArrayList<>();
    final List<Card> cards = new ArrayList<>();
    private final Bank bank;

    private ProductHandlers(Bank bank) {
        this.bank = bank;
    }

    static void register(MiddlewareServer server) {
        ProductHandlers h = new ProductHandlers(server.bank());
        server.handleInSession("FD_RD_ProductEnquiryService", h::productEnquiry);
        server.handleInSession("FdRdEnquiry", h::maturityEnquiry);
        server.handleInSession("CreateTermDepositNominee", h::openDeposit);
        server.handleInSession("FdAccountList", h::depositList);
        server.handleInSession("FdClosureEnquiry", call -> h.closure(call, false));
        server.handleInSession("FdClose", call -> h.closure(call, true));
        server.handleInSession("EnquireMaturityInstruction", h::maturityInstruction);
        server.handleInSession("UpdateMaturityInstruction", h::updateMaturityInstruction);
        server.handleInSession("UpdateNominee", h::updateNominee);
        server.handleInSession("Authman", h::authman);
        server.handleInSession("ListOfCardService", h::cardList);
        server.handleInSession("FetchCardDetails", h::cardDetails);
        server.handleInSession("ChannelAccessUpdate", call -> h.updateCard(call, false));
        server.handleInSession("CardLimitAndChannelAccessUpdate", call -> h.updateCard(call, true));
        server.handleInSession("HotlistDebitCard", h::hotlist);
        server.handleInSession("GetCardTypesService", h::cardTypes);
        server.handleInSession("RequestForCard", call -> h.cardRequest(call, "Your card request is registered."));
        server.handleInSession("RequestForPin", call -> h.cardRequest(call, "Your PIN request is registered."));
        server.handleInSession("DebitCardPinChange", h::changePin);
        server.handleInSession("VirtualDebitCardIssuanceExecution", h::issueVirtualCard);
        server.handleInSession("VirtualToPhysicalCardService", h::virtualToPhysical);
        server.handleInSession("GetCustomerAccountList", h::customerAccounts);
    }

    // ---- shared rules

    /** One of the session customer's own accounts, or null. */
    static Bank.Account own(Call call, String number) {
        Bank.Account account = call.bank.account(number);
        return account != null && account.customer == call.session.customer ? account : null;
    }

    /** The TPIN: the app sends its SHA-512 (EncryptionUtils.encryptPassword) as credData. */
    static boolean tpinOk(Call call) {
        String tpin = call.session.customer.tpinHash;
        return tpin != null && tpin.equals(call.param("credData"));
    }

    static BigDecimal amount(String text) {
        try {
            return new BigDecimal(text.replaceAll("[^0-9.]", "")).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    String rrn() {
        return bank.digits(12);
    }

    static String now() {
        return LocalDateTime.now().format(STAMP);
    }

    // ---- term deposits

    Product product(String code) {
        for (Product product : products) {
            if (product.code.equals(code)) {
                return product;
            }
        }
        return null;
    }

    /** Compounded quarterly: an FD over days, or an RD of monthly instalments over months. */
    static BigDecimal maturityValue(String type, BigDecimal amount, BigDecimal rate, int term) {
        double quarter = 1 + rate.doubleValue() / 400;
        double value = 0;
        if ("RD".equals(type)) {
            for (int month = 1; month <= term; month++) {
                value += amount.doubleValue() * Math.pow(quarter, month / 3.0);
            }
        } else {
            value = amount.doubleValue() * Math.pow(quarter, 4 * term / 365.0);
        }
        return new BigDecimal(value, MathContext.DECIMAL64).setScale(2, RoundingMode.HALF_UP);
    }

    static LocalDate maturityDate(String type, LocalDate from, int term) {
        return "RD".equals(type) ? from.plusMonths(term) : from.plusDays(term);
    }

    /** typee FD or RD: that kind's products grouped by rate, as DepositDetail/ProductDetail. */
    Reply productEnquiry(Call call) {
        String type = call.param("typee", "type");
        Map<BigDecimal, JsonObject> byRate = new LinkedHashMap<>();
        for (Product product : products) {
            if (!product.type.equalsIgnoreCase(type)) {
                continue;
            }
            JsonObject detail = byRate.computeIfAbsent(product.rate, rate -> {
                JsonObject d = new JsonObject();
                d.addProperty("custType", "General");
                d.addProperty("interestRate", rate.toPlainString());
                d.add("productDetails", new JsonArray());
                return d;
            });
            String unit = "RD".equals(product.type) ? " Months" : " Days";
            detail.addProperty("termRange", product.minTerm + unit + " - " + product.maxTerm + unit);
            JsonObject item = new JsonObject();
            item.addProperty("productCode", product.code);
            item.addProperty("productDesc", product.desc);
            item.addProperty("minDays", String.valueOf(product.minTerm));
            item.addProperty("maxDays", String.valueOf(product.maxTerm));
            item.addProperty("minAmount", product.minAmount.toPlainString());
            item.addProperty("maxAmount", product.maxAmount.toPlainString());
            detail.getAsJsonArray("productDetails").add(item);
        }
        if (byRate.isEmpty()) {
            return Reply.failed("No deposit products are available.");
        }
        JsonArray list = new JsonArray();
        byRate.values().forEach(list::add);
        return Reply.ok("Success").put("depositDetails", list);
    }

    /** Checks amount and term against the product; null when they fit, else the refusal. */
    static Reply checkTerms(Product product, BigDecimal amount, int term) {
        if (product == null) {
            return Reply.failed("The deposit product is not available.");
        }
        if (amount == null || amount.compareTo(product.minAmount) < 0 || amount.compareTo(product.maxAmount) > 0) {
            return Reply.failed("The amount must be between " + product.minAmount.toPlainString() + " and "
                    + product.maxAmount.toPlainString() + ".");
        }
        if (term < product.minTerm || term > product.maxTerm) {
            return Reply.failed("The tenure must be between " + product.minTerm + " and " + product.maxTerm + ".");
        }
        return null;
    }

    static int term(Call call) {
        try {
            return (int) Math.round(Double.parseDouble(call.param("period")));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** requestType MaturityDetails: what the deposit would pay, without opening it. */
    Reply maturityEnquiry(Call call) {
        Product product = product(call.param("productCode"));
        BigDecimal amount = amount(call.param("amount"));
        int term = term(call);
        Reply refused = checkTerms(product, amount, term);
        if (refused != null) {
            return refused;
        }
        BigDecimal maturity = maturityValue(product.type, amount, product.rate, term);
        BigDecimal invested = "RD".equals(product.type) ? amount.multiply(BigDecimal.valueOf(term)) : amount;
        return Reply.ok("Success")
                .put("maturityAmount", maturity.toPlainString())
                .put("maturityDate", maturityDate(product.type, LocalDate.now(), term).format(DAY))
                .put("interestRate", product.rate.toPlainString())
                .put("interestAmount", maturity.subtract(invested).toPlainString())
                .put("productDesc", product.desc);
    }

    /**
     * Opens the deposit: TPIN, the product's amount and term, then the amount (an RD's first
     * instalment) is debited from accountno into a new term deposit account.
     */
    Reply openDeposit(Call call) {
        if (!tpinOk(call)) {
            return Reply.failed("Invalid transaction PIN.");
        }
        Bank.Account from = own(call, call.param("accountno"));
        if (from == null) {
            return Reply.failed("The debit account is not linked to your customer ID.");
        }
        Product product = product(call.param("productCode"));
        BigDecimal amount = amount(call.param("amount"));
        int term = term(call);
        Reply refused = checkTerms(product, amount, term);
        if (refused != null) {
            return refused;
        }
        if (from.balance.compareTo(amount) < 0) {
            return Reply.failed("Insufficient balance in the debit account.");
        }
        Deposit deposit = new Deposit();
        deposit.account = bank.openAccount(call.session.customer, "TDA", "Term Deposit", product.desc, BigDecimal.ZERO);
        bank.transfer(from, deposit.account, amount, product.desc + " " + deposit.account.number);
        deposit.debitAccount = from;
        deposit.product = product;
        deposit.principal = amount;
        deposit.term = term;
        deposit.opened = LocalDate.now();
        deposit.maturity = maturityDate(product.type, deposit.opened, term);
        deposit.maturityAmount = maturityValue(product.type, amount, product.rate, term);
        deposit.nomineeName = call.param("nomineeName");
        deposits.add(deposit);
        return Reply.ok("Your " + product.desc + " is opened.")
                .put("accountNo", deposit.account.number)
                .put("rrn", rrn());
    }

    Deposit deposit(Call call, String number) {
        for (Deposit deposit : deposits) {
            if (!deposit.closed && deposit.account.number.equals(number)
                    && deposit.account.customer == call.session.customer) {
                return deposit;
            }
        }
        return null;
    }

    Reply depositList(Call call) {
        JsonArray list = new JsonArray();
        for (Deposit deposit : deposits) {
            if (deposit.closed || deposit.account.customer != call.session.customer) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("accountNo", deposit.account.number);
            item.addProperty("accountOpenDate", deposit.opened.format(DAY));
            item.addProperty("maturityAmount", deposit.maturityAmount.toPlainString());
            item.addProperty("maturityDate", deposit.maturity.format(DAY));
            item.addProperty("principalAmount", deposit.account.balance.toPlainString());
            item.addProperty("productDesc", deposit.product.desc);
            item.addProperty("rateOfInterest", deposit.product.rate.toPlainString());
            list.add(item);
        }
        if (list.isEmpty()) {
            return Reply.failed("You have no term deposits to close.");
        }
        return Reply.ok("Success").put("eFDList", list);
    }

    /**
     * Closing before maturity pays simple interest for the days held at the rate less a 1%
     * penalty; at or after maturity the maturity amount. FdClose (TPIN) credits it to the account
     * the deposit was funded from and closes the deposit.
     */
    Reply closure(Call call, boolean close) {
        Deposit deposit = deposit(call, call.param("accountno"));
        if (deposit == null) {
            return Reply.failed("The deposit is not found or is already closed.");
        }
        if (close && !tpinOk(call)) {
            return Reply.failed("Invalid transaction PIN.");
        }
        BigDecimal principal = deposit.account.balance;
        boolean premature = LocalDate.now().isBefore(deposit.maturity);
        BigDecimal penalty = premature ? BigDecimal.ONE : BigDecimal.ZERO;
        BigDecimal rate = deposit.product.rate.subtract(penalty).max(BigDecimal.ZERO);
        long days = ChronoUnit.DAYS.between(deposit.opened, LocalDate.now());
        BigDecimal interest = premature
                ? principal.multiply(rate).multiply(BigDecimal.valueOf(days))
                        .divide(BigDecimal.valueOf(36500), 2, RoundingMode.HALF_UP)
                : deposit.maturityAmount.subtract(principal).max(BigDecimal.ZERO);
        BigDecimal payable = principal.add(interest);
        Reply reply = Reply.ok(close ? "Your deposit is closed." : "Success")
                .put("accountNo", deposit.account.number)
                .put("principalAmount", principal.toPlainString())
                .put("interestPayable", interest.toPlainString())
                .put("penaltyRate", penalty.toPlainString())
                .put("tDSAmount", "0.00")
                .put("effectiveROI", rate.toPlainString())
                .put("rateOfInterest", deposit.product.rate.toPlainString())
                .put("maturityAmount", deposit.maturityAmount.toPlainString())
                .put("maturityDate", deposit.maturity.format(DAY))
                .put("amountPayable", payable.toPlainString());
        if (close) {
            if (interest.signum() > 0) {
                bank.post(deposit.account, interest, true, "Interest on closure");
            }
            bank.transfer(deposit.account, deposit.debitAccount, payable, "Closure of " + deposit.account.number);
            deposit.closed = true;
            reply.put("rrn", rrn());
        }
        return reply;
    }

    Reply maturityInstruction(Call call) {
        Deposit deposit = deposit(call, call.param("accountno"));
        if (deposit == null) {
            return Reply.failed("The deposit is not found or is already closed.");
        }
        return Reply.ok("Success")
                .put("interestRate", deposit.product.rate.toPlainString())
                .put("maturityAmount", deposit.maturityAmount.toPlainString())
                .put("maturityDate", deposit.maturity.format(DAY))
                .put("productCode", deposit.product.code)
                .put("closeOnMaturity", deposit.closeOnMaturity ? "Y" : "N")
                .put("interestPaymentOption", "On Maturity")
                .put("periodicPayout", "0.00")
                .put("tenure", String.valueOf(deposit.term))
                .put("principalAmount", deposit.principal.toPlainString())
                .put("interestCredit", deposit.debitAccount.number);
    }

    /** closeOnMaturity Y pays out at maturity, N renews the deposit; needs the TPIN. */
    Reply updateMaturityInstruction(Call call) {
        Deposit deposit = deposit(call, call.param("fdAccount"));
        if (deposit == null) {
            return Reply.failed("The deposit is not found or is already closed.");
        }
        if (!tpinOk(call)) {
            return Reply.failed("Invalid transaction PIN.");
        }
        String close = call.param("closeOnMaturity");
        if (!close.equalsIgnoreCase("Y") && !close.equalsIgnoreCase("N")) {
            return Reply.failed("Please choose what happens at maturity.");
        }
        deposit.closeOnMaturity = close.equalsIgnoreCase("Y");
        return Reply.ok("Your maturity instruction is updated.").put("rrn", rrn());
    }

    Reply updateNominee(Call call) {
        Deposit deposit = deposit(call, call.param("accountno"));
        if (deposit == null) {
            return Reply.failed("The deposit is not found or is already closed.");
        }
        if (!tpinOk(call)) {
            return Reply.failed("Invalid transaction PIN.");
        }
        if (call.param("nomineeName").isBlank()) {
            return Reply.failed("Please enter the nominee's name.");
        }
        deposit.nomineeName = call.param("nomineeName");
        return Reply.ok("The nominee is updated.").put("rrn", rrn()).put("responseMessage", "Nominee updated");
    }

    // ---- debit cards

    /** The customer's cards; a savings or current account without one is issued a physical card. */
    List<Card> cardsOf(Bank.Customer customer) {
        List<Card> own = new ArrayList<>();
        for (Bank.Account account : customer.accounts) {
            boolean has = false;
            for (Card card : cards) {
                if (card.accountNo.equals(account.number)) {
                    own.add(card);
                    has = true;
                }
            }
            if (!has && (account.typeCode.equals("SBA") || account.typeCode.equals("CAA"))) {
                own.add(issue(account, "Physical Card"));
            }
        }
        return own;
    }

    Card issue(Bank.Account account, String product) {
        Card card = new Card();
        card.number = "4" + bank.digits(15);
        card.accountNo = account.number;
        card.product = product;
        card.vpan = "Virtual Card".equals(product) ? card.number : "";
        card.cvv = bank.digits(3);
        for (int i = 0; i < CHANNELS.length; i++) {
            card.flags.put(CHANNELS[i], i < 4 ? "Y" : "N");
            card.limits.put(CHANNELS[i], i < 4 ? MAX_LIMITS[i] / 2 : 0);
        }
        cards.add(card);
        return card;
    }

    Card card(Call call, String number) {
        for (Card card : cardsOf(call.session.customer)) {
            if (card.number.equals(number) || card.vpan.equals(number) && !number.isEmpty()) {
                return card;
            }
        }
        return null;
    }

    Reply authman(Call call) {
        return Reply.ok("Success")
                .put("accessToken", bank.digits(16))
                .put("idToken", bank.digits(16))
                .put("sessionKey", bank.digits(16));
    }

    Reply cardList(Call call) {
        JsonArray list = new JsonArray();
        for (Card card : cardsOf(call.session.customer)) {
            if (card.status.equals("Hotlisted")) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("cardNo", card.number);
            item.addProperty("accountNo", card.accountNo);
            item.addProperty("cardProduct", card.product);
            item.addProperty("status", card.status);
            item.addProperty("expDate", card.expiry.format(CARD_DATE));
            item.addProperty("cardIssuedDate", card.issued.format(CARD_DATE));
            item.addProperty("vpan", card.vpan);
            item.addProperty("cvv2", card.cvv);
            list.add(item);
        }
        if (list.isEmpty()) {
            return Reply.failed("No debit card is linked to your accounts.");
        }
        return Reply.ok("Success").put("cardList", list);
    }

    /** By cardNumber: channel flags and limits; by account alone: that account's cards. */
    Reply cardDetails(Call call) {
        Card card = card(call, call.param("cardNumber", "cardNum"));
        if (card == null) {
            JsonArray list = new JsonArray();
            for (Card each : cardsOf(call.session.customer)) {
                if (each.accountNo.equals(call.param("accountno")) && !each.status.equals("Hotlisted")) {
                    JsonObject item = new JsonObject();
                    item.addProperty("cardNo", each.number);
                    list.add(item);
                }
            }
            return list.isEmpty() ? Reply.failed("No debit card is linked to this account.")
                    : Reply.ok("Success").put("cardList", list);
        }
        JsonObject details = new JsonObject();
        JsonObject linked = new JsonObject();
        JsonObject max = new JsonObject();
        for (int i = 0; i < CHANNELS.length; i++) {
            details.addProperty(CHANNELS[i], card.flags.get(CHANNELS[i]));
            linked.addProperty(CHANNELS[i] + "Limit", String.valueOf(card.limits.get(CHANNELS[i])));
            max.addProperty(CHANNELS[i], String.valueOf(MAX_LIMITS[i]));
        }
        JsonArray linkedLimits = new JsonArray();
        linkedLimits.add(linked);
        return Reply.ok("Success").put("FetchCardDetails", details).put("linkedLimits", linkedLimits)
                .put("maxLimits", max).put("cardNumber", card.number);
    }

    /** Sets the channel flags Y/N, and with limits each within its maximum; needs the TPIN. */
    Reply updateCard(Call call, boolean limits) {
        Card card = card(call, call.param("cardNumber"));
        if (card == null || !card.status.equals("Active")) {
            return Reply.failed("The debit card is not active.");
        }
        if (!tpinOk(call)) {
            return Reply.failed("Invalid transaction PIN.");
        }
        Map<String, Long> newLimits = new LinkedHashMap<>();
        for (int i = 0; limits && i < CHANNELS.length; i++) {
            String text = call.param(CHANNELS[i] + "Limit");
            BigDecimal limit = text.isEmpty() ? BigDecimal.valueOf(card.limits.get(CHANNELS[i])) : amount(text);
            if (limit == null || limit.signum() < 0 || limit.longValue() > MAX_LIMITS[i]) {
                return Reply.failed("The " + CHANNELS[i] + " limit must be between 0 and " + MAX_LIMITS[i] + ".");
            }
            newLimits.put(CHANNELS[i], limit.longValue());
        }
        for (String channel : CHANNELS) {
            String flag = call.param(channel);
            if (flag.equalsIgnoreCase("Y") || flag.equalsIgnoreCase("N")) {
                card.flags.put(channel, flag.toUpperCase());
            }
        }
        card.limits.putAll(newLimits);
        return Reply.ok(limits ? "Your card limits are updated." : "Your card usage is updated.")
                .put("cardNumber", card.number).put("transactionTime", now()).put("rrn", rrn());
    }

    /** Blocks the card for good (debitCardNo, reason). */
    Reply hotlist(Call call) {
        Card card = card(call, call.param("debitCardNo"));
        if (card == null || card.status.equals("Hotlisted")) {
            return Reply.failed("The debit card is not found or is already blocked.");
        }
        if (call.param("reason").isBlank()) {
            return Reply.failed("Please select a reason.");
        }
        card.status = "Hotlisted";
        return Reply.ok("Your debit card is blocked.").put("cardNumber", card.number)
                .put("transactionTime", now()).put("rrn", rrn()).put("reason", call.param("reason"));
    }

    Reply cardTypes(Call call) {
        if (own(call, call.param("accNum")) == null) {
            return Reply.failed("The account is not linked to your customer ID.");
        }
        JsonArray types = new JsonArray();
        String[][] catalog = {{"CLS", "Classic Debit Card", "150"}, {"PLT", "Platinum Debit Card", "300"}};
        for (int i = 0; i < catalog.length; i++) {
            JsonObject type = new JsonObject();
            type.addProperty("cardtype", catalog[i][0]);
            type.addProperty("carddesc", catalog[i][1]);
            type.addProperty("servicecharge", catalog[i][2]);
            type.addProperty("rank", String.valueOf(i + 1));
            types.add(type);
        }
        return Reply.ok("Success").put("cardTypes", types);
    }

    /** A duplicate card or PIN for a card of the customer's account. */
    Reply cardRequest(Call call, String msg) {
        Card card = card(call, call.param("cardNum"));
        if (card == null) {
            return Reply.failed("The debit card is not found.");
        }
        if (call.subAction.equals("RequestForCard") && call.param("newCardType").isEmpty()) {
            return Reply.failed("Please select a card type.");
        }
        JsonObject response = new JsonObject();
        response.addProperty("code", "0");
        return Reply.ok(msg).put("rrn", rrn()).put("transactionTime", now()).put("response", response);
    }

    /** oldCredData must be the card's PIN once one is set; the new PIN replaces it. */
    Reply changePin(Call call) {
        Card card = card(call, call.param("cardNum"));
        if (card == null || !card.status.equals("Active")) {
            return Reply.failed("The debit card is not active.");
        }
        String newPin = call.param("credData");
        if (newPin.isEmpty()) {
            return Reply.failed("Please enter the new PIN.");
        }
        if (card.pinHash != null && !card.pinHash.equals(call.param("oldCredData"))) {
            return Reply.failed("The current PIN is incorrect.");
        }
        card.pinHash = newPin;
        return Reply.ok("PIN has been changed successfully.").top("RefId", rrn())
                .put("cardNumber", card.number).put("transactionTime", now());
    }

    Reply issueVirtualCard(Call call) {
        if (!tpinOk(call)) {
            return Reply.failed("Invalid transaction PIN.");
        }
        Bank.Account account = own(call, call.param("accountno"));
        if (account == null) {
            return Reply.failed("The account is not linked to your customer ID.");
        }
        for (Card card : cardsOf(call.session.customer)) {
            if (card.accountNo.equals(account.number) && card.product.equals("Virtual Card")) {
                return Reply.failed("A virtual card is already issued on this account.");
            }
        }
        Card card = issue(account, "Virtual Card");
        return Reply.ok("Your virtual debit card is issued.").put("cardNum", card.number)
                .put("rrn", rrn()).put("transactionTime", now());
    }

    Reply virtualToPhysical(Call call) {
        if (!tpinOk(call)) {
            return Reply.failed("Invalid transaction PIN.");
        }
        Card card = card(call, call.param("vpan"));
        if (card == null || !card.product.equals("Virtual Card")) {
            return Reply.failed("The virtual card is not found.");
        }
        card.product = "Physical Card";
        return Reply.ok("Your physical card will be sent to your address.").put("rrn", rrn())
                .put("transactionTime", now());
    }

    Reply customerAccounts(Call call) {
        JsonArray list = new JsonArray();
        for (Bank.Account account : call.session.customer.accounts) {
            if (account.typeCode.equals("SBA") || account.typeCode.equals("CAA")) {
                JsonObject item = new JsonObject();
                item.addProperty("customerAccount", account.number);
                list.add(item);
            }
        }
        return Reply.ok("Success").put("customerAccountDetails", list);
    }
}
