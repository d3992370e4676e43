package com.ralnotec.sdk.utilities;

/**
 * Loader drawn while a screen waits for data, chosen by the theme's loaderStyle attribute (its
 * ordinal).
 */
public enum LoaderStyle {
    CIRCULAR,
    HORIZONTAL
}
