package com.cysazo.models;

/**
 * A part of the signed ListKeys answer that the SDK keeps as it is and does not read.
 */
public final class Reference {
}
