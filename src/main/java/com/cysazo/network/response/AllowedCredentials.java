package com.cysazo.network.response;

import java.io.Serializable;

/**
 * A credential that an account accepts (CredsAllowed of list-accounts): type and subtype (PIN/MPIN,
 * PIN/ATMPIN, OTP/SMS, OTP/AADHAAR...), data type and length.
 */
public class AllowedCredentials implements Serializable {

    private String type;
    private String subtype;
    private String dtype;
    private String dlength;

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getSubtype() { return subtype; }
    public void setSubtype(String subtype) { this.subtype = subtype; }
    public String getDtype() { return dtype; }
    public void setDtype(String dtype) { this.dtype = dtype; }
    public String getDlength() { return dlength; }
    public void setDlength(String dlength) { this.dlength = dlength; }
}
