// Stand-in for the UPI server (see UpiServer): its in-memory world.
package stubs.upi;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Banks and their accounts, UPI profiles with their addresses (VPAs), the binding SMS, OTPs sent
 * by SMS, transactions, collect requests, mandates and complaints. Money moves between accounts
 * of this world; a payee outside it just receives.
 */
public final class UpiBank {

    /** The number the binding SMS goes to. */
    public static final String VMN = "9223000123";
    /** The sender id of the SMS this server sends (OTPs). */
    public static final String SMS_SENDER = "MAHABK";

    /** A bank on UPI. */
    public static final class Provider {
        public final String id;
        public final String name;
        public final String ifscPrefix;

        Provider(String id, String name, String ifscPrefix) {
            this.id = id;
            this.name = name;
            this.ifscPrefix = ifscPrefix;
        }
    }

    /** A bank account of a mobile number; mpin is null until the UPI PIN is set. */
    public static final class Account {
        public String ref;
        public String number;
        public String ifsc;
        public String mmid;
        public String name;
        public String type = "SAVINGS";
        public Provider provider;
        public String mobile;
        public BigDecimal balance;
        public String atmPin;
        public String cardLast6;
        public String cardExpiry;
        public String mpin;
        public String otp;
    }

    /** A UPI profile: its addresses (each on an account), payees and blocked addresses. */
    public static final class Profile {
        public String id;
        public String mobile;
        public String deviceId;
        public String fcmToken;
        public String consent;
        public String defaultVpa;
        public final Map<String, String> vpas = new LinkedHashMap<>();
        public final List<JsonObject> beneficiaries = new ArrayList<>();
        public final Map<String, String> blocked = new LinkedHashMap<>();
    }

    /** A payment. */
    public static final class Txn {
        public String seqNo;
        public String rrn;
        public String type;
        public String payerVa;
        public String payerName;
        public String payerAccount;
        public String payeeVa;
        public String payeeName;
        public String amount;
        public String note;
        public String status;
        public String date;
    }

    /** A collect request: payeeVa asks payerVa for money. */
    public static final class Collect {
        public String seqNo;
        public String upiTranlogId;
        public String payerVa;
        public String payeeVa;
        public String payeeName;
        public String amount;
        public String note;
        public String expireAfter;
        public String date;
        public String status = "PENDING";
    }

    /** A mandate: payerVa lets payeeVa debit amount by the rule. */
    public static final class Mandate {
        public String umn;
        public String name;
        public String payerVa;
        public String payerName;
        public String payeeVa;
        public String payeeName;
        public String amount;
        public String amountRule;
        public String frequency;
        public String debitDay;
        public String debitRule;
        public String validityStart;
        public String validityEnd;
        public String purposeCode;
        public String note;
        public String initiatedBy;
        public String createdDate;
        public String status;
        public final List<Txn> executions = new ArrayList<>();
    }

    /** A complaint on a transaction. */
    public static final class Complaint {
        public String refNo;
        public Txn txn;
        public String reasonCode;
        public String remark;
        public String date;
        public String status = "PENDING";
    }

    public final List<Provider> providers = List.of(
            new Provider("MAHB", "Bank of Maharashtra", "MAHB"),
            new Provider("SBIN", "State Bank of India", "SBIN"));
    public final Map<String, Account> accounts = new LinkedHashMap<>();
    public final Map<String, Profile> profiles = new LinkedHashMap<>();
    public final Map<String, String> bindings = new HashMap<>();
    public final Map<String, String> bindingDevices = new HashMap<>();
    public final Map<String, String> bindingOtps = new HashMap<>();
    public final List<String[]> smsSent = new ArrayList<>();
    public final List<Txn> txns = new ArrayList<>();
    public final List<Collect> collects = new ArrayList<>();
    public final List<Mandate> mandates = new ArrayList<>();
    public final List<Complaint> complaints = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int counter = 100;

    /** Opens an account of mobile at a bank, with its ATM PIN and debit card. */
    public Account openAccount(String mobile, String providerId, String name, String balance, String atmPin, String cardLast6, String cardExpiry) {
        Account a = new Account();
        a.provider = providers.stream().filter(p -> p.id.equals(providerId)).findFirst().orElseThrow();
        a.ref = "REF" + (++counter);
        a.number = "6" + digits(10);
        a.ifsc = a.provider.ifscPrefix + "0" + String.format("%06d", counter % 1000000);
        a.mmid = "9" + digits(6);
        a.name = name;
        a.mobile = mobile;
        a.balance = new BigDecimal(balance);
        a.atmPin = atmPin;
        a.cardLast6 = cardLast6;
        a.cardExpiry = cardExpiry;
        accounts.put(a.ref, a);
        return a;
    }

