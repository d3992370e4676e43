/*
 * Read-only view shared by Order and its Builder, so code can read either one; Order answers from
 * its own fields, while Builder forwards each call to the message it wraps.
 */
package synapse.bff.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

public interface OrderOrBuilder extends
        MessageLiteOrBuilder {

    boolean containsPayload(
            String key);

    @Deprecated
    Map<String, String> getPayload();

    int getPayloadCount();

    Map<String, String> getPayloadMap();

    String getPayloadOrDefault(
            String key,
            String defaultValue);

    /**
     * In both implementations, a null key throws NullPointerException and an absent key throws
     * IllegalArgumentException.
     */
    String getPayloadOrThrow(
            String key);

    String getMerchantClientId();

    /**
     * Encodes the string as UTF-8 into a new ByteString on each call.
     */
    ByteString
    getMerchantClientIdBytes();

    String getMerchantOrderDetailsUrl();

    ByteString
    getMerchantOrderDetailsUrlBytes();

    String getMerchantPayload();

    ByteString
    getMerchantPayloadBytes();

    String getMerchantPaymentPayload();

    ByteString
    getMerchantPaymentPayloadBytes();

    String getName();

    ByteString
    getNameBytes();

    String getOrderId();

    ByteString
    getOrderIdBytes();
}
