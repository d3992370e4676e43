package com.cysazo.models;

/**
 * The keyList element of the list-keys answer.
 */
public class KeyList {

    private Key key;

    public Key getKey() { return key; }
    public void setKey(Key key) { this.key = key; }
}