    public List<Account> accountsOf(String mobile) {
        List<Account> list = new ArrayList<>();
        for (Account a : accounts.values()) if (a.mobile.equals(mobile)) list.add(a);
        return list;
    }

    public Profile profileOfMobile(String mobile) {
        for (Profile p : profiles.values()) if (p.mobile.equals(mobile)) return p;
        return null;
    }

    /** The profile of the request: its profileId, else its mobile number. */
    public Profile profileOf(JsonObject request) {
        Profile p = profiles.get(text(request, "profileId"));
        return p != null ? p : profileOfMobile(text(request, "mobile"));
    }

    /** The profile that holds va, or null. */
    public Profile holderOf(String va) {
        for (Profile p : profiles.values()) if (p.vpas.containsKey(va)) return p;
        return null;
    }

    /** The account behind va, or null. */
    public Account accountOf(String va) {
        // An account's own address: <account number>@<IFSC>.ifsc.npci.
        if (va.endsWith(".ifsc.npci") && va.contains("@")) {
            String number = va.substring(0, va.indexOf('@'));
            String ifsc = va.substring(va.indexOf('@') + 1, va.length() - ".ifsc.npci".length());
            return accounts.values().stream().filter(a -> a.number.equals(number) && a.ifsc.equals(ifsc)).findFirst().orElse(null);
        }
        Profile p = holderOf(va);
        return p == null ? null : accounts.get(p.vpas.get(va));
    }

    public Profile newProfile(String mobile, String deviceId) {
        Profile p = new Profile();
        p.id = "PRF" + (++counter);
        p.mobile = mobile;
        p.deviceId = deviceId;
        profiles.put(p.id, p);
        return p;
    }

    /** The operator network delivers an SMS that a phone sent (the binding SMS to VMN). */
    public void receiveSms(String from, String to, String text) {
        if (to.equals(VMN) && bindingDevices.containsKey(text)) bindings.put(text, from);
    }

    /** Sends an SMS with a new six-digit OTP to mobile and gives the OTP. */
    public String sendOtp(String mobile) {
        String otp = digits(6);
        smsSent.add(new String[]{SMS_SENDER, mobile, "Your UPI verification code is " + otp + ". Do not share it."});
        return otp;
    }

    /** The texts sent to mobile by SMS. */
    public List<String> smsTo(String mobile) {
        List<String> list = new ArrayList<>();
        for (String[] sms : smsSent) if (sms[1].equals(mobile)) list.add(sms[2]);
        return list;
    }

    /** Moves amount from payer to payee (an account of this world, or null for outside). */
    public Txn transfer(Account payer, Account payee, String type, String payerVa, String payeeVa, String payeeName, String amount, String note) {
        BigDecimal value = new BigDecimal(amount);
        Txn t = new Txn();
        t.seqNo = "TXN" + (++counter) + digits(6);
        t.rrn = digits(12);
        t.type = type;
        t.payerVa = payerVa;
        t.payerName = payer.name;
        t.payerAccount = payer.number;
        t.payeeVa = payeeVa;
        t.payeeName = payee != null ? payee.name : payeeName;
        t.amount = value.setScale(2).toPlainString();
        t.note = note;
        t.date = now();
        if (payer.balance.compareTo(value) < 0) {
            t.status = "FAILURE";
        } else {
            payer.balance = payer.balance.subtract(value);
            if (payee != null) payee.balance = payee.balance.add(value);
            t.status = "SUCCESS";
        }
        txns.add(t);
        return t;
    }

    public Txn txn(String seqNo) {
        for (Txn t : txns) if (t.seqNo.equals(seqNo) || t.rrn.equals(seqNo)) return t;
        return null;
    }

    public String nextNumber(String prefix) {
        return prefix + (++counter) + digits(8);
    }

    public String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    public static String now() {
        return LocalDateTime.now().withNano(0) + ".000Z";
    }

    /** A field of the request, or "" when absent. */
    public static String text(JsonObject request, String name) {
        JsonElement e = request.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
