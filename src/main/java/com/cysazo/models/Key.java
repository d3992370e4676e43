package com.cysazo.models;

/**
 * A key of the list-keys answer.
 */
public class Key {

    private KEYValue keyValue;

    public KEYValue getKeyValue() { return keyValue; }
    public void setKeyValue(KEYValue keyValue) { this.keyValue = keyValue; }
}
