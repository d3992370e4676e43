// Stand-in for the bank's middleware, for tests and the start command: bill payments (the BBPS
// billers and their bills, registered billers, payments that debit the customer's account,
// scheduled payments, reminders, complaints) and mobile recharge (operators and plans).
package stubs.middleware;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

public final class BillHandlers {

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss");
    /** The bank's convenience fee on a bill payment. */
    static final BigDecimal FEE = BigDecimal.ZERO.setScale(2);

    /**
     * A biller the BBPS network offers. type: BILLER (its bills are fetched), PAYEE (the customer
     * enters the amount) or BOTH. Each parameter is {name, regex}.
     */
    static final class Biller {
        final String id;
        final String name;
        final String category;
        final String location;
        final String type;
        final String[][] params;

        Biller(String id, String name, String category, String location, String type, String[]... params) {
            this.id = id;
            this.name = name;
            this.category = category;
            this.location = location;
            this.type = type;
            this.params = params;
        }

        boolean fetchesBills() {
            return !type.equals("PAYEE");
        }

        JsonArray parameters() {
            JsonArray list = new JsonArray();
            for (int i = 0; i < params.length; i++) {
                JsonObject param = new JsonObject();
                param.addProperty("parameter_name", params[i][0]);
                param.addProperty("regex", params[i][1]);
                param.addProperty("data_type", "ALPHANUMERIC");
                param.addProperty("optional", "false");
                param.addProperty("seq", String.valueOf(i + 1));
                param.addProperty("error_message", "Please enter a valid " + params[i][0]);
                list.add(param);
            }
            return list;
        }

        String paymentMethods() {
            return "[{\"payment_method\":\"BankAccount\",\"autopay_allowed\":\"" + (fetchesBills() ? "Y" : "N") + "\"}]";
        }
    }

    /** A recharge plan: {category, amount, validity, talktime, description}. */
    static final String[][] PLANS = {
        {"Talktime", "100", "NA", "81.75", "Talktime of Rs 81.75"},
        {"Talktime", "500", "NA", "423.73", "Talktime of Rs 423.73"},
        {"Data", "19", "1 day", "0", "1 GB data"},
        {"Data", "98", "28 days", "0", "12 GB data"},
        {"Unlimited", "239", "28 days", "Unlimited", "Unlimited calls, 1.5 GB a day"},
        {"Unlimited", "719", "84 days", "Unlimited", "Unlimited calls, 1.5 GB a day"},
    };

    /** Complaint types and reasons, as BBPS lists them. */
    static final String[] COMPLAINT_TYPES = {"Transaction"};
    static final String[] COMPLAINT_REASONS = {"Transaction Successful, account not updated",
        "Amount deducted, biller account credited but transaction ID not received",
        "Amount deducted, biller account not credited & transaction ID not received",
        "Amount deducted multiple times", "Double payment updated", "Erroneously paid in wrong account",
        "Others, provide details in description"};

    final List<Biller> catalogue = new ArrayList<>();
    /** Per customer id: registered billers, as the app's RegisterPayBillerDetailsModel. */
    final Map<String, List<JsonObject>> registered = new HashMap<>();
    /** Per customer id: payments made, as the app's RecentTransactionModel plus their account. */
    final Map<String, List<JsonObject>> payments = new HashMap<>();
    final Map<String, List<JsonObject>> scheduled = new HashMap<>();
    final Map<String, List<JsonObject>> reminders = new HashMap<>();
    final Map<String, List<JsonObject>> complaints = new HashMap<>();
    /** Per customer id: BillPay's registered billers and payments. */
    final Map<String, List<JsonObject>> billPayBillers = new HashMap<>();
    final Map<String, List<JsonObject>> billPayPayments = new HashMap<>();
    /** Bills paid: billerId + "|" + the first authenticator's value -> the bill period paid. */
    final Map<String, String> paid = new HashMap<>();
    /** Debits made for bill payments and not yet used by one: reference -> {account, amount}. */
    final Map<String, Object[]> debits = new HashMap<>();
    /** Validated payments: validation id -> the bill it fetched. */
    final Map<String, JsonObject> validations = new HashMap<>();
    private long next = 1;

    BillHandlers() {
        String[] consumer = {"Consumer Number", "^[0-9]{9,12}$"};
        catalogue.add(new Biller("MAHA00000MAH01", "Maha Power Distribution", "Electricity", "Maharashtra", "BILLER", consumer));
        catalogue.add(new Biller("TNEB00000TND01", "Tamil Nadu Electricity Board", "Electricity", "Tamil Nadu", "BILLER",
                consumer));
        catalogue.add(new Biller("CITY00000MAH01", "City Water Board", "Water", "Maharashtra", "BILLER",
                new String[] {"Connection Number", "^[A-Z0-9]{6,10}$"}));
        catalogue.add(new Biller("PIPE00000NAT01", "Piped Gas Supply", "Gas", "All India", "BOTH",
                new String[] {"Customer ID", "^[0-9]{10}$"}));
        catalogue.add(new Biller("DISH00000NAT01", "Sky Dish DTH", "DTH", "All India", "PAYEE",
                new String[] {"Subscriber ID", "^[0-9]{10}$"}));
        String[] mobile = {"Mobile Number", "^[6-9][0-9]{9}$"};
        catalogue.add(new Biller("ALPH00000NAT01", "Alpha Mobile Prepaid", "Mobile Prepaid", "All India", "PAYEE", mobile));
        catalogue.add(new Biller("BETA00000NAT01", "Beta Telecom Prepaid", "Mobile Prepaid", "All India", "PAYEE", mobile));
    }

    private static final Map<MiddlewareServer, BillHandlers> BY_SERVER = new java.util.WeakHashMap<>();

    /** This server's bill state. */
    public static synchronized BillHandlers of(MiddlewareServer server) {
        return BY_SERVER.get(server);
    }

    /** Every biller's logo, as the stand-in serves it under /logos: a 1x1 PNG. */
    static final byte[] LOGO = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=");

    MiddlewareServer server;

    /** The biller's logo URL, on this server. */
    String logo(Biller biller) {
        return server.url("/logos/" + biller.id + ".png");
    }

