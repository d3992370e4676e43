// Stand-in for the bank's middleware, for tests and the start command: its small in-memory core
// bank (customers, accounts with balances, their transactions, payees and billers).
package stubs.middleware;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Bank {

    public static final String IFSC = "NWSB0000101";
    public static final String BRANCH = "Main Branch";
    public static final String BRANCH_NO = "0101";

    /** What a savings account opened at registration is credited with. */
    public BigDecimal openingDeposit = new BigDecimal("10000.00");

    final SecureRandom random = new SecureRandom();
    private final Map<String, Customer> customers = new LinkedHashMap<>();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private long nextCustomer = 1;
    private long nextAccount = 1;
    private long nextTransaction = 1;

    public static final class Customer {
        public final String customerId;
        public final String mobileNo;
        public String firstName = "";
        public String lastName = "";
        public String email = "";
        public String aadhaar;
        public LocalDate kycExpiry;
        public String mpinHash;
        public String tpinHash;
        public int wrongMpinCount;
        public String boundDeviceId;
        public LocalDateTime lastLogin;
        public final List<Account> accounts = new ArrayList<>();
        public final List<Payee> payees = new ArrayList<>();
        public final List<Biller> billers = new ArrayList<>();

        Customer(String customerId, String mobileNo) {
            this.customerId = customerId;
            this.mobileNo = mobileNo;
        }

        public String name() {
            return (firstName + " " + lastName).trim();
        }
    }

    public static final class Account {
        public final String number;
        public final Customer customer;
        public final String typeCode;
        public final String type;
        public final String subType;
        public BigDecimal balance = BigDecimal.ZERO.setScale(2);
        public final List<Transaction> transactions = new ArrayList<>();

        Account(String number, Customer customer, String typeCode, String type, String subType) {
            this.number = number;
            this.customer = customer;
            this.typeCode = typeCode;
            this.type = type;
            this.subType = subType;
        }
    }

    public static final class Transaction {
        public final String id;
        public final LocalDateTime time;
        public final BigDecimal amount;
        public final boolean credit;
        public final String narration;
        public final BigDecimal balanceAfter;

        Transaction(String id, LocalDateTime time, BigDecimal amount, boolean credit, String narration,
                BigDecimal balanceAfter) {
            this.id = id;
            this.time = time;
            this.amount = amount;
            this.credit = credit;
            this.narration = narration;
            this.balanceAfter = balanceAfter;
        }
    }

    public static final class Payee {
        public final String name;
        public final String accountNo;
        public final String ifsc;
        public final String nickName;
        /** INT (an account of this bank), ACC (another bank's, by IFSC) or MMID (mobile number and MMID). */
        public String type = "INT";
        public String mobileNo = "";
        public String mmid = "";
        public String favourite = "N";
        /** P (pending) until the customer approves the payee with the transaction PIN, then A. */
        public String status = "P";
        public String payeeId = "";

        public Payee(String name, String accountNo, String ifsc, String nickName) {
            this.name = name;
            this.accountNo = accountNo;
            this.ifsc = ifsc;
            this.nickName = nickName;
        }
    }

    public static final class Biller {
        public final String name;
        public final String category;
        public final String consumerNo;

        public Biller(String name, String category, String consumerNo) {
            this.name = name;
            this.category = category;
            this.consumerNo = consumerNo;
        }
    }

    public Customer customer(String customerId) {
        return customers.get(customerId);
    }

    public Customer customerByMobile(String mobileNo) {
        for (Customer customer : customers.values()) {
            if (customer.mobileNo.equals(mobileNo)) {
                return customer;
            }
        }
        return null;
    }

    public Account account(String number) {
        return accounts.get(number);
    }

    /** A customer as the bank's records hold one: an Aadhaar on file and KYC valid for ten years. */
    public Customer addCustomer(String customerId, String mobileNo) {
        if (customerId == null || customerId.isEmpty()) {
            customerId = String.format("6%010d", nextCustomer++);
        }
        Customer customer = new Customer(customerId, mobileNo);
        customer.aadhaar = (2 + random.nextInt(8)) + digits(11);
        customer.kycExpiry = LocalDate.now().plusYears(10);
        customers.put(customerId, customer);
        return customer;
    }

    public Account openAccount(Customer customer, String typeCode, String type, String subType, BigDecimal deposit) {
        Account account = new Account(String.format("60%09d", nextAccount++), customer, typeCode, type, subType);
        accounts.put(account.number, account);
        customer.accounts.add(account);
        if (deposit.signum() > 0) {
            post(account, deposit, true, "Opening deposit");
        }
        return account;
    }

    /** Moves money between two accounts of this bank; refused when the payer's balance is short. */
    public Transaction transfer(Account from, Account to, BigDecimal amount, String narration) {
        if (amount.signum() <= 0) {
            throw new IllegalArgumentException("The amount must be more than zero");
        }
        Transaction debit = post(from, amount, false, narration);
        post(to, amount, true, narration);
        return debit;
    }

    /** Debits (credit false) or credits an account and records the transaction. */
    public Transaction post(Account account, BigDecimal amount, boolean credit, String narration) {
        if (!credit && account.balance.compareTo(amount) < 0) {
            throw new IllegalArgumentException("Insufficient balance");
        }
        account.balance = credit ? account.balance.add(amount) : account.balance.subtract(amount);
        Transaction transaction = new Transaction("T" + (nextTransaction++), LocalDateTime.now(), amount, credit,
                narration, account.balance);
        account.transactions.add(transaction);
        return transaction;
    }

    /** The account's transactions between the two dates, both included, oldest first. */
    public List<Transaction> statement(Account account, LocalDate from, LocalDate to) {
        List<Transaction> lines = new ArrayList<>();
        for (Transaction transaction : account.transactions) {
            LocalDate day = transaction.time.toLocalDate();
            if (!day.isBefore(from) && !day.isAfter(to)) {
                lines.add(transaction);
            }
        }
        return lines;
    }

    String digits(int count) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < count; i++) {
            digits.append(random.nextInt(10));
        }
        return digits.toString();
    }
}
