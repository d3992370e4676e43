// Stand-in for the bank's middleware, for tests and the start command: registration (SMS device
// binding, KYC details, Aadhaar OTP, MPIN and transaction PIN).
package stubs.middleware;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

final class RegistrationHandlers {

    private RegistrationHandlers() {
    }

    static void register(MiddlewareServer server) {
        server.handle("GetVMN", RegistrationHandlers::vmn);
        server.handle("MobileVerificationService", RegistrationHandlers::verifyMobile);
        server.handle("KycService", RegistrationHandlers::kyc);
        server.handle("AadharOtpGeneration", RegistrationHandlers::aadhaarOtp);
        server.handle("AadharOtpValidation", RegistrationHandlers::validateAadhaarOtp);
        server.handle("CompleteRegistrationService", RegistrationHandlers::completeRegistration);
        server.handle("ResetTransactionPin", RegistrationHandlers::setTransactionPin);
    }

    /** The gateway number the app is to send its binding SMS to, encrypted for this device. */
    static Reply vmn(Call call) {
        Channel channel = call.channel;
        if (channel.gateways.isEmpty()) {
            return Reply.failed("SMS verification is not available now. Please try later.");
        }
        String vmn = channel.gateways.get(channel.nextGateway++ % channel.gateways.size());
        String key = MiddlewareCipher.genKey(call.cipher.appKey(), call.deviceId);
        return Reply.ok("Please send the SMS to verify your mobile number.")
                .put("VMN", call.cipher.encrypt(vmn, key));
    }

    /**
     * The binding SMS (SendSmsFragment.sendLongSMS) reads "TAG|deviceId|gateway|code|A|customerId",
     * encrypted under the app key, after a word naming the environment.
     */
    static String[] bindingFields(Call call, Channel.Sms sms) {
        int space = sms.text.indexOf(' ');
        String plain = space < 0 ? null : call.cipher.decrypt(sms.text.substring(space + 1).trim(), call.cipher.appKey());
        String[] fields = plain == null ? null : plain.split("\\|", -1);
        return fields != null && fields.length >= 4 ? fields : null;
    }

    /**
     * Verifies the mobile number by the SMS this device sent: the gateway learns the number from
     * the sender. An unknown customer is created with a savings account; one who already has an
     * MPIN on this device gets status 02 (go to login), one whose MPIN was set on another device
     * is a migrated user (he may register this device with the old MPIN).
     */
    static Reply verifyMobile(Call call) {
        String code = call.param("verificationCode");
        String vmn = call.param("vmn");
        Channel.Sms sms = null;
        String[] fields = null;
        for (int i = call.channel.received.size() - 1; i >= 0 && sms == null && !code.isEmpty(); i--) {
            Channel.Sms candidate = call.channel.received.get(i);
            String[] f = bindingFields(call, candidate);
            if (f != null && f[1].equals(call.deviceId) && f[3].equals(code) && f[2].equals(candidate.to)
                    && candidate.to.equals(vmn) && call.channel.gateways.contains(candidate.to)) {
                sms = candidate;
                fields = f;
            }
        }
        if (sms == null) {
            return Reply.failed("We could not verify your mobile number. Please send the SMS again.");
        }
        call.channel.received.remove(sms);
        String mobile = Call.normalizeMobile(sms.from);
        String smsCustomerId = fields.length > 5 ? fields[5].trim() : "";
        String customerId = call.param("customerId").trim();
        if (!smsCustomerId.isEmpty() && !customerId.isEmpty() && !smsCustomerId.equals(customerId)) {
            return Reply.failed("The customer ID does not match the one in the SMS.");
        }
        if (customerId.isEmpty()) {
            customerId = smsCustomerId;
        }
        Bank.Customer byMobile = call.bank.customerByMobile(mobile);
        Bank.Customer customer = customerId.isEmpty() ? byMobile : call.bank.customer(customerId);
        if (customer == null) {
            if (byMobile != null) {
                return Reply.failed("This mobile number is registered with another customer ID.");
            }
            customer = call.bank.addCustomer(customerId, mobile);
            call.bank.openAccount(customer, "SBA", "Savings Account", "Savings", call.bank.openingDeposit);
        } else if (!customer.mobileNo.equals(mobile)) {
            return Reply.failed("This mobile number is not registered with the customer ID.");
        }
        Channel.Registration registration = new Channel.Registration(call.deviceId, customer, call.bank.digits(12));
        call.channel.registrations.put(call.deviceId, registration);
        boolean registered = customer.mpinHash != null && call.deviceId.equals(customer.boundDeviceId);
        return Reply.status(registered ? "02" : Reply.OK, registered
                        ? "Your mobile number is verified. Please login with your MPIN."
                        : "Your mobile number is verified.")
                .put("authenticationNo", registration.authenticationNo)
                .put("customerId", customer.customerId)
                .put("mobileNo", customer.mobileNo)
                .put("customerName", customer.name())
                .put("firstName", customer.firstName)
                .put("lastName", customer.lastName)
                .put("emailId", customer.email)
                .put("isRegUpi", call.param("isRegdUpi"))
                .put("isRegMbanking", registered ? "Y" : "N")
                .put("IsMigratedUser", customer.mpinHash != null && !registered ? "Y" : "N");
    }

