// Stand-in for the UPI server (see UpiServer): the APIs the SDK calls.
package stubs.upi;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Map;

import stubs.upi.UpiBank.Account;
import stubs.upi.UpiBank.Collect;
import stubs.upi.UpiBank.Complaint;
import stubs.upi.UpiBank.Mandate;
import stubs.upi.UpiBank.Profile;
import stubs.upi.UpiBank.Txn;

import static stubs.upi.UpiBank.text;

/**
 * Each API answers from the request and the world; the codes are UPI's: "0" success, "1" no
 * profile, "BT" binding SMS not yet received, "ZM" wrong UPI PIN, "Z9" short of money, "ZH"
 * unknown address, "U69" wrong OTP, "U16" refused. Credentials (UPI PIN, OTP, ATM PIN) come as
 * NPCI blocks and are read with UpiServer.credential.
 */
final class UpiHandlers {

    private UpiHandlers() {
    }

    static void register(UpiServer server) {
        // Device binding: a token to send by SMS, then the sender of that SMS.
        server.handle("generate-token", (req, bank) -> {
            String token = "UPIBIND " + bank.digits(16);
            bank.bindingDevices.put(token, text(req, "deviceId"));
            JsonObject binding = new JsonObject();
            binding.addProperty("smsText", token);
            binding.addProperty("vmn", UpiBank.VMN);
            return Reply.ok("Token generated").data(binding.toString());
        });
        server.handle("device-binding", (req, bank) -> {
            String token = text(req, "verificationData");
            if (!text(req, "deviceId").equals(bank.bindingDevices.get(token))) return Reply.failed("U16", "Invalid binding token");
            String mobile = bank.bindings.get(token);
            if (mobile == null) return Reply.failed("BT", "Binding SMS not received yet");
            Profile profile = bank.profileOfMobile(mobile);
            if (profile != null) profile.deviceId = text(req, "deviceId");
            // When the bound mobile number has no account yet, this stub opens one for it with
            // fixed details and a fixed opening balance, so that binding always leaves the number
            // with an account to link; a real bank server lists only the accounts it already holds
            // and opens none during device binding.
            if (bank.accountsOf(mobile).isEmpty()) bank.openAccount(mobile, "MAHB", "UPI Customer", "10000.00", "1234", "123456", "1230");
            return Reply.ok("Device bound").data(mobile);
        });
        server.handle("ingotp", (req, bank) -> {
            String mobile = text(req, "mobile");
            if (mobile.isEmpty()) return Reply.failed("U16", "No mobile number");
            bank.bindingOtps.put(mobile, bank.sendOtp(mobile));
            return Reply.ok("OTP sent").data("SUCCESS");
        });
        server.handle("invotp", (req, bank) -> {
            String otp = bank.bindingOtps.get(text(req, "mobile"));
            if (otp == null || !otp.equals(text(req, "otp"))) return Reply.failed("U69", "Invalid OTP");
            bank.bindingOtps.remove(text(req, "mobile"));
            return Reply.ok("Mobile number verified").data("SUCCESS");
        });

        // NPCI: the token for a challenge of the NPCI library, and the NPCI key.
        server.handle("get-token", (req, bank) -> {
            String challenge = text(req, "challenge");
            if (challenge.isEmpty()) return Reply.failed("U16", "No challenge");
            String token = Base64.getEncoder().encodeToString(sha256("NPCI-TOKEN|" + challenge));
            return Reply.ok("Token issued").data("<?xml version=\"1.0\" encoding=\"UTF-8\"?><RespListKeys><keyList><key code=\"NPCI\" owner=\"NPCI\" type=\"CHALLENGE\"><keyValue>"
                    + token + "</keyValue></key></keyList></RespListKeys>");
        });
        server.handle("list-keys", (req, bank) -> Reply.ok("Keys").data(
                "<?xml version=\"1.0\" encoding=\"UTF-8\"?><RespListKeys><keyList><key code=\"NPCI\" ki=\"20150822\" owner=\"NPCI\" type=\"PKI\"><keyValue>"
                        + server.publicKey() + "</keyValue></key></keyList></RespListKeys>"));

        // Profile.
        server.handle("get-profile-id", (req, bank) -> {
            Profile p = bank.profileOfMobile(text(req, "mobile"));
            if (p == null) return Reply.failed("1", "No UPI profile for this number");
            p.deviceId = text(req, "deviceId");
            return Reply.ok("Profile found").put("userProfile", p.id).data("SUCCESS");
        });
        server.handle("get-profile-details", (req, bank) -> {
            Profile p = bank.profileOf(req);
            if (p == null) return Reply.failed("1", "No UPI profile");
            JsonObject details = new JsonObject();
            details.addProperty("profileId", p.id);
            details.addProperty("mobile", p.mobile);
            JsonArray accounts = new JsonArray();
            boolean pinPending = false;
            for (Map.Entry<String, String> vpa : p.vpas.entrySet()) {
                Account a = bank.accounts.get(vpa.getValue());
                JsonObject json = account(a, true);
                json.addProperty("va", vpa.getKey());
                json.addProperty("defaultVa", vpa.getKey().equals(p.defaultVpa) ? "Y" : "N");
                // The account of the default address is the default one to debit and credit.
                json.addProperty("default_debit", vpa.getKey().equals(p.defaultVpa) ? "D" : "N");
                json.addProperty("default_credit", vpa.getKey().equals(p.defaultVpa) ? "D" : "N");
                accounts.add(json);
                pinPending |= a.mpin == null;
            }
            details.addProperty("status", pinPending ? "P" : "A");
            details.add("accounts", accounts);
            return Reply.ok("Profile details").details(details);
        });
        server.handle("deregister-profile", (req, bank) -> {
            Profile p = bank.profileOf(req);
            if (p == null) return Reply.failed("1", "No UPI profile");
            bank.profiles.remove(p.id);
            return Reply.ok("Profile deleted").data("SUCCESS");
        });
        server.handle("capture-consent", (req, bank) -> {
            Profile p = bank.profileOf(req);
            if (p != null) p.consent = text(req, "consent");
            return Reply.ok("Consent saved").data("SUCCESS");
        });
        server.handle("set-fcm-token", (req, bank) -> {
            Profile p = bank.profileOf(req);
            if (p == null) return Reply.failed("1", "No UPI profile");
            p.fcmToken = text(req, "fcmToken");
            return Reply.ok("Token saved").data("SUCCESS");
        });

        // Banks and accounts.
        server.handle("lap", (req, bank) -> {
            JsonArray list = new JsonArray();
            for (UpiBank.Provider p : bank.providers) {
                JsonObject json = new JsonObject();
                json.addProperty("id", p.id);
                json.addProperty("accountProvider", p.id);
                json.addProperty("name", p.name);
                json.addProperty("ifsc", p.ifscPrefix);
                json.addProperty("aadharOTP", "N");
                json.addProperty("regMobFormat", "FORMAT1");
                list.add(json);
            }
            JsonObject details = new JsonObject();
            details.add("providers", list);
            return Reply.ok("Banks").details(details);
        });
        server.handle("la", (req, bank) -> {
            JsonArray list = new JsonArray();
            for (Account a : bank.accountsOf(text(req, "mobile"))) {
                if (!a.provider.id.equals(text(req, "accountProvider"))) continue;
                JsonObject json = account(a, false);
                JsonObject creds = new JsonObject();
                creds.add("Child", credentials(a));
                json.add("CredsAllowed", creds);
                list.add(json);
            }
            if (list.isEmpty()) return Reply.failed("U16", "No account with this bank for your mobile number");
            JsonObject details = new JsonObject();
            details.add("accounts", list);
            return Reply.ok("Accounts").details(details);
        });
        server.handle("list-customer-acc", (req, bank) -> {
            Account a = bank.accountOf(text(req, "virtualAddress"));
            if (a == null) return Reply.failed("ZH", "Invalid VPA");
            JsonObject details = new JsonObject();
            details.add("accounts", account(a, true));
            return Reply.ok("Accounts").details(details);
        });
        server.handle("check-va", (req, bank) -> bank.holderOf(text(req, "virtualAddress")) == null
                ? Reply.ok("VPA is available").data("AVAILABLE")
                : Reply.failed("1", "This VPA is already in use"));
        server.handle("store-acc-details", (req, bank) -> {
            String va = text(req, "virtualAddress");
            Account a = bank.accounts.get(text(req, "accountNumber"));
            if (a == null || !a.mobile.equals(text(req, "mobile"))) return Reply.failed("U16", "Account not found");
            Profile holder = bank.holderOf(va);
            Profile p = bank.profileOfMobile(a.mobile);
            if (holder != null && holder != p) return Reply.failed("1", "This VPA is already in use");
            if (p == null) p = bank.newProfile(a.mobile, text(req, "deviceId"));
            p.vpas.put(va, a.ref);
            if (p.defaultVpa == null) p.defaultVpa = va;
            return Reply.ok("Account added").put("userProfile", p.id).data("SUCCESS");
        });
        server.handle("remove-acc-details", (req, bank) -> {
            Profile p = bank.profileOf(req);
            String va = text(req, "virtualAddress");
            if (p == null || !p.vpas.containsKey(va)) return Reply.failed("ZH", "Invalid VPA");
            p.vpas.remove(va);
            if (va.equals(p.defaultVpa)) p.defaultVpa = p.vpas.keySet().stream().findFirst().orElse(null);
            return Reply.ok("Account removed").data("SUCCESS");
        });
        server.handle("change-primary-account", (req, bank) -> {
            Profile p = bank.profileOf(req);
            Account a = bank.accounts.get(text(req, "accountNumber"));
            String va = text(req, "virtualAddress");
            if (p == null || !p.vpas.containsKey(va) || a == null || !a.mobile.equals(p.mobile)) return Reply.failed("U16", "Account not found");
            p.vpas.put(va, a.ref);
            return Reply.ok("Primary account changed").data("SUCCESS");
        });
        server.handle("set-default-vpa", (req, bank) -> {
            Profile p = bank.profileOf(req);
            String va = text(req, "virtualAddress");
            if (p == null || !p.vpas.containsKey(va)) return Reply.failed("ZH", "Invalid VPA");
            p.defaultVpa = va;
            return Reply.ok("Default VPA set").data("SUCCESS");
        });

        // UPI PIN: the bank's OTP, then setting, resetting and changing the PIN.
        server.handle("gotp", (req, bank) -> {
            Account a = bank.accounts.get(text(req, "accountNumber"));
            if (a == null || !a.mobile.equals(text(req, "mobile"))) return Reply.failed("U16", "Account not found");
            a.otp = bank.sendOtp(a.mobile);
            return Reply.ok("OTP sent to your registered mobile number").data("SUCCESS");
        });
        UpiServer.Handler setPin = (req, bank) -> {
            Account a = bank.accounts.get(text(req, "accountNumber"));
            if (a == null || !a.mobile.equals(text(req, "mobile"))) return Reply.failed("U16", "Account not found");
            String otp = server.credential(text(req, "otp"));
            if (a.otp == null || !a.otp.equals(otp)) return Reply.failed("U69", "Invalid OTP");
            String atmPin = server.credential(text(req, "atmPin"));
            boolean card = atmPin != null ? atmPin.equals(a.atmPin)
                    : a.cardLast6.equals(text(req, "cardDigits")) && a.cardExpiry.equals(text(req, "expiryDate"));
            if (!card) return Reply.failed("ZR", "Invalid card details");
            String mpin = server.credential(text(req, "mpin"));
            if (mpin == null || !(mpin.length() == 4 || mpin.length() == 6)) return Reply.failed("U16", "Invalid UPI PIN");
            a.mpin = mpin;
            a.otp = null;
            Profile p = bank.profileOfMobile(a.mobile);
            Reply reply = Reply.ok("UPI PIN set").data("SUCCESS");
            return p == null ? reply : reply.put("userProfile", p.id);
        };
        server.handle("register-mobile", setPin);
        server.handle("set-mpin", setPin);
        server.handle("set-mpin-reclaim", setPin);
        server.handle("change-mpin", (req, bank) -> {
            Account a = bank.accounts.get(text(req, "accountNumber"));
            if (a == null || a.mpin == null) return Reply.failed("U16", "UPI PIN not set");
            if (!a.mpin.equals(server.credential(text(req, "oldMPin")))) return Reply.failed("ZM", "Invalid UPI PIN");
            String pin = server.credential(text(req, "newMPin"));
            if (pin == null || pin.length() != a.mpin.length()) return Reply.failed("U16", "Invalid new UPI PIN");
            a.mpin = pin;
            return Reply.ok("UPI PIN changed").data("SUCCESS");
        });
        server.handle("bal-inq", (req, bank) -> {
            Account a = bank.accounts.get(text(req, "accountNumber"));
            Reply refused = checkPin(server, a, text(req, "mpin"));
            if (refused != null) return refused;
            String balance = a.balance.setScale(2).toPlainString();
            return Reply.ok("Balance").data("SUCCESS,ledgerBalance=" + balance + ",Balance=" + balance);
        });

        // Addresses and payments.
        server.handle("validate-address", (req, bank) -> {
            String va = text(req, "virtualAddress");
            // A UPI number (<number>@mapper.npci) maps to the default address of the profile of
            // that mobile number.
            String mapped = null;
            if (va.endsWith("@mapper.npci")) {
                Profile holder = bank.profileOfMobile(va.substring(0, va.indexOf('@')));
                if (holder != null) mapped = holder.defaultVpa != null ? holder.defaultVpa : holder.vpas.keySet().stream().findFirst().orElse(null);
            }
            Account a = bank.accountOf(mapped != null ? mapped : va);
            if (a == null) return Reply.failed("ZH", "Invalid VPA");
            if (bank.profileOf(req) != null && bank.profileOf(req).blocked.containsKey(va)) return Reply.failed("U16", "You have blocked this VPA");
            String number = mapped == null ? "" : ",upiNumber=" + va.substring(0, va.indexOf('@')) + ",upiNumberVpa=" + mapped;
            return Reply.ok("VPA verified").data("SUCCESS,Mask Name=" + a.name + ",type=PERSON,code=0000" + number);
        });
        server.handle("common-pay-request", (req, bank) -> {
            Profile p = bank.profileOf(req);
            Account payer = bank.accounts.get(text(req, "accountNumber"));
            if (p == null || payer == null || !p.vpas.containsValue(payer.ref)) return Reply.failed("U16", "Account not found");
            Reply refused = checkPin(server, payer, text(req, "mpin"));
            if (refused != null) return refused;
            String payeeVa = text(req, "payeeVa");
            Account payee = bank.accountOf(payeeVa);
            if (!text(req, "payeeAccount").isEmpty()) {
                payee = bank.accounts.values().stream().filter(a -> a.number.equals(text(req, "payeeAccount"))).findFirst().orElse(null);
                if (payee == null && text(req, "payeeIfsc").isEmpty()) return Reply.failed("ZH", "Invalid account");
            } else if (payee == null) {
                return Reply.failed("ZH", "Invalid VPA");
            }
            if (payee == payer) return Reply.failed("U16", "Payer and payee are the same account");
            BigDecimal amount = amount(req);
            if (amount == null) return Reply.failed("U16", "Invalid amount");
            Txn t = bank.transfer(payer, payee, "PAY", text(req, "payerVa"), payeeVa, text(req, "payeeName"), amount.toPlainString(), text(req, "note"));
            if (!text(req, "seqNo").isEmpty()) t.seqNo = text(req, "seqNo");
            if (!"SUCCESS".equals(t.status)) return Reply.failed("Z9", "Insufficient funds").put("bankRRN", t.rrn);
            return Reply.ok("Transaction successful").put("bankRRN", t.rrn).data("SUCCESS");
        });
        server.handle("collect-request", (req, bank) -> {
            Profile p = bank.profileOf(req);
            String payeeVa = text(req, "payeeVa");
            if (p == null || !p.vpas.containsKey(payeeVa)) return Reply.failed("U16", "Invalid requester VPA");
            if (bank.accountOf(text(req, "payerVa")) == null) return Reply.failed("ZH", "Invalid VPA");
            if (amount(req) == null) return Reply.failed("U16", "Invalid amount");
            Collect c = new Collect();
            c.seqNo = bank.nextNumber("COL");
            c.upiTranlogId = bank.nextNumber("TL");
            c.payerVa = text(req, "payerVa");
            c.payeeVa = payeeVa;
            c.payeeName = bank.accounts.get(p.vpas.get(payeeVa)).name;
            c.amount = amount(req).toPlainString();
            c.note = text(req, "note");
            c.expireAfter = text(req, "expireAfter");
            c.date = UpiBank.now();
            Profile payer = bank.holderOf(c.payerVa);
            if (payer.blocked.containsKey(payeeVa)) c.status = "BLOCKED";
            bank.collects.add(c);
            return Reply.ok("Collect request sent").data("SUCCESS");
        });
        server.handle("get-pending-request", (req, bank) -> {
            String va = text(req, "virtualAddress");
            JsonArray list = new JsonArray();
            for (Collect c : bank.collects) {
                if (!c.payerVa.equals(va) || !"PENDING".equals(c.status)) continue;
                JsonObject json = new JsonObject();
                json.addProperty("seqNo", c.seqNo);
                json.addProperty("upiTranlogId", c.upiTranlogId);
                json.addProperty("type", "COLLECT");
                json.addProperty("direction", "DEBIT");
                json.addProperty("status", c.status);
                json.addProperty("amount", c.amount);
                json.addProperty("note", c.note);
                json.addProperty("date", c.date);
                json.addProperty("expireAfter", c.expireAfter);
                json.addProperty("payeeName", c.payeeName);
                json.addProperty("payeeVa", c.payeeVa);
                json.addProperty("payeeType", "PERSON");
                json.addProperty("payerVa", c.payerVa);
                json.addProperty("initiationMode", "00");
                list.add(json);
            }
            JsonObject details = new JsonObject();
            details.add("pending", list);
            return Reply.ok("Pending requests").details(details);
        });
        server.handle("collect-auth", (req, bank) -> {
            Collect c = bank.collects.stream().filter(x -> x.upiTranlogId.equals(text(req, "upiTranlogId")) || x.seqNo.equals(text(req, "seqNo")))
                    .findFirst().orElse(null);
            Profile p = bank.profileOf(req);
            if (c == null || p == null || !p.vpas.containsKey(c.payerVa)) return Reply.failed("U16", "No such request");
            if (!"PENDING".equals(c.status)) return Reply.failed("U16", "The request is " + c.status.toLowerCase());
            switch (text(req, "action")) {
                case "A":
                    Account payer = bank.accounts.get(p.vpas.get(c.payerVa));
                    Reply refused = checkPin(server, payer, text(req, "mpin"));
                    if (refused != null) return refused;
                    Txn t = bank.transfer(payer, bank.accountOf(c.payeeVa), "COLLECT", c.payerVa, c.payeeVa, c.payeeName, c.amount, c.note);
                    t.seqNo = c.seqNo;
                    if (!"SUCCESS".equals(t.status)) return Reply.failed("Z9", "Insufficient funds");
                    c.status = "SUCCESS";
                    return Reply.ok("Payment successful").put("bankRRN", t.rrn).data("SUCCESS");
                case "B":
                    p.blocked.put(c.payeeVa, c.payeeName);
                    c.status = "DECLINED";
                    return Reply.ok("Request declined and VPA blocked").data("SUCCESS");
                case "R":
                case "S":
                    c.status = "DECLINED";
                    return Reply.ok("Request declined").data("SUCCESS");
                default:
                    return Reply.failed("U16", "Unknown action");
            }
        });
        server.handle("transaction-status", (req, bank) -> {
            Txn t = bank.txn(text(req, "oriSeqNo"));
            if (t == null) {
                Collect c = bank.collects.stream().filter(x -> x.seqNo.equals(text(req, "oriSeqNo"))).findFirst().orElse(null);
                if (c == null) return Reply.failed("U16", "Transaction not found");
                return Reply.ok("Status").data(status(c.status, c.status.equals("DECLINED") ? "ZA" : "01", "Request " + c.status.toLowerCase()));
            }
            boolean ok = "SUCCESS".equals(t.status);
            return Reply.ok("Status").put("bankRRN", t.rrn).data(status(t.status, ok ? "00" : "Z9", ok ? "Transaction successful" : "Insufficient funds"));
        });
        server.handle("get-transaction-history", (req, bank) -> {
            Profile p = bank.profileOf(req);
            if (p == null) return Reply.failed("1", "No UPI profile");
            JsonArray list = new JsonArray();
            for (int i = bank.txns.size() - 1; i >= 0; i--) {
                Txn t = bank.txns.get(i);
                boolean debit = p.vpas.containsKey(t.payerVa);
                if (!debit && !p.vpas.containsKey(t.payeeVa)) continue;
                JsonObject json = new JsonObject();
                json.addProperty("seqNo", t.seqNo);
                json.addProperty("rrn", t.rrn);
                json.addProperty("type", t.type);
                json.addProperty("txnType", debit ? "DEBIT" : "CREDIT");
                json.addProperty("status", t.status);
                json.addProperty("amount", t.amount);
                json.addProperty("date", t.date);
                json.addProperty("note", t.note);
                json.addProperty("payerName", t.payerName);
                json.addProperty("payerVa", t.payerVa);
                json.addProperty("payerType", "PERSON");
                json.addProperty("payeeName", t.payeeName);
                json.addProperty("payeeVa", t.payeeVa);
                json.addProperty("payeeType", "PERSON");
                list.add(json);
            }
            JsonObject details = new JsonObject();
            details.add("transaction_list", list);
            return Reply.ok("History").details(details);
        });

        // Complaints.
        server.handle("get-complaint-reason-codes", (req, bank) -> {
            JsonArray list = new JsonArray();
            String[][] reasons = {{"U008", "Debited but not credited to the payee"}, {"U010", "Credit not received"}, {"U021", "Debited twice"}};
            for (String[] r : reasons) {
                JsonObject json = new JsonObject();
                json.addProperty("reasonCode", r[0]);
                json.addProperty("description", r[1]);
                json.addProperty("tatDays", "5");
                list.add(json);
            }
            JsonObject details = new JsonObject();
            details.add("reasons", list);
            return Reply.ok("Reasons").details(details);
        });
        server.handle("raise-complaint", (req, bank) -> {
            Profile p = bank.profileOf(req);
            Txn t = bank.txn(text(req, "oriSeqNo"));
            if (p == null || t == null || !(p.vpas.containsKey(t.payerVa) || p.vpas.containsKey(t.payeeVa))) return Reply.failed("U16", "Transaction not found");
            Complaint c = new Complaint();
            c.refNo = bank.nextNumber("CMP");
            c.txn = t;
            c.reasonCode = text(req, "reasonCode");
            c.remark = text(req, "remark");
            c.date = UpiBank.now();
            bank.complaints.add(c);
            JsonObject details = new JsonObject();
            details.addProperty("complaintRefNo", c.refNo);
            return Reply.ok("Complaint raised").details(details);
        });
        server.handle("get-complaint-list", (req, bank) -> {
            Profile p = bank.profileOf(req);
            JsonArray list = new JsonArray();
            for (Complaint c : bank.complaints) {
                if (p == null || !(p.vpas.containsKey(c.txn.payerVa) || p.vpas.containsKey(c.txn.payeeVa))) continue;
                JsonObject json = new JsonObject();
                json.addProperty("complaintRefNo", c.refNo);
                json.addProperty("txnId", c.txn.seqNo);
                json.addProperty("txnDate", c.txn.date);
                json.addProperty("txnType", c.txn.type);
                json.addProperty("orgTxnStatus", c.txn.status);
                json.addProperty("payerVa", c.txn.payerVa);
                json.addProperty("payeeVa", c.txn.payeeVa);
                json.addProperty("remarks", c.remark);
                json.addProperty("registeredDate", c.date);
                list.add(json);
            }
            JsonObject details = new JsonObject();
            details.add("complaintList", list);
            return Reply.ok("Complaints").details(details);
        });
        server.handle("check-txn-disput-status", (req, bank) -> {
            JsonArray list = new JsonArray();
            for (Complaint c : bank.complaints) {
                if (!c.txn.seqNo.equals(text(req, "oriSeqNo"))) continue;
                JsonObject info = new JsonObject();
                info.addProperty("disputeStatus", c.status);
                info.addProperty("orgTxnStatus", c.txn.status);
                JsonObject json = new JsonObject();
                json.addProperty("complaintRefNo", c.refNo);
                json.addProperty("txnId", c.txn.seqNo);
                json.add("disputeInfo", info);
                list.add(json);
            }
            if (list.isEmpty()) return Reply.failed("U16", "No complaint on this transaction");
            JsonObject details = new JsonObject();
            details.add("Dispute", list);
            return Reply.ok("Dispute status").details(details);
        });

        // Payees and blocked addresses.
        server.handle("manage-beneficiary", (req, bank) -> {
            Profile p = bank.profileOf(req);
            if (p == null) return Reply.failed("1", "No UPI profile");
            String va = text(req, "beneficiaryVPA");
            String account = text(req, "accountNumber");
            p.beneficiaries.removeIf(b -> (!va.isEmpty() && va.equals(text(b, "beneVpa"))) || (va.isEmpty() && account.equals(text(b, "account"))));
            if (text(req, "action").toLowerCase().contains("delete") || text(req, "action").equals("D")) return Reply.ok("Payee deleted").data("SUCCESS");
            if (!va.isEmpty() && bank.accountOf(va) == null) return Reply.failed("ZH", "Invalid VPA");
            JsonObject b = new JsonObject();
            b.addProperty("beneName", text(req, "beneficiaryName"));
            b.addProperty("beneNickName", text(req, "beneficiaryNickName"));
            b.addProperty("beneVpa", va);
            b.addProperty("account", account);
            b.addProperty("ifsc", text(req, "ifsc"));
            b.addProperty("type", va.isEmpty() ? "ACCOUNT" : "VPA");
            p.beneficiaries.add(b);
            return Reply.ok("Payee added").data("SUCCESS");
        });
        server.handle("list-beneficiary", (req, bank) -> {
            Profile p = bank.profileOf(req);
            if (p == null) return Reply.failed("1", "No UPI profile");
            JsonArray list = new JsonArray();
            p.beneficiaries.forEach(list::add);
            JsonObject details = new JsonObject();
            details.add("beneList", list);
            return Reply.ok("Payees").details(details);
        });
        server.handle("list-blocked-vpa", (req, bank) -> {
            Profile p = bank.profileOf(req);
            if (p == null) return Reply.failed("1", "No UPI profile");
            JsonArray list = new JsonArray();
            p.blocked.forEach((va, name) -> {
                JsonObject json = new JsonObject();
                json.addProperty("blockedVpa", va);
                json.addProperty("blockedVpaName", name);
                list.add(json);
            });
            return Reply.ok("Blocked VPAs").details(list);
        });
        server.handle("unblock-payee-vpa", (req, bank) -> {
            Profile p = bank.profileOf(req);
            if (p == null || p.blocked.remove(text(req, "payeeVa")) == null) return Reply.failed("U16", "This VPA is not blocked");
            return Reply.ok("VPA unblocked").data("SUCCESS");
        });

        // Mandates.
        server.handle("manage-mandate", (req, bank) -> {
            Profile p = bank.profileOf(req);
            if (p == null) return Reply.failed("1", "No UPI profile");
            String action = text(req, "action");
            if (action.equals("CREATE")) {
                Account payer = bank.accounts.get(text(req, "accountNumber"));
                if (payer == null || !p.vpas.containsValue(payer.ref)) return Reply.failed("U16", "Account not found");
                Reply refused = checkPin(server, payer, text(req, "mpin"));
                if (refused != null) return refused;
                if (bank.accountOf(text(req, "payeeVa")) == null) return Reply.failed("ZH", "Invalid VPA");
                Mandate m = mandate(bank, req, text(req, "payerVa"), text(req, "payeeVa"), "PAYER");
                m.payerName = payer.name;
                m.status = "ACTIVE";
                return Reply.ok("Mandate created").details(mandateDetails(m));
            }
            Mandate m = bank.mandates.stream().filter(x -> x.umn.equals(text(req, "umn"))).findFirst().orElse(null);
            if (m == null || !(p.vpas.containsKey(m.payerVa) || p.vpas.containsKey(m.payeeVa))) return Reply.failed("U16", "Mandate not found");
            switch (action) {
                case "REVOKE":
                    m.status = "REVOKED";
                    break;
                case "PAUSE":
                    m.status = "PAUSED";
                    break;
                case "UNPAUSE":
                case "RESUME":
                    m.status = "ACTIVE";
                    break;
                case "UPDATE":
                    if (amount(req) != null) m.amount = amount(req).toPlainString();
                    if (!text(req, "endDate").isEmpty()) m.validityEnd = text(req, "endDate");
                    break;
                case "EXECUTE":
                    if (!"ACTIVE".equals(m.status) || !p.vpas.containsKey(m.payeeVa)) return Reply.failed("U16", "The mandate cannot be executed");
                    String value = amount(req) == null ? m.amount : amount(req).toPlainString();
                    if (new BigDecimal(value).compareTo(new BigDecimal(m.amount)) > 0) return Reply.failed("U16", "Amount above the mandate");
                    Txn t = bank.transfer(bank.accountOf(m.payerVa), bank.accountOf(m.payeeVa), "MANDATE", m.payerVa, m.payeeVa, m.payeeName, value, m.name);
                    m.executions.add(t);
                    if (!"SUCCESS".equals(t.status)) return Reply.failed("Z9", "Insufficient funds").put("bankRRN", t.rrn);
                    return Reply.ok("Mandate executed").put("bankRRN", t.rrn).details(mandateDetails(m));
                default:
                    return Reply.failed("U16", "Unknown action");
            }
            return Reply.ok("Mandate " + action.toLowerCase()).details(mandateDetails(m));
        });
        server.handle("initiate-mandate-collect", (req, bank) -> {
            Profile p = bank.profileOf(req);
            String payeeVa = text(req, "payeeVa");
            if (p == null || !p.vpas.containsKey(payeeVa)) return Reply.failed("U16", "Invalid requester VPA");
            if (bank.accountOf(text(req, "payerVa")) == null) return Reply.failed("ZH", "Invalid VPA");
            Mandate m = mandate(bank, req, text(req, "payerVa"), payeeVa, "PAYEE");
            m.payeeName = bank.accounts.get(p.vpas.get(payeeVa)).name;
            m.status = "PENDING";
            return Reply.ok("Mandate request sent").details(mandateDetails(m));
        });
        server.handle("get-all-mandates", (req, bank) -> Reply.ok("Mandates").details(mandateLists(bank, text(req, "virtualAddress"), false)));
        server.handle("get-pending-mandates", (req, bank) -> Reply.ok("Pending mandates").details(mandateLists(bank, text(req, "virtualAddress"), true)));
        server.handle("approve-pending-mandates", (req, bank) -> {
            Profile p = bank.profileOf(req);
            Mandate m = bank.mandates.stream().filter(x -> x.umn.equals(text(req, "umn"))).findFirst().orElse(null);
            if (p == null || m == null || !p.vpas.containsKey(m.payerVa) || !"PENDING".equals(m.status)) return Reply.failed("U16", "No such mandate request");
            if (!text(req, "action").equals("A")) {
                m.status = "DECLINED";
                return Reply.ok("Mandate declined").details(mandateDetails(m));
            }
            Account payer = bank.accounts.get(p.vpas.get(m.payerVa));
            Reply refused = checkPin(server, payer, text(req, "mpin"));
            if (refused != null) return refused;
            m.payerName = payer.name;
            m.status = "ACTIVE";
            return Reply.ok("Mandate approved").details(mandateDetails(m));
        });
        server.handle("get-mandate-history", (req, bank) -> {
            Mandate m = bank.mandates.stream().filter(x -> x.umn.equals(text(req, "umn"))).findFirst().orElse(null);
            if (m == null) return Reply.failed("U16", "Mandate not found");
            JsonObject json = mandate(m);
            JsonArray list = new JsonArray();
            for (Txn t : m.executions) {
                JsonObject e = new JsonObject();
                e.addProperty("payer", t.payerVa);
                e.addProperty("payee", t.payeeVa);
                e.addProperty("amount", t.amount);
                e.addProperty("status", t.status);
                e.addProperty("date", t.date);
                e.addProperty("txnId", t.seqNo);
                e.addProperty("rrn", t.rrn);
                e.addProperty("txnType", t.type);
                e.addProperty("note", t.note);
                list.add(e);
            }
            json.add("transactionDetails", list);
            json.addProperty("totalScheduledExecution", String.valueOf(m.executions.size()));
            JsonObject details = new JsonObject();
            details.add("mandate", json);
            return Reply.ok("Mandate history").details(details);
        });
    }

