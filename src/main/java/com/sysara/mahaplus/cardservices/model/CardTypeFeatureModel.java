/*
 * Declares a final class with no fields or methods, so its instances carry no data.
 */
package com.sysara.mahaplus.cardservices.model;

public final class CardTypeFeatureModel {
}
