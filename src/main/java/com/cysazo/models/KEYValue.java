package com.cysazo.models;

/**
 * The keyValue element of the list-keys answer: the token.
 */
public class KEYValue {

    private String content;

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
}