    static void register(MiddlewareServer server) {
        BillHandlers bills = new BillHandlers();
        bills.server = server;
        synchronized (BillHandlers.class) {
            BY_SERVER.put(server, bills);
        }
        server.handleInSession("BBPSCategoryList", bills::categories);
        server.handleInSession("BBPSBillerLocation", bills::locations);
        server.handleInSession("GetBillerName", bills::billerNames);
        server.handleInSession("BBPSBillerNameAuthenticators", bills::billerByName);
        server.handleInSession("RetrieveBillerListByCategory", bills::billersByCategory);
        server.handleInSession("GetBillerList", bills::registeredBillers);
        server.handleInSession("AddBillerAccount", call -> bills.saveBiller(call, false));
        server.handleInSession("ModifyBillerAccount", call -> bills.saveBiller(call, true));
        server.handleInSession("DeleteBillersAccount", bills::deleteBiller);
        server.handleInSession("GetBillList", bills::pendingBills);
        server.handleInSession("BBPSValidatePayment", bills::validatePayment);
        server.handleInSession("FundTransferUPI", bills::debit);
        server.handleInSession("BBPSMakePayment", bills::makePayment);
        server.handleInSession("ListPaymentService", bills::paymentHistory);
        server.handleInSession("SchedulePayment", bills::schedule);
        server.handleInSession("ScheduledPaymentList", call -> Reply.ok("Success")
                .put("sceduledPayment", array(bills.list(bills.scheduled, call))));
        server.handleInSession("ModifyPayment", call -> bills.changeSchedule(call, false));
        server.handleInSession("StopBillerPayment", call -> bills.changeSchedule(call, true));
        server.handleInSession("AddBillReminder", call -> bills.saveReminder(call, false));
        server.handleInSession("ModifyBillReminder", call -> bills.saveReminder(call, true));
        server.handleInSession("DeleteBillReminder", bills::deleteReminder);
        server.handleInSession("GetBillReminderListService", bills::reminderList);
        server.handleInSession("TransactionCategoryComplaint", call -> Reply.ok("Success")
                .put("Complaint_Type", strings(COMPLAINT_TYPES)));
        server.handleInSession("TxnComplaintReason", call -> Reply.ok("Success")
                .put("Complaint_reason", strings(COMPLAINT_REASONS)));
        server.handleInSession("RaiseComplaintService", bills::raiseComplaint);
        server.handleInSession("RetrieveComplaintService", bills::complaintList);
        server.handleInSession("RetrieveOperatorDetails", bills::operator);
        server.handleInSession("RetrieveRechargePlans", bills::plans);
        server.handleInSession("GetBillerCategories", call -> Reply.ok("Success").put("categoryList", bills.categoryNames()));
        server.handleInSession("GetBillerLocationsByCategory", bills::billPayLocations);
        server.handleInSession("GetBillerDetails", bills::billPayBillers);
        server.handleInSession("GetFormFormat", bills::formFormat);
        server.handleInSession("AddBillerDetails", bills::addBillPayBiller);
        server.handleInSession("ViewBillerAccounts", bills::billPayAccounts);
        server.handleInSession("ViewBillDetails", bills::billPayBill);
        server.handleInSession("GetPaymentDetails", bills::billPayPayment);
        server.handleInSession("ViewPaymentHistory", call -> Reply.ok("Success").put("PaymentHistory",
                array(bills.list(bills.billPayPayments, call).stream()
                        .filter(item -> text(item, "BillerId").equalsIgnoreCase(p(call, "billerId"))).toList())));
        server.handleInSession("DeleteBillerDetails", bills::deleteBillPayBiller);
    }

    // ---- the request ----

    /** The first of the names found in inputParam, its "bbps" block or the request itself. */
    static String p(Call call, String... names) {
        String value = call.param(names);
        if (value.isEmpty() && call.input.has("bbps") && call.input.get("bbps").isJsonObject()) {
            JsonObject bbps = call.input.getAsJsonObject("bbps");
            for (String name : names) {
                for (Map.Entry<String, JsonElement> entry : bbps.entrySet()) {
                    if (entry.getKey().equalsIgnoreCase(name) && !entry.getValue().isJsonNull()) {
                        return entry.getValue().isJsonPrimitive() ? entry.getValue().getAsString()
                                : entry.getValue().toString();
                    }
                }
            }
        }
        return value;
    }

