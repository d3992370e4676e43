/*
 * Stand-in for the Decoder.BASE64Encoder class of the "Decoder" Base64 library (a copy of
 * sun.misc.BASE64Encoder that is not served by any registry): standard Base64 (RFC 4648)
 * through java.util.Base64.
 */
package Decoder;

import java.util.Base64;

public class BASE64Encoder {

    public String encode(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }
}
