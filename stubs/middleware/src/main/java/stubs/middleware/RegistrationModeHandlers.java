// Stand-in for the bank's middleware, for tests and the start command: the registration modes
// besides Aadhaar (debit card and PIN, internet banking, branch token, old MPIN), the OTP that
// confirms a device before login, the new MPIN after a forgotten one, biometric login tokens and
// the account list of the forgotten-UPI-login screen.
package stubs.middleware;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import javax.crypto.Cipher;

import com.google.gson.JsonArray;

public final class RegistrationModeHandlers {

    /**
     * The private half of the key whose certificate the app holds as middleware.publicCertificate
     * in server.properties: the app encrypts the debit card number, its PIN and the old MPIN
     * with it (RSA/ECB/PKCS1Padding).
     */
    private static final String CARD_KEY =
            "MIIEvAIBADANBgkqhkiG9w0BAQEFAASCBKYwggSiAgEAAoIBAQC9uS6XFFVPt8nQ/EWEHuR2iWHfFvGaWuSE70/T4j2z" +
            "8b5SKdWhOqaO7bMjwGkJ+4IR1VkelRgrneqBwSbK6OuL9lwgLR6Ia6hfuFYL4qDJWw6aBFfttqJoIvSvNhBbFbDFTDna" +
            "rLIgZ/AZzv6E0BP5otj7sBYoVO2wA/YNk61ZWYGjAVB+ZwJe1B/jwI5Gj6iy3U80HflYQW/EM/Tmq6N96ZuQcc6iiLH6" +
            "a7FdqjgG5RAeblHxxMAWY7GDce9+ibM7+ItnyAb1AydOTWw3A7kSdrovw1D4BG/1XBq2+ogPMKaoceUGBN7U8PLfCJ3b" +
            "2wM6KPNtrOhcfFbP+l7G9qZdAgMBAAECggEAERkoWWtMCPmE/GBP74lNM7WhQWwdmA31pwQI9g00sbaUCBmcbCxkqGBE" +
            "aHDFxqWJDQxk52cDx6KIE5Y8ZcW6EgzA3rwnkp8z4cneJLIRpYlJoUMfnYfRI9Yf+85r3kRFKx153/r3uV3vUJQhcgdt" +
            "VW6CDvoen8HlA0ZIHY8f7KZcNyPpHrES4IZ2cOw4CPKUaQ7z4qlHbvA8NFXwPSDWGWZQYa7hep2NCbB3jbVrAzKTtOEy" +
            "YQVUJus3IALjgUGNWDRoQ8e8gku0aln7ka4KHGq0ARcEMYpqKnabir94CuQzeKfDrF1GHTOnXfGgGZKD1P2pv0KmGfLH" +
            "2Z2hjnqbzQKBgQDvTsfpNxs/loWbDysfyNp0MXYJiUG417//Wy7AoEUEEq4zxVasPf0ukI+46yMqiCdaa4WxMaHh3toi" +
            "6P5SZ5h7QjvWmJdxMdQc3azgHifZ25dimvjYoW7fjZDZm7Swqjt9pYIglFzvPztiLUaBk6Nbchaewf5PbWApzCb9YcTB" +
            "4wKBgQDK9P5YGMBUZ4kIpksZhDndCjj0fNn+d1wvwrhnY2iis+ae+DNXfuV67Bk0PTO65j+Ko6CNHvvoy+Kyp7bNYdn5" +
            "nXSe1zGc2tq4v/T/dnQ7ktcs4fDq8VKGU4Ex4KwVNxcCknq55+1+3yDfftg6ZaoJCVM90U0hq7OvEi4tXTZqvwKBgFmm" +
            "we303xhrY5I7lIRL0stE3FumOCDvctZPaqxvXmuwM+LhQx8z+e2/6pf0PzBn4ZZWQbeoSGU9/6qkbuKgPNewcIpskA+w" +
            "Ay7tPR6ZLYTIZ2ZheGhv0gGeH23mj0LAA5mGr8FU05wtrCmTnJ5emQxhKWhAdO18pFIEUXcLcZLRAoGAaHvl8N6VLR68" +
            "GlrZ8MH0tAnONneMFofGSsQ5AOjZdmGdSZvHerTWWQjxFMapOf/NGIeSYPRhhYBpLcZPwr4sZGgeIKPyY6j7zv7rlxSZ" +
            "VA4Nfoq254zjCko1CcN7c9SPoQBd9BUlXBpspwJ7ON0bw1kspHd6+OmXMHrwkOQa3qsCgYB7ojWABx0z2UadMvHAiS++" +
            "2k+BxKIbeyuKAzDc780LMyOgMPM2CJw2S8hRBuMYlGHBADx5fcTlld499WOYhrqOWTh10EcFTRhdAAPA2bXssaKuJURZ" +
            "hALOP63uuLk0J+xxUwBH+p/Cl7zM/bppVd8Uja7f7wUo6LuDJfD/CA534g==";

