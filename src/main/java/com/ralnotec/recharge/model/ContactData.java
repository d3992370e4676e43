package com.ralnotec.recharge.model;

/**
 * A number picked from the phone book, with its contact's name.
 */
public class ContactData {

    public String name;
    public String number;
}
