/*
 * Keeps four text values for one UPI number behind plain getters and setters, each null until set;
 * because it is Serializable without a declared serialVersionUID, changing its fields changes the
 * stream id.
 */
package com.cysazo.models;

import java.io.Serializable;

/**
 * The state of one UPI number (get-upi-number-status).
 */
public class UpiNumberStatus implements Serializable {

    private String upiNumber;
    private String type;
    private String vpa;
    private String status;

    public String getUpiNumber() { return upiNumber; }
    public void setUpiNumber(String upiNumber) { this.upiNumber = upiNumber; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getVpa() { return vpa; }
    public void setVpa(String vpa) { this.vpa = vpa; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
}
