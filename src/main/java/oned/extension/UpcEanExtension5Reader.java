/*
 * Decodes the five-digit UPC/EAN supplement from the end of a start guard that the caller has
 * already found. decodeExtension reads five digits, records each digit's L/G parity as one bit of
 * checkCode, and uses the position of that code in checkPatterns as the expected check digit, then
 * compares it with a weighted sum of the digits. When they match, parseExtensionString turns the
 * digits into a suggested price that is attached as metadata. The counters and text buffers belong
 * to the instance and are cleared at the start of each call.
 */
package oned.extension;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.UPCEANReader;

import java.util.EnumMap;
import java.util.Map;

public final class UpcEanExtension5Reader{
    /**
     * Index i holds the five-bit parity code whose check digit is i; checkCode is compared against
     * these entries.
     */
    public static final int[] checkPatterns = {24, 20, 18, 17, 12, 6, 3, 10, 9, 5};
    public final int[] counters = new int[4];
    public final StringBuilder text = new StringBuilder();

   
    public final Result decodeExtension(BitArray row, int rowNumber, int[] extensionStartRange)
            throws NotFoundException {
        StringBuilder txt = this.text;
        txt.setLength(0);
        int checkCode = 0;
        int[] counters = this.counters;
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        int size = row.getSize();
        int end = extensionStartRange[1];
        int checkDigit;
        // Stops after five digits or at the row's end; fewer than five digits are rejected at the
        // length check.
        for (checkDigit = 0; checkDigit < 5 && end < size; checkDigit++) {
            int best = UPCEANReader.decodeDigit(row, counters, end, UPCEANReader.L_AND_G_PATTERNS);
            txt.append((char) ('0' + best % 10));
            for (int counter : counters) {
                end += counter;
            }
            if (best >= 10) {
                // Digit 0 sets bit 4 and digit 4 sets bit 0, so the code reads the parities from
                // left to right.
                checkCode |= 1 << (4 - checkDigit);
            }
            if (checkDigit != 4) {
                end = row.getNextSet(end);
                end = row.getNextUnset(end);
            }
        }
        if (txt.length() != 5) {
            throw NotFoundException.getNotFoundInstance();
        }
        boolean matched = false;
        Map<ResultMetadataType,Object> extensionData = null;
        // checkDigit is reused here as the index of the matching parity pattern, which is the
        // expected check digit.
        for (checkDigit = 0; checkDigit<10; checkDigit++) {
            if (checkCode == checkPatterns[checkDigit]) {
                int total = 0;
                int length = txt.length();
                // The weighted sum comes to 9 times (d1 + d3) plus 3 times (d0 + d2 + d4). For
                // "52495" that is 9 × 11 + 3 × 14 = 141, which ends in 1, so the parity code must
                // be checkPatterns[1] = 20: digits 0 and 2 are G parity and the rest are L.
                for (int i = length - 2; i >= 0; i -= 2) {
                    total += (int) txt.charAt(i) - '0';
                }
                total *= 3;
                for (int i = length - 1; i >= 0; i -= 2) {
                    total += (int) txt.charAt(i) - '0';
                }
                total *= 3;
                if (total % 10 != checkDigit) {
                    throw NotFoundException.getNotFoundInstance();
                }
                extensionData = parseExtensionString(txt.toString());
                matched = true;
                break;
            }
        }
        // Reached when checkCode equals none of the ten patterns.
        if (!matched) {
            throw NotFoundException.getNotFoundInstance();
        }
        Result result = new Result(
            txt.toString(),
            null,
            new ResultPoint[]{
                new ResultPoint((extensionStartRange[0] + extensionStartRange[1]) / 2.0f, rowNumber),
                new ResultPoint(end, rowNumber),
            },
            BarcodeFormat.UPC_EAN_EXTENSION);
        if (extensionData != null) {
            result.putAllMetadata(extensionData);
        }
        return result;
    }

   // Turns the five digits into suggested-price metadata, or null when there is none.
   private static Map<ResultMetadataType,Object> parseExtensionString(String raw) {
        if (raw.length() != 5) {
            return null;
        }
        String currency="";
        // The leading digit selects '£' for '0' and '$' for '5'. For any other leading digit the
        // currency stays empty, apart from the '9' codes handled below.
        switch (raw.charAt(0))
        {
            case '0':
                currency = "£";
                break;
            case '5':
                currency = "$";
                break;
            case '9':
                switch (raw)
                {
                    // Any other code starting with '9' falls through and is formatted with no
                    // currency sign.
                    case "90000":
                        return null;
                        
                     case "99991":
                        return makeReturnMap("0.00");
                     case "99990":
                        return makeReturnMap("Used");
                    default:
                        break;
                }
                break;
        }

        // The last four digits are read as a whole number of cents. For example, "52495" gives
        // 2495 and "$24.95", and "50305" gives 305 and "$3.05" because the cents are zero-padded
        // to two places.
        int rawAmount = Integer.parseInt(raw.substring(1));
       
        return makeReturnMap(
            currency +
            (rawAmount / 100) + '.' +
            (rawAmount%100 < 10 ? "0" + (rawAmount%100) : ((Integer)(rawAmount%100)).toString()));
    }
    
     /**
      * Wraps the single value under SUGGESTED_PRICE in a new map that the caller merges into the
      * Result.
      */
     private static Map<ResultMetadataType,Object> makeReturnMap(Object o ) {
        Map<ResultMetadataType,Object> result = new EnumMap<>(ResultMetadataType.class);
        result.put(ResultMetadataType.SUGGESTED_PRICE, o);
        return result;
    }

   

}