    private static final Map<MiddlewareServer, RegistrationModeHandlers> BY_SERVER = new WeakHashMap<>();

    /** Internet banking passwords by customer id, as the customer set them at the bank. */
    public final Map<String, String> ibPasswords = new HashMap<>();
    final Map<String, BranchToken> branchTokens = new HashMap<>();
    final Map<String, String[]> authmanTokens = new HashMap<>();
    final Map<Bank.Customer, String> biometricTokens = new HashMap<>();
    /** Set-PIN (green PIN) of a logged-in customer's card: the OTP sent, then the card proved. */
    final Map<ProductHandlers.Card, Channel.Otp> greenPinOtps = new HashMap<>();
    final java.util.Set<ProductHandlers.Card> greenPinProved = new java.util.HashSet<>();
    private final MiddlewareServer server;
    private final PrivateKey cardKey;

    static final class BranchToken {
        final Bank.Customer customer;
        final LocalDate validTill = LocalDate.now().plusDays(7);
        boolean used;

        BranchToken(Bank.Customer customer) {
            this.customer = customer;
        }
    }

    private RegistrationModeHandlers(MiddlewareServer server) {
        this.server = server;
        try {
            cardKey = KeyFactory.getInstance("RSA").generatePrivate(
                    new PKCS8EncodedKeySpec(Base64.getDecoder().decode(CARD_KEY)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** This server's registration-mode state, for a test that sets up a customer's credentials. */
    public static synchronized RegistrationModeHandlers of(MiddlewareServer server) {
        return BY_SERVER.get(server);
    }

    /** A branch hands the customer a one-time token for mobile banking registration, valid a week. */
    public synchronized String issueBranchToken(String customerId) {
        String token = server.bank().digits(8);
        branchTokens.put(token, new BranchToken(server.bank().customer(customerId)));
        return token;
    }

    /** Sets the PIN of the customer's first debit card (a card is issued if none is) and returns its number. */
    public String setCardPin(String customerId, String pin) {
        synchronized (server.channel()) {
            ProductHandlers.Card card = ProductHandlers.of(server).cardsOf(server.bank().customer(customerId)).get(0);
            card.pinHash = MiddlewareCipher.hashPin(pin);
            return card.number;
        }
    }

    static void register(MiddlewareServer server) {
        RegistrationModeHandlers h = new RegistrationModeHandlers(server);
        synchronized (RegistrationModeHandlers.class) {
            BY_SERVER.put(server, h);
        }
        ProductHandlers products = ProductHandlers.of(server);
        server.handle("Authman", call -> call.session != null ? products.authman(call) : h.authman(call));
        server.handle("DebitcardPinVerification", h::debitCard);
        server.handle("CustomerLoginIBService", h::internetBanking);
        server.handle("RegisterViaBranchTokenService", h::branchToken);
        server.handle("RegisterUsingOldMpin", h::oldMpin);
        server.handle("OtpGenerationService", call -> call.session != null ? TransferHandlers.generateOtp(call) : h.otp(call));
        server.handle("ResendService", call -> call.session != null ? TransferHandlers.generateOtp(call) : h.otp(call));
        server.handle("ValidateOTPService", call -> call.session != null ? TransferHandlers.validateOtp(call) : h.validateOtp(call));
        server.handle("ForgotPassword", h::newMpin);
        server.handle("GenerateBioMetricToken", h::biometricToken);
        server.handle("CustomerLoginService", call -> "Y".equalsIgnoreCase(call.param("biometricEnabled"))
                ? h.biometricLogin(call) : LoginHandlers.login(server, call));
        server.handle("AccountListService", h::accounts);
        server.handleInSession("DebitCardSetPinCardValidation", h::greenPinCard);
        server.handleInSession("DebitCardSetPinValidateOTP", h::greenPinOtp);
        server.handleInSession("DebitCardSetPinGeneratePin", h::greenPin);
    }

    private static Reply verifyFirst() {
        return Reply.failed("Please verify your mobile number first.");
    }

    /** The reply of a mode that proved the customer: the registration may now set the MPIN. */
    private static Reply proved(Channel.Registration registration, String msg) {
        registration.authenticated = true;
        return Reply.ok(msg).put("customerId", registration.customer.customerId).put("isRegUpi", "N");
    }

    /** Tokens for the card check that follows; they belong to this device's registration. */
    Reply authman(Call call) {
        if (call.channel.registration(call.deviceId) == null) {
            return verifyFirst();
        }
        String[] tokens = {call.bank.digits(16), call.bank.digits(16), call.bank.digits(16)};
        authmanTokens.put(call.deviceId, tokens);
        return Reply.ok("Success").put("accessToken", tokens[0]).put("idToken", tokens[1]).put("sessionKey", tokens[2]);
    }

    private String decrypt(String base64) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, cardKey);
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** The session customer's active card whose number arrives RSA-encrypted in cardNumber, or null. */
    private ProductHandlers.Card sessionCard(Call call) {
        ProductHandlers.Card card = ProductHandlers.of(server).card(call, String.valueOf(decrypt(call.param("cardNumber"))));
        return card != null && card.status.equals("Active") && !card.expiry.isBefore(LocalDate.now()) ? card : null;
    }

    /** Set PIN, step 1: card number, expiry (MMyy) and CVV must be the card's; an OTP goes to the mobile. */
    Reply greenPinCard(Call call) {
        ProductHandlers.Card card = sessionCard(call);
        if (card == null) {
            return Reply.failed("This debit card is not active or not linked to your customer ID.");
        }
        String expiry = card.expiry.format(java.time.format.DateTimeFormatter.ofPattern("MMyy"));
        if (!expiry.equals(decrypt(call.param("expiryDate"))) || !card.cvv.equals(decrypt(call.param("cvv")))) {
            return Reply.failed("The card details do not match.");
        }
        Channel.Otp otp = new Channel.Otp(call.session.customer, call.bank.digits(6));
        greenPinOtps.put(card, otp);
        greenPinProved.remove(card);
        call.channel.sendSms(call.session.customer.mobileNo, otp.code + " is your OTP to set your debit card PIN. Do not share it.");
        return Reply.ok("An OTP has been sent to your registered mobile number.").put("cardNumber", card.number);
    }

    /** Set PIN, step 2: the OTP of step 1 (10 minutes, 3 tries). */
    Reply greenPinOtp(Call call) {
        ProductHandlers.Card card = sessionCard(call);
        Channel.Otp otp = card == null ? null : greenPinOtps.get(card);
        if (otp == null || otp.expires.isBefore(LocalDateTime.now())) {
            return Reply.failed("The OTP has expired. Please validate your card again.");
        }
        if (!otp.code.equals(decrypt(call.param("otp")))) {
            if (++otp.wrongTries >= 3) {
                greenPinOtps.remove(card);
            }
            return Reply.failed("The OTP is incorrect.");
        }
        greenPinOtps.remove(card);
        greenPinProved.add(card);
        return Reply.ok("The OTP is verified.").put("cardNumber", card.number);
    }

    /** Set PIN, step 3: after the OTP, a 4-digit PIN becomes the card's. */
    Reply greenPin(Call call) {
        ProductHandlers.Card card = sessionCard(call);
        if (card == null || !greenPinProved.contains(card)) {
            return Reply.failed("Please validate your card and OTP first.");
        }
        String pin = decrypt(call.param("atmPin"));
        if (pin == null || !pin.matches("\\d{4}")) {
            return Reply.failed("The PIN must be 4 digits.");
        }
        greenPinProved.remove(card);
        card.pinHash = MiddlewareCipher.hashPin(pin);
        return Reply.ok("Your debit card PIN is set.").put("cardNumber", card.number).put("rrn", call.bank.digits(12));
    }

    /** The card number and PIN arrive RSA-encrypted; the card must be the customer's, active and unexpired. */
    Reply debitCard(Call call) {
        Channel.Registration registration = call.channel.registration(call.deviceId);
        String[] tokens = authmanTokens.remove(call.deviceId);
        if (registration == null) {
            return verifyFirst();
        }
        if (tokens == null || !tokens[0].equals(call.param("accessToken")) || !tokens[1].equals(call.param("idToken"))
                || !tokens[2].equals(call.param("sessionKey"))) {
            return Reply.failed("Your card verification session has expired. Please try again.");
        }
        String number = decrypt(call.param("cardNum"));
        String pin = decrypt(call.param("atmPin"));
        for (ProductHandlers.Card card : ProductHandlers.of(server).cardsOf(registration.customer)) {
            if (card.number.equals(number)) {
                if (!card.status.equals("Active") || card.expiry.isBefore(LocalDate.now())) {
                    return Reply.failed("This debit card is not active.");
                }
                if (pin == null || card.pinHash == null || !card.pinHash.equals(MiddlewareCipher.hashPin(pin))) {
                    return Reply.failed("The debit card PIN is incorrect.");
                }
                return proved(registration, "Your debit card is verified.");
            }
        }
        return Reply.failed("This debit card is not linked to your customer ID.");
    }

    Reply internetBanking(Call call) {
        Channel.Registration registration = call.channel.registration(call.deviceId);
        if (registration == null) {
            return verifyFirst();
        }
        String customerId = registration.customer.customerId;
        String password = ibPasswords.get(customerId);
        if (!customerId.equals(call.param("customerId")) || password == null
                || !password.equals(call.param("ibPassword", "password"))) {
            return Reply.failed("The internet banking user ID or password is incorrect.");
        }
        return proved(registration, "Your internet banking credentials are verified.");
    }

    Reply branchToken(Call call) {
        Channel.Registration registration = call.channel.registration(call.deviceId);
        if (registration == null) {
            return verifyFirst();
        }
        BranchToken token = branchTokens.get(call.param("branchToken"));
        if (token == null || token.used || token.customer != registration.customer
                || token.validTill.isBefore(LocalDate.now())) {
            return Reply.failed("The branch token is invalid or has expired.");
        }
        token.used = true;
        return proved(registration, "Your branch token is verified.");
    }

    /** A customer registered before keeps the MPIN: this device is bound once the old MPIN matches. */
    Reply oldMpin(Call call) {
        Channel.Registration registration = call.channel.registration(call.deviceId);
        if (registration == null) {
            return verifyFirst();
        }
        Bank.Customer customer = registration.customer;
        if (customer.mpinHash == null) {
            return Reply.failed("You have no MPIN yet. Please choose another registration mode.");
        }
        if (customer.wrongMpinCount >= LoginHandlers.MPIN_TRIES) {
            return Reply.failed("Your MPIN is blocked. Please choose another registration mode.");
        }
        if (!customer.mpinHash.equals(call.param("mpin"))) {
            customer.wrongMpinCount++;
            return Reply.failed("The MPIN is incorrect.");
        }
        customer.wrongMpinCount = 0;
        customer.boundDeviceId = call.deviceId;
        registration.authenticated = true;
        return Reply.ok("Your device is registered with your MPIN.")
                .put("isGenerateTPin", customer.tpinHash == null ? "Y" : "N")
                .put("solID", Bank.BRANCH_NO);
    }

    /** Before login: an OTP to the mobile of this device's registration, or of its bound customer. */
    Reply otp(Call call) {
        Bank.Customer customer = RegistrationHandlers.knownCustomer(call);
        if (customer == null) {
            return verifyFirst();
        }
        Channel.Otp otp = new Channel.Otp(customer, call.bank.digits(6));
        call.channel.otps.put("device:" + call.deviceId, otp);
        call.channel.sendSms(customer.mobileNo, otp.code + " is your OTP to verify your device. Do not share it.");
        return Reply.ok("An OTP has been sent to your registered mobile number.").put("otp", "");
    }

    /** A right OTP proves the registration in progress; three wrong ones void it. */
    Reply validateOtp(Call call) {
        String key = "device:" + call.deviceId;
        Channel.Otp otp = call.channel.otps.get(key);
        if (otp == null || otp.expires.isBefore(LocalDateTime.now())) {
            call.channel.otps.remove(key);
            return Reply.failed("The OTP has expired. Please generate a new one.");
        }
        if (!otp.code.equals(call.param("otp"))) {
            if (++otp.wrongTries >= 3) {
                call.channel.otps.remove(key);
            }
            return Reply.failed("The OTP is incorrect.");
        }
        call.channel.otps.remove(key);
        Channel.Registration registration = call.channel.registration(call.deviceId);
        if (registration != null && registration.customer == otp.customer) {
            registration.authenticated = true;
        }
        return Reply.ok("The OTP is verified.");
    }

    /** A forgotten MPIN: once a registration mode has proved the customer, the new MPIN replaces it. */
    Reply newMpin(Call call) {
        Channel.Registration registration = call.channel.registration(call.deviceId);
        if (registration == null || !registration.authenticated) {
            return Reply.failed("Please complete the verification before setting your MPIN.");
        }
        String mpin = call.param("newMpin");
        String pin = call.cipher.decrypt(call.param("cbsmpin"), call.cipher.appKey());
        if (pin == null || !pin.matches("\\d{4,6}") || !MiddlewareCipher.hashPin(pin).equals(mpin)) {
            return Reply.failed("The MPIN must be 4 to 6 digits.");
        }
        Bank.Customer customer = registration.customer;
        customer.mpinHash = mpin;
        customer.wrongMpinCount = 0;
        customer.boundDeviceId = call.deviceId;
        return Reply.ok("Your MPIN is changed. Please login with the new MPIN.");
    }

    /** A token for fingerprint login, for a registered customer on the bound device. */
    Reply biometricToken(Call call) {
        Bank.Customer customer = call.bank.customerByMobile(call.mobileNo());
        if (customer == null || customer.mpinHash == null || !call.deviceId.equals(customer.boundDeviceId)) {
            return Reply.failed("Biometric login is not available on this device.");
        }
        String token = call.bank.digits(16);
        biometricTokens.put(customer, token);
        return Reply.ok("Success").put("authenticationNo", token);
    }

    /** Fingerprint login: the token of this customer and device; the session id goes out under it. */
    Reply biometricLogin(Call call) {
        Bank.Customer customer = call.bank.customerByMobile(call.mobileNo());
        String token = customer == null ? null : biometricTokens.get(customer);
        if (token == null || !call.deviceId.equals(customer.boundDeviceId) || !token.equals(call.param("authenticationNo"))) {
            return Reply.failed("Biometric login failed. Please login with your MPIN.");
        }
        return LoginHandlers.loggedIn(server, call, customer, token);
    }

    /** The accounts of this device's customer, for the forgotten-UPI-login screen. */
    Reply accounts(Call call) {
        Bank.Customer customer = RegistrationHandlers.knownCustomer(call);
        if (customer == null) {
            return verifyFirst();
        }
        JsonArray list = new JsonArray();
        for (Bank.Account account : customer.accounts) {
            list.add(account.number);
        }
        return Reply.ok("Success").put("accountlist", list);
    }
}
