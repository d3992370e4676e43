/*
 * Empty final class declaring no fields or methods of its own.
 */
package com.sysara.mahaplus.utils;

public final class CommonListLoanAdapterKt {
}
