// Stand-in for the bank's middleware, for tests and the start command: the mobile channel's state
// (app versions, SMS gateway numbers and messages, registrations in progress, OTPs, sessions).
package stubs.middleware;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public final class Channel {

    /** The sender name under which the bank's SMS reach the phone (the app reads OTPs from it). */
    public static final String SMS_SENDER = "MAHABK";

    public String latestVersion = "1.0.40";
    /** A session idle this long has expired (the app logs out after three idle minutes). */
    public Duration sessionTimeout = Duration.ofMinutes(5);
    public String minimumVersion = "1.0.40";
    /** The numbers whose SMS the bank's gateway receives; GetVMN hands them out in turn. */
    public final List<String> gateways = new ArrayList<>(Arrays.asList("+910000000001", "+910000000002"));
    /** Banners for the login page and dashboard: each {imagePath, redirectUrl}. */
    public final List<Map<String, String>> banners = new ArrayList<>();

    /** Told of each SMS that reaches a gateway number (the bank's SMS services). */
    public final List<Consumer<Sms>> smsListeners = new ArrayList<>();
    final List<Sms> received = new ArrayList<>();
    final List<Sms> sent = new ArrayList<>();
    final Map<String, Registration> registrations = new HashMap<>();
    final Map<String, Otp> otps = new HashMap<>();
    final Map<String, Session> sessions = new LinkedHashMap<>();
    int nextGateway;

    public static final class Sms {
        public final String from;
        public final String to;
        public final String text;
        public final LocalDateTime time = LocalDateTime.now();

        Sms(String from, String to, String text) {
            this.from = from;
            this.to = to;
            this.text = text;
        }
    }

    /** A device whose mobile number is verified and whose customer is registering. */
    public static final class Registration {
        public final String deviceId;
        public final Bank.Customer customer;
        public final String authenticationNo;
        /** Set once a registration mode (Aadhaar OTP, debit card, ...) has proved the customer. */
        public boolean authenticated;

        Registration(String deviceId, Bank.Customer customer, String authenticationNo) {
            this.deviceId = deviceId;
            this.customer = customer;
            this.authenticationNo = authenticationNo;
        }
    }

    public static final class Otp {
        public final Bank.Customer customer;
        public final String code;
        public final LocalDateTime expires = LocalDateTime.now().plusMinutes(10);
        public int wrongTries;

        Otp(Bank.Customer customer, String code) {
            this.customer = customer;
            this.code = code;
        }
    }

    public static final class Session {
        public final String id;
        public final Bank.Customer customer;
        public final String deviceId;
        public LocalDateTime lastSeen = LocalDateTime.now();
        public boolean ended;

        Session(String id, Bank.Customer customer, String deviceId) {
            this.id = id;
            this.customer = customer;
            this.deviceId = deviceId;
        }
    }

    /** An SMS that a phone sent to one of the gateway numbers. */
    public synchronized void receiveSms(String from, String to, String text) {
        Sms sms = new Sms(from, to, text);
        received.add(sms);
        for (Consumer<Sms> listener : smsListeners) {
            listener.accept(sms);
        }
    }

    /** An SMS that the bank sends to a customer's mobile. */
    public synchronized void sendSms(String mobileNo, String text) {
        sent.add(new Sms(SMS_SENDER, mobileNo, text));
    }

    /** The SMS the bank has sent to this mobile number, oldest first. */
    public synchronized List<Sms> sentTo(String mobileNo) {
        List<Sms> messages = new ArrayList<>();
        for (Sms sms : sent) {
            if (sms.to.equals(mobileNo)) {
                messages.add(sms);
            }
        }
        return messages;
    }

    public Registration registration(String deviceId) {
        return registrations.get(deviceId);
    }

    /** The sessions ever opened on this device, newest first. */
    List<Session> sessionsOf(String deviceId) {
        List<Session> found = new ArrayList<>();
        for (Session session : sessions.values()) {
            if (session.deviceId.equals(deviceId)) {
                found.add(0, session);
            }
        }
        return found;
    }

    /** Opens a session; the customer's earlier sessions end with it. */
    Session openSession(String id, Bank.Customer customer, String deviceId) {
        for (Session session : sessions.values()) {
            if (session.customer == customer) {
                session.ended = true;
            }
        }
        Session session = new Session(id, customer, deviceId);
        sessions.put(id, session);
        return session;
    }
}