    /** The customer this device may act for: its session's, its registration's, or the one bound to it. */
    static Bank.Customer knownCustomer(Call call) {
        if (call.session != null) {
            return call.session.customer;
        }
        Channel.Registration registration = call.channel.registration(call.deviceId);
        if (registration != null) {
            return registration.customer;
        }
        Bank.Customer customer = call.bank.customerByMobile(call.mobileNo());
        return customer != null && call.deviceId.equals(customer.boundDeviceId) ? customer : null;
    }

    /** KYC details; the Aadhaar number goes out with its first six digits hidden. */
    static Reply kyc(Call call) {
        Bank.Customer customer = knownCustomer(call);
        if (customer == null) {
            return Reply.failed("Your details are not available. Please verify your mobile number.");
        }
        boolean hasAadhaar = customer.aadhaar != null;
        return Reply.ok("Success")
                .put("aadharNumber", hasAadhaar ? "XXXXXX" + customer.aadhaar.substring(6) : "")
                .put("aadharFlag", hasAadhaar ? "Y" : "N")
                .put("kycExpiryDate", customer.kycExpiry.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")))
                .put("kycRequired", customer.kycExpiry.isBefore(LocalDate.now()) ? "Y" : "N");
    }

    /** Sends an OTP to the customer's mobile when the Aadhaar number is the one on record. */
    static Reply aadhaarOtp(Call call) {
        Channel.Registration registration = call.channel.registration(call.deviceId);
        if (registration == null) {
            return Reply.failed("Please verify your mobile number first.");
        }
        Bank.Customer customer = registration.customer;
        if (!call.param("AdhaarNo").equals(customer.aadhaar)) {
            return Reply.failed("The Aadhaar number does not match our records.");
        }
        String txn = call.bank.digits(10);
        String code = call.bank.digits(6);
        call.channel.otps.put(txn, new Channel.Otp(customer, code));
        call.channel.sendSms(customer.mobileNo, code + " is the OTP for your Aadhaar authentication. Do not share it.");
        return Reply.ok("An OTP has been sent to the mobile number linked with your Aadhaar.").put("txn", txn);
    }

    /** A right OTP marks the registration authenticated; three wrong ones void it. */
    static Reply validateAadhaarOtp(Call call) {
        Channel.Registration registration = call.channel.registration(call.deviceId);
        String txn = call.param("txn");
        Channel.Otp otp = call.channel.otps.get(txn);
        if (registration == null || otp == null || otp.customer != registration.customer
                || otp.expires.isBefore(LocalDateTime.now())) {
            call.channel.otps.remove(txn);
            return Reply.failed("The OTP has expired. Please generate a new one.");
        }
        if (!otp.code.equals(call.param("otp"))) {
            if (++otp.wrongTries >= 3) {
                call.channel.otps.remove(txn);
            }
            return Reply.failed("The OTP is incorrect.");
        }
        call.channel.otps.remove(txn);
        registration.authenticated = true;
        return Reply.ok("Your Aadhaar is authenticated.");
    }

    /** Sets the MPIN (sent as its SHA-512 and, encrypted, as cbsmpin) and binds the device. */
    static Reply completeRegistration(Call call) {
        Channel.Registration registration = call.channel.registration(call.deviceId);
        if (registration == null || !registration.authenticated) {
            return Reply.failed("Please complete the verification before setting your MPIN.");
        }
        String mpin = call.param("mpin");
        String pin = call.cipher.decrypt(call.param("cbsmpin"), call.cipher.appKey());
        if (pin == null || !pin.matches("\\d{4,6}") || !MiddlewareCipher.hashPin(pin).equals(mpin)) {
            return Reply.failed("The MPIN must be 4 to 6 digits.");
        }
        Bank.Customer customer = registration.customer;
        if (!call.param("firstName").isEmpty()) {
            customer.firstName = call.param("firstName");
            customer.lastName = call.param("lastName");
        }
        if (!call.param("emailId").isEmpty()) {
            customer.email = call.param("emailId");
        }
        customer.mpinHash = mpin;
        customer.wrongMpinCount = 0;
        customer.boundDeviceId = call.deviceId;
        return Reply.ok("You are registered for mobile banking.")
                .put("isGenerateTPin", customer.tpinHash == null ? "Y" : "N")
                .put("solID", Bank.BRANCH_NO);
    }

    /** Sets the transaction PIN of a customer who has just registered or re-verified. */
    static Reply setTransactionPin(Call call) {
        Channel.Registration registration = call.channel.registration(call.deviceId);
        if (registration == null || !registration.authenticated || registration.customer.mpinHash == null) {
            return Reply.failed("Please complete the verification before setting your transaction PIN.");
        }
        Bank.Customer customer = registration.customer;
        if (!call.mobileNo().equals(customer.mobileNo)) {
            return Reply.failed("The mobile number does not match the registration.");
        }
        String tpin = call.param("credData");
        if (tpin.isEmpty()) {
            return Reply.failed("Please enter the transaction PIN.");
        }
        customer.tpinHash = tpin;
        registration.authenticated = false;
        return Reply.ok("Your transaction PIN is set.");
    }
}
