/*
 * Single-method callback taking one boolean status value on each call.
 */
package com.sysara.mahaplus.cardservices.fragment;

public interface CardStatusToggled {

    void toggled(boolean status);
}
