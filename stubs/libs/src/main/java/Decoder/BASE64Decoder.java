/*
 * Stand-in for the Decoder.BASE64Decoder class of the "Decoder" Base64 library (a copy of
 * sun.misc.BASE64Decoder that is not served by any registry): standard Base64 through
 * java.util.Base64, skipping line breaks as the original does.
 */
package Decoder;

import java.io.IOException;
import java.util.Base64;

public class BASE64Decoder {

    public byte[] decodeBuffer(String text) throws IOException {
        try {
            return Base64.getMimeDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            throw new IOException(e);
        }
    }
}
