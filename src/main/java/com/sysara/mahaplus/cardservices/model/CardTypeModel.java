/*
 * Plain holder for a card type's name, description, service charge and rank, all kept as nullable
 * strings in public fields with matching accessors.
 */
package com.sysara.mahaplus.cardservices.model;

import org.jetbrains.annotations.Nullable;

public final class CardTypeModel {
    @Nullable
    public String cardtype;
    @Nullable
    public String carddesc;
    /**
     * The service charge is text, not a number, so arithmetic on it needs parsing first.
     */
    @Nullable
    public String servicecharge;
    /**
     * The rank is a String: compared as text, "10" comes before "9", so numeric ordering needs
     * parsing first.
     */
    @Nullable
    public String rank;
    @Nullable
    public final String getCardtype() {
        return cardtype;
    }

    public final void setCardtype(@Nullable String cardtype) {
        this.cardtype = cardtype;
    }
    @Nullable
    public final String getCarddesc() {
        return carddesc;
    }

    public final void setCarddesc(@Nullable String carddesc) {
        this.carddesc = carddesc;
    }
    @Nullable
    public final String getServicecharge() {
        return servicecharge;
    }

    public final void setServicecharge(@Nullable String servicecharge) {
        this.servicecharge = servicecharge;
    }
    @Nullable
    public final String getRank() {
        return rank;
    }

    public final void setRank(@Nullable String rank) {
        this.rank = rank;
    }
}
