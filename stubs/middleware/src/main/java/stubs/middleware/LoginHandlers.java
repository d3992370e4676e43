// Stand-in for the bank's middleware, for tests and the start command: login by MPIN and the
// session (keep-alive, logout); RegistrationModeHandlers adds login by biometric token.
package stubs.middleware;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import com.google.gson.JsonObject;

final class LoginHandlers {

    static final int MPIN_TRIES = 3;

    private LoginHandlers() {
    }

    static void register(MiddlewareServer server) {
        server.handle("CustomerLoginService", call -> login(server, call));
        server.handleInSession("KeepMeAlive", call -> Reply.ok("Your session is active."));
        server.handleInSession("Logout", LoginHandlers::logout);
    }

    /**
     * RegistrationInnerJson.customerLogin sends the MPIN as its SHA-512. On success the session id
     * goes out encrypted under genKey(that hash, deviceId), which is how LoginFragment reads it.
     */
    static Reply login(MiddlewareServer server, Call call) {
        Bank.Customer customer = call.bank.customerByMobile(call.mobileNo());
        if (customer == null || customer.mpinHash == null) {
            return Reply.failed("You are not registered for mobile banking. Please register.");
        }
        if (!call.deviceId.equals(customer.boundDeviceId)) {
            return Reply.failed("This device is not registered for your mobile banking. Please register again.")
                    .top("responseCode", "DE");
        }
        if (customer.wrongMpinCount >= MPIN_TRIES) {
            return Reply.failed("Your MPIN is blocked after " + MPIN_TRIES + " wrong attempts. Please reset it.");
        }
        if (!customer.mpinHash.equals(call.param("mpin"))) {
            int left = MPIN_TRIES - ++customer.wrongMpinCount;
            return Reply.failed(left > 0 ? "Incorrect MPIN. " + left + " attempt(s) left."
                    : "Your MPIN is blocked after " + MPIN_TRIES + " wrong attempts. Please reset it.");
        }
        customer.wrongMpinCount = 0;
        return loggedIn(server, call, customer, customer.mpinHash);
    }

    /**
     * Opens the customer's session on this device; the session id goes out encrypted under
     * genKey(secret, deviceId), the secret being the MPIN hash or the biometric token.
     */
    static Reply loggedIn(MiddlewareServer server, Call call, Bank.Customer customer, String secret) {
        Channel.Session session = call.channel.openSession(server.newSessionId(), customer, call.deviceId);
        call.channel.registrations.remove(call.deviceId);
        String lastLogin = customer.lastLogin == null ? ""
                : customer.lastLogin.format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss"));
        customer.lastLogin = LocalDateTime.now();
        JsonObject info = new JsonObject();
        info.addProperty("mobileNo", customer.mobileNo);
        info.addProperty("customerId", customer.customerId);
        info.addProperty("customerName", customer.name());
        info.addProperty("emailId", customer.email);
        return Reply.ok("Login successful.")
                .top("sessionId", call.cipher.encrypt(session.id, MiddlewareCipher.genKey(secret, call.deviceId)))
                .put("lastLogin", lastLogin)
                .put("isTpinSet", customer.tpinHash == null ? "N" : "Y")
                .put("preApprovedLoanServiceFlag", "N")
                .put("encryptionKey", "")
                .put("customerInfo", info);
    }

    static Reply logout(Call call) {
        call.session.ended = true;
        return Reply.ok("You have logged out.");
    }
}
