package com.sysara.mahaplus.bbps.model;

/**
 * Empty final type with no fields, constructors or methods declared.
 */
public final class Currency {
}