    /** null when pin is this account's UPI PIN, else the refusal. */
    private static Reply checkPin(UpiServer server, Account account, String pin) {
        if (account == null) return Reply.failed("U16", "Account not found");
        if (account.mpin == null) return Reply.failed("U16", "UPI PIN not set for this account");
        if (!account.mpin.equals(server.credential(pin))) return Reply.failed("ZM", "Invalid UPI PIN entered");
        return null;
    }

    private static BigDecimal amount(JsonObject req) {
        try {
            BigDecimal value = new BigDecimal(text(req, "amount")).setScale(2);
            return value.signum() > 0 ? value : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static JsonObject account(Account a, boolean linked) {
        JsonObject json = new JsonObject();
        json.addProperty("account", "XXXXXX" + a.number.substring(a.number.length() - 4));
        json.addProperty("accRefNumber", a.ref);
        json.addProperty("ifsc", a.ifsc);
        json.addProperty("mmid", a.mmid);
        json.addProperty("name", a.name);
        json.addProperty("accountType", a.type);
        json.addProperty("account_provider_id", a.provider.id);
        json.addProperty("account_provider_name", a.provider.name);
        json.addProperty("aeba", "N");
        json.addProperty("mbeba", a.mpin == null ? "N" : "Y");
        json.addProperty("allowGlobalTxn", "N");
        if (linked) json.add("allowedCredentials", credentials(a));
        return json;
    }

    /** The credentials the account takes: a six-digit UPI PIN, the ATM PIN and a six-digit OTP. */
    private static JsonArray credentials(Account a) {
        JsonArray list = new JsonArray();
        String[][] creds = {{"PIN", "MPIN", "6"}, {"PIN", "ATMPIN", String.valueOf(a.atmPin.length())}, {"OTP", "SMS", "6"}};
        for (String[] c : creds) {
            JsonObject json = new JsonObject();
            json.addProperty("type", c[0]);
            json.addProperty("subtype", c[1]);
            json.addProperty("dtype", "NUM");
            json.addProperty("dlength", c[2]);
            list.add(json);
        }
        return list;
    }

    private static JsonObject status(String status, String code, String message) {
        JsonObject json = new JsonObject();
        json.addProperty("status", status);
        json.addProperty("originalTxnResponseCode", code);
        json.addProperty("originalTxnMessage", status + "|" + message);
        return json;
    }

    private static Mandate mandate(UpiBank bank, JsonObject req, String payerVa, String payeeVa, String initiatedBy) {
        Mandate m = new Mandate();
        m.umn = bank.nextNumber("UMN") + "@mahb";
        m.name = text(req, "mandateName").isEmpty() ? text(req, "note") : text(req, "mandateName");
        m.payerVa = payerVa;
        m.payeeVa = payeeVa;
        m.payeeName = text(req, "payeeName");
        m.amount = amount(req) == null ? "0.00" : amount(req).toPlainString();
        m.amountRule = text(req, "amountRule");
        m.frequency = text(req, "frequency");
        m.debitDay = text(req, "debitDay");
        m.debitRule = text(req, "debitRule");
        m.validityStart = text(req, "startDate");
        m.validityEnd = text(req, "endDate");
        m.purposeCode = text(req, "purposeCode");
        m.note = text(req, "note");
        m.initiatedBy = initiatedBy;
        m.createdDate = UpiBank.now();
        bank.mandates.add(m);
        return m;
    }

    private static JsonObject mandate(Mandate m) {
        JsonObject json = new JsonObject();
        json.addProperty("umn", m.umn);
        json.addProperty("txnId", m.umn);
        json.addProperty("mandateName", m.name);
        json.addProperty("name", m.name);
        json.addProperty("amount", m.amount);
        json.addProperty("amountRule", m.amountRule);
        json.addProperty("frequency", m.frequency);
        json.addProperty("debitDay", m.debitDay);
        json.addProperty("debitRule", m.debitRule);
        json.addProperty("validityStart", m.validityStart);
        json.addProperty("validityEnd", m.validityEnd);
        json.addProperty("payerVA", m.payerVa);
        json.addProperty("payerName", m.payerName);
        json.addProperty("payeeVA", m.payeeVa);
        json.addProperty("payeeName", m.payeeName);
        json.addProperty("purposeCode", m.purposeCode);
        json.addProperty("note", m.note);
        json.addProperty("initiatedBy", m.initiatedBy);
        json.addProperty("createdDate", m.createdDate);
        json.addProperty("mandateStatus", m.status);
        json.addProperty("revokeable", "Y");
        return json;
    }

    private static JsonObject mandateDetails(Mandate m) {
        JsonObject details = new JsonObject();
        details.add("mandate", mandate(m));
        return details;
    }

    /** The mandates of va, as payee and as payer (pending: only those waiting for its approval). */
    private static JsonObject mandateLists(UpiBank bank, String va, boolean pending) {
        JsonArray asPayee = new JsonArray();
        JsonArray asPayer = new JsonArray();
        for (Mandate m : bank.mandates) {
            if (pending) {
                if (m.payerVa.equals(va) && "PENDING".equals(m.status)) asPayer.add(mandate(m));
                continue;
            }
            if (m.payeeVa.equals(va)) asPayee.add(mandate(m));
            if (m.payerVa.equals(va)) asPayer.add(mandate(m));
        }
        JsonObject lists = new JsonObject();
        lists.add("UserAsPayee", asPayee);
        lists.add("UserAsPayer", asPayer);
        JsonObject details = new JsonObject();
        details.add("mandate", lists);
        return details;
    }

    static byte[] sha256(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
