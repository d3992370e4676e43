/*
 * Holds one UPI number entry as six independent strings behind getter and setter pairs; status and
 * lastActionDate are stored as given and never parsed.
 */
package com.cysazo.models;

import java.io.Serializable;

/**
 * A UPI number of the profile (list-upi-number).
 */
public class ListUpiNumber implements Serializable {

    private String upiNumber;
    private String upiNumberType;
    /**
     * upiNumberType and type are separate fields that nothing here keeps consistent, so a caller
     * must decide which one it reads.
     */
    private String type;
    private String vpa;
    private String status;
    private String lastActionDate;

    public String getUpiNumber() { return upiNumber; }
    public void setUpiNumber(String upiNumber) { this.upiNumber = upiNumber; }
    public String getUpiNumberType() { return upiNumberType; }
    public void setUpiNumberType(String upiNumberType) { this.upiNumberType = upiNumberType; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getVpa() { return vpa; }
    public void setVpa(String vpa) { this.vpa = vpa; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getLastActionDate() { return lastActionDate; }
    public void setLastActionDate(String lastActionDate) { this.lastActionDate = lastActionDate; }
}
