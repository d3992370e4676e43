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

public final class ProductHandlers {

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS");
    /** The tranche window as the app reads it (day-month-year). */
    static final DateTimeFormatter TRANCHE_DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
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
        /** The loan account opened against the deposit (its lien), or null. */
        Bank.Account loan;
    }

    static final class Lead {
        String id, customerId, status;
        final JsonObject fields = new JsonObject();
    }

    static final class Ledger {
        String id, customerId, name, type, opened;
        BigDecimal opening;
        final List<JsonObject> entries = new ArrayList<>();
    }

    static final class Bond {
        String account, customerId, series, issued;
        int units;
        BigDecimal amount;
    }

    /** A depository account: securities held by ISIN, and every movement. */
    public static final class Demat {
        public final String clientId;
        final String customerId;
        final Map<String, String> names = new LinkedHashMap<>();
        final Map<String, BigDecimal> prices = new LinkedHashMap<>();
        final Map<String, Long> quantities = new LinkedHashMap<>();
        final List<Object[]> movements = new ArrayList<>();

        Demat(String clientId, String customerId) {
            this.clientId = clientId;
            this.customerId = customerId;
        }

        /** Securities in (credit) or out; out may not exceed what is held. */
        public void move(LocalDate date, String isin, String name, long quantity, boolean credit, BigDecimal price) {
            long held = quantities.getOrDefault(isin, 0L);
            if (!credit && held < quantity) {
                throw new IllegalArgumentException("Only " + held + " of " + isin + " are held");
            }
            names.put(isin, name);
            prices.put(isin, price);
            quantities.put(isin, credit ? held + quantity : held - quantity);
            movements.add(new Object[] {date, isin, quantity, credit, quantities.get(isin)});
        }
    }

    /** What the depository charges for each debit (securities out) movement. */
    public BigDecimal dpChargePerDebit = new BigDecimal("13.50");
    final List<Demat> demats = new ArrayList<>();

    /** Opens a demat account for the customer (as the branch would). */
    public Demat openDemat(Bank.Customer customer) {
        Demat demat = new Demat("IN30" + bank.digits(12), customer.customerId);
        demats.add(demat);
        return demat;
    }

    /**
     * Opens a term deposit for the customer at the branch: the product's amount debited from the
     * funding account, as CreateTermDepositNominee does in the app.
     */
    public Bank.Account openDeposit(Bank.Account from, String productCode, BigDecimal amount, int term) {
        Product product = product(productCode);
        if (checkTerms(product, amount, term) != null || from.balance.compareTo(amount) < 0) {
            throw new IllegalArgumentException("The deposit does not fit " + productCode + " or the balance");
        }
        Deposit deposit = new Deposit();
        deposit.account = bank.openAccount(from.customer, "TDA", "Term Deposit", product.desc, BigDecimal.ZERO);
        bank.transfer(from, deposit.account, amount, product.desc + " " + deposit.account.number);
        deposit.debitAccount = from;
        deposit.product = product;
        deposit.principal = amount;
        deposit.term = term;
        deposit.opened = LocalDate.now();
        deposit.maturity = maturityDate(product.type, deposit.opened, term);
        deposit.maturityAmount = maturityValue(product.type, amount, product.rate, term);
        deposits.add(deposit);
        return deposit.account;
    }

    /**
     * A loan application the customer left at a branch: the lead with the fields given as name,
     * value pairs (the names of NewLoanApplicationService), step 40 reached. Returns its id.
     */
    public String loanLead(Bank.Customer customer, String... fields) {
        Lead lead = new Lead();
        lead.id = "L" + bank.digits(9);
        lead.customerId = customer.customerId;
        for (int i = 0; i + 1 < fields.length; i += 2) {
            lead.fields.addProperty(fields[i].toLowerCase(), fields[i + 1]);
        }
        lead.status = "40";
        lead.fields.addProperty("preliminaryleadstatus", lead.status);
        leads.add(lead);
        return lead.id;
    }

    /** Whether the deposit pays out at maturity (true) or is renewed. */
    public boolean closesOnMaturity(Bank.Account depositAccount) {
        for (Deposit deposit : deposits) {
            if (deposit.account == depositAccount) {
                return deposit.closeOnMaturity;
            }
        }
        throw new IllegalArgumentException(depositAccount.number + " is no deposit");
    }

    /** The customer's debit cards as the bank holds them: number to product and status ("Virtual Card Active"). */
    public Map<String, String> cards(Bank.Customer customer) {
        Map<String, String> states = new LinkedHashMap<>();
        for (Card card : cardsOf(customer)) {
            states.put(card.number, card.product + " " + card.status);
        }
        return states;
    }

    /** Blocks the customer's card for the time being, as phone banking would. */
    public void blockForNow(Bank.Customer customer, String number) {
        for (Card card : cardsOf(customer)) {
            if (card.number.equals(number)) {
                card.status = "Blocked";
            }
        }
    }

    /** Issues a virtual debit card on the account (as the app's virtual card request does); its number. */
    public String issueVirtualCard(Bank.Account account) {
        return issue(account, "Virtual Card").number;
    }

    /** What the core banking system holds of a customer beyond Bank.Customer (dates dd/MM/yyyy). */
    public static final class CbsRecord {
        public String gender = "", dateOfBirth = "", addressLine2 = "", addressLine3 = "";
    }

    final Map<String, CbsRecord> cbsRecords = new LinkedHashMap<>();

    /** The customer's core banking record, which a test may fill. */
    public CbsRecord cbs(Bank.Customer customer) {
        return cbsRecords.computeIfAbsent(customer.customerId, id -> new CbsRecord());
    }

    /** Gold bonds bought in the open tranche at the branch: the units' price debited from the account. */
    public String buyGoldBond(Bank.Account from, int units) {
        return buyBond(from, units).account;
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
    final List<Lead> leads = new ArrayList<>();
    final List<Ledger> ledgers = new ArrayList<>();
    final List<Bond> bonds = new ArrayList<>();
    /** The open gold bond tranche: issue price a gram (online), window, series. */
    public BigDecimal goldRate = new BigDecimal("6213");
    LocalDate trancheFrom = LocalDate.now().minusDays(2), trancheTo = LocalDate.now().plusDays(3);
    String trancheSeries = "SGB " + LocalDate.now().getYear() + "-" + (LocalDate.now().getYear() % 100 + 1) + " Series I";
    /** Loan offers that the bank extends to each customer (by customer id): {Name, URL}. */
    public final Map<String, List<String[]>> offers = new LinkedHashMap<>();
    final Map<String, String> creditCardAnswers = new LinkedHashMap<>();
    /** The card partner's application page, and the application reference it was opened with, by customer id. */
    public String creditCardPage = "https://cards.example/apply";
    public final Map<String, String> creditCardApplications = new LinkedHashMap<>();
    /** Channels (MB, ATM, UPI) the customer blocked on an account, by account number. */
    public final Map<String, java.util.Set<String>> blockedChannels = new LinkedHashMap<>();
    final Map<String, String> sgbTokens = new LinkedHashMap<>();
    final Map<String, String> pans = new LinkedHashMap<>();
    final Map<String, LocalDate> kycUpdated = new LinkedHashMap<>();
    private final Bank bank;
    private static final Map<MiddlewareServer, ProductHandlers> BY_SERVER = new java.util.WeakHashMap<>();

    /** This server's product state, for a test that sets offers, products or the gold rate. */
    public static synchronized ProductHandlers of(MiddlewareServer server) {
        return BY_SERVER.get(server);
    }

    private ProductHandlers(Bank bank) {
        this.bank = bank;
    }

    static void register(MiddlewareServer server) {
        ProductHandlers h = new ProductHandlers(server.bank());
        synchronized (ProductHandlers.class) {
            BY_SERVER.put(server, h);
        }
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
        server.handleInSession("CardWarmListingService", h::tempBlock);
        server.handleInSession("CardHotListingService", h::permanentBlock);
        server.handleInSession("CardUnwarmlisting", h::tempUnblock);
        server.handleInSession("GetCardTypesService", h::cardTypes);
        server.handleInSession("RequestForCard", call -> h.cardRequest(call, "Your card request is registered."));
        server.handleInSession("RequestForPin", call -> h.cardRequest(call, "Your PIN request is registered."));
        server.handleInSession("DebitCardPinChange", h::changePin);
        server.handleInSession("VirtualDebitCardIssuanceExecution", h::issueVirtualCard);
        server.handleInSession("VirtualToPhysicalCardService", h::virtualToPhysical);
        server.handleInSession("GetCustomerAccountList", h::customerAccounts);
        server.handleInSession("FetchLoanAccountsDetailsService", h::loanAccounts);
        server.handleInSession("FetchProductTypeForLoanService", h::loanProducts);
        server.handleInSession("NewLoanApplicationService", call -> h.loanApplication(call, false));
        server.handleInSession("UpdateLoanApplicationService", call -> h.loanApplication(call, true));
        server.handleInSession("LeadEnquiryAccountService", h::loanLeads);
        server.handleInSession("TrackApplicationService", h::trackLoan);
        server.handleInSession("FetchFDAccDetailsLoanService", h::loanEligibility);
        server.handleInSession("GetLoanAgainstDepositService", h::loanAgainstDeposit);
        server.handleInSession("FD_Enquiry", h::ladEnquiry);
        server.handleInSession("LADCallingService", h::ladLoan);
        server.handleInSession("FetchDebitCardLimit", h::cardDetails);
        server.handleInSession("CustomerLedgerService", h::createLedger);
        server.handleInSession("FetchCustomerLedgerService", h::ledgers);
        server.handleInSession("UpdateCustomerLedger", h::deleteLedger);
        server.handleInSession("LedgerTransactionService", h::addLedgerEntry);
        server.handleInSession("DeleteLedgerTransactionService", h::deleteLedgerEntry);
        server.handleInSession("PreApprovedLoanService", h::preApprovedOffers);
        server.handleInSession("PreApprovedCreditCard", h::creditCardInterest);
        server.handleInSession("CreditCard", h::creditCardApplication);
        server.handleInSession("BlockThroughAPI", h::blockChannel);
        server.handleInSession("CustomerKYCDetailsFetch", h::kycDetails);
        server.handleInSession("UpdateReKYCStatusService", h::reKyc);
        server.handleInSession("GetClientID", h::dematAccounts);
        server.handleInSession("StatementOfBillingHolding", call -> h.inDemat(call, h::holdings));
        server.handleInSession("DPSecureLatestTransaction", call -> h.inDemat(call, h::latestDematTransactions));
        server.handleInSession("StatementOfBillingInquiry", call -> h.inDemat(call, h::bills));
        server.handleInSession("StatementOfBillingDetails", call -> h.inDemat(call, h::billDetails));
        server.handleInSession("StatementOfAccounts", call -> h.inDemat(call, h::dematStatement));
        server.handleInSession("SGBGenerateToken", h::sgbToken);
        server.handleInSession("GetTrancheDetails", call -> h.inSgb(call, h::tranches));
        // The core banking record: the app asks for it without the gold bond token.
        server.handleInSession("FetchUserDataFromCBS", h::investor);
        server.handleInSession("GetInvestorCategory", call -> h.inSgb(call, h::investorCategories));
        server.handleInSession("GetStateListForSGB", call -> h.inSgb(call, h::states));
        server.handleInSession("GetExistingQuantity", call -> h.inSgb(call, h::existingUnits));
        server.handleInSession("ApplyForSGB", call -> h.inSgb(call, h::applySgb));
        server.handleInSession("GetAccountDetails", call -> h.inSgb(call, h::sgbHoldings));
        server.handleInSession("GetSGBCertificate", call -> h.inSgb(call, h::sgbCertificate));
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
                .put("closeOnMaturity", deposit.closeOnMaturity ? "Yes" : "No")
                .put("interestPaymentOption", "On Maturity")
                .put("periodicPayout", "0.00")
                .put("tenure", String.valueOf(deposit.term))
                .put("principalAmount", deposit.principal.toPlainString())
                .put("interestCredit", deposit.debitAccount.number);
    }

    /** closeOnMaturity Yes pays out at maturity, No renews the deposit (the app's words); needs the TPIN. */
    Reply updateMaturityInstruction(Call call) {
        Deposit deposit = deposit(call, call.param("fdAccount"));
        if (deposit == null) {
            return Reply.failed("The deposit is not found or is already closed.");
        }
        if (!tpinOk(call)) {
            return Reply.failed("Invalid transaction PIN.");
        }
        String close = call.param("closeOnMaturity");
        if (!close.equalsIgnoreCase("Yes") && !close.equalsIgnoreCase("No")) {
            return Reply.failed("Please choose what happens at maturity.");
        }
        deposit.closeOnMaturity = close.equalsIgnoreCase("Yes");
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

    /** Blocks an active card for the time being (cardNum); needs the TPIN. */
    Reply tempBlock(Call call) {
        Card card = card(call, call.param("cardNum"));
        if (card == null || !card.status.equals("Active")) {
            return Reply.failed("The debit card is not active.");
        }
        if (!tpinOk(call)) {
            return Reply.failed("Invalid transaction PIN.");
        }
        card.status = "Blocked";
        return Reply.ok("Your debit card is blocked for now.").put("cardNumber", card.number)
                .put("transactionTime", now()).put("rrn", rrn());
    }

    /** Blocks a card that is not yet blocked for good (cardNum); needs the TPIN. */
    Reply permanentBlock(Call call) {
        Card card = card(call, call.param("cardNum"));
        if (card == null || card.status.equals("Hotlisted")) {
            return Reply.failed("The debit card is not found or is already blocked.");
        }
        if (!tpinOk(call)) {
            return Reply.failed("Invalid transaction PIN.");
        }
        card.status = "Hotlisted";
        return Reply.ok("Your debit card is blocked permanently.").put("cardNumber", card.number)
                .put("transactionTime", now()).put("rrn", rrn());
    }

    /** Lifts a temporary block (cardNum); the TPIN comes as atmPin. */
    Reply tempUnblock(Call call) {
        Card card = card(call, call.param("cardNum"));
        if (card == null || !card.status.equals("Blocked")) {
            return Reply.failed("The debit card is not blocked for the time being.");
        }
        String tpin = call.session.customer.tpinHash;
        if (tpin == null || !tpin.equals(call.param("atmPin"))) {
            return Reply.failed("Invalid transaction PIN.");
        }
        card.status = "Active";
        return Reply.ok("Your debit card is unblocked.").put("cardNumber", card.number)
                .put("transactionTime", now()).put("rrn", rrn());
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
        if (call.subAction.equals("RequestForPin") && call.param("pinStat").equals("G")) {
            // A green PIN: set on the card at once and sent to the customer's mobile.
            String pin = bank.digits(4);
            card.pinHash = MiddlewareCipher.hashPin(pin);
            call.channel.sendSms(call.session.customer.mobileNo, pin + " is the green PIN of your debit card ending "
                    + card.number.substring(card.number.length() - 4) + ". Please change it at an ATM.");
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

    // ---- loans

    /** The customer's loan accounts, in the fields of AccountModel. */
    Reply loanAccounts(Call call) {
        JsonArray list = new JsonArray();
        for (Bank.Account account : call.session.customer.accounts) {
            if (account.typeCode.equals("LNA")) {
                JsonObject item = new JsonObject();
                item.addProperty("accNum", account.number);
                item.addProperty("accType", account.type);
                item.addProperty("accTypeCode", account.typeCode);
                item.addProperty("accSubType", account.subType);
                item.addProperty("balance", account.balance.toPlainString());
                item.addProperty("availableBalance", account.balance.toPlainString());
                list.add(item);
            }
        }
        if (list.isEmpty()) {
            return Reply.failed("You have no loan accounts.");
        }
        return Reply.ok("Success").put("loanAccountsData", list);
    }

    Reply loanProducts(Call call) {
        String[][] catalog = {{"Home Loan", "Home Purchase", "Home Construction"}, {"Vehicle Loan", "Car Loan", "Two Wheeler Loan"},
                {"Personal Loan", "Salaried Personal Loan"}, {"Education Loan", "Education in India", "Education Abroad"}};
        JsonArray list = new JsonArray();
        for (String[] type : catalog) {
            JsonObject item = new JsonObject();
            item.addProperty("loanType", type[0]);
            JsonArray schemes = new JsonArray();
            for (int i = 1; i < type.length; i++) {
                schemes.add(type[i]);
            }
            item.add("schemeName", schemes);
            item.addProperty("uRLs", "");
            list.add(item);
        }
        return Reply.ok("Success").put("LoanProductDetails", list);
    }

    static final String[] LEAD_FIELDS = {"typeOfCustomer", "title", "customerName", "gender", "dateOfBirth",
            "residentialStatus", "addressLine1", "emailId", "kycType", "panNumber", "aadhaarNumber", "voterIdNumber",
            "occupationType", "incomeType", "grossMonthlyIncome", "grossAnnualIncome", "deductionType",
            "existingDeductionsAnnual", "existingDeductionsMonthly", "loanType", "productType", "schemeType",
            "purposeOfLoan", "amountRequested", "tenureMonths", "preliminaryLeadStatus", "mobileNumber"};

    /**
     * A new application (lead) or an update of one of the customer's own leads. The amount and
     * tenure must be positive; preliminaryLeadStatus is the step reached (40 draft .. 100 done).
     */
    Reply loanApplication(Call call, boolean update) {
        Lead lead = null;
        if (update) {
            for (Lead each : leads) {
                if (each.id.equals(call.param("lmsleadid")) && each.customerId.equals(call.session.customer.customerId)) {
                    lead = each;
                }
            }
            if (lead == null) {
                return Reply.failed("The loan application is not found.");
            }
        }
        String amount = call.param("amountRequested");
        String tenure = call.param("tenureMonths");
        if (!amount.isEmpty() && (amount(amount) == null || amount(amount).signum() <= 0)) {
            return Reply.failed("Please enter a valid loan amount.");
        }
        if (!tenure.isEmpty() && !tenure.matches("\\d{1,3}")) {
            return Reply.failed("Please enter the tenure in months.");
        }
        if (lead == null) {
            lead = new Lead();
            lead.id = "L" + bank.digits(9);
            lead.customerId = call.session.customer.customerId;
            leads.add(lead);
        }
        for (String field : LEAD_FIELDS) {
            String value = call.param(field);
            if (!value.isEmpty()) {
                lead.fields.addProperty(field.toLowerCase(), value);
            }
        }
        lead.status = call.param("preliminaryLeadStatus").isEmpty() ? "40" : call.param("preliminaryLeadStatus");
        lead.fields.addProperty("preliminaryleadstatus", lead.status);
        JsonObject id = new JsonObject();
        id.addProperty("lmsleadid", lead.id);
        JsonObject body = new JsonObject();
        body.add(update ? "updateLeadResponse" : "generateLeadResponse", id);
        JsonObject wrapper = new JsonObject();
        wrapper.add("Body", body);
        return Reply.ok(update ? "Your loan application is updated." : "Your loan application is saved.")
                .put(update ? "updateLoanApp" : "loanApplication", wrapper).put("transactionTime", now());
    }

    Reply loanLeads(Call call) {
        JsonArray list = new JsonArray();
        for (Lead lead : leads) {
            if (lead.customerId.equals(call.session.customer.customerId)) {
                JsonObject item = new JsonObject();
                item.addProperty("lmsleadid", lead.id);
                list.add(item);
            }
        }
        if (list.isEmpty()) {
            return Reply.failed("You have no loan applications.");
        }
        JsonObject body = new JsonObject();
        body.add("leaddetails", list);
        JsonObject wrapper = new JsonObject();
        wrapper.add("Body", body);
        return Reply.ok("Success").put("LeadEnquiryAccount", wrapper);
    }

    Reply trackLoan(Call call) {
        for (Lead lead : leads) {
            if (lead.id.equals(call.param("lmsleadid")) && lead.customerId.equals(call.session.customer.customerId)) {
                JsonObject body = new JsonObject();
                body.add("enquiryLeadResponse", lead.fields.deepCopy());
                JsonObject wrapper = new JsonObject();
                wrapper.add("Body", body);
                return Reply.ok("Success").put("AppObject", wrapper);
            }
        }
        return Reply.failed("The loan application is not found.");
    }

    static final BigDecimal LAD_MARGIN = new BigDecimal("0.90");

    /** A deposit's details for a loan against it: up to 90% of its balance, at 1% over its rate. */
    Reply loanEligibility(Call call) {
        Deposit deposit = deposit(call, call.param("accountno"));
        if (deposit == null) {
            return Reply.failed("The deposit is not found or is already closed.");
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("accountno", deposit.account.number);
        detail.addProperty("accountType", deposit.product.type);
        detail.addProperty("principalAmount", deposit.account.balance.toPlainString());
        detail.addProperty("eligibleAmountLAD",
                deposit.account.balance.multiply(LAD_MARGIN).setScale(2, RoundingMode.DOWN).toPlainString());
        detail.addProperty("minMarginRequired", "10");
        detail.addProperty("interestRate", deposit.product.rate.toPlainString());
        detail.addProperty("OutROI", deposit.product.rate.add(BigDecimal.ONE).toPlainString());
        detail.addProperty("ODAccountSegCd", "LAD");
        detail.addProperty("maturityValue", deposit.maturityAmount.toPlainString());
        detail.addProperty("maturityDate", deposit.maturity.format(DAY));
        detail.addProperty("branchCode", Bank.BRANCH_NO);
        return Reply.ok("Success").put("FDDetail", detail);
    }

    /**
     * Opens a loan account for the amount asked (eligibleamtlad), at most 90% of the deposit, and
     * pays it into the account the deposit was funded from; needs the TPIN.
     */
    Reply loanAgainstDeposit(Call call) {
        if (!tpinOk(call)) {
            return Reply.failed("Invalid transaction PIN.");
        }
        Deposit deposit = deposit(call, call.param("accountno"));
        if (deposit == null) {
            return Reply.failed("The deposit is not found or is already closed.");
        }
        BigDecimal amount = amount(call.param("eligibleamtlad"));
        BigDecimal limit = deposit.account.balance.multiply(LAD_MARGIN).setScale(2, RoundingMode.DOWN);
        if (amount == null || amount.signum() <= 0 || amount.compareTo(limit) > 0) {
            return Reply.failed("The loan amount must be more than zero and at most " + limit.toPlainString() + ".");
        }
        if (deposit.loan != null) {
            return Reply.failed("A loan is already taken against this deposit.");
        }
        Bank.Account loan = openLoan(call, deposit, amount, deposit.debitAccount);
        return Reply.ok("Your loan against deposit is sanctioned.").put("rrn", rrn()).put("transactionTime", now())
                .put("loanAccountNo", loan.number);
    }

    /** A loan account owing the amount, the deposit under its lien, the amount paid into the account. */
    Bank.Account openLoan(Call call, Deposit deposit, BigDecimal amount, Bank.Account credit) {
        Bank.Account loan = bank.openAccount(call.session.customer, "LNA", "Loan Account", "Loan Against Deposit",
                BigDecimal.ZERO);
        loan.balance = amount.negate();
        deposit.loan = loan;
        bank.post(credit, amount, true, "Loan against deposit " + loan.number);
        return loan;
    }

    /** The interest a loan against a deposit costs over the deposit's rate. */
    static final BigDecimal LAD_SPREAD = BigDecimal.ONE;

    /**
     * The loan against deposit screen's enquiry (requestType FDEnquiry): the deposit's lien, the
     * months left to maturity as the longest tenure, its value, the 90% margin as a ratio, its rate
     * and the spread added to it.
     */
    Reply ladEnquiry(Call call) {
        Deposit deposit = deposit(call, call.param("accountno"));
        if (deposit == null) {
            return Reply.failed("The deposit is not found or is already closed.");
        }
        long months = Math.max(1, ChronoUnit.MONTHS.between(LocalDate.now(), deposit.maturity));
        return Reply.ok("Success")
                .put("fdLienFlag", deposit.loan != null ? "Y" : "N")
                .put("min_tenure", "1")
                .put("max_tenure", String.valueOf(months))
                .put("customerName", call.session.customer.name())
                .put("presentMarketValue", deposit.account.balance.toPlainString())
                .put("LAD_AC_FD_Interest_Rate", LAD_MARGIN.toPlainString())
                .put("interestRate", deposit.product.rate.toPlainString() + "CR")
                .put("lad_fixed_AC_Interest_Rate", LAD_SPREAD.toPlainString());
    }

    /**
     * The loan asked on that screen (TPIN): at most 90% of the deposit, a tenure within the months
     * left to maturity, paid into depositAccNum, one of the customer's own accounts.
     */
    Reply ladLoan(Call call) {
        if (!tpinOk(call)) {
            return Reply.failed("Invalid transaction PIN.");
        }
        Deposit deposit = deposit(call, call.param("fdAccountNo"));
        if (deposit == null) {
            return Reply.failed("The deposit is not found or is already closed.");
        }
        if (deposit.loan != null) {
            return Reply.failed("A loan is already taken against this deposit.");
        }
        Bank.Account credit = own(call, call.param("depositAccNum"));
        if (credit == null || deposit.account == credit) {
            return Reply.failed("Please select the account to credit the loan to.");
        }
        BigDecimal amount = amount(call.param("amount"));
        BigDecimal limit = deposit.account.balance.multiply(LAD_MARGIN).setScale(2, RoundingMode.DOWN);
        if (amount == null || amount.signum() <= 0 || amount.compareTo(limit) > 0) {
            return Reply.failed("The loan amount must be more than zero and at most " + limit.toPlainString() + ".");
        }
        long months = Math.max(1, ChronoUnit.MONTHS.between(LocalDate.now(), deposit.maturity));
        int tenure;
        try {
            tenure = Integer.parseInt(call.param("tenureMonths"));
        } catch (NumberFormatException e) {
            tenure = -1;
        }
        if (tenure < 1 || tenure > months) {
            return Reply.failed("The tenure must be between 1 and " + months + " months.");
        }
        Bank.Account loan = openLoan(call, deposit, amount, credit);
        return Reply.ok("Your loan against deposit is sanctioned. Loan account " + loan.number + ".")
                .top("rrn", rrn()).put("loanAccountNo", loan.number).put("transactionTime", now());
    }

    // ---- ledgers (personal books the customer keeps in the app)

    Ledger ledger(Call call) {
        for (Ledger ledger : ledgers) {
            if (ledger.id.equals(call.param("customerLedgerId", "Customerledgerid"))
                    && ledger.customerId.equals(call.session.customer.customerId)) {
                return ledger;
            }
        }
        return null;
    }

    Reply createLedger(Call call) {
        String name = call.param("personalLedgerName", "ledgerName");
        BigDecimal opening = amount(call.param("openingBalance"));
        if (name.isBlank()) {
            return Reply.failed("Please enter the ledger name.");
        }
        if (opening == null) {
            return Reply.failed("Please enter the opening balance.");
        }
        for (Ledger ledger : ledgers) {
            if (ledger.customerId.equals(call.session.customer.customerId) && ledger.name.equalsIgnoreCase(name)) {
                return Reply.failed("A ledger with this name already exists.");
            }
        }
        Ledger ledger = new Ledger();
        ledger.id = bank.digits(8);
        ledger.customerId = call.session.customer.customerId;
        ledger.name = name;
        ledger.type = call.param("transactionType").isEmpty() ? "CR" : call.param("transactionType");
        ledger.opening = opening;
        ledger.opened = call.param("openingDate").isEmpty() ? LocalDate.now().format(DAY) : call.param("openingDate");
        ledgers.add(ledger);
        return Reply.ok("Ledger " + name + " is created.").put("ledgerId", ledger.id);
    }

    /** Credits add to the opening balance, debits take from it. */
    static BigDecimal closing(Ledger ledger) {
        BigDecimal balance = "DR".equalsIgnoreCase(ledger.type) ? ledger.opening.negate() : ledger.opening;
        for (JsonObject entry : ledger.entries) {
            BigDecimal amount = new BigDecimal(entry.get("amount").getAsString());
            balance = "DR".equalsIgnoreCase(entry.get("transactionType").getAsString()) ? balance.subtract(amount)
                    : balance.add(amount);
        }
        return balance;
    }

    Reply ledgers(Call call) {
        JsonArray list = new JsonArray();
        for (Ledger ledger : ledgers) {
            if (!ledger.customerId.equals(call.session.customer.customerId)) {
                continue;
            }
            if (!call.param("customerLedgerId").isEmpty() && !call.param("customerLedgerId").equals(ledger.id)) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("customerId", ledger.customerId);
            item.addProperty("customerLedgerId", ledger.id);
            item.addProperty("personalLedgerName", ledger.name);
            item.addProperty("creationDate", ledger.opened);
            item.addProperty("isActive", "Y");
            item.addProperty("transactionType", ledger.type);
            item.addProperty("openingBalance", ledger.opening.toPlainString());
            item.addProperty("closingBalance", closing(ledger).toPlainString());
            JsonArray entries = new JsonArray();
            ledger.entries.forEach(entries::add);
            item.add("ledgerTransaction", entries);
            list.add(item);
        }
        if (list.isEmpty()) {
            return Reply.failed("You have no ledgers yet.");
        }
        return Reply.ok("Success").put("FetchCustomerRecords", list);
    }

    Reply deleteLedger(Call call) {
        Ledger ledger = ledger(call);
        if (ledger == null) {
            return Reply.failed("The ledger is not found.");
        }
        ledgers.remove(ledger);
        return Reply.ok("Ledger " + ledger.name + " is deleted.");
    }

    Reply addLedgerEntry(Call call) {
        Ledger ledger = ledger(call);
        if (ledger == null) {
            return Reply.failed("The ledger is not found.");
        }
        BigDecimal amount = amount(call.param("txnAmount"));
        String type = call.param("transactionType");
        if (amount == null || amount.signum() <= 0) {
            return Reply.failed("Please enter an amount more than zero.");
        }
        if (!type.equalsIgnoreCase("CR") && !type.equalsIgnoreCase("DR")) {
            return Reply.failed("Please choose credit or debit.");
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("masterLedgerId", ledger.id);
        entry.addProperty("legderTranId", bank.digits(8));
        entry.addProperty("transactionDate",
                call.param("transactionDate").isEmpty() ? LocalDate.now().format(DAY) : call.param("transactionDate"));
        entry.addProperty("amount", amount.toPlainString());
        entry.addProperty("openingBalance", closing(ledger).toPlainString());
        entry.addProperty("transactionType", type.toUpperCase());
        entry.addProperty("currencyCode", "INR");
        entry.addProperty("remarks", call.param("remarks"));
        ledger.entries.add(entry);
        return Reply.ok("The entry is added.").put("ledgerId", ledger.id);
    }

    Reply deleteLedgerEntry(Call call) {
        Ledger ledger = ledger(call);
        if (ledger == null || !ledger.entries.removeIf(e -> e.get("legderTranId").getAsString()
                .equals(call.param("ledgerTranId")))) {
            return Reply.failed("The entry is not found.");
        }
        return Reply.ok("The entry is deleted.");
    }

    // ---- offers and re-KYC

    Reply preApprovedOffers(Call call) {
        JsonArray list = new JsonArray();
        for (String[] offer : offers.getOrDefault(call.session.customer.customerId, List.of())) {
            JsonObject item = new JsonObject();
            item.addProperty("Name", offer[0]);
            item.addProperty("URL", offer[1]);
            list.add(item);
        }
        if (list.isEmpty()) {
            return Reply.failed("There are no pre-approved offers for you now.");
        }
        return Reply.ok("Success").put("preApprovedOffers", list);
    }

    Reply creditCardInterest(Call call) {
        String answer = call.param("isPreApprovedCreditCard");
        if (answer.isEmpty()) {
            return Reply.failed("Please tell us whether you are interested.");
        }
        creditCardAnswers.put(call.session.customer.customerId, answer);
        return Reply.ok("Thank you for your response.");
    }

    /**
     * The dashboard's credit card: an application the partner's page continues, for a customer
     * with a savings or current account; the page is opened with the application's reference.
     */
    Reply creditCardApplication(Call call) {
        boolean banked = false;
        for (Bank.Account account : call.session.customer.accounts) {
            banked |= account.typeCode.equals("SBA") || account.typeCode.equals("CAA");
        }
        if (!banked) {
            return Reply.failed("A savings or current account is needed to apply for a credit card.");
        }
        String reference = "CC" + bank.digits(10);
        creditCardApplications.put(call.session.customer.customerId, reference);
        JsonObject application = new JsonObject();
        application.addProperty("REDIRECTURL", creditCardPage + "?ref=" + reference);
        return Reply.ok("Success").put("CreditCardApplication", application);
    }

    /**
     * The customer blocks a channel of an account at once (suspected fraud): MB, ATM or UPI. An
     * ATM block also turns off the ATM use of the account's cards.
     */
    Reply blockChannel(Call call) {
        Bank.Account account = own(call, call.param("accountno"));
        if (account == null) {
            return Reply.failed("The account is not linked to your customer ID.");
        }
        String channel = call.param("channelName").toUpperCase(java.util.Locale.ROOT);
        if (!List.of("MB", "ATM", "UPI").contains(channel)) {
            return Reply.failed("Please select the channel to block.");
        }
        if (!blockedChannels.computeIfAbsent(account.number, n -> new java.util.LinkedHashSet<>()).add(channel)) {
            return Reply.failed("This channel is already blocked for the account.");
        }
        if (channel.equals("ATM")) {
            for (Card card : cardsOf(call.session.customer)) {
                if (card.accountNo.equals(account.number)) {
                    card.flags.put("domAtm", "N");
                    card.flags.put("intlAtm", "N");
                }
            }
        }
        return Reply.ok(channel + " is blocked for account " + account.number + ".").put("rrn", rrn())
                .put("channelName", channel);
    }

    Reply kycDetails(Call call) {
        Bank.Customer customer = call.session.customer;
        JsonObject kyc = new JsonObject();
        kyc.addProperty("addressLine1", "1 " + Bank.BRANCH);
        kyc.addProperty("addressLine2", "");
        kyc.addProperty("addressLine3", "");
        kyc.addProperty("city", "Pune");
        kyc.addProperty("cityCode", "PUN");
        kyc.addProperty("district", "Pune");
        kyc.addProperty("stateCode", "MH");
        kyc.addProperty("pincode", "411001");
        kyc.addProperty("countryOfRes", "IN");
        kyc.addProperty("homeBranch", Bank.BRANCH_NO);
        kyc.addProperty("kycExpiryDate", customer.kycExpiry.format(DAY));
        return Reply.ok("Success").put("kycDetails", kyc);
    }

    /** Confirms the address on record (self-declaration) with the TPIN: KYC runs ten more years. */
    Reply reKyc(Call call) {
        if (!tpinOk(call)) {
            return Reply.failed("Invalid transaction PIN.");
        }
        call.session.customer.kycExpiry = LocalDate.now().plusYears(10);
        kycUpdated.put(call.session.customer.customerId, LocalDate.now());
        return Reply.ok("Your re-KYC is complete.").put("rrn", rrn());
    }

    // ---- sovereign gold bonds

    Reply sgbToken(Call call) {
        String token = bank.digits(20);
        sgbTokens.put(call.session.customer.customerId, token);
        return Reply.ok("Success").put("token", token);
    }

    /** The gold bond calls need the token SGBGenerateToken gave this customer. */
    Reply inSgb(Call call, MiddlewareServer.Handler handler) {
        String token = sgbTokens.get(call.session.customer.customerId);
        if (token == null || !token.equals(call.param("token"))) {
            return Reply.failed("Your gold bond session has expired. Please try again.");
        }
        return handler.handle(call);
    }

    String pan(Bank.Customer customer) {
        return pans.computeIfAbsent(customer.customerId, id -> {
            StringBuilder pan = new StringBuilder();
            for (int i = 0; i < 5; i++) {
                pan.append((char) ('A' + bank.random.nextInt(26)));
            }
            return pan.append(bank.digits(4)).append((char) ('A' + bank.random.nextInt(26))).toString();
        });
    }

    Reply tranches(Call call) {
        JsonArray list = new JsonArray();
        JsonObject tranche = new JsonObject();
        tranche.addProperty("ONLINEGOLD_RATE", goldRate.toPlainString());
        tranche.addProperty("ISSUE_YEAR", String.valueOf(trancheFrom.getYear()));
        tranche.addProperty("ISSUE_SERIAL", "1");
        tranche.addProperty("POOL_ACC_NO", "SGBPOOL0001");
        boolean open = !LocalDate.now().isBefore(trancheFrom) && !LocalDate.now().isAfter(trancheTo);
        tranche.addProperty("STATUS_FLAG", open ? "O" : "C");
        tranche.addProperty("From_date", trancheFrom.format(TRANCHE_DAY));
        tranche.addProperty("To_date", trancheTo.format(TRANCHE_DAY));
        tranche.addProperty("product_name", "Sovereign Gold Bond");
        tranche.addProperty("SGB_TRENCH", trancheSeries);
        list.add(tranche);
        return Reply.ok("Success").put("SGBDetails", list);
    }

    Reply investor(Call call) {
        Bank.Customer customer = call.session.customer;
        CbsRecord cbs = cbs(customer);
        return Reply.ok("Success").put("panNo", pan(customer)).put("firstName", customer.firstName)
                .put("lastName", customer.lastName).put("emailId", customer.email).put("mobileNo", customer.mobileNo)
                .put("dateOfBirth", cbs.dateOfBirth).put("gender", cbs.gender).put("addressLine1", "1 " + Bank.BRANCH)
                .put("addressLine2", cbs.addressLine2).put("addressLine3", cbs.addressLine3).put("city", "Pune").put("pinCode", "411001")
                .put("ifsc", Bank.IFSC).put("bankCode", Bank.IFSC.substring(0, 4));
    }

    Reply investorCategories(Call call) {
        JsonArray list = new JsonArray();
        String[][] categories = {{"INDIVIDUAL", "Individual"}, {"HUF", "Hindu Undivided Family"}, {"TRUST", "Trust"}};
        for (int i = 0; i < categories.length; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("ID", String.valueOf(i + 1));
            item.addProperty("code", categories[i][0]);
            item.addProperty("descrp", categories[i][1]);
            list.add(item);
        }
        return Reply.ok("Success").put("InventoryCategory", list);
    }

    Reply states(Call call) {
        JsonArray list = new JsonArray();
        String[][] states = {{"MH", "Maharashtra"}, {"GJ", "Gujarat"}, {"KA", "Karnataka"}, {"TN", "Tamil Nadu"}};
        for (int i = 0; i < states.length; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("id", String.valueOf(i + 1));
            item.addProperty("STATE_CODE", states[i][0]);
            item.addProperty("STATE_NAME", states[i][1]);
            list.add(item);
        }
        return Reply.ok("Success").put("StateList", list);
    }

    /** One person may buy at most 4000 units (grams) in a financial year (April to March). */
    static final int SGB_YEAR_LIMIT = 4000;

    int unitsThisYear(String customerId) {
        LocalDate today = LocalDate.now();
        LocalDate from = LocalDate.of(today.getMonthValue() >= 4 ? today.getYear() : today.getYear() - 1, 4, 1);
        int units = 0;
        for (Bond bond : bonds) {
            if (bond.customerId.equals(customerId) && !LocalDate.parse(bond.issued, DAY).isBefore(from)) {
                units += bond.units;
            }
        }
        return units;
    }

    Reply existingUnits(Call call) {
        JsonObject held = new JsonObject();
        held.addProperty("Units", String.valueOf(unitsThisYear(call.session.customer.customerId)));
        held.addProperty("Transaction_Date", LocalDate.now().format(DAY));
        held.addProperty("PID_NO", pan(call.session.customer));
        return Reply.ok("Success").put("SGBExistingQuantity", held);
    }

    /**
     * Units times the online issue price is debited from accountno, within the open tranche and
     * the yearly limit.
     */
    Reply applySgb(Call call) {
        if (LocalDate.now().isBefore(trancheFrom) || LocalDate.now().isAfter(trancheTo)) {
            return Reply.failed("No gold bond tranche is open now.");
        }
        Bank.Account from = own(call, call.param("accountno"));
        if (from == null) {
            return Reply.failed("The debit account is not linked to your customer ID.");
        }
        int units;
        try {
            units = Integer.parseInt(call.param("noOfUnits", "units"));
        } catch (NumberFormatException e) {
            return Reply.failed("Please enter the number of units.");
        }
        if (units < 1) {
            return Reply.failed("Please buy at least one unit.");
        }
        if (unitsThisYear(call.session.customer.customerId) + units > SGB_YEAR_LIMIT) {
            return Reply.failed("You can buy at most " + SGB_YEAR_LIMIT + " units in a financial year.");
        }
        if (from.balance.compareTo(goldRate.multiply(BigDecimal.valueOf(units))) < 0) {
            return Reply.failed("Insufficient balance in the debit account.");
        }
        Bond bond = buyBond(from, units);
        return Reply.ok("Your gold bond application is submitted.").put("rrn", rrn()).put("sgbAccountNo", bond.account);
    }

    /** The units at the tranche's online price debited from the account, the holding recorded. */
    Bond buyBond(Bank.Account from, int units) {
        BigDecimal amount = goldRate.multiply(BigDecimal.valueOf(units)).setScale(2, RoundingMode.HALF_UP);
        bank.post(from, amount, false, trancheSeries + " " + units + " units");
        Bond bond = new Bond();
        bond.account = "SGB" + bank.digits(9);
        bond.customerId = from.customer.customerId;
        bond.series = trancheSeries;
        bond.issued = LocalDate.now().format(DAY);
        bond.units = units;
        bond.amount = amount;
        bonds.add(bond);
        return bond;
    }

    Reply sgbHoldings(Call call) {
        JsonArray list = new JsonArray();
        for (Bond bond : bonds) {
            if (bond.customerId.equals(call.session.customer.customerId)) {
                JsonObject item = new JsonObject();
                item.addProperty("acntNo", bond.account);
                item.addProperty("investorID", pan(call.session.customer));
                item.addProperty("issue_dt", bond.issued);
                item.addProperty("SGB_TRENCH", bond.series);
                item.addProperty("response", bond.units + " units, " + bond.amount.toPlainString());
                list.add(item);
            }
        }
        if (list.isEmpty()) {
            return Reply.failed("You have no gold bond applications.");
        }
        return Reply.ok("Success").put("SGBAccountDetails", list).put("panNo", pan(call.session.customer));
    }

    /** The holding certificate as a one-page PDF, Base64. */
    Reply sgbCertificate(Call call) {
        for (Bond bond : bonds) {
            if (bond.customerId.equals(call.session.customer.customerId) && bond.account.equals(call.param("accountno"))) {
                String text = "Certificate of holding " + bond.account + ": " + call.session.customer.name() + ", "
                        + bond.units + " units of " + bond.series + " issued " + bond.issued;
                return Reply.ok("Success").put("SGBCertificate",
                        java.util.Base64.getEncoder().encodeToString(pdf(text).getBytes(java.nio.charset.StandardCharsets.ISO_8859_1)));
            }
        }
        return Reply.failed("The gold bond holding is not found.");
    }

    static String pdf(String line) {
        String stream = "BT /F1 12 Tf 40 800 Td (" + line.replace("(", "").replace(")", "") + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        return pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n").toString();
    }

    // ---- demat

    Reply dematAccounts(Call call) {
        JsonArray ids = new JsonArray();
        for (Demat demat : demats) {
            if (demat.customerId.equals(call.session.customer.customerId)) {
                BigDecimal value = BigDecimal.ZERO;
                for (Map.Entry<String, Long> held : demat.quantities.entrySet()) {
                    value = value.add(demat.prices.get(held.getKey()).multiply(BigDecimal.valueOf(held.getValue())));
                }
                JsonObject id = new JsonObject();
                id.addProperty("DPMClientId", demat.clientId);
                id.addProperty("amount", value.setScale(2, RoundingMode.HALF_UP).toPlainString());
                ids.add(id);
            }
        }
        if (ids.isEmpty()) {
            return Reply.failed("You have no demat account with the bank.");
        }
        JsonObject wrapper = new JsonObject();
        wrapper.add("DPMClientIds", ids);
        return Reply.ok("Success").put("GetClientId", wrapper);
    }

    interface DematHandler {
        Reply handle(Call call, Demat demat);
    }

    Reply inDemat(Call call, DematHandler handler) {
        for (Demat demat : demats) {
            if (demat.clientId.equals(call.param("dpClientId")) && demat.customerId.equals(call.session.customer.customerId)) {
                return handler.handle(call, demat);
            }
        }
        return Reply.failed("The demat account is not linked to your customer ID.");
    }

    Reply holdings(Call call, Demat demat) {
        JsonArray list = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (Map.Entry<String, Long> held : demat.quantities.entrySet()) {
            if (held.getValue() == 0) {
                continue;
            }
            BigDecimal value = demat.prices.get(held.getKey()).multiply(BigDecimal.valueOf(held.getValue()))
                    .setScale(2, RoundingMode.HALF_UP);
            total = total.add(value);
            JsonObject item = new JsonObject();
            item.addProperty("isin", held.getKey());
            item.addProperty("isinName", demat.names.get(held.getKey()));
            item.addProperty("quantity", String.valueOf(held.getValue()));
            item.addProperty("totalValue", value.toPlainString());
            item.addProperty("type", "Beneficiary");
            item.addProperty("accountDescription", "Free balance");
            list.add(item);
        }
        return Reply.ok("Success").put("holdings", list).put("totalHoldings", total.toPlainString());
    }

    Reply latestDematTransactions(Call call, Demat demat) {
        int count = 5;
        try {
            count = Integer.parseInt(call.param("noOfTran", "noOfTransactions"));
        } catch (NumberFormatException e) {
            // the app's default of five
        }
        JsonArray list = new JsonArray();
        for (int i = demat.movements.size() - 1; i >= 0 && list.size() < count; i--) {
            Object[] m = demat.movements.get(i);
            JsonObject item = new JsonObject();
            item.addProperty("dateOfTransation", ((LocalDate) m[0]).format(DAY));
            item.addProperty("isinCode", (String) m[1]);
            item.addProperty("isinName", demat.names.get((String) m[1]));
            item.addProperty("transactionQuantity", String.valueOf(m[2]));
            item.addProperty("debitCreditFlag", (Boolean) m[3] ? "C" : "D");
            item.addProperty("closingBalance", String.valueOf(m[4]));
            list.add(item);
        }
        // The app reads this key with a trailing space.
        return Reply.ok("Success").put("DPSecureLatestTransaction ", list);
    }

    /** One bill a month with debit movements: the depository charge for each. */
    Map<String, List<Object[]>> debitsByMonth(Demat demat) {
        Map<String, List<Object[]>> months = new LinkedHashMap<>();
        for (Object[] m : demat.movements) {
            if (!(Boolean) m[3]) {
                months.computeIfAbsent(((LocalDate) m[0]).format(DateTimeFormatter.ofPattern("yyyyMM")),
                        k -> new ArrayList<>()).add(m);
            }
        }
        return months;
    }

    Reply bills(Call call, Demat demat) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, List<Object[]>> month : debitsByMonth(demat).entrySet()) {
            LocalDate from = LocalDate.parse(month.getKey() + "01", DateTimeFormatter.ofPattern("yyyyMMdd"));
            JsonObject item = new JsonObject();
            item.addProperty("invoiceId", demat.clientId + month.getKey());
            item.addProperty("invoiceNumber", "INV" + month.getKey());
            item.addProperty("billDate", from.plusMonths(1).format(TRANCHE_DAY));
            item.addProperty("invoiceAmount",
                    dpChargePerDebit.multiply(BigDecimal.valueOf(month.getValue().size())).toPlainString());
            item.addProperty("fromDate", from.format(TRANCHE_DAY));
            item.addProperty("toDate", from.plusMonths(1).minusDays(1).format(TRANCHE_DAY));
            list.add(item);
        }
        JsonObject inquiry = new JsonObject();
        inquiry.add("sobinquiry", list);
        return Reply.ok("Success").put("Statement Of Bill Inquiry", inquiry);
    }

    Reply billDetails(Call call, Demat demat) {
        String invoice = call.param("invoiceId");
        List<Object[]> debits = debitsByMonth(demat).get(invoice.startsWith(demat.clientId)
                ? invoice.substring(demat.clientId.length()) : "");
        if (debits == null) {
            return Reply.failed("The bill is not found.");
        }
        JsonArray txns = new JsonArray();
        for (Object[] m : debits) {
            JsonObject t = new JsonObject();
            t.addProperty("transactionDate", ((LocalDate) m[0]).format(DAY));
            t.addProperty("type", "Debit");
            t.addProperty("isin", (String) m[1]);
            t.addProperty("isinName", demat.names.get((String) m[1]));
            t.addProperty("quantity", String.valueOf(m[2]));
            t.addProperty("rate", dpChargePerDebit.toPlainString());
            t.addProperty("amount", dpChargePerDebit.toPlainString());
            t.addProperty("value", dpChargePerDebit.toPlainString());
            txns.add(t);
        }
        String total = dpChargePerDebit.multiply(BigDecimal.valueOf(debits.size())).toPlainString();
        JsonObject section = new JsonObject();
        section.addProperty("sectionName", "Transaction charges");
        section.addProperty("sectionTotal", total);
        section.add("sectionTxns", txns);
        JsonArray sections = new JsonArray();
        sections.add(section);
        JsonObject sectionDetails = new JsonObject();
        sectionDetails.add("sections", sections);
        sectionDetails.addProperty("total", total);
        sectionDetails.addProperty("strTotal", total);
        JsonObject basic = new JsonObject();
        basic.addProperty("header", "Statement of billing " + demat.clientId);
        basic.addProperty("billDate", LocalDate.parse(invoice.substring(demat.clientId.length()) + "01",
                DateTimeFormatter.ofPattern("yyyyMMdd")).plusMonths(1).format(TRANCHE_DAY));
        basic.addProperty("billNo", "INV" + invoice.substring(demat.clientId.length()));
        JsonObject bill = new JsonObject();
        bill.add("basicDetails", basic);
        bill.add("sectiondetails", sectionDetails);
        return Reply.ok("Success").put("billDetails", bill);
    }

    /** Movements between fromDate and toDate (dd/MM/yyyy or ddMMyyyy), grouped by ISIN. */
    Reply dematStatement(Call call, Demat demat) {
        LocalDate from, to;
        try {
            from = day(call.param("fromDate"));
            to = day(call.param("toDate"));
        } catch (RuntimeException e) {
            return Reply.failed("Please choose the statement period.");
        }
        if (from.isAfter(to)) {
            return Reply.failed("The start date must be before the end date.");
        }
        JsonArray isins = new JsonArray();
        for (String isin : demat.names.keySet()) {
            long opening = 0, closing = 0;
            JsonArray txns = new JsonArray();
            for (Object[] m : demat.movements) {
                LocalDate date = (LocalDate) m[0];
                if (!m[1].equals(isin) || date.isAfter(to)) {
                    continue;
                }
                closing = (Long) m[4];
                if (date.isBefore(from)) {
                    opening = closing;
                    continue;
                }
                JsonObject t = new JsonObject();
                t.addProperty("bookingDate", date.format(DAY));
                t.addProperty("txnNo", String.valueOf(txns.size() + 1));
                t.addProperty("txnType", (Boolean) m[3] ? "Credit" : "Debit");
                t.addProperty("creditDebit", (Boolean) m[3] ? "C" : "D");
                t.addProperty("desc", ((Boolean) m[3] ? "Credit " : "Debit ") + m[2]);
                t.addProperty("balance", String.valueOf(m[4]));
                txns.add(t);
            }
            if (txns.isEmpty()) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("isinName", demat.names.get(isin));
            item.addProperty("openingBalance", String.valueOf(opening));
            item.addProperty("closingBalance", String.valueOf(closing));
            item.addProperty("value", demat.prices.get(isin).multiply(BigDecimal.valueOf(closing)).toPlainString());
            item.addProperty("txnType", "Beneficiary");
            item.add("txns", txns);
            isins.add(item);
        }
        JsonObject statement = new JsonObject();
        statement.add("isinArray", isins);
        return Reply.ok("Success").put("accountStatement", statement);
    }

    static LocalDate day(String text) {
        String digits = text.replaceAll("\\D", "");
        return LocalDate.parse(digits, DateTimeFormatter.ofPattern("ddMMyyyy"));
    }
}
