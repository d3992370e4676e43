/*
 * Reads a UPC/EAN supplemental barcode that begins at a given position in one scanned row.
 * decodeRow finds the start guard and offers the row to the five-digit reader first; only if that
 * throws does it decode two digits itself and check their L/G parity against the number mod 4.
 * Both paths return a Result whose two points are the guard's midpoint and the end of the last
 * digit. Every call clears and reuses the instance's scratch buffers, so one instance should
 * decode one row at a time.
 */
package oned.extension;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.UPCEANReader;

import java.util.EnumMap;
import java.util.Map;

public final class UpcEanExtension2Reader {

    public static final int[] extensionStartPattern = {1, 1, 2};
    public final ScratchBuffer scratch;
    public final UpcEanExtension5Reader fiveDigitReader;
    public UpcEanExtension2Reader() {
        this.scratch = new ScratchBuffer();
        this.fiveDigitReader = new UpcEanExtension5Reader();
    }

  
    public final Result decodeRow(int rowNumber, int start, BitArray row)
            throws NotFoundException {

        // Throws NotFoundException when no guard follows start; otherwise the returned pair holds
        // the guard's start and end offsets, and digits are read from the end offset.
        int[] extensionStartRange = UPCEANReader.findGuardPattern(row, start, false, extensionStartPattern, new int[3]);

        try {
            // Any ReaderException, which includes the NotFoundException thrown there, falls
            // through to the two-digit decode.
            return fiveDigitReader.decodeExtension(row, rowNumber, extensionStartRange);
        } catch (ReaderException ignored) {
            // continue
        }

        StringBuilder txt = this.scratch.text;
        txt.setLength(0);
        int checkCode = 0;
        int[] counters = this.scratch.counters;
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        int size = row.getSize();
        int end = extensionStartRange[1];
        int checkDigit;
        // Stops after two digits or at the row's end; a shorter read is rejected below.
        for (checkDigit = 0; checkDigit < 2 && end < size; checkDigit++) {
            // The returned index is 0 to 19: below 10 is an L-parity digit, 10 and above a
            // G-parity one, and best % 10 is the digit itself.
            int best = UPCEANReader.decodeDigit(row, counters, end, UPCEANReader.L_AND_G_PATTERNS);
            txt.append((char) ('0' + best % 10));
            for (int counter : counters) {
                end += counter;
            }
            if (best >= 10) {
                // Digit 0 sets bit 1 and digit 1 sets bit 0, so checkCode reads the parities left
                // to right.
                checkCode |= 1 << (1 - checkDigit);
            }
            // Skips the bar and space between the two digits; after the last digit end stays at
            // that digit's right edge.
            if (checkDigit != 1) {
                end = row.getNextSet(end);
                end = row.getNextUnset(end);
            }
        }
        if (txt.length() != 2) {
            throw NotFoundException.getNotFoundInstance();
        }
        // For example, "35" gives 35 % 4 = 3, so both digits must be G parity, and "12" gives 0,
        // so both must be L.
        if (Integer.parseInt(txt.toString()) % 4 != checkCode) {
            throw NotFoundException.getNotFoundInstance();
        }

       
        Map<ResultMetadataType,Object> extensionData = null;
        String result = txt.toString();
        if (result.length() != 2) {
            extensionData = null;
        } else {
            extensionData = new EnumMap<>(ResultMetadataType.class);
            // For example, "07" is stored as the issue number 7.
            extensionData.put(ResultMetadataType.ISSUE_NUMBER, Integer.valueOf(result));
        }

        Result extensionResult = new Result(
            txt.toString(),
            null,
            new ResultPoint[]{
                new ResultPoint((extensionStartRange[0] + extensionStartRange[1]) / 2.0f, rowNumber),
                new ResultPoint(end, rowNumber),
            },
            BarcodeFormat.UPC_EAN_EXTENSION);
        if (extensionData != null) {
            extensionResult.putAllMetadata(extensionData);
        }
        return extensionResult;
    }
}
