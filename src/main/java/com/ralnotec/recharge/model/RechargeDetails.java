/*
 * Holds one recharge request as plain public fields with nested Country, Circle, Operator,
 * ConnectionType and RechargeAmount (with its Currency) objects. Gson @SerializedName binds JSON
 * keys to fields; for example "conn_type" fills connectionType and "recharge_amt" fills
 * rechargeAmount. @Parcel on each type is paired with the $$Parcelable wrappers, which create
 * instances through the public no-argument constructors and assign the public fields directly.
 * Keeping fields public and constructors argument-free is what those wrappers depend on.
 */
package com.ralnotec.recharge.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import org.parceler.Parcel;

/**
 * The outer type implements Serializable, and its nested types are parcelled by their own
 * wrappers.
 */
@Parcel
public class RechargeDetails implements Serializable
{

    //no arguments constructor is required for Parceler
    public RechargeDetails()
    {

    }

    @SerializedName("country")
    public Country country;

    @SerializedName("subscriberId")
    public String subscriberId;

    /**
     * A primitive int, so it reads as 0 when nothing sets it, and it is parcelled with writeInt
     * instead of through an identity id.
     */
    @SerializedName("subCategoryId")
    public int subCategoryId;

    @SerializedName("circle")
    public Circle circle;

    @SerializedName("operator")
    public Operator operator;

    @SerializedName("conn_type")
    public ConnectionType connectionType;

    @SerializedName("recharge_amt")
    public RechargeAmount rechargeAmount;

    /**
     * null and empty stay distinct when parcelled, because a null map is written as size -1.
     */
    @SerializedName("additional_map")
    public HashMap<String, String> additionalMap;

    @SerializedName("note")
    public String note;

    /**
     * A raw ArrayList with no element type; it is parcelled through Java serialization and cast
     * back to ArrayList on read.
     */
    @SerializedName("price_breakup")
    public ArrayList priceBreakup;

    /**
     * Lists each field except priceBreakup and delegates the nested objects to their own toString.
     */
    @Override
    public String toString()
    {
        return "RechargeDetails{" +
                "country=" + country +
                ", subscriberId='" + subscriberId + '\'' +
                ", subCategoryId=" + subCategoryId +
                ", circle=" + circle +
                ", operator=" + operator +
                ", connectionType=" + connectionType +
                ", rechargeAmount=" + rechargeAmount +
                ", additionalMap=" + additionalMap +
                ", note=" + note +
                '}';
    }

    /**
     * Country carries both a numeric id and a separate countryCode read from the JSON key "code".
     */
    @Parcel
    public static class Country
    {
        //default constructor required for Parceler
        public Country()
        {

        }

        @SerializedName("id")
        public int id;

        @SerializedName("name")
        public String name;

        @SerializedName("code")
        public int countryCode;

        @Override
        public String toString()
        {
            return "Country{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", countryCode=" + countryCode +
                    '}';
        }
    }

    /**
     * Circle is a name plus numeric id, parcelled in that order.
     */
    @Parcel

    public static class Circle
    {
        //required for parceler
        public Circle()
        {

        }

        @SerializedName("name")
        public String name;

        @SerializedName("id")
        public int id;

        @Override
        public String toString()
        {
            return "Circle{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    '}';
        }
    }

    /**
     * Operator has the same name-and-id shape as Circle and ConnectionType, each with its own
     * wrapper.
     */
    @Parcel
    public static class Operator
    {
//public no args constructor needed for parceler library
        public Operator()
        {

        }

        @SerializedName("name")
        public String name;

        @SerializedName("id")
        public int id;

        @Override
        public String toString()
        {
            return "Operator{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    '}';
        }
    }

    /**
     * ConnectionType comes from the JSON key "conn_type" on the outer object.
     */
    @Parcel
    public static class ConnectionType
    {
//required for Parceler library
        public ConnectionType()
        {

        }

        @SerializedName("name")
        public String name;

        @SerializedName("id")
        public int id;

        @Override
        public String toString()
        {
            return "ConnectionType{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    '}';
        }
    }

    /**
     * amount is kept as a String, so it is parcelled and printed as text and never parsed here.
     */
    @Parcel
    public static class RechargeAmount
    {
        //required for parceler
        public RechargeAmount()
        {

        }

        @SerializedName("amount")
        public String amount;

        @SerializedName("currency")
        public Currency currency;

        @Override
        public String toString()
        {
            return "RechargeAmount{" +
                    "amount='" + amount + '\'' +
                    ", currency=" + currency +
                    '}';
        }

        /**
         * Nested inside RechargeAmount; its only field is symbol.
         */
        @Parcel
        public static class Currency
        {
            //required for parceler
            public Currency()
            {

            }

            @SerializedName("symbol")
            public String symbol;

            @Override
            public String toString()
            {
                return "Currency{" +
                        "symbol='" + symbol + '\'' +
                        '}';
            }
        }
    }

}
