/*
 * Holds a status code and message text, mapped to the JSON keys "code" and "message" for Gson. The
 * no-argument constructor is the one StatusMessage$$Parcelable.read calls before it assigns both
 * fields.
 */
package com.ralnotec.sdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class StatusMessage
{
    @SerializedName("code")
    @Expose
    public String code;
    @SerializedName("message")
    @Expose
    public String message;

    public StatusMessage(String code, String message)
    {
        this.code = code;
        this.message = message;
    }

    /* parcel constructor */
    public StatusMessage()
    {

    }

    @Override
    public String toString()
    {
        return "StatusMessage{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
