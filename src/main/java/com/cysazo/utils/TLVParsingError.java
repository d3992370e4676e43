/*
 * Callback whose one method reports that TLV data failed to parse.
 */
package com.cysazo.utils;

public interface TLVParsingError {
    void failedToParseTLVData();
}
