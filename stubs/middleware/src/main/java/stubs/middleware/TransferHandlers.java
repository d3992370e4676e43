// Stand-in for the bank's middleware, for tests and the start command: payees, fund transfer (own
// accounts, within the bank, to other banks by NEFT, RTGS and IMPS, by MMID), its checks (transaction
// PIN, fraud check with OTP step-up, daily limit), MMIDs, IMT, standing instructions and cardless cash.
package stubs.middleware;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class TransferHandlers {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss");
    /**
     * The services whose OTP sheets take 8 digits: bill payments (BBPS) and FundTransfer, the
     * service the IMT sheets (beneficiary registration, IMT payment) check the PIN for.
     */
    static final List<String> EIGHT_DIGIT_OTP_SERVICES = List.of("BBPS", "FundTransfer");
    private static final Map<Bank, Ledger> LEDGERS = Collections.synchronizedMap(new WeakHashMap<>());

    private TransferHandlers() {
    }

    /** What the transfer sub-actions keep beside the accounts of the bank. */
    public static final class Ledger {
        /** What one customer may send out in a day, across all modes. */
        public BigDecimal dailyLimit = new BigDecimal("1000000.00");
        /** From this amount the fraud check asks for an OTP before the transfer. */
        public BigDecimal stepUpAmount = new BigDecimal("50000.00");
        public final BigDecimal rtgsMinimum = new BigDecimal("200000.00");
        /** Accounts at other banks, by IFSC and account number: what NEFT, RTGS and IMPS credit. */
        public final Map<String, OtherBankAccount> otherBanks = new LinkedHashMap<>();
        /** MMID to the account of this bank it stands for. */
        public final Map<String, Bank.Account> mmids = new LinkedHashMap<>();
        public final List<Transfer> transfers = new ArrayList<>();
        public final List<StandingInstruction> standingInstructions = new ArrayList<>();
        public final List<ImtBeneficiary> imtBeneficiaries = new ArrayList<>();
        public final List<ImtPayment> imtPayments = new ArrayList<>();
        public final List<CashRequest> cashRequests = new ArrayList<>();
        /** When each customer last confirmed a transaction with an OTP. */
        final Map<Bank.Customer, LocalDateTime> otpConfirmed = new WeakHashMap<>();
        /** Customers whose last PIN was checked for one of EIGHT_DIGIT_OTP_SERVICES: their OTPs have 8 digits. */
        final Map<Bank.Customer, Boolean> eightDigitOtpPin = new WeakHashMap<>();
        int nextRecord = 1;

        /** An account that another bank holds, which transfers out of this bank can reach. */
        public OtherBankAccount openOtherBankAccount(String ifsc, String accountNo, String name) {
            OtherBankAccount account = new OtherBankAccount(ifsc, accountNo, name);
            otherBanks.put(ifsc + "|" + accountNo, account);
            return account;
        }

        /** A beneficiary the customer has registered for IMT, as SenderInitBenefReg leaves it. */
        public ImtBeneficiary registerImtBeneficiary(Bank.Customer customer, String name, String mobileNo, String address, String pinCode) {
            ImtBeneficiary beneficiary = new ImtBeneficiary(customer, name, mobileNo, address, pinCode);
            imtBeneficiaries.add(beneficiary);
            return beneficiary;
        }

        /** Money sent by IMT from the account to the beneficiary, as InitiatePayment leaves it (refused when the balance is short). */
        public ImtPayment sendImt(Bank bank, Bank.Account from, ImtBeneficiary beneficiary, BigDecimal amount, String code) {
            bank.post(from, amount, false, "IMT to " + beneficiary.mobileNo);
            ImtPayment payment = new ImtPayment(bank.digits(12), beneficiary.customer, beneficiary, amount, MiddlewareCipher.hashPin(code));
            imtPayments.add(payment);
            return payment;
        }

        /** Holds the amount from the account for a cardless withdrawal to the mobile (refused when the balance is short). */
        public CashRequest holdCash(Bank bank, Bank.Account account, BigDecimal amount, String mobileNo, String usage) {
            bank.post(account, amount, false, "Cardless cash withdrawal");
            CashRequest request = new CashRequest(bank.digits(12), account, amount, mobileNo, usage);
            cashRequests.add(request);
            return request;
        }

        /** A standing instruction of the customer as the enquiry lists it; its record number is put in the details. */
        public StandingInstruction registerInstruction(Bank.Customer customer, boolean otherBank, JsonObject details) {
            String recordNo = String.valueOf(nextRecord++);
            details.addProperty(otherBank ? "recordNo" : "recordId", recordNo);
            StandingInstruction instruction = new StandingInstruction(recordNo, customer, otherBank, details);
            standingInstructions.add(instruction);
            return instruction;
        }

        public OtherBankAccount otherBankAccount(String ifsc, String accountNo) {
            return otherBanks.get(ifsc.toUpperCase() + "|" + accountNo);
        }

        BigDecimal sentToday(Bank.Customer customer) {
            BigDecimal sum = BigDecimal.ZERO;
            for (Transfer transfer : transfers) {
                if (transfer.customer == customer && transfer.time.toLocalDate().equals(LocalDateTime.now().toLocalDate())) {
                    sum = sum.add(transfer.amount);
                }
            }
            return sum;
        }
    }

    public static final class OtherBankAccount {
        public final String ifsc;
        public final String accountNo;
        public final String name;
        public BigDecimal received = BigDecimal.ZERO.setScale(2);

        OtherBankAccount(String ifsc, String accountNo, String name) {
            this.ifsc = ifsc;
            this.accountNo = accountNo;
            this.name = name;
        }
    }

    public static final class Transfer {
        public final String rrn;
        public final Bank.Customer customer;
        public final String mode;
        public final String from;
        public final String to;
        public final BigDecimal amount;
        public final LocalDateTime time = LocalDateTime.now();

        Transfer(String rrn, Bank.Customer customer, String mode, String from, String to, BigDecimal amount) {
            this.rrn = rrn;
            this.customer = customer;
            this.mode = mode;
            this.from = from;
            this.to = to;
            this.amount = amount;
        }
    }

    public static final class StandingInstruction {
        public final String recordNo;
        public final Bank.Customer customer;
        /** true for an instruction to another bank. */
        public final boolean otherBank;
        public final JsonObject details;

        StandingInstruction(String recordNo, Bank.Customer customer, boolean otherBank, JsonObject details) {
            this.recordNo = recordNo;
            this.customer = customer;
            this.otherBank = otherBank;
            this.details = details;
        }
    }

    public static final class ImtBeneficiary {
        public final Bank.Customer customer;
        public final String name;
        public final String mobileNo;
        public final String address;
        public final String pinCode;
        public final LocalDateTime registered = LocalDateTime.now();

        ImtBeneficiary(Bank.Customer customer, String name, String mobileNo, String address, String pinCode) {
            this.customer = customer;
            this.name = name;
            this.mobileNo = mobileNo;
            this.address = address;
            this.pinCode = pinCode;
        }
    }

    /** Money sent by IMT: debited at once, paid out at an ATM against the beneficiary's mobile and code. */
    public static final class ImtPayment {
        public final String txnId;
        public final Bank.Customer customer;
        public final ImtBeneficiary beneficiary;
        public final BigDecimal amount;
        public final String secretCodeHash;
        public final LocalDateTime time = LocalDateTime.now();
        public String status = "Pending";

        ImtPayment(String txnId, Bank.Customer customer, ImtBeneficiary beneficiary, BigDecimal amount, String secretCodeHash) {
            this.txnId = txnId;
            this.customer = customer;
            this.beneficiary = beneficiary;
            this.amount = amount;
            this.secretCodeHash = secretCodeHash;
        }
    }

    /** A cardless cash withdrawal: the amount is held from the account until it is paid out, cancelled or expires. */
    public static final class CashRequest {
        public final String rrn;
        public final Bank.Account account;
        public final BigDecimal amount;
        public final String mobileNo;
        public final String usage;
        public final LocalDateTime requested = LocalDateTime.now();
        public final LocalDateTime expires = requested.plusHours(24);
        public String status = "Pending";

        CashRequest(String rrn, Bank.Account account, BigDecimal amount, String mobileNo, String usage) {
            this.rrn = rrn;
            this.account = account;
            this.amount = amount;
            this.mobileNo = mobileNo;
            this.usage = usage;
        }
    }

    public static Ledger ledger(Bank bank) {
        return LEDGERS.computeIfAbsent(bank, b -> new Ledger());
    }

    static void register(MiddlewareServer server) {
        server.handleInSession("PinValidate", TransferHandlers::pinValidate);
        server.handleInSession("GenerateMMIDService", TransferHandlers::pinValidate);
        server.handleInSession("OtpGenerationService", TransferHandlers::generateOtp);
        server.handleInSession("ResendService", TransferHandlers::generateOtp);
        server.handleInSession("OTPValidation", TransferHandlers::validateOtp);
        server.handleInSession("EfrmsCheck", TransferHandlers::fraudCheck);
        server.handleInSession("FundsTransferService", TransferHandlers::transfer);
        server.handleInSession("FundTransferLimitService", TransferHandlers::limit);
        server.handleInSession("GetFundTransferLimit", TransferHandlers::limit);
        server.handleInSession("ImpsTransferLimit", TransferHandlers::limit);
        server.handleInSession("ViewBeneficiary", TransferHandlers::payees);
        server.handleInSession("ViewBeneficiaryDetails", TransferHandlers::payeeDetails);
        server.handleInSession("AddBeneficiary", TransferHandlers::addPayee);
        server.handleInSession("ApproveBeneficiary", TransferHandlers::approvePayee);
        server.handleInSession("ModifyBeneficiaryService", TransferHandlers::editPayee);
        server.handleInSession("ModifyBeneInternal", TransferHandlers::editPayee);
        server.handleInSession("DeleteBeneficiary", TransferHandlers::deletePayee);
        server.handleInSession("UpdateFavourates", TransferHandlers::favouritePayee);
        server.handleInSession("VerifyBeneficiary", TransferHandlers::verifyAccount);
        server.handleInSession("IFSCLookup", TransferHandlers::verifyAccount);
        server.handleInSession("GetListOfSenderBenef", TransferHandlers::imtBeneficiaries);
        server.handleInSession("SenderInitBenefReg", TransferHandlers::addImtBeneficiary);
        server.handleInSession("InitiatePayment", TransferHandlers::imtPay);
        server.handleInSession("GetTransactionList", TransferHandlers::imtHistory);
        server.handleInSession("SiCreateIntraService", call -> createInstruction(call, false));
        server.handleInSession("StandingInstructionCreateService", call -> createInstruction(call, true));
        server.handleInSession("SiEnquiryIntraService", call -> instructions(call, false));
        server.handleInSession("StandingInstructionEnquiryService", call -> instructions(call, true));
        server.handleInSession("SiDeleteIntraService", call -> deleteInstruction(call, false));
        server.handleInSession("StandingInstructionDeleteService", call -> deleteInstruction(call, true));
        server.handleInSession("CardLessCashWithdrawalService", TransferHandlers::requestCash);
        server.handleInSession("CardlessTransactionViewService", TransferHandlers::cashRequests);
        server.handleInSession("CancelCashWithdrawalService", TransferHandlers::cancelCash);
        server.channel().smsListeners.add(sms -> mmidSms(server, sms));
    }

    // ---- request helpers ----

    /** The first of the names found anywhere in inputParam, nested objects included (case ignored); "" if none. */
    static String deep(Call call, String... names) {
        String found = call.param(names);
        return found.isEmpty() ? deep(call.input, names) : found;
    }

    private static String deep(JsonObject object, String... names) {
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            if (entry.getValue().isJsonObject()) {
                JsonObject inner = entry.getValue().getAsJsonObject();
                for (String name : names) {
                    for (Map.Entry<String, JsonElement> field : inner.entrySet()) {
                        if (field.getKey().equalsIgnoreCase(name) && field.getValue().isJsonPrimitive()
                                && !field.getValue().getAsString().isEmpty()) {
                            return field.getValue().getAsString();
                        }
                    }
                }
                String found = deep(inner, names);
                if (!found.isEmpty()) {
                    return found;
                }
            }
        }
        return "";
    }

    static BigDecimal amount(String text) {
        try {
            return new BigDecimal(text.replace(",", "").trim()).setScale(2, java.math.RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO.setScale(2);
        }
    }

    static boolean tpinMatches(Call call) {
        String tpin = call.session.customer.tpinHash;
        return tpin != null && tpin.equals(call.param("credData"));
    }

    static Reply wrongTpin() {
        return Reply.failed("The transaction PIN is incorrect.").top("error", "01");
    }

    static Bank.Account ownAccount(Call call, String number) {
        Bank.Account account = call.bank.account(number);
        return account != null && account.customer == call.session.customer ? account : null;
    }

    static String rrn(Call call) {
        return call.bank.digits(12);
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    // ---- PIN and OTP ----

    /** The transaction PIN check that payee approval, MMID transfers and the confirmation screens ask for. */
    static Reply pinValidate(Call call) {
        if (call.param("credData").isEmpty()) {
            return Reply.failed("Please authenticate with your transaction PIN.");
        }
        ledger(call.bank).eightDigitOtpPin.put(call.session.customer, EIGHT_DIGIT_OTP_SERVICES.stream()
                .anyMatch(service -> service.equalsIgnoreCase(call.param("serviceId"))));
        return tpinMatches(call) ? Reply.ok("Your transaction PIN is validated.").put("rrn", rrn(call)) : wrongTpin();
    }

    /** Sends an OTP by SMS to the customer; it is found again by its rrn or as the customer's latest. */
    static Reply generateOtp(Call call) {
        Bank.Customer customer = call.session.customer;
        String rrn = rrn(call);
        Channel.Otp otp = new Channel.Otp(customer,
                call.bank.digits(ledger(call.bank).eightDigitOtpPin.getOrDefault(customer, false) ? 8 : 6));
        call.channel.otps.put(rrn, otp);
        call.channel.otps.put("latest:" + customer.customerId, otp);
        call.channel.sendSms(customer.mobileNo, otp.code + " is your OTP to authorise the transaction. Do not share it.");
        return Reply.ok("An OTP has been sent to your registered mobile number.")
                .put("rrn", rrn).put("otp", "").put("transactionTime", now());
    }

    static Reply validateOtp(Call call) {
        Bank.Customer customer = call.session.customer;
        String key = call.param("rrn").isEmpty() ? "latest:" + customer.customerId : call.param("rrn");
        Channel.Otp otp = call.channel.otps.get(key);
        if (otp == null || otp.customer != customer || otp.expires.isBefore(LocalDateTime.now())) {
            return Reply.failed("The OTP has expired. Please generate a new one.");
        }
        if (!otp.code.equals(call.param("otp"))) {
            if (++otp.wrongTries >= 3) {
                call.channel.otps.values().remove(otp);
            }
            return Reply.failed("The OTP is incorrect.");
        }
        call.channel.otps.values().removeIf(o -> o == otp);
        ledger(call.bank).otpConfirmed.put(customer, LocalDateTime.now());
        return Reply.ok("The OTP is verified.");
    }

    // ---- fund transfer ----

    /**
     * The fraud check before a transfer: an amount from stepUpAmount on needs an OTP (STEP_UP 1),
     * which the transfer then requires.
     */
    static Reply fraudCheck(Call call) {
        if (!tpinMatches(call)) {
            return wrongTpin().put("EVENT_STATUS", "1").put("STEP_UP", "0");
        }
        BigDecimal amount = amount(call.param("amount"));
        boolean stepUp = amount.compareTo(ledger(call.bank).stepUpAmount) >= 0;
        Reply reply = stepUp ? Reply.failed("Please verify this transaction with an OTP.") : Reply.ok("Success");
        return reply.put("EVENT_STATUS", "0").put("STEP_UP", stepUp ? "1" : "0").put("reqMsgType", stepUp ? "STEPUP" : "TXN");
    }

    /**
     * Moves the money. OWN and INTRA credit an account of this bank, NEFT, RTGS and P2A (IMPS) an
     * account of another bank, P2P the account an MMID stands for; the payee must be an approved
     * payee unless it is the customer's own account.
     */
    static Reply transfer(Call call) {
        if (!tpinMatches(call)) {
            return wrongTpin();
        }
        Bank.Customer customer = call.session.customer;
        Ledger ledger = ledger(call.bank);
        String mode = call.param("paymentMode");
        Bank.Account from = ownAccount(call, deep(call, "payerAccount"));
        BigDecimal amount = amount(deep(call, "txnAmount", "amount"));
        if (from == null) {
            return Reply.failed("The debit account is not linked to your customer ID.").top("error", "01");
        }
        if (amount.signum() <= 0) {
            return Reply.failed("Please enter a valid amount.").top("error", "01");
        }
        if (ledger.sentToday(customer).add(amount).compareTo(ledger.dailyLimit) > 0) {
            return Reply.failed("The amount exceeds your daily transfer limit.").top("error", "01");
        }
        if (amount.compareTo(ledger.stepUpAmount) >= 0) {
            LocalDateTime confirmed = ledger.otpConfirmed.remove(customer);
            if (confirmed == null || confirmed.isBefore(LocalDateTime.now().minusMinutes(10))) {
                return Reply.failed("Please confirm this transaction with the OTP sent to your mobile.").top("error", "01");
            }
        }
        String payeeAccount = deep(call, "payeeAccount");
        String ifsc = deep(call, "payeeIfsc");
        String narration = call.param("remarks");
        try {
            String to;
            if ("OWN".equals(mode) || "INTRA".equals(mode)) {
                Bank.Account target = call.bank.account(payeeAccount);
                if (target == null || target == from) {
                    return Reply.failed("The beneficiary account is not valid.").top("error", "01");
                }
                if ("OWN".equals(mode) ? target.customer != customer : approvedPayee(customer, "INT", payeeAccount) == null) {
                    return Reply.failed("The beneficiary is not registered or not yet approved.").top("error", "01");
                }
                call.bank.transfer(from, target, amount, narration);
                to = target.number;
            } else if ("P2P".equals(mode)) {
                Bank.Account target = ledger.mmids.get(deep(call, "payeeMmid", "payeeMmId"));
                if (target == null) {
                    return Reply.failed("The MMID is not valid.").top("error", "01");
                }
                call.bank.transfer(from, target, amount, narration);
                to = target.number;
            } else if ("NEFT".equals(mode) || "RTGS".equals(mode) || "P2A".equals(mode) || "IMPS".equals(mode)) {
                if ("RTGS".equals(mode) && amount.compareTo(ledger.rtgsMinimum) < 0) {
                    return Reply.failed("RTGS is for amounts of 2,00,000 or more.").top("error", "01");
                }
                OtherBankAccount target = ledger.otherBankAccount(ifsc, payeeAccount);
                if (approvedPayee(customer, "ACC", payeeAccount) == null || target == null) {
                    return Reply.failed("The beneficiary is not registered or not yet approved.").top("error", "01");
                }
                call.bank.post(from, amount, false, mode + " to " + target.name + " " + narration);
                target.received = target.received.add(amount);
                to = ifsc + "/" + payeeAccount;
            } else {
                return Reply.failed("The payment mode " + mode + " is not supported.").top("error", "01");
            }
            String rrn = rrn(call);
            ledger.transfers.add(new Transfer(rrn, customer, mode, from.number, to, amount));
            return Reply.ok("Your transfer of " + amount.toPlainString() + " is successful.")
                    .put("rrn", rrn).put("transactionTime", now());
        } catch (IllegalArgumentException e) {
            return Reply.failed(e.getMessage()).top("error", "01");
        }
    }

    static Bank.Payee approvedPayee(Bank.Customer customer, String type, String accountNo) {
        for (Bank.Payee payee : customer.payees) {
            if (payee.type.equals(type) && payee.accountNo.equals(accountNo) && "A".equals(payee.status)) {
                return payee;
            }
        }
        return null;
    }

    /** The customer's limit for today, under each of the names the transfer screens read. */
    static Reply limit(Call call) {
        Ledger ledger = ledger(call.bank);
        BigDecimal sent = ledger.sentToday(call.session.customer);
        BigDecimal left = ledger.dailyLimit.subtract(sent).max(BigDecimal.ZERO);
        String min = "1.00";
        JsonObject perMode = new JsonObject();
        perMode.addProperty("PerTxnMinimumAmount", min);
        perMode.addProperty("PerTxnMaximumAmount", ledger.dailyLimit.toPlainString());
        perMode.addProperty("PerDayMaximumLimit", ledger.dailyLimit.toPlainString());
        perMode.addProperty("RemainingTransferLimitForDay", left.toPlainString());
        perMode.addProperty("MaximumTxnAllowedPerDay", "50");
        perMode.addProperty("RemainingTxnAllowedPerDay", String.valueOf(Math.max(0, 50 - countToday(ledger, call.session.customer))));
        return Reply.ok("Success")
                .put("minimumAmountLimit", min).put("MinimumLimit", min)
                .put("AmountTransferredToday", sent.toPlainString())
                .put("TotalAmountTransferredToday", sent.toPlainString())
                .put("RemainingTransferLimitForDay", left.toPlainString())
                .put("AmountLimitRemainingForTheday", left.toPlainString())
                .put("dailyLimit", ledger.dailyLimit.toPlainString())
                .put("TransferLimitPerDay", ledger.dailyLimit.toPlainString())
                .put("fundTransferLimitData", perMode);
    }

    private static int countToday(Ledger ledger, Bank.Customer customer) {
        int count = 0;
        for (Transfer transfer : ledger.transfers) {
            if (transfer.customer == customer && transfer.time.toLocalDate().equals(LocalDateTime.now().toLocalDate())) {
                count++;
            }
        }
        return count;
    }

    // ---- payees ----

    static JsonObject payeeJson(Bank.Payee payee, Bank.Customer customer) {
        JsonObject item = new JsonObject();
        item.addProperty("beneName", payee.name);
        item.addProperty("beneNickName", payee.nickName);
        item.addProperty("beneAccNo", payee.accountNo);
        item.addProperty("beneIfsc", payee.ifsc);
        item.addProperty("beneMobileNo", payee.mobileNo);
        item.addProperty("beneMmid", payee.mmid);
        item.addProperty("transactionType", payee.type);
        item.addProperty("isFavourite", payee.favourite);
        item.addProperty("beneficiaryStatus", payee.status);
        item.addProperty("accountType", "INT".equals(payee.type) ? "10" : "");
        item.addProperty("payeeId", payee.payeeId);
        item.addProperty("groupId", payee.type);
        item.addProperty("mobileNo", customer.mobileNo);
        item.addProperty("entityId", "BOM");
        return item;
    }

    static Reply payees(Call call) {
        Bank.Customer customer = call.session.customer;
        JsonArray active = new JsonArray();
        JsonArray pending = new JsonArray();
        for (Bank.Payee payee : customer.payees) {
            ("A".equals(payee.status) ? active : pending).add(payeeJson(payee, customer));
        }
        return Reply.ok("Success").put("BeneficiaryList", active).put("PendingBeneficiaries", pending);
    }

    static Bank.Payee payeeByNickName(Bank.Customer customer, String nickName) {
        for (Bank.Payee payee : customer.payees) {
            if (payee.nickName.equalsIgnoreCase(nickName)) {
                return payee;
            }
        }
        return null;
    }

    static Reply payeeDetails(Call call) {
        Bank.Payee payee = payeeByNickName(call.session.customer, deep(call, "nickName", "beneficiaryNickName"));
        if (payee == null) {
            return Reply.failed("The beneficiary is not registered.");
        }
        JsonArray list = new JsonArray();
        list.add(payeeJson(payee, call.session.customer));
        return Reply.ok("Success").put("getBeneficiaryDetails", list);
    }

    /** CPI adds a payee of this bank, CPD one of another bank (account and IFSC) or one by MMID. */
    static Reply addPayee(Call call) {
        Bank.Customer customer = call.session.customer;
        String name = deep(call, "benCustName");
        String nickName = deep(call, "nickName");
        String accountNo = deep(call, "beneficiaryAccountNo");
        String ifsc = deep(call, "beneIFSC").toUpperCase();
        String mmid = deep(call, "mmid");
        if (nickName.isEmpty() || name.isEmpty()) {
            return Reply.failed("Please enter the beneficiary's name and nick name.");
        }
        if (payeeByNickName(customer, nickName) != null) {
            return Reply.failed("A beneficiary with the nick name " + nickName + " is already registered.");
        }
        String type;
        if ("CPI".equals(call.param("paymentMode"))) {
            Bank.Account account = call.bank.account(accountNo);
            if (account == null) {
                return Reply.failed("The account number is not valid.");
            }
            type = "INT";
            ifsc = Bank.IFSC;
        } else if (!accountNo.isEmpty()) {
            if (!ifsc.matches("[A-Z]{4}0[A-Z0-9]{6}")) {
                return Reply.failed("The IFSC is not valid.");
            }
            type = "ACC";
        } else if (mmid.matches("\\d{7}")) {
            type = "MMID";
        } else {
            return Reply.failed("Please enter the beneficiary's account number or MMID.");
        }
        Bank.Payee payee = new Bank.Payee(name, accountNo, ifsc, nickName);
        payee.type = type;
        payee.mmid = mmid;
        payee.mobileNo = deep(call, "mobileNo");
        payee.favourite = "Y".equalsIgnoreCase(deep(call, "isFavourite")) ? "Y" : "N";
        payee.payeeId = call.bank.digits(8);
        customer.payees.add(payee);
        return payeeReply(call, payee, "The beneficiary is added. It can receive funds once you approve it.");
    }

    private static Reply payeeReply(Call call, Bank.Payee payee, String msg) {
        return Reply.ok(msg).put("rrn", rrn(call)).put("transactionTime", now())
                .put("beneficiaryAccountNo", payee.accountNo).put("beneficiaryName", payee.name)
                .put("Beneficiary_Type", payee.type).put("ifscCode", payee.ifsc).put("nickName", payee.nickName)
                .put("mmidNo", payee.mmid).put("beneficiaryMobNo", payee.mobileNo);
    }

    static Reply approvePayee(Call call) {
        if (!tpinMatches(call)) {
            return wrongTpin();
        }
        Bank.Payee payee = payeeByNickName(call.session.customer, deep(call, "nickName"));
        if (payee == null) {
            return Reply.failed("The beneficiary is not registered.");
        }
        payee.status = "A";
        return Reply.ok("The beneficiary " + payee.nickName + " is approved.");
    }

    /** Changes a payee's details; a changed account, IFSC or MMID needs approval again. */
    static Reply editPayee(Call call) {
        Bank.Customer customer = call.session.customer;
        Bank.Payee old = payeeByNickName(customer, deep(call, "nickName"));
        if (old == null) {
            return Reply.failed("The beneficiary is not registered.");
        }
        String accountNo = or(deep(call, "accNum", "accountno", "beneficiaryAccountNo"), old.accountNo);
        String ifsc = or(deep(call, "ifsc", "beneIFSC"), old.ifsc).toUpperCase();
        Bank.Payee payee = new Bank.Payee(or(deep(call, "benCustName"), old.name), accountNo, ifsc, old.nickName);
        payee.type = old.type;
        payee.mmid = or(deep(call, "mmid"), old.mmid);
        // The payee's mobile is in the beneficiary's details; "mobileNo" at the top is the customer's.
        payee.mobileNo = or(deep(call.input, "benMobileNo", "mobileNo"), old.mobileNo);
        payee.favourite = or(deep(call, "isFavourite"), old.favourite);
        payee.payeeId = old.payeeId;
        boolean same = accountNo.equals(old.accountNo) && ifsc.equals(old.ifsc) && payee.mmid.equals(old.mmid);
        payee.status = same ? old.status : "P";
        customer.payees.set(customer.payees.indexOf(old), payee);
        return payeeReply(call, payee, "The beneficiary details are updated.");
    }

    private static String or(String value, String otherwise) {
        return value.isEmpty() ? otherwise : value;
    }

    static Reply deletePayee(Call call) {
        Bank.Payee payee = payeeByNickName(call.session.customer, deep(call, "nickName"));
        if (payee == null) {
            return Reply.failed("The beneficiary is not registered.");
        }
        call.session.customer.payees.remove(payee);
        return Reply.ok("The beneficiary " + payee.nickName + " is deleted.");
    }

    static Reply favouritePayee(Call call) {
        Bank.Payee payee = payeeByNickName(call.session.customer, deep(call, "nickName"));
        if (payee == null) {
            return Reply.failed("The beneficiary is not registered.");
        }
        payee.favourite = "Y".equalsIgnoreCase(deep(call, "isFavourite")) ? "Y" : "N";
        return Reply.ok("Y".equals(payee.favourite) ? "The beneficiary is marked as favourite." : "The beneficiary is removed from favourites.");
    }

    /** The holder's name of an account of this bank (accountno) or of another bank (beneIFSC). */
    static Reply verifyAccount(Call call) {
        String accountNo = call.param("beneficiaryAccountNo", "accountno", "benAccountNo");
        String ifsc = call.param("beneIFSC");
        String name = null;
        if (ifsc.isEmpty() || ifsc.equalsIgnoreCase(Bank.IFSC)) {
            Bank.Account account = call.bank.account(accountNo);
            name = account == null ? null : account.customer.name();
        } else {
            OtherBankAccount account = ledger(call.bank).otherBankAccount(ifsc, accountNo);
            name = account == null ? null : account.name;
        }
        if (name == null) {
            return Reply.failed("The account number could not be verified.");
        }
        return Reply.ok("Success").put("accountName", name).put("benefName", name);
    }

    // ---- MMID by SMS ----

    /**
     * SMS that the customer's phone sends to the bank's number: "MMID nnnn" issues an MMID for the
     * account ending in nnnn, "MMIDCANCEL [mmid|nnnn]" cancels MMIDs, "9014001" lists them,
     * "IMPS mobile mmid amount pin" pays the account an MMID stands for. Answers go back by SMS.
     */
    static void mmidSms(MiddlewareServer server, Channel.Sms sms) {
        synchronized (server.channel()) {
            Bank.Customer customer = server.bank().customerByMobile(Call.normalizeMobile(sms.from));
            if (customer == null) {
                return;
            }
            Ledger ledger = ledger(server.bank());
            String[] words = sms.text.trim().split("\\s+");
            String answer = null;
            if (words.length == 2 && words[0].equalsIgnoreCase("MMID")) {
                for (Bank.Account account : customer.accounts) {
                    if (account.number.endsWith(words[1])) {
                        // An account keeps its MMID: asked again (the app's MMID enquiry sends
                        // the same SMS), the bank answers with the one it has.
                        String mmid = mmidOf(ledger, account);
                        if (mmid != null) {
                            answer = "MMID " + mmid + " is the MMID of your account ending " + words[1] + ".";
                        } else {
                            mmid = "9014" + server.bank().digits(3);
                            ledger.mmids.put(mmid, account);
                            answer = "MMID " + mmid + " is issued for your account ending " + words[1] + ".";
                        }
                    }
                }
                answer = answer == null ? "No account ends in " + words[1] + "." : answer;
            } else if (words[0].equalsIgnoreCase("MMIDCANCEL")) {
                // Alone it cancels all the customer's MMIDs; with an MMID, that one; with digits,
                // the MMID of the account ending in them.
                String which = words.length > 1 ? words[1] : "";
                boolean cancelled = ledger.mmids.entrySet().removeIf(entry -> entry.getValue().customer == customer
                        && (which.isEmpty() || entry.getKey().equals(which) || entry.getValue().number.endsWith(which)));
                answer = cancelled ? "Your MMID is cancelled." : "No MMID matches " + which + ".";
            } else if (words[0].equals("9014001")) {
                StringBuilder list = new StringBuilder();
                ledger.mmids.forEach((mmid, account) -> {
                    if (account.customer == customer) {
                        list.append(' ').append(mmid).append(" for ").append(account.number.substring(account.number.length() - 4));
                    }
                });
                answer = list.length() == 0 ? "You have no MMID." : "Your MMIDs:" + list;
            } else if (words.length == 5 && words[0].equalsIgnoreCase("IMPS")) {
                answer = mmidTransfer(server, customer, ledger, words);
            }
            if (answer != null) {
                server.channel().sendSms(customer.mobileNo, answer);
            }
        }
    }

    static String mmidOf(Ledger ledger, Bank.Account account) {
        for (Map.Entry<String, Bank.Account> entry : ledger.mmids.entrySet()) {
            if (entry.getValue() == account) {
                return entry.getKey();
            }
        }
        return null;
    }

    private static String mmidTransfer(MiddlewareServer server, Bank.Customer customer, Ledger ledger, String[] words) {
        Bank.Account target = ledger.mmids.get(words[2]);
        Bank.Account from = null;
        for (Map.Entry<String, Bank.Account> entry : ledger.mmids.entrySet()) {
            if (entry.getValue().customer == customer && words[4].endsWith(entry.getKey().substring(4))) {
                from = entry.getValue();
            }
        }
        String pin = from == null ? "" : words[4].substring(0, words[4].length() - 3);
        if (from == null || customer.tpinHash == null || !customer.tpinHash.equals(MiddlewareCipher.hashPin(pin))) {
            return "Your IMPS request is declined: the PIN or MMID is incorrect.";
        }
        if (target == null || !Call.normalizeMobile(words[1]).equals(target.customer.mobileNo)) {
            return "Your IMPS request is declined: the beneficiary's mobile number and MMID do not match.";
        }
        BigDecimal amount = amount(words[3]);
        try {
            server.bank().transfer(from, target, amount, "IMPS P2P");
        } catch (IllegalArgumentException e) {
            return "Your IMPS request is declined: " + e.getMessage() + ".";
        }
        ledger.transfers.add(new Transfer(server.bank().digits(12), customer, "P2P", from.number, target.number, amount));
        return "Rs " + amount.toPlainString() + " is sent by IMPS to mobile " + words[1] + ".";
    }

    // ---- IMT ----

    static Reply imtBeneficiaries(Call call) {
        JsonArray list = new JsonArray();
        for (ImtBeneficiary beneficiary : ledger(call.bank).imtBeneficiaries) {
            if (beneficiary.customer == call.session.customer) {
                JsonObject item = new JsonObject();
                item.addProperty("BeneficiaryName", beneficiary.name);
                item.addProperty("BeneficiaryMobile", beneficiary.mobileNo);
                item.addProperty("BeneficiaryAddress", beneficiary.address);
                item.addProperty("BeneficiaryPINCode", beneficiary.pinCode);
                item.addProperty("DateOfRegistartion", beneficiary.registered.format(TIME));
                item.addProperty("ChannelId", "MBANKING");
                list.add(item);
            }
        }
        return Reply.ok("Success").put("BeneficiaryDetList", list);
    }

    static ImtBeneficiary imtBeneficiary(Call call, String mobileNo) {
        for (ImtBeneficiary beneficiary : ledger(call.bank).imtBeneficiaries) {
            if (beneficiary.customer == call.session.customer && beneficiary.mobileNo.equals(mobileNo)) {
                return beneficiary;
            }
        }
        return null;
    }

    static Reply addImtBeneficiary(Call call) {
        String mobileNo = Call.normalizeMobile(call.param("benMobileNo"));
        String name = call.param("beneficiaryName");
        if (name.isEmpty() || mobileNo.length() != 10 || !call.param("pinCode").matches("\\d{6}")) {
            return Reply.failed("Please enter the beneficiary's name, mobile number and PIN code.");
        }
        if (imtBeneficiary(call, mobileNo) != null) {
            return Reply.failed("This mobile number is already registered as an IMT beneficiary.");
        }
        ledger(call.bank).imtBeneficiaries.add(new ImtBeneficiary(call.session.customer, name, mobileNo,
                call.param("benefAddress"), call.param("pinCode")));
        return Reply.ok("The IMT beneficiary is registered.").put("rrn", rrn(call)).put("transactionTime", now());
    }

    /** Debits the account and sends the beneficiary the withdrawal details by SMS. */
    static Reply imtPay(Call call) {
        Bank.Account from = ownAccount(call, call.param("accNum"));
        ImtBeneficiary beneficiary = imtBeneficiary(call, Call.normalizeMobile(call.param("benMobileNo")));
        BigDecimal amount = amount(call.param("txnAmount"));
        String code = call.param("secretCode");
        if (from == null || beneficiary == null) {
            return Reply.failed("Please choose your account and a registered IMT beneficiary.");
        }
        if (amount.signum() <= 0 || amount.remainder(new BigDecimal(100)).signum() != 0 || amount.compareTo(new BigDecimal(10000)) > 0) {
            return Reply.failed("The amount must be a multiple of 100, up to 10,000.");
        }
        if (!code.matches("\\d{4}")) {
            return Reply.failed("The secret code must be 4 digits.");
        }
        try {
            call.bank.post(from, amount, false, "IMT to " + beneficiary.mobileNo);
        } catch (IllegalArgumentException e) {
            return Reply.failed(e.getMessage());
        }
        String txnId = call.param("transactionId").isEmpty() ? rrn(call) : call.param("transactionId");
        ledger(call.bank).imtPayments.add(new ImtPayment(txnId, call.session.customer, beneficiary, amount,
                MiddlewareCipher.hashPin(code)));
        call.channel.sendSms(beneficiary.mobileNo, call.session.customer.name() + " has sent you Rs "
                + amount.toPlainString() + " by IMT, reference " + txnId + ". Withdraw it at any of our ATMs with the code the sender gives you.");
        return Reply.ok("The money is sent. The beneficiary can withdraw it at any of our ATMs.")
                .put("rrn", txnId).put("transactionTime", now());
    }

    static Reply imtHistory(Call call) {
        JsonArray list = new JsonArray();
        for (ImtPayment payment : ledger(call.bank).imtPayments) {
            if (payment.customer == call.session.customer) {
                JsonObject item = new JsonObject();
                item.addProperty("txnId", payment.txnId);
                item.addProperty("txnDate", payment.time.format(TIME));
                item.addProperty("name", payment.beneficiary.name);
                item.addProperty("amount", payment.amount.toPlainString());
                item.addProperty("status", payment.status);
                list.add(item);
            }
        }
        return Reply.ok("Success").put("transactionList", list);
    }

    // ---- standing instructions ----

    static Reply createInstruction(Call call, boolean otherBank) {
        if (!tpinMatches(call)) {
            return wrongTpin();
        }
        Bank.Account from = ownAccount(call, call.param("accountno"));
        String to = call.param("beneficiaryAccountNo");
        BigDecimal amount = amount(call.param("amount"));
        if (from == null || to.isEmpty() || amount.signum() <= 0 || call.param("frequency").isEmpty()) {
            return Reply.failed("Please enter the accounts, amount, frequency and dates of the instruction.");
        }
        if (!otherBank && call.bank.account(to) == null) {
            return Reply.failed("The beneficiary account is not valid.");
        }
        if (otherBank && !call.param("beneIFSC").toUpperCase().matches("[A-Z]{4}0[A-Z0-9]{6}")) {
            return Reply.failed("The IFSC is not valid.");
        }
        JsonObject details = new JsonObject();
        if (otherBank) {
            details.addProperty("remitAcct", from.number);
            details.addProperty("remitType", call.param("accountType"));
            details.addProperty("benfAccNo", to);
            details.addProperty("benfName", call.param("beneficiaryName"));
            details.addProperty("benfIFSC", call.param("beneIFSC").toUpperCase());
            details.addProperty("benfTYpe", call.param("benAcctType"));
            details.addProperty("amount", amount.toPlainString());
            details.addProperty("frequency", call.param("frequency"));
            details.addProperty("siStartDate", call.param("siStartDate"));
            details.addProperty("siEndDate", call.param("siEndDate"));
            details.addProperty("siTranDate", call.param("siTranDate"));
            details.addProperty("mobileNo", call.session.customer.mobileNo);
            details.addProperty("channel", "MBANKING");
        } else {
            details.addProperty("debitAccountNo", from.number);
            details.addProperty("accountNumber", to);
            details.addProperty("toFrom", call.bank.account(to).customer.name());
            details.addProperty("amount", amount.toPlainString());
            details.addProperty("currency", "INR");
            details.addProperty("freq", call.param("frequency"));
            details.addProperty("frequencyCode", call.param("frequency"));
            details.addProperty("date", call.param("siStartDate"));
            details.addProperty("siEndDate", call.param("siEndDate"));
            details.addProperty("remark", call.param("remarks"));
            details.addProperty("status", "Active");
            details.addProperty("standingOrderType", "Intra Bank");
        }
        String recordNo = ledger(call.bank).registerInstruction(call.session.customer, otherBank, details).recordNo;
        return Reply.ok("The standing instruction is registered, number " + recordNo + ".")
                .put("recordNo", recordNo).put("transactionTime", now());
    }

    static Reply instructions(Call call, boolean otherBank) {
        String account = call.param("accountno");
        JsonArray list = new JsonArray();
        for (StandingInstruction instruction : ledger(call.bank).standingInstructions) {
            String from = Call.text(instruction.details, otherBank ? "remitAcct" : "debitAccountNo");
            if (instruction.customer == call.session.customer && instruction.otherBank == otherBank
                    && (account.isEmpty() || account.equals(from))) {
                list.add(instruction.details);
            }
        }
        if (list.size() == 0) {
            return Reply.failed("No standing instructions are registered.");
        }
        return Reply.ok("Success").put("siEnquiryData", list);
    }

    static Reply deleteInstruction(Call call, boolean otherBank) {
        if (!tpinMatches(call)) {
            return wrongTpin();
        }
        String recordNo = call.param("recordNo");
        boolean removed = ledger(call.bank).standingInstructions.removeIf(instruction ->
                instruction.customer == call.session.customer && instruction.otherBank == otherBank
                        && instruction.recordNo.equals(recordNo));
        // The app's success page reads the reference and time under these names (DeleteSIFragment).
        return removed ? Reply.ok("The standing instruction is deleted.").put("rrn", rrn(call)).put("date&Time:", now())
                : Reply.failed("The standing instruction is not found.");
    }

    // ---- cardless cash ----

    /** Holds the amount from the account and sends the withdrawal code to the mobile by SMS. */
    static Reply requestCash(Call call) {
        Bank.Customer customer = call.session.customer;
        // The tokens come from Authman (ProductHandlers), which the request screen calls first.
        if (call.param("accessToken").isEmpty() || call.param("idToken").isEmpty()) {
            return Reply.failed("Your request could not be authorised. Please try again.");
        }
        if (!tpinMatches(call)) {
            return wrongTpin();
        }
        Bank.Account account = ownAccount(call, call.param("accountno"));
        BigDecimal amount = amount(call.param("txnAmount"));
        if (account == null) {
            return Reply.failed("The account is not linked to your customer ID.");
        }
        if (amount.compareTo(new BigDecimal(100)) < 0 || amount.remainder(new BigDecimal(100)).signum() != 0
                || amount.compareTo(new BigDecimal(10000)) > 0) {
            return Reply.failed("The amount must be a multiple of 100, from 100 to 10,000.");
        }
        String mobileNo = Call.normalizeMobile(call.param("benMobileNo"));
        CashRequest request;
        try {
            request = ledger(call.bank).holdCash(call.bank, account, amount, mobileNo, call.param("usageType"));
        } catch (IllegalArgumentException e) {
            return Reply.failed(e.getMessage());
        }
        call.channel.sendSms(mobileNo, call.bank.digits(6) + " is the code to withdraw Rs " + amount.toPlainString()
                + " without a card at our ATMs, valid until " + request.expires.format(TIME) + ".");
        return Reply.ok("Your cardless cash request is registered.")
                .put("rrn", request.rrn).put("expiryTime", String.valueOf(millis(request.expires)))
                .put("transactionTime", request.requested.format(TIME)).put("txnType", request.usage)
                .put("txnAmount", amount.toPlainString()).put("mobileNo", mobileNo);
    }

    static Reply cashRequests(Call call) {
        JsonArray list = new JsonArray();
        for (CashRequest request : ledger(call.bank).cashRequests) {
            if (request.account.customer == call.session.customer) {
                expire(call.bank, request);
                JsonObject item = new JsonObject();
                item.addProperty("fromAccount", request.account.number);
                item.addProperty("amount", request.amount.toPlainString());
                item.addProperty("trnStatus", request.status);
                // The history screen reads these as epoch milliseconds (ValvaRioHistoryAdapter).
                item.addProperty("requestTrnDateTime", String.valueOf(millis(request.requested)));
                item.addProperty("expiryTrnDateTime", String.valueOf(millis(request.expires)));
                list.add(item);
            }
        }
        return Reply.ok("Success").put("CardlessTransactionList", list);
    }

    static long millis(LocalDateTime time) {
        return time.atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** A request past its expiry gives the held amount back. */
    static void expire(Bank bank, CashRequest request) {
        if ("Pending".equals(request.status) && request.expires.isBefore(LocalDateTime.now())) {
            request.status = "Expired";
            bank.post(request.account, request.amount, true, "Cardless cash expired");
        }
    }

    static Reply cancelCash(Call call) {
        String requested = call.param("requestTrnDateTime");
        for (CashRequest request : ledger(call.bank).cashRequests) {
            if (request.account.customer == call.session.customer && String.valueOf(millis(request.requested)).equals(requested)) {
                expire(call.bank, request);
                if (!"Pending".equals(request.status)) {
                    return Reply.failed("The request is " + request.status.toLowerCase() + " and cannot be cancelled.");
                }
                request.status = "Cancelled";
                call.bank.post(request.account, request.amount, true, "Cardless cash cancelled");
                return Reply.ok("Your cardless cash request is cancelled and the amount is credited back.");
            }
        }
        return Reply.failed("The request is not found.");
    }
}
