/*
 * Callback with one method for reporting that TLV data could not be parsed.
 */
package com.cysazo.upi.psp.utils;

public interface TLVParsingError {
    void failedToParseTLVData();
}
