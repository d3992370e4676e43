// Stand-in for the bank's middleware, for tests and the start command: the pages a user sees before
// login (contact us, locate us with branches and ATMs, IFSC and pincode search, FAQ, products,
// security tips, holidays, demo, need assistance, the More page's services) and what such a user
// sends (feedback, a call-back request, a friend referred).
package stubs.middleware;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.Function;
import java.util.function.Predicate;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class PreLoginHandlers {

    private static final Map<MiddlewareServer, PreLoginHandlers> BY_SERVER = new WeakHashMap<>();

    /** A branch or ATM of any bank: the IFSC directory and the locator read these. */
    public static final class Place {
        public final String bank, state, city, area, name, ifsc, address, pincode, latitude, longitude;
        public final boolean atm;

        public Place(String bank, String state, String city, String area, String name, String ifsc, String address,
                String pincode, String latitude, String longitude, boolean atm) {
            this.bank = bank;
            this.state = state;
            this.city = city;
            this.area = area;
            this.name = name;
            this.ifsc = ifsc;
            this.address = address;
            this.pincode = pincode;
            this.latitude = latitude;
            this.longitude = longitude;
            this.atm = atm;
        }
    }

    public static final class Holiday {
        public final String state, description;
        public final LocalDate date;

        public Holiday(String state, LocalDate date, String description) {
            this.state = state;
            this.date = date;
            this.description = description;
        }
    }

    public final List<Place> places = new ArrayList<>(List.of(
            new Place(BankName.OWN, "Maharashtra", "Pune", "Shivajinagar", Bank.BRANCH, Bank.IFSC,
                    "1177 Budhwar Peth, Shivajinagar, Pune", "411005", "18.5308", "73.8475", false),
            new Place(BankName.OWN, "Maharashtra", "Pune", "Shivajinagar", "Shivajinagar ATM", Bank.IFSC,
                    "Jangli Maharaj Road, Shivajinagar, Pune", "411005", "18.5223", "73.8447", true),
            new Place(BankName.OWN, "Maharashtra", "Mumbai", "Fort", "Fort Branch", "NWSB0000102",
                    "23 Dalal Street, Fort, Mumbai", "400001", "18.9291", "72.8333", false),
            new Place(BankName.OWN, "Karnataka", "Bengaluru", "Jayanagar", "Jayanagar Branch", "NWSB0000201",
                    "12 4th Block, Jayanagar, Bengaluru", "560011", "12.9250", "77.5938", false),
            new Place("Harbor City Bank", "Maharashtra", "Pune", "Camp", "Camp Branch", "HCBK0000310",
                    "5 MG Road, Camp, Pune", "411001", "18.5158", "73.8786", false)));
    public final List<Holiday> holidays = new ArrayList<>();
    /** Contact us: {contactType, contactInfo, contactName, description}. */
    public final List<String[]> contacts = new ArrayList<>(List.of(
            new String[] {"email", "care@northwind.example", "Customer care", ""},
            new String[] {"tollFree", "1800 000 0000", "Toll free", ""},
            new String[] {"address", "", "Head office",
                    "Northwind Trust Ltd Head Office, 1501 Shivajinagar, Pune 411005"},
            new String[] {"website", "https://www.northwind.example/", "Website", ""}));
    /** FAQ: {question, answer}. */
    public final List<String[]> faqs = new ArrayList<>(List.of(
            new String[] {"How do I register for mobile banking?",
                    "Verify your mobile number by SMS, prove it is you with your debit card, internet banking, "
                            + "Aadhaar OTP or a branch token, then set your MPIN."},
            new String[] {"What if I forget my MPIN?",
                    "Choose Forgot MPIN on the login screen and verify yourself again to set a new one."}));
    /** Products: {product, productInfo, demoLink}. */
    public final List<String[]> products = new ArrayList<>(List.of(
            new String[] {"Savings Account", "Interest on daily balances and a free debit card.", ""},
            new String[] {"Fixed Deposit", "Deposits from 7 days to 10 years at fixed rates.", ""},
            new String[] {"Home Loan", "Loans for buying or building a home.", ""}));
    /** Security tips: {flag (Do or Dont, as the app splits them), tip}. */
    public final List<String[]> securityTips = new ArrayList<>(List.of(
            new String[] {"Dont", "Never share your MPIN, TPIN or OTP with anyone, including bank staff."},
            new String[] {"Dont", "Don't give your card details to callers: the bank never asks for them by phone, SMS or e-mail."},
            new String[] {"Do", "Install apps only from the official app store."}));
    /** Demo videos: {description, link, duration}. */
    public final List<String[]> demos = new ArrayList<>(List.of(
            new String[] {"Registering for mobile banking", "https://video.northwind.example/register", "2:10"},
            new String[] {"Transferring funds", "https://video.northwind.example/transfer", "1:45"}));
    /** Need assistance: the page's title and its steps {transaction type (Self or Beneficiary, as the app splits them), steps}. */
    public String assistanceTitle = "Transferring funds";
    public final List<String[]> assistance = new ArrayList<>(List.of(
            new String[] {"Self", "Choose Self Transfer, pick the two accounts, enter the amount and confirm with your TPIN."},
            new String[] {"Beneficiary", "Add the beneficiary, wait for the cooling period, then transfer and confirm with your TPIN."}));
    /** The More page's services: {name (as the app matches it), page}. */
    public final List<String[]> moreServices = new ArrayList<>(List.of(
            new String[] {"Loans", "https://www.northwind.example/loans"},
            new String[] {"DEMAT Account", "https://www.northwind.example/demat-account"},
            new String[] {"Mutual Fund", "https://www.northwind.example/mutual-funds"},
            new String[] {"Insurance", "https://www.northwind.example/insurance"}));
    /** What users sent: feedback {mobile, rating, feedback, liked most, liked least}, call-backs, referrals. */
    public final List<String[]> feedback = new ArrayList<>();
    public final List<String[]> callbacks = new ArrayList<>();
    public final List<String[]> referrals = new ArrayList<>();

    /** The bank's own name in the directory. */
    static final class BankName {
        static final String OWN = "Northwind Trust Ltd";
    }

    private PreLoginHandlers() {
        int year = LocalDate.now().getYear();
        for (String state : List.of("Maharashtra", "Karnataka")) {
            holidays.add(new Holiday(state, LocalDate.of(year, 1, 26), "Republic Day"));
            holidays.add(new Holiday(state, LocalDate.of(year, 8, 15), "Independence Day"));
            holidays.add(new Holiday(state, LocalDate.of(year, 10, 2), "Gandhi Jayanti"));
        }
        holidays.add(new Holiday("Maharashtra", LocalDate.of(year, 5, 1), "Maharashtra Day"));
        holidays.add(new Holiday("Karnataka", LocalDate.of(year, 11, 1), "Kannada Rajyotsava"));
    }

    /** This server's pre-login content, for a test that changes it or reads what users sent. */
    public static synchronized PreLoginHandlers of(MiddlewareServer server) {
        return BY_SERVER.get(server);
    }

    static void register(MiddlewareServer server) {
        PreLoginHandlers h = new PreLoginHandlers();
        synchronized (PreLoginHandlers.class) {
            BY_SERVER.put(server, h);
        }
        server.handle("GetContactInfo", h::contactInfo);
        server.handle("GetFAQs", call -> h.list("faq", h.faqs, f -> item("question", f[0], "answer", f[1],
                "sequenceNo", String.valueOf(h.faqs.indexOf(f) + 1), "param1", "", "param2", "")));
        server.handle("GetProductInfo", call -> h.list("prodcutInfoList", h.products, p -> item("id", String.valueOf(h.products.indexOf(p) + 1),
                "product", p[0], "productInfo", p[1], "demoLink", p[2], "isActive", "Y", "createdBy", "1", "createdOn", "0",
                "updatedBy", "1", "updatedOn", "0", "entityId", call.param("entityId"), "seqNo", String.valueOf(h.products.indexOf(p) + 1),
                "param1", "", "param2", "")));
        server.handle("SecurityTipsService", call -> h.list("securityTips", h.securityTips,
                t -> item("securityTipsFlag", t[0], "securityTipsMsg", t[1], "isActive", "Y", "param1", "", "param2", "")));
        server.handle("GetDemoUrls", call -> h.list("demoUrlList", h.demos, d -> item("descp", d[0], "value", d[1], "timeDuration", d[2])));
        server.handle("NeedAssistanceService", call -> h.list("needAssistanceList", h.assistance,
                a -> item("id", String.valueOf(h.assistance.indexOf(a) + 1), "txnSteps", a[1], "txnType", a[0], "isActive", "Y"))
                .put("title", h.assistanceTitle));
        server.handle("GetMoreServicesUrls", call -> h.list("moreServicesList", h.moreServices,
                m -> item("field_properties", m[0], "urls", m[1], "flag", "Y")));
        server.handle("FetchStates", call -> h.strings("states", p -> true, p -> p.state, h.holidayStates()));
        server.handle("FetchHolidays", h::holidays);
        server.handle("GetBranchStateList", call -> h.strings("StateList", h::own, p -> p.state, null));
        server.handle("GetBranchCityList", call -> h.strings("branchInfoList",
                p -> h.own(p) && p.state.equalsIgnoreCase(call.param("state")), p -> p.city, null));
        server.handle("GetBranchAreaList", call -> h.strings("branchInfoList", p -> h.own(p)
                && p.state.equalsIgnoreCase(call.param("state")) && p.city.equalsIgnoreCase(call.param("city")), p -> p.area, null));
        server.handle("LocateBranch", h::locate);
        server.handle("SearchByPincodeService", h::byPincode);
        server.handle("GetIFSCBankList", call -> h.strings("bankList", p -> !p.atm, p -> p.bank, null));
        server.handle("GetIFSCStateList", call -> h.strings("stateList", p -> !p.atm && p.bank.equals(call.param("bankName")), p -> p.state, null));
        server.handle("GetIFSCCityList", call -> h.strings("cityList", p -> !p.atm && p.bank.equals(call.param("bankName"))
                && p.state.equals(call.param("state")), p -> p.city, null));
        server.handle("GetIFSCBranchList", call -> h.strings("branchList", p -> !p.atm && p.bank.equals(call.param("bankName"))
                && p.state.equals(call.param("state")) && p.city.equals(call.param("city")), p -> p.name, null));
        server.handle("GetIFSCDetails", h::ifscDetails);
        server.handle("Submitfeedback", h::submitFeedback);
        server.handle("RequestCallback", h::requestCallback);
        server.handle("AddReferFriend", h::referFriend);
    }

    private boolean own(Place place) {
        return place.bank.equals(BankName.OWN);
    }

    static JsonObject item(String... namesAndValues) {
        JsonObject item = new JsonObject();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            item.addProperty(namesAndValues[i], namesAndValues[i + 1]);
        }
        return item;
    }

    private <T> Reply list(String name, List<T> content, Function<T, JsonObject> toItem) {
        JsonArray list = new JsonArray();
        for (T entry : content) {
            list.add(toItem.apply(entry));
        }
        return list.isEmpty() ? Reply.failed("No details are available now.") : Reply.ok("Success").put(name, list);
    }

    /** The distinct values of the places that match, in order; extra values come first. */
    private Reply strings(String name, Predicate<Place> filter, Function<Place, String> value, Set<String> extra) {
        Set<String> values = new LinkedHashSet<>();
        if (extra != null) {
            values.addAll(extra);
        } else {
            for (Place place : places) {
                if (filter.test(place)) {
                    values.add(value.apply(place));
                }
            }
        }
        JsonArray list = new JsonArray();
        values.forEach(list::add);
        return list.isEmpty() ? Reply.failed("No records found.") : Reply.ok("Success").put(name, list);
    }

    private Set<String> holidayStates() {
        Set<String> states = new LinkedHashSet<>();
        holidays.forEach(holiday -> states.add(holiday.state));
        return states;
    }

    Reply contactInfo(Call call) {
        JsonArray list = new JsonArray();
        for (String[] c : contacts) {
            list.add(item("contactType", c[0], "contactInfo", c[1], "contactName", c[2], "description", c[3]));
        }
        return Reply.ok("Success").put("contactInfoList", list);
    }

    /** The holidays of the state in the year, in date order. */
    Reply holidays(Call call) {
        String state = call.param("state");
        String year = call.param("year");
        JsonArray list = new JsonArray();
        holidays.stream().filter(d -> d.state.equalsIgnoreCase(state) && String.valueOf(d.date.getYear()).equals(year))
                .sorted((a, b) -> a.date.compareTo(b.date)).forEach(d -> list.add(item("id", String.valueOf(holidays.indexOf(d) + 1),
                        "state", d.state, "stateName", d.state, "year", year, "holidayYear", year,
                        "dateOfHoliday", d.date.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")),
                        "day", d.date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH),
                        "holidayDescription", d.description)));
        return list.isEmpty() ? Reply.failed("No holidays are listed for " + state + " in " + year + ".")
                : Reply.ok("Success").put("holidays", list);
    }

    private static JsonObject pin(Place place) {
        return item("bankName", place.bank, "branchName", place.name, "address", place.address, "city", place.city,
                "state", place.state, "location", place.area, "pincode", place.pincode, "ifscCode", place.ifsc,
                "lattitude", place.latitude, "longitude", place.longitude, "isActive", "Y",
                "atm_log_id", place.atm ? place.ifsc + "-ATM" : null, "description", place.atm ? "ATM" : "Branch");
    }

    /**
     * The bank's branches and ATMs (flag branch, atm or both) by state, city and area; "All" or empty matches any.
     * The advance search sends its third choice, an area of the city, as "branch".
     */
    Reply locate(Call call) {
        String flag = call.param("flag");
        String branch = call.param("branch");
        return places(p -> own(p) && matches(p.state, call.param("state")) && matches(p.city, call.param("city"))
                && matches(p.area, call.param("area")) && (matches(p.area, branch) || matches(p.name, branch))
                && (flag.isEmpty() || flag.equalsIgnoreCase("both") || flag.equalsIgnoreCase(p.atm ? "atm" : "branch")));
    }

    private static boolean matches(String value, String wanted) {
        return wanted.isEmpty() || wanted.toLowerCase(Locale.ROOT).startsWith("all") || value.equalsIgnoreCase(wanted);
    }

    Reply byPincode(Call call) {
        String pincode = call.param("pinCode");
        String type = call.param("stype");
        if (!pincode.matches("\\d{6}")) {
            return Reply.failed("Please enter a valid 6 digit pincode.");
        }
        return places(p -> own(p) && p.pincode.equals(pincode)
                && (type.isEmpty() || type.equalsIgnoreCase("both") || type.equalsIgnoreCase(p.atm ? "atm" : "branch")));
    }

    private Reply places(Predicate<Place> filter) {
        JsonArray branches = new JsonArray();
        JsonArray atms = new JsonArray();
        for (Place place : places) {
            if (filter.test(place)) {
                (place.atm ? atms : branches).add(pin(place));
            }
        }
        if (branches.isEmpty() && atms.isEmpty()) {
            return Reply.failed("No branch or ATM was found for your search.");
        }
        return Reply.ok("Success").put("branchInfoList", branches).put("atmInfoList", atms);
    }

    Reply ifscDetails(Call call) {
        for (Place p : places) {
            if (!p.atm && p.bank.equals(call.param("bankName")) && p.state.equals(call.param("state"))
                    && p.city.equals(call.param("city")) && p.name.equals(call.param("branch", "branchName"))) {
                JsonObject details = item("ifscCode", p.ifsc, "bankName", p.bank, "branchName", p.name,
                        "branchAddress1", p.address, "branchAddress2", p.city + " " + p.pincode, "branchAddress3", p.state);
                return Reply.ok("Success").put("ifsc_details", details);
            }
        }
        return Reply.failed("No IFSC was found for this branch.");
    }

    Reply submitFeedback(Call call) {
        String rating = call.param("appScale");
        if (!rating.matches("[1-5]")) {
            return Reply.failed("Please rate the app from 1 to 5.");
        }
        feedback.add(new String[] {call.mobileNo(), rating, call.param("feedback"), call.param("likeMost", "mostLike"),
                call.param("likeLeast")});
        return Reply.ok("Thank you for your feedback.");
    }

    Reply requestCallback(Call call) {
        String mobile = Call.normalizeMobile(call.param("mobileNo"));
        if (call.param("reqCallBackName").trim().isEmpty() || !mobile.matches("[6-9]\\d{9}")) {
            return Reply.failed("Please enter a name and a valid mobile number.");
        }
        callbacks.add(new String[] {call.param("reqCallBackName").trim(), mobile, call.param("remarks")});
        return Reply.ok("Thank you. Our executive will call you shortly.");
    }

    /** A customer refers a friend's mobile number once; the friend must not be a customer already. */
    Reply referFriend(Call call) {
        String friend = Call.normalizeMobile(call.param("refereeMobileNo"));
        if (!friend.matches("[6-9]\\d{9}")) {
            return Reply.failed("Please enter a valid mobile number.");
        }
        if (call.bank.customerByMobile(friend) != null) {
            return Reply.failed("Your friend already banks with us.");
        }
        for (String[] referral : referrals) {
            if (referral[1].equals(friend)) {
                return Reply.failed("This mobile number has already been referred.");
            }
        }
        referrals.add(new String[] {call.mobileNo(), friend, call.param("referralCode")});
        return Reply.ok("Thank you for referring your friend.");
    }
}