    /** A JSON array the app sends either as an array or as its text (backslashes dropped). */
    static JsonArray arrayParam(Call call, String... names) {
        String text = p(call, names).replace("\\", "");
        try {
            JsonElement parsed = JsonParser.parseString(text.isEmpty() ? "[]" : text);
            return parsed.isJsonArray() ? parsed.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }

    static BigDecimal amount(String text) {
        try {
            return new BigDecimal(text.replace(",", "").trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static JsonArray strings(Iterable<String> values) {
        JsonArray array = new JsonArray();
        values.forEach(array::add);
        return array;
    }

    static JsonArray strings(String... values) {
        return strings(List.of(values));
    }

    static JsonArray array(List<JsonObject> values) {
        JsonArray array = new JsonArray();
        values.forEach(array::add);
        return array;
    }

    static String text(JsonObject object, String name) {
        return Call.text(object, name);
    }

    List<JsonObject> list(Map<String, List<JsonObject>> map, Call call) {
        return map.computeIfAbsent(call.session.customer.customerId, id -> new ArrayList<>());
    }

    String nextId(String prefix) {
        return prefix + String.format("%010d", next++);
    }

    Biller biller(String id) {
        for (Biller biller : catalogue) {
            if (biller.id.equalsIgnoreCase(id)) {
                return biller;
            }
        }
        return null;
    }

    /** The request's consumer details checked against the biller's parameters; null if valid. */
    static String checkAuthenticators(Biller biller, JsonArray authenticators) {
        for (String[] param : biller.params) {
            String value = null;
            for (JsonElement element : authenticators) {
                JsonObject given = element.getAsJsonObject();
                if (param[0].equalsIgnoreCase(text(given, "parameter_name"))) {
                    value = text(given, "value");
                }
            }
            if (value == null || !value.matches(param[1])) {
                return "Please enter a valid " + param[0] + ".";
            }
        }
        return null;
    }

    // ---- the catalogue ----

    JsonArray categoryNames() {
        Set<String> names = new LinkedHashSet<>();
        catalogue.forEach(biller -> names.add(biller.category));
        return strings(names);
    }

    Reply categories(Call call) {
        return Reply.ok("Success").put("billerCatList", categoryNames());
    }

    Set<String> locationNames(String category) {
        Set<String> names = new LinkedHashSet<>();
        catalogue.stream().filter(b -> b.category.equalsIgnoreCase(category)).forEach(b -> names.add(b.location));
        return names;
    }

    Reply locations(Call call) {
        Set<String> names = locationNames(p(call, "category"));
        return names.isEmpty() ? Reply.failed("No billers are available in this category.")
                : Reply.ok("Success").put("BillerLocation", strings(names));
    }

    Reply billerNames(Call call) {
        String category = p(call, "category");
        String location = p(call, "location");
        Set<String> names = new LinkedHashSet<>();
        catalogue.stream().filter(b -> b.category.equalsIgnoreCase(category) && b.location.equalsIgnoreCase(location))
                .forEach(b -> names.add(b.name));
        return names.isEmpty() ? Reply.failed("No billers are available in this location.")
                : Reply.ok("Success").put("billerName", strings(names));
    }

    Reply billerByName(Call call) {
        String name = p(call, "billerName");
        for (Biller biller : catalogue) {
            if (biller.name.equalsIgnoreCase(name)) {
                return Reply.ok("Success").put("billerId", biller.id).put("billerName", biller.name)
                        .put("type", biller.type).put("authenticators", biller.parameters().toString())
                        .put("allowedPaymentMethods", biller.paymentMethods());
            }
        }
        return Reply.failed("The biller " + name + " is not available.");
    }

    /** The billers of a category, as the app's RetriveBillerByCategoryModel. */
    Reply billersByCategory(Call call) {
        String category = p(call, "billerCategory", "category");
        JsonArray list = new JsonArray();
        for (Biller biller : catalogue) {
            if (biller.category.equalsIgnoreCase(category)) {
                JsonObject item = new JsonObject();
                item.addProperty("billerId", biller.id);
                item.addProperty("billerName", biller.name);
                item.addProperty("billerLogo", logo(biller));
                item.addProperty("type", biller.type);
                item.addProperty("isActive", "Y");
                item.addProperty("isBillerBbps", "Y");
                item.addProperty("partialPay", "N");
                item.addProperty("payAfterDueDate", "Y");
                item.addProperty("onlineValidation", biller.fetchesBills() ? "Y" : "N");
                item.addProperty("payAmountValidation", "N");
                item.addProperty("authenticators", biller.parameters().toString());
                item.addProperty("allowedPayMethods", biller.paymentMethods());
                list.add(item);
            }
        }
        return list.size() == 0 ? Reply.failed("No billers are available in this category.")
                : Reply.ok("Success").put("BillerList", list);
    }

    // ---- registered billers ----

    Reply registeredBillers(Call call) {
        List<JsonObject> mine = list(registered, call);
        if (mine.isEmpty()) {
            return Reply.failed("You have not registered any biller.");
        }
        JsonArray list = new JsonArray();
        // The registrations only: a biller's bill is fetched on its own (GetBillList with its id, the row's Get Bill).
        for (JsonObject registration : mine) {
            list.add(registration.deepCopy());
        }
        return Reply.ok("Success").put("billerDetails", list);
    }

    /** Registers a biller for the session customer, or changes a registration (modify). */
    /** A registration of the biller for the consumer details, as GetBillerList lists it (no short name yet). */
    JsonObject registration(Biller biller, JsonArray authenticators) {
        JsonObject registration = new JsonObject();
        registration.addProperty("billeraccountid", nextId("BA"));
        registration.addProperty("billerid", biller.id);
        registration.addProperty("biller_name", biller.name);
        registration.addProperty("billerLogo", logo(biller));
        registration.addProperty("biller_category", biller.category);
        registration.addProperty("billerRegState", biller.location);
        registration.addProperty("biller_type", biller.type);
        registration.addProperty("allowed_payment_methods", biller.paymentMethods());
        registration.addProperty("isbillerbbps", "Y");
        registration.addProperty("online_validation", biller.fetchesBills() ? "Y" : "N");
        registration.addProperty("payAmountValidation", "N");
        registration.addProperty("partial_pay", "N");
        registration.addProperty("pay_after_duedate", "Y");
        registration.addProperty("status", "ACTIVE");
        registration.add("authenticators", authenticators);
        return registration;
    }

    /**
     * The customer's biller registered as AddBillerAccount registers it, without auto pay: the
     * biller's first consumer field holds the consumer number. Returns the biller account id.
     */
    public String register(Bank.Customer customer, String billerId, String consumer, String shortName) {
        Biller biller = biller(billerId);
        JsonObject field = new JsonObject();
        field.addProperty("parameter_name", biller.params[0][0]);
        field.addProperty("value", consumer);
        JsonArray authenticators = new JsonArray();
        authenticators.add(field);
        JsonObject registration = registration(biller, authenticators);
        registration.addProperty("short_name", shortName);
        registration.addProperty("autopay_status", "N");
        registration.addProperty("autopay_amount", "");
        registration.addProperty("account_number", "");
        registration.addProperty("frequency", "");
        registration.addProperty("validity", "");
        registered.computeIfAbsent(customer.customerId, id -> new ArrayList<>()).add(registration);
        return text(registration, "billeraccountid");
    }

    /** This month's unpaid bill of the biller for the consumer number, or null. */
    public JsonObject billOf(String billerId, String consumer) {
        Biller biller = biller(billerId);
        JsonObject field = new JsonObject();
        field.addProperty("parameter_name", biller.params[0][0]);
        field.addProperty("value", consumer);
        JsonArray authenticators = new JsonArray();
        authenticators.add(field);
        return bill(biller, authenticators);
    }

    /** The customer's registered billers, payments, reminders and BillPay biller accounts, as the stand-in keeps them. */
    public List<JsonObject> registered(Bank.Customer customer) {
        return registered.getOrDefault(customer.customerId, List.of());
    }

    public List<JsonObject> payments(Bank.Customer customer) {
        return payments.getOrDefault(customer.customerId, List.of());
    }

    public List<JsonObject> reminders(Bank.Customer customer) {
        return reminders.getOrDefault(customer.customerId, List.of());
    }

    public List<JsonObject> billPayBillers(Bank.Customer customer) {
        return billPayBillers.getOrDefault(customer.customerId, List.of());
    }

    Reply saveBiller(Call call, boolean modify) {
        List<JsonObject> mine = list(registered, call);
        JsonObject registration;
        if (modify) {
            registration = find(mine, "billeraccountid", p(call, "billerAccountId"));
            if (registration == null) {
                return Reply.failed("The biller is not registered.");
            }
        } else {
            Biller biller = biller(p(call, "billerId"));
            if (biller == null) {
                return Reply.failed("The biller is not available.");
            }
            JsonArray authenticators = arrayParam(call, "authenticators");
            String invalid = checkAuthenticators(biller, authenticators);
            if (invalid != null) {
                return Reply.failed(invalid);
            }
            for (JsonObject other : mine) {
                if (other.get("billerid").getAsString().equals(biller.id) && other.get("authenticators").equals(authenticators)) {
                    return Reply.failed("This biller is already registered.");
                }
            }
            registration = registration(biller, authenticators);
        }
        String shortName = p(call, "shortName");
        if (shortName.isBlank()) {
            return Reply.failed("Please enter a short name for the biller.");
        }
        boolean autoPay = p(call, "autoPayStatus").equalsIgnoreCase("Y");
        if (autoPay) {
            Bank.Account account = call.bank.account(p(call, "autoPayAcc"));
            BigDecimal limit = amount(p(call, "autoPayAmount", "autopayAmount"));
            if (account == null || account.customer != call.session.customer) {
                return Reply.failed("Please select one of your accounts for auto pay.");
            }
            if (limit == null || limit.signum() <= 0) {
                return Reply.failed("Please enter a valid auto pay amount.");
            }
        }
        registration.addProperty("short_name", shortName.trim());
        registration.addProperty("autopay_status", autoPay ? "Y" : "N");
        registration.addProperty("autopay_amount", autoPay ? amount(p(call, "autoPayAmount", "autopayAmount")).toPlainString() : "");
        registration.addProperty("account_number", autoPay ? p(call, "autoPayAcc") : "");
        registration.addProperty("frequency", autoPay ? p(call, "frequency") : "");
        registration.addProperty("validity", autoPay && !p(call, "startDate").isEmpty()
                ? p(call, "startDate") + "-" + p(call, "endDate") : "");
        if (!modify) {
            mine.add(registration);
        }
        return Reply.ok(modify ? "The biller is updated successfully." : "The biller is registered successfully.")
                .put("billerId", text(registration, "billerid"))
                .put("billerName", text(registration, "biller_name"))
                .put("consumerAuths", registration.get("authenticators").toString())
                .put("billerAccountId", text(registration, "billeraccountid"))
                .put("shortName", text(registration, "short_name"))
                .put("autoPayStatus", text(registration, "autopay_status"))
                .put("autoPayAmount", text(registration, "autopay_amount"))
                .put("autoPayAccount", text(registration, "account_number"))
                .put("autoPayFrequency", text(registration, "frequency"))
                .put("autoPayValidity", text(registration, "validity"))
                .put("transactionTime", LocalDateTime.now().format(STAMP))
                .put("referenceId", nextId("RF"));
    }

    Reply deleteBiller(Call call) {
        List<JsonObject> mine = list(registered, call);
        JsonObject registration = find(mine, "billeraccountid", p(call, "billerAccountId"));
        if (registration == null) {
            return Reply.failed("The biller is not registered.");
        }
        mine.remove(registration);
        return Reply.ok("The biller is deleted successfully.")
                .put("billerid", text(registration, "billerid"))
                .put("billerName", text(registration, "biller_name"))
                .put("consumerAuths", registration.get("authenticators"))
                .put("billeraccountid", text(registration, "billeraccountid"))
                .put("short_name", text(registration, "short_name"))
                .put("transactionTime", LocalDateTime.now().format(STAMP))
                .put("referenceId", nextId("RF"));
    }

    static JsonObject find(List<JsonObject> list, String field, String value) {
        for (JsonObject item : list) {
            if (!value.isEmpty() && value.equalsIgnoreCase(text(item, field))) {
                return item;
            }
        }
        return null;
    }

    // ---- bills and payments ----

    /**
     * The bill a biller that sends bills has for these consumer details this month: its amount
     * follows from the consumer number, and once paid the biller has no bill until next month.
     * Null when there is none.
     */
    JsonObject bill(Biller biller, JsonArray authenticators) {
        if (biller == null || !biller.fetchesBills() || authenticators == null || authenticators.size() == 0) {
            return null;
        }
        String consumer = text(authenticators.get(0).getAsJsonObject(), "value");
        LocalDate today = LocalDate.now();
        String period = today.getMonth() + " " + today.getYear();
        if (period.equals(paid.get(biller.id + "|" + consumer))) {
            return null;
        }
        BigDecimal billAmount = BigDecimal.valueOf(150 + Math.floorMod(consumer.hashCode(), 2350)).setScale(2);
        JsonObject bill = new JsonObject();
        bill.addProperty("billid", "B" + biller.id.substring(0, 4) + consumer + today.getMonthValue());
        bill.addProperty("billerid", biller.id);
        bill.addProperty("biller_name", biller.name);
        bill.addProperty("biller_category", biller.category);
        bill.addProperty("customer_name", "");
        bill.addProperty("billdate", today.withDayOfMonth(1).format(DAY));
        bill.addProperty("billduedate", today.withDayOfMonth(1).plusDays(20).format(DAY));
        bill.addProperty("billperiod", period);
        bill.addProperty("billamount", billAmount.toPlainString());
        bill.addProperty("amount", billAmount.add(FEE).toPlainString());
        bill.addProperty("net_billamount", billAmount.toPlainString());
        bill.addProperty("late_payment_amount", "0.00");
        bill.addProperty("cou_conv_fee", FEE.toPlainString());
        bill.addProperty("bou_conv_fee", "0.00");
        bill.addProperty("billstatus", "UNPAID");
        return bill;
    }

    /** The unpaid bills of the customer's registered billers (of one biller if the request names it). */
    Reply pendingBills(Call call) {
        String only = p(call, "billerId");
        JsonArray list = new JsonArray();
        for (JsonObject registration : list(registered, call)) {
            if (!only.isEmpty() && !only.equalsIgnoreCase(text(registration, "billerid"))) {
                continue;
            }
            JsonObject bill = bill(biller(text(registration, "billerid")), registration.getAsJsonArray("authenticators"));
            if (bill != null) {
                for (String field : new String[] {"billeraccountid", "billerLogo", "authenticators", "allowed_payment_methods",
                        "isbillerbbps", "online_validation", "payAmountValidation", "partial_pay", "pay_after_duedate"}) {
                    bill.add(field, registration.get(field));
                }
                bill.addProperty("bill_date", text(bill, "billdate"));
                list.add(bill);
            }
        }
        return list.size() == 0 ? Reply.failed("You have no pending bills.") : Reply.ok("Success").put("billDetails", list);
    }

    /**
     * Checks the consumer details with the biller. A biller that sends bills returns this month's
     * bill; for one that takes any amount (a recharge) the request's amount makes the bill.
     */
    Reply validatePayment(Call call) {
        Biller biller = biller(p(call, "billerId"));
        if (biller == null) {
            return Reply.failed("The biller is not available.");
        }
        JsonArray authenticators = arrayParam(call, "authenticators");
        String invalid = checkAuthenticators(biller, authenticators);
        if (invalid != null) {
            return Reply.failed(invalid);
        }
        JsonObject bill = bill(biller, authenticators);
        if (bill == null && biller.fetchesBills()) {
            return Reply.failed("There is no bill due for these details.");
        }
        if (bill == null) {
            BigDecimal entered = amount(p(call, "billAmount", "amount"));
            if (entered == null || entered.signum() <= 0) {
                return Reply.failed("Please enter a valid amount.");
            }
            bill = new JsonObject();
            bill.addProperty("billid", nextId("B"));
            bill.addProperty("billerid", biller.id);
            bill.addProperty("biller_category", biller.category);
            bill.addProperty("customer_name", "");
            bill.addProperty("billamount", entered.toPlainString());
            bill.addProperty("net_billamount", entered.toPlainString());
            bill.addProperty("cou_conv_fee", FEE.toPlainString());
        }
        String validationId = nextId("V");
        bill.add("authenticators", authenticators);
        validations.put(validationId, bill);
        JsonObject validation = new JsonObject();
        validation.addProperty("validationid", validationId);
        validation.addProperty("biller_name", biller.name);
        validation.addProperty("payment_amount", text(bill, "billamount"));
        validation.add("authenticators", authenticators);
        JsonArray bills = new JsonArray();
        bills.add(bill);
        validation.add("billlist", bills);
        return Reply.ok("Success").put("validatePayment", validation);
    }

    /** Debits the customer's account with the amount to be paid; its reference pays the bill. */
    Reply debit(Call call) {
        Bank.Account account = call.bank.account(p(call, "fromAccount"));
        BigDecimal value = amount(p(call, "amount"));
        if (account == null || account.customer != call.session.customer) {
            return Reply.failed("The account is not linked to your customer ID.");
        }
        if (value == null || value.signum() <= 0) {
            return Reply.failed("Please enter a valid amount.");
        }
        try {
            call.bank.post(account, value, false, "BBPS " + p(call, "billerName"));
        } catch (IllegalArgumentException e) {
            return Reply.failed("Insufficient balance in your account.");
        }
        String reference = nextId("U");
        debits.put(reference, new Object[] {account, value});
        return Reply.ok("Success").put("EXTUNIQUEREFID", reference);
    }

    /** Pays a validated bill with an earlier debit of the same amount and records the payment. */
    Reply makePayment(Call call) {
        JsonObject bill = validations.get(p(call, "validationId"));
        Object[] debit = debits.get(p(call, "source_ref_no"));
        if (bill == null) {
            return Reply.failed("Please fetch the bill again.");
        }
        if (debit == null) {
            return Reply.failed("The payment was not debited from your account.");
        }
        Bank.Account account = (Bank.Account) debit[0];
        BigDecimal value = (BigDecimal) debit[1];
        BigDecimal due = amount(text(bill, "net_billamount"));
        if (value.compareTo(due) < 0) {
            return Reply.failed("The amount debited is less than the bill amount.");
        }
        debits.remove(p(call, "source_ref_no"));
        validations.remove(p(call, "validationId"));
        Biller biller = biller(text(bill, "billerid"));
        JsonArray authenticators = bill.getAsJsonArray("authenticators");
        JsonObject payment = record(call.session.customer, bill, account, due, value);
        LocalDateTime now = LocalDateTime.parse(text(payment, "txn_date_time"), TIME);
        JsonObject details = new JsonObject();
        JsonObject paymentAccount = new JsonObject();
        paymentAccount.addProperty("account_number", account.number);
        details.add("payment_account", paymentAccount);
        details.add("authenticators", authenticators);
        details.addProperty("billerid", biller.id);
        details.addProperty("biller_category", biller.category);
        details.addProperty("validationid", text(payment, "paymentid"));
        details.addProperty("payment_amount", due.toPlainString());
        details.addProperty("debit_amount", value.toPlainString());
        details.addProperty("cou_conv_fee", FEE.toPlainString());
        details.addProperty("bou_conv_fee", "0.00");
        details.addProperty("payment_remarks", p(call, "paymentRemarks", "remarks"));
        if (bill.has("billduedate")) {
            details.addProperty("billduedate", text(bill, "billduedate"));
            details.addProperty("billPeriod", text(bill, "billperiod"));
        }
        return Reply.ok("Your bill payment is successful.").put("makePaymentDetails", details)
                .put("transactionTime", now.format(STAMP));
    }

    /** The bill marked paid for its period and the payment recorded for the customer, newest first. */
    JsonObject record(Bank.Customer customer, JsonObject bill, Bank.Account account, BigDecimal due, BigDecimal value) {
        Biller biller = biller(text(bill, "billerid"));
        JsonArray authenticators = bill.getAsJsonArray("authenticators");
        if (text(bill, "billperiod").length() > 0) {
            paid.put(biller.id + "|" + text(authenticators.get(0).getAsJsonObject(), "value"), text(bill, "billperiod"));
        }
        LocalDateTime now = LocalDateTime.now();
        JsonObject payment = new JsonObject();
        payment.addProperty("paymentid", nextId("P"));
        payment.addProperty("billerid", biller.id);
        payment.addProperty("biller_name", biller.name);
        payment.addProperty("biller_category", biller.category);
        payment.addProperty("billerLogo", logo(biller));
        payment.add("authenticators", authenticators);
        payment.addProperty("payment_amount", due.toPlainString());
        payment.addProperty("debit_amount", value.toPlainString());
        payment.addProperty("cou_conv_fee", FEE.toPlainString());
        payment.addProperty("bou_conv_fee", "0.00");
        payment.addProperty("txn_date_time", now.format(TIME));
        payment.addProperty("account_number", account.number);
        payments.computeIfAbsent(customer.customerId, id -> new ArrayList<>()).add(0, payment);
        return payment;
    }

    /**
     * The bill due of the biller for the consumer number paid from the account, as a payment in
     * the app pays it (debit, then the payment recorded). Returns the payment.
     */
    public JsonObject pay(Bank bank, Bank.Account account, String billerId, String consumer) {
        JsonObject bill = billOf(billerId, consumer);
        JsonObject field = new JsonObject();
        field.addProperty("parameter_name", biller(billerId).params[0][0]);
        field.addProperty("value", consumer);
        JsonArray authenticators = new JsonArray();
        authenticators.add(field);
        bill.add("authenticators", authenticators);
        BigDecimal due = amount(text(bill, "net_billamount"));
        bank.post(account, due, false, "BBPS " + text(bill, "biller_name"));
        return record(account.customer, bill, account, due, due);
    }

    /**
     * The customer's payments, newest first: all of them, those between the request's start and
     * end dates (dd-MM-yyyy), or the one with its payment id.
     */
    Reply paymentHistory(Call call) {
        String id = p(call, "paymentId");
        LocalDate from = day(p(call, "startDate"));
        LocalDate to = day(p(call, "endDate"));
        String category = p(call, "category");
        JsonArray list = new JsonArray();
        for (JsonObject payment : list(payments, call)) {
            LocalDate date = LocalDateTime.parse(text(payment, "txn_date_time"), TIME).toLocalDate();
            if ((id.isEmpty() || id.equalsIgnoreCase(text(payment, "paymentid")))
                    && (from == null || !date.isBefore(from)) && (to == null || !date.isAfter(to))
                    && (category.isEmpty() || category.equalsIgnoreCase(text(payment, "biller_category")))) {
                list.add(payment);
            }
        }
        return list.size() == 0 ? Reply.failed("No transactions found.")
                : Reply.ok("Success").put("recentTranList", list).put("paymentHistory", list);
    }

    static LocalDate day(String text) {
        try {
            return text.isEmpty() ? null : LocalDate.parse(text.replace('/', '-'), DAY);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    // ---- scheduled payments ----

    /** Schedules a validated bill's payment from an account for a later date (dd-MM-yyyy). */
    Reply schedule(Call call) {
        JsonObject bill = validations.get(p(call, "validationId"));
        LocalDate date = day(p(call, "scheduleDate", "schedule_date", "overdue_amt"));
        Bank.Account account = call.bank.account(p(call, "autoPayAcc"));
        if (bill == null) {
            return Reply.failed("Please fetch the bill again.");
        }
        if (date == null || date.isBefore(LocalDate.now())) {
            return Reply.failed("Please select a schedule date from today on.");
        }
        if (account == null || account.customer != call.session.customer) {
            return Reply.failed("The account is not linked to your customer ID.");
        }
        JsonObject payment = scheduled(call.session.customer, bill, p(call, "billerAccountId"), date, account,
                p(call, "paylater_allowed"));
        validations.remove(p(call, "validationId"));
        return Reply.ok("Your payment is scheduled for " + date.format(DAY) + ".")
                .put("fromAccount", account.number.substring(account.number.length() - 6))
                .put("billerId", text(payment, "billerid"))
                .put("billduedate", text(payment, "billduedate"))
                .put("billPeriod", text(payment, "billperiod"))
                .put("billAmount", text(payment, "payment_amount"))
                .put("cou_conv_fee", FEE.toPlainString())
                .put("referenceId", text(payment, "referenceId"))
                .put("scheduleDate", date.format(DAY))
                .put("transactionTime", LocalDateTime.now().format(STAMP));
    }

    /** A validated bill's payment scheduled for the customer from the account on the date. */
    JsonObject scheduled(Bank.Customer customer, JsonObject bill, String billerAccountId, LocalDate date,
            Bank.Account account, String payLater) {
        JsonObject payment = new JsonObject();
        payment.addProperty("referenceId", nextId("S"));
        payment.addProperty("paymentid", text(payment, "referenceId"));
        payment.addProperty("billerid", text(bill, "billerid"));
        payment.addProperty("biller_name", biller(text(bill, "billerid")).name);
        payment.addProperty("billerLogo", logo(biller(text(bill, "billerid"))));
        payment.addProperty("billeraccountid", billerAccountId);
        payment.add("authenticators", bill.get("authenticators"));
        payment.addProperty("billduedate", text(bill, "billduedate"));
        payment.addProperty("billperiod", text(bill, "billperiod"));
        payment.addProperty("payment_amount", text(bill, "net_billamount"));
        payment.addProperty("debit_amount", text(bill, "net_billamount"));
        payment.addProperty("cou_conv_fee", FEE.toPlainString());
        payment.addProperty("bou_conv_fee", "0.00");
        payment.addProperty("schedule_date", date.format(DAY));
        payment.addProperty("paylater_allowed", payLater.isEmpty() ? "N" : payLater);
        payment.addProperty("fromAccount", account.number);
        scheduled.computeIfAbsent(customer.customerId, id -> new ArrayList<>()).add(payment);
        return payment;
    }

    /**
     * The bill due of the customer's registered biller (consumer number) scheduled from the
     * account for the date, as a scheduled payment in the app leaves it. Returns the payment.
     */
    public JsonObject schedule(Bank.Customer customer, Bank.Account account, String billerId, String consumer, LocalDate date) {
        JsonObject bill = billOf(billerId, consumer);
        JsonObject registration = null;
        for (JsonObject other : registered(customer)) {
            if (text(other, "billerid").equals(billerId)
                    && text(other.getAsJsonArray("authenticators").get(0).getAsJsonObject(), "value").equals(consumer)) {
                registration = other;
            }
        }
        bill.add("authenticators", registration.get("authenticators"));
        return scheduled(customer, bill, text(registration, "billeraccountid"), date, account, "");
    }

    public List<JsonObject> scheduled(Bank.Customer customer) {
        return scheduled.getOrDefault(customer.customerId, List.of());
    }

    /** Moves a scheduled payment to another date, or (stop) cancels it. */
    Reply changeSchedule(Call call, boolean stop) {
        List<JsonObject> mine = list(scheduled, call);
        JsonObject payment = find(mine, "referenceId", p(call, "referenceId", "reference_id", "paymentId"));
        if (payment == null) {
            return Reply.failed("The scheduled payment is not found.");
        }
        if (stop) {
            mine.remove(payment);
            return Reply.ok("The scheduled payment is stopped.").put("referenceId", text(payment, "referenceId"))
                    .put("transactionTime", LocalDateTime.now().format(STAMP));
        }
        LocalDate date = day(p(call, "scheduleDate", "schedule_date"));
        if (date == null || date.isBefore(LocalDate.now())) {
            return Reply.failed("Please select a schedule date from today on.");
        }
        payment.addProperty("schedule_date", date.format(DAY));
        return Reply.ok("The scheduled payment is modified.").put("referenceId", text(payment, "referenceId"))
                .put("scheduleDate", date.format(DAY)).put("transactionTime", LocalDateTime.now().format(STAMP));
    }

    // ---- reminders ----

    /** A monthly reminder for a biller: the day of the month (1 to 31) and a nick name. */
    Reply saveReminder(Call call, boolean modify) {
        Biller biller = biller(p(call, "billerId"));
        String nickName = p(call, "nickName", "nick_name").trim();
        String day = p(call, "reminderDate", "reminder_date");
        if (biller == null) {
            return Reply.failed("The biller is not available.");
        }
        if (nickName.isEmpty()) {
            return Reply.failed("Please enter a nick name for the reminder.");
        }
        if (!day.matches("[1-9]|[12][0-9]|3[01]")) {
            return Reply.failed("Please select a reminder date from 1 to 31.");
        }
        JsonArray authenticators = arrayParam(call, "authenticators");
        List<JsonObject> mine = list(reminders, call);
        JsonObject reminder = null;
        for (JsonObject other : mine) {
            if (text(other, "billerId").equals(biller.id) && other.get("authenticators").equals(authenticators)) {
                reminder = other;
            }
        }
        if (modify == (reminder == null)) {
            return Reply.failed(modify ? "The reminder is not found." : "A reminder is already set for this biller.");
        }
        if (reminder == null) {
            reminder = new JsonObject();
            reminder.addProperty("billerId", biller.id);
            reminder.addProperty("billerName", biller.name);
            reminder.addProperty("billerCategory", biller.category);
            reminder.addProperty("billerLogo", logo(biller));
            reminder.add("authenticators", authenticators);
            reminder.addProperty("customerId", call.session.customer.customerId);
            reminder.addProperty("mobileNo", call.session.customer.mobileNo);
            reminder.addProperty("createdBy", call.session.customer.customerId);
            reminder.addProperty("createdTime", LocalDateTime.now().format(TIME));
            reminder.addProperty("status", "ACTIVE");
            mine.add(reminder);
        }
        reminder.addProperty("nickName", nickName);
        reminder.addProperty("reminderDate", day);
        return Reply.ok(modify ? "The reminder is updated." : "The reminder is added.")
                .put("rrn", nextId("R")).put("authenticators", authenticators)
                .put("biller_Name", biller.name).put("nick_Name", nickName).put("reminder_Date", day)
                .put("transactionTime", LocalDateTime.now().format(STAMP));
    }

    Reply deleteReminder(Call call) {
        List<JsonObject> mine = list(reminders, call);
        JsonArray authenticators = arrayParam(call, "authenticators");
        for (JsonObject reminder : mine) {
            if (text(reminder, "billerId").equalsIgnoreCase(p(call, "billerId"))
                    && reminder.get("authenticators").equals(authenticators)) {
                mine.remove(reminder);
                return Reply.ok("The reminder is deleted.").put("rrn", nextId("R")).put("authenticators", authenticators)
                        .put("biller_Name", text(reminder, "billerName")).put("nick_Name", text(reminder, "nickName"))
                        .put("reminder_Date", text(reminder, "reminderDate"))
                        .put("transactionTime", LocalDateTime.now().format(STAMP));
            }
        }
        return Reply.failed("The reminder is not found.");
    }

    Reply reminderList(Call call) {
        List<JsonObject> mine = list(reminders, call);
        JsonArray list = new JsonArray();
        for (JsonObject reminder : mine) {
            JsonObject item = reminder.deepCopy();
            item.addProperty("authenticators", reminder.get("authenticators").toString());
            list.add(item);
        }
        return mine.isEmpty() ? Reply.failed("You have no bill reminders.")
                : Reply.ok("Success").put("vBillerReminderList", list);
    }

    // ---- complaints ----

    /** A complaint about one of the customer's payments (its transaction id), assigned to the biller. */
    Reply raiseComplaint(Call call) {
        JsonObject payment = find(list(payments, call), "paymentid", p(call, "bbpsRefNo"));
        String reason = p(call, "disposition");
        String description = p(call, "complaintDesc").trim();
        if (payment == null) {
            return Reply.failed("No payment has this transaction ID.");
        }
        if (!List.of(COMPLAINT_REASONS).contains(reason)) {
            return Reply.failed("Please select the reason of the complaint.");
        }
        if (description.isEmpty()) {
            return Reply.failed("Please describe the complaint.");
        }
        JsonObject complaint = complaint(call.session.customer, payment,
                p(call, "complaintType").isEmpty() ? "Transaction" : p(call, "complaintType"), reason, description);
        return Reply.ok("Your complaint is registered.").put("SUCCESS", complaint)
                .put("mobileNo", call.session.customer.mobileNo).put("rrn", nextId("R"));
    }

    /** A complaint of the customer about the payment, assigned to the biller, newest first. */
    JsonObject complaint(Bank.Customer customer, JsonObject payment, String type, String reason, String description) {
        JsonObject complaint = new JsonObject();
        complaint.addProperty("complaintid", nextId("CC"));
        complaint.addProperty("bbps_ref_no", text(payment, "paymentid"));
        complaint.addProperty("complaint_type", type);
        complaint.addProperty("disposition", reason);
        complaint.addProperty("complaint_desc", description);
        complaint.addProperty("complaint_status", "ASSIGNED");
        complaint.addProperty("assigned", "BILLER");
        complaint.addProperty("complaint_date", LocalDateTime.now().format(TIME));
        complaint.addProperty("response_code", "000");
        complaint.addProperty("response_status", "SUCCESS");
        complaint.addProperty("objectid", text(complaint, "complaintid"));
        complaints.computeIfAbsent(customer.customerId, id -> new ArrayList<>()).add(0, complaint);
        return complaint;
    }

    /** A complaint about the payment raised as the app raises one (a transaction complaint). */
    public JsonObject complain(Bank.Customer customer, JsonObject payment, String reason, String description) {
        return complaint(customer, payment, COMPLAINT_TYPES[0], reason, description);
    }

    public List<JsonObject> complaints(Bank.Customer customer) {
        return complaints.getOrDefault(customer.customerId, List.of());
    }

    /** The customer's complaints: the one with the complaint id, or those raised between the dates. */
    Reply complaintList(Call call) {
        String id = p(call, "complaintId");
        LocalDate from = day(p(call, "fromDate"));
        LocalDate to = day(p(call, "toDate"));
        JsonArray list = new JsonArray();
        for (JsonObject complaint : list(complaints, call)) {
            LocalDate date = LocalDateTime.parse(text(complaint, "complaint_date"), TIME).toLocalDate();
            if ((id.isEmpty() || id.equalsIgnoreCase(text(complaint, "complaintid")))
                    && (from == null || !date.isBefore(from)) && (to == null || !date.isAfter(to))) {
                list.add(complaint);
            }
        }
        return list.size() == 0 ? Reply.failed("No complaints found.") : Reply.ok("Success").put("SUCCESS", list);
    }

    // ---- mobile recharge ----

    /**
     * The operator and circle of a mobile number: its first digit picks them. A recharge is
     * validated online with the amount chosen (BBPSValidatePayment), as the recharge screens ask.
     */
    Reply operator(Call call) {
        String mobile = Call.normalizeMobile(p(call, "mobileNo"));
        if (!mobile.matches("[6-9][0-9]{9}")) {
            return Reply.failed("Please enter a valid mobile number.");
        }
        Biller biller = biller(mobile.charAt(0) < '8' ? "ALPH00000NAT01" : "BETA00000NAT01");
        String[] circles = {"Maharashtra", "Mumbai", "Tamil Nadu", "Karnataka"};
        return Reply.ok("Success").put("billerId", biller.id).put("billerName", biller.name)
                .put("circleName", circles[mobile.charAt(1) % circles.length]).put("billerLogo", logo(biller))
                .put("onlineValidation", "Y").put("payAmountValidation", "Y").put("isbillerBbps", "Y")
                .put("status", "ACTIVE");
    }

    /** The operator's plans in the circle, grouped by plan category. */
    Reply plans(Call call) {
        Biller biller = biller(p(call, "billerId"));
        if (biller == null || !biller.category.equals("Mobile Prepaid")) {
            return Reply.failed("No plans are available for this operator.");
        }
        String circle = p(call, "circle_name", "circleName");
        Map<String, JsonArray> byCategory = new java.util.LinkedHashMap<>();
        int id = 1;
        for (String[] plan : PLANS) {
            JsonObject item = new JsonObject();
            item.addProperty("planid", biller.id.substring(0, 4) + id);
            item.addProperty("objectid", biller.id.substring(0, 4) + id++);
            item.addProperty("billerid", biller.id);
            item.addProperty("biller_name", biller.name);
            item.addProperty("biller_category", biller.category);
            item.addProperty("circle_name", circle);
            item.addProperty("plan_category_name", plan[0]);
            item.addProperty("amount", plan[1]);
            item.addProperty("validity", plan[2]);
            item.addProperty("talktime", plan[3]);
            item.addProperty("plan_description", plan[4]);
            item.addProperty("benefits", plan[4]);
            item.addProperty("plan_status", "ACTIVE");
            byCategory.computeIfAbsent(plan[0], name -> new JsonArray()).add(item);
        }
        JsonArray details = new JsonArray();
        byCategory.forEach((name, plans) -> {
            JsonObject group = new JsonObject();
            group.add(name, plans);
            details.add(group);
        });
        return Reply.ok("Success").put("viewPlan", strings(byCategory.keySet())).put("viewPlanDetails", details);
    }

    // ---- BillPay ----

    Reply billPayLocations(Call call) {
        Set<String> names = locationNames(p(call, "billerCategory"));
        return names.isEmpty() ? Reply.failed("No billers are available in this category.")
                : Reply.ok("Success").put("result", strings(names));
    }

    Reply billPayBillers(Call call) {
        String category = p(call, "billerCategory");
        String location = p(call, "billerLocation");
        JsonArray list = new JsonArray();
        for (Biller biller : catalogue) {
            if (biller.category.equalsIgnoreCase(category) && biller.location.equalsIgnoreCase(location)) {
                JsonObject item = new JsonObject();
                item.addProperty("BillerId", biller.id);
                item.addProperty("BillerName", biller.name);
                item.addProperty("BillerType", biller.type);
                item.addProperty("PartialPay", "N");
                item.addProperty("PayAfterDueDate", "Y");
                list.add(item);
            }
        }
        return list.size() == 0 ? Reply.failed("No billers are available in this location.")
                : Reply.ok("Success").put("result", list);
    }

    /** The biller's consumer fields; parameter_value "0" is a field the customer types (else "a|b" choices). */
    Reply formFormat(Call call) {
        Biller biller = biller(p(call, "billerId"));
        if (biller == null) {
            return Reply.failed("The biller is not available.");
        }
        JsonArray format = biller.parameters();
        format.forEach(param -> param.getAsJsonObject().addProperty("parameter_value", "0"));
        return Reply.ok("Success").put("formformat", format);
    }

    Reply addBillPayBiller(Call call) {
        Biller biller = biller(p(call, "billerId"));
        JsonArray authenticators = arrayParam(call, "AuthenticatorsParam", "authenticators");
        String shortName = p(call, "shortName").trim();
        if (biller == null) {
            return Reply.failed("The biller is not available.");
        }
        String invalid = checkAuthenticators(biller, authenticators);
        if (invalid != null || shortName.isEmpty()) {
            return Reply.failed(invalid != null ? invalid : "Please enter a short name for the biller.");
        }
        JsonObject account = billPayAccount(call.session.customer, biller, authenticators, shortName);
        return Reply.ok("The biller " + shortName + " is added.").put("BillerAccountId", text(account, "BillerAccountId"));
    }

    /** A BillPay biller account of the customer for the consumer number, as AddBillerDetails adds it. */
    public JsonObject addBillPayBiller(Bank.Customer customer, String billerId, String consumer, String shortName) {
        Biller biller = biller(billerId);
        JsonObject field = new JsonObject();
        field.addProperty("parameter_name", biller.params[0][0]);
        field.addProperty("value", consumer);
        JsonArray authenticators = new JsonArray();
        authenticators.add(field);
        return billPayAccount(customer, biller, authenticators, shortName);
    }

    /** A BillPay biller account added for the customer. */
    JsonObject billPayAccount(Bank.Customer customer, Biller biller, JsonArray authenticators, String shortName) {
        JsonObject account = new JsonObject();
        account.addProperty("BillerId", biller.id);
        account.addProperty("BillerAccountId", nextId("BD"));
        account.addProperty("BillerShortName", shortName);
        account.addProperty("Status", "ACTIVE");
        account.add("Authenticators", authenticators);
        billPayBillers.computeIfAbsent(customer.customerId, id -> new ArrayList<>()).add(account);
        return account;
    }

    public List<JsonObject> billPayPayments(Bank.Customer customer) {
        return billPayPayments.getOrDefault(customer.customerId, List.of());
    }

    Reply billPayAccounts(Call call) {
        List<JsonObject> mine = list(billPayBillers, call);
        return mine.isEmpty() ? Reply.failed("No Biller Found") : Reply.ok("Success").put("BillerAccounts", array(mine));
    }

    /** The bill of a BillPay biller account this month, from the same billers' bills. */
    Reply billPayBill(Call call) {
        JsonObject account = find(list(billPayBillers, call), "BillerAccountId", p(call, "billerAccountId"));
        if (account == null) {
            return Reply.failed("The biller is not registered.");
        }
        JsonObject bill = bill(biller(text(account, "BillerId")), account.getAsJsonArray("Authenticators"));
        if (bill == null) {
            return Reply.failed("There is no bill due for this biller.");
        }
        JsonObject item = new JsonObject();
        item.addProperty("BillId", text(bill, "billid"));
        item.addProperty("BillNumber", text(bill, "billid"));
        item.addProperty("BillDate", text(bill, "billdate"));
        item.addProperty("BillDueDate", text(bill, "billduedate"));
        item.addProperty("BillAmount", text(bill, "billamount"));
        item.addProperty("BillStatus", "UNPAID");
        item.addProperty("BillerId", text(account, "BillerId"));
        item.addProperty("BillerAccountId", text(account, "BillerAccountId"));
        item.addProperty("BillerShortName", text(account, "BillerShortName"));
        item.addProperty("Authenticators", account.get("Authenticators").toString());
        JsonArray list = new JsonArray();
        list.add(item);
        return Reply.ok("Success").put("BillDetails", list);
    }

    /** Pays a BillPay bill from the customer's account after checking the transaction PIN. */
    Reply billPayPayment(Call call) {
        Bank.Customer customer = call.session.customer;
        JsonObject account = find(list(billPayBillers, call), "BillerAccountId", p(call, "billerAccountId"));
        Bank.Account from = call.bank.account(p(call, "accountno"));
        if (customer.tpinHash == null || !customer.tpinHash.equals(p(call, "credData"))) {
            return Reply.failed("Incorrect transaction PIN.");
        }
        if (account == null) {
            return Reply.failed("The biller is not registered.");
        }
        if (from == null || from.customer != customer) {
            return Reply.failed("The account is not linked to your customer ID.");
        }
        Biller biller = biller(text(account, "BillerId"));
        JsonObject bill = bill(biller, account.getAsJsonArray("Authenticators"));
        BigDecimal value = bill != null ? amount(text(bill, "billamount")) : amount(p(call, "txnAmount", "tranAmount"));
        if (value == null || value.signum() <= 0) {
            return Reply.failed("There is no bill due for this biller.");
        }
        try {
            call.bank.post(from, value, false, "BillPay " + text(account, "BillerShortName"));
        } catch (IllegalArgumentException e) {
            return Reply.failed("Insufficient balance in your account.");
        }
        if (bill != null) {
            paid.put(biller.id + "|" + text(account.getAsJsonArray("Authenticators").get(0).getAsJsonObject(), "value"),
                    text(bill, "billperiod"));
        }
        String id = nextId("T");
        JsonObject payment = new JsonObject();
        payment.addProperty("TransactionId", id);
        payment.addProperty("BillerId", biller.id);
        payment.addProperty("BillerAccountId", text(account, "BillerAccountId"));
        payment.addProperty("Amount", value.toPlainString());
        payment.addProperty("AccountNo", from.number);
        payment.addProperty("PaymentDate", LocalDateTime.now().format(TIME));
        list(billPayPayments, call).add(0, payment);
        return Reply.ok("Your payment of Rs " + value.toPlainString() + " is successful.").top("response", id)
                .put("TransactionId", id);
    }

    Reply deleteBillPayBiller(Call call) {
        List<JsonObject> mine = list(billPayBillers, call);
        JsonObject account = find(mine, "BillerAccountId", p(call, "billerAccountId"));
        if (account == null) {
            return Reply.failed("The biller is not registered.");
        }
        mine.remove(account);
        return Reply.ok("The biller " + text(account, "BillerShortName") + " is deleted.")
                .put("BillerAccountId", text(account, "BillerAccountId"));
    }

    /**
     * BillPay's landing page, which BillPayWebViewActivity opens by posting bankid, CustID,
     * SessionID and channelid: the customer's BillPay billers and their bills, for an open session
     * of that customer; otherwise a page that says the session is not valid.
     */
    static void landingPage(MiddlewareServer server, HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        StringBuilder html = new StringBuilder("<html><body><h3>Bill Pay</h3>");
        synchronized (server.channel()) {
            Channel.Session session = server.channel().sessions.get(form.getOrDefault("SessionID", ""));
            if (session == null || session.ended || !session.customer.customerId.equals(form.get("CustID"))) {
                html.append("<p>Your session is not valid. Please login again.</p>");
            } else {
                BillHandlers bills = of(server);
                List<JsonObject> billers = bills.billPayBillers.getOrDefault(session.customer.customerId, List.of());
                if (billers.isEmpty()) {
                    html.append("<p>You have not added any biller.</p>");
                }
                for (JsonObject account : billers) {
                    JsonObject bill = bills.bill(bills.biller(text(account, "BillerId")), account.getAsJsonArray("Authenticators"));
                    html.append("<p>").append(text(account, "BillerShortName")).append(": ")
                            .append(bill == null ? "no bill due" : "Rs " + text(bill, "billamount") + " due on " + text(bill, "billduedate"))
                            .append("</p>");
                }
            }
        }
        byte[] body = html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
