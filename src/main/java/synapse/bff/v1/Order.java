package synapse.bff.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.MapFieldLite;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

/**
 * Protobuf type {@code synapse.bff.v1.Order}
 */
public final class Order extends
        com.google.protobuf.GeneratedMessageLite<
                Order, Order.Builder> implements
        OrderOrBuilder {
    private Order() {
        name_ = "";
        orderId_ = "";
        merchantPayload_ = "";
        merchantPaymentPayload_ = "";
        merchantOrderDetailsUrl_ = "";
        merchantClientId_ = "";
    }

    public static final int MERCHANT_CLIENT_ID_FIELD_NUMBER = 7;
    public static final int MERCHANT_ORDER_DETAILS_URL_FIELD_NUMBER = 6;
    public static final int MERCHANT_PAYLOAD_FIELD_NUMBER = 4;
    public static final int MERCHANT_PAYMENT_PAYLOAD_FIELD_NUMBER = 5;
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int ORDER_ID_FIELD_NUMBER = 2;
    public static final int PAYLOAD_FIELD_NUMBER = 3;
    private static final Order DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<Order> PARSER;
    private String merchantClientId_;
    private String merchantOrderDetailsUrl_;
    private String merchantPayload_;
    private String merchantPaymentPayload_;
    private String name_;
    private String orderId_;
    private com.google.protobuf.MapFieldLite<String, String> payload_ =
            com.google.protobuf.MapFieldLite.emptyMapField();

    static {
        Order defaultInstance = new Order();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                Order.class, defaultInstance);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Order order) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(order);
    }

    public static Order parseDelimitedFrom(InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Order parseDelimitedFrom(InputStream input,
                                           com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Order parseFrom(ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Order parseFrom(ByteBuffer data,
                                  com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Order parseFrom(ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Order parseFrom(ByteString data,
                                  com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Order parseFrom(CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Order parseFrom(CodedInputStream input,
                                  com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Order parseFrom(InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Order parseFrom(InputStream input,
                                  com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Order parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Order parseFrom(byte[] data,
                                  com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Order getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<Order> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public boolean containsPayload(
            String key) {
        if (key == null) {
            throw new NullPointerException();
        }
        return internalGetPayload().containsKey(key);
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Order();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{
                        "name_",
                        "orderId_",
                        "payload_",
                        PayloadDefaultEntryHolder.defaultEntry,
                        "merchantPayload_",
                        "merchantPaymentPayload_",
                        "merchantOrderDetailsUrl_",
                        "merchantClientId_"
                };
                String info =
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0001\u0000\u0000\u0001\u0208\u0002\u0208\u0003" +
                                "2\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<Order> parser = PARSER;
                if (parser == null) {
                    synchronized (Order.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Order>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    public String getMerchantClientId() {
        return merchantClientId_;
    }

    public ByteString getMerchantClientIdBytes() {
        return ByteString.copyFromUtf8(merchantClientId_);
    }

    public String getMerchantOrderDetailsUrl() {
        return merchantOrderDetailsUrl_;
    }

    public ByteString getMerchantOrderDetailsUrlBytes() {
        return ByteString.copyFromUtf8(merchantOrderDetailsUrl_);
    }

    public String getMerchantPayload() {
        return merchantPayload_;
    }

    public ByteString getMerchantPayloadBytes() {
        return ByteString.copyFromUtf8(merchantPayload_);
    }

    public String getMerchantPaymentPayload() {
        return merchantPaymentPayload_;
    }

    public ByteString getMerchantPaymentPayloadBytes() {
        return ByteString.copyFromUtf8(merchantPaymentPayload_);
    }

    public String getName() {
        return name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }

    public String getOrderId() {
        return orderId_;
    }

    public ByteString getOrderIdBytes() {
        return ByteString.copyFromUtf8(orderId_);
    }

    @Deprecated
    public Map<String, String> getPayload() {
        return getPayloadMap();
    }

    public int getPayloadCount() {
        return internalGetPayload().size();
    }

    public Map<String, String> getPayloadMap() {
        return Collections.unmodifiableMap(
                internalGetPayload());
    }

    public String getPayloadOrDefault(
            String key,
            String defaultValue) {
        if (key == null) {
            throw new NullPointerException();
        }
        MapFieldLite<String, String> map =
                internalGetPayload();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    public String getPayloadOrThrow(
            String key) {
        if (key == null) {
            throw new NullPointerException();
        }
        MapFieldLite<String, String> map =
                internalGetPayload();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    private Map<String, String>
    getMutablePayloadMap() {
        return internalGetMutablePayload();
    }

    private MapFieldLite<String, String>
    internalGetMutablePayload() {
        if (!payload_.isMutable()) {
            payload_ = payload_.mutableCopy();
        }
        return payload_;
    }

    private MapFieldLite<String, String>
    internalGetPayload() {
        return payload_;
    }

    private void clearMerchantClientId() {
        merchantClientId_ = getDefaultInstance().getMerchantClientId();
    }

    private void setMerchantClientId(
            String value) {
        value.getClass();

        merchantClientId_ = value;
    }

    private void setMerchantClientIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        merchantClientId_ = value.toStringUtf8();
    }

    private void clearMerchantOrderDetailsUrl() {
        merchantOrderDetailsUrl_ = getDefaultInstance().getMerchantOrderDetailsUrl();
    }

    private void setMerchantOrderDetailsUrl(
            String value) {
        value.getClass();

        merchantOrderDetailsUrl_ = value;
    }

    private void setMerchantOrderDetailsUrlBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        merchantOrderDetailsUrl_ = value.toStringUtf8();
    }

    private void clearMerchantPayload() {
        merchantPayload_ = getDefaultInstance().getMerchantPayload();
    }

    private void setMerchantPayload(
            String value) {
        value.getClass();

        merchantPayload_ = value;
    }

    private void setMerchantPayloadBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        merchantPayload_ = value.toStringUtf8();
    }

    private void clearMerchantPaymentPayload() {
        merchantPaymentPayload_ = getDefaultInstance().getMerchantPaymentPayload();
    }

    private void setMerchantPaymentPayload(
            String value) {
        value.getClass();

        merchantPaymentPayload_ = value;
    }

    private void setMerchantPaymentPayloadBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        merchantPaymentPayload_ = value.toStringUtf8();
    }

    private void clearName() {
        name_ = getDefaultInstance().getName();
    }

    private void setName(
            String value) {
        value.getClass();

        name_ = value;
    }

    private void setNameBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();
    }

    private void clearOrderId() {
        orderId_ = getDefaultInstance().getOrderId();
    }

    private void setOrderId(
            String value) {
        value.getClass();

        orderId_ = value;
    }

    private void setOrderIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        orderId_ = value.toStringUtf8();
    }

    /**
     * Protobuf type {@code synapse.bff.v1.Order}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    Order, Builder> implements
            OrderOrBuilder {
        // Construct using synapse.bff.v1.Order.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder clearMerchantClientId() {
            copyOnWrite();
            ((Order) instance).clearMerchantClientId();
            return this;
        }

        public Builder clearMerchantOrderDetailsUrl() {
            copyOnWrite();
            ((Order) instance).clearMerchantOrderDetailsUrl();
            return this;
        }

        public Builder clearMerchantPayload() {
            copyOnWrite();
            ((Order) instance).clearMerchantPayload();
            return this;
        }

        public Builder clearMerchantPaymentPayload() {
            copyOnWrite();
            ((Order) instance).clearMerchantPaymentPayload();
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((Order) instance).clearName();
            return this;
        }

        public Builder clearOrderId() {
            copyOnWrite();
            ((Order) instance).clearOrderId();
            return this;
        }

        public Builder clearPayload() {
            copyOnWrite();
            ((Order) instance).getMutablePayloadMap().clear();
            return this;
        }

        public boolean containsPayload(
                String key) {
            if (key == null) {
                throw new NullPointerException();
            }
            return instance.getPayloadMap().containsKey(key);
        }

        public String getMerchantClientId() {
            return instance.getMerchantClientId();
        }

        public ByteString getMerchantClientIdBytes() {
            return instance.getMerchantClientIdBytes();
        }

        public String getMerchantOrderDetailsUrl() {
            return instance.getMerchantOrderDetailsUrl();
        }

        public ByteString getMerchantOrderDetailsUrlBytes() {
            return instance.getMerchantOrderDetailsUrlBytes();
        }

        public String getMerchantPayload() {
            return instance.getMerchantPayload();
        }

        public ByteString getMerchantPayloadBytes() {
            return instance.getMerchantPayloadBytes();
        }

        public String getMerchantPaymentPayload() {
            return instance.getMerchantPaymentPayload();
        }

        public ByteString getMerchantPaymentPayloadBytes() {
            return instance.getMerchantPaymentPayloadBytes();
        }

        public String getName() {
            return instance.getName();
        }

        public ByteString getNameBytes() {
            return instance.getNameBytes();
        }

        public String getOrderId() {
            return instance.getOrderId();
        }

        public ByteString getOrderIdBytes() {
            return instance.getOrderIdBytes();
        }

        @Deprecated
        public Map<String, String> getPayload() {
            return getPayloadMap();
        }

        public int getPayloadCount() {
            return instance.getPayloadMap().size();
        }

        public Map<String, String> getPayloadMap() {
            return Collections.unmodifiableMap(
                    instance.getPayloadMap());
        }

        public String getPayloadOrDefault(
                String key,
                String defaultValue) {
            if (key == null) {
                throw new NullPointerException();
            }
            Map<String, String> map = instance.getPayloadMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        public String getPayloadOrThrow(
                String key) {
            if (key == null) {
                throw new NullPointerException();
            }
            Map<String, String> map = instance.getPayloadMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder putAllPayload(
                Map<String, String> values) {
            copyOnWrite();
            ((Order) instance).getMutablePayloadMap().putAll(values);
            return this;
        }

        public Builder putPayload(
                String key,
                String value) {
            if (key == null) {
                throw new NullPointerException();
            }
            if (value == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            ((Order) instance).getMutablePayloadMap().put(key, value);
            return this;
        }

        public Builder removePayload(
                String key) {
            if (key == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            ((Order) instance).getMutablePayloadMap().remove(key);
            return this;
        }

        public Builder setMerchantClientId(
                String value) {
            copyOnWrite();
            ((Order) instance).setMerchantClientId(value);
            return this;
        }

        public Builder setMerchantClientIdBytes(
                ByteString value) {
            copyOnWrite();
            ((Order) instance).setMerchantClientIdBytes(value);
            return this;
        }

        public Builder setMerchantOrderDetailsUrl(
                String value) {
            copyOnWrite();
            ((Order) instance).setMerchantOrderDetailsUrl(value);
            return this;
        }

        public Builder setMerchantOrderDetailsUrlBytes(
                ByteString value) {
            copyOnWrite();
            ((Order) instance).setMerchantOrderDetailsUrlBytes(value);
            return this;
        }

        public Builder setMerchantPayload(
                String value) {
            copyOnWrite();
            ((Order) instance).setMerchantPayload(value);
            return this;
        }

        public Builder setMerchantPayloadBytes(
                ByteString value) {
            copyOnWrite();
            ((Order) instance).setMerchantPayloadBytes(value);
            return this;
        }

        public Builder setMerchantPaymentPayload(
                String value) {
            copyOnWrite();
            ((Order) instance).setMerchantPaymentPayload(value);
            return this;
        }

        public Builder setMerchantPaymentPayloadBytes(
                ByteString value) {
            copyOnWrite();
            ((Order) instance).setMerchantPaymentPayloadBytes(value);
            return this;
        }

        public Builder setName(
                String value) {
            copyOnWrite();
            ((Order) instance).setName(value);
            return this;
        }

        public Builder setNameBytes(
                ByteString value) {
            copyOnWrite();
            ((Order) instance).setNameBytes(value);
            return this;
        }

        public Builder setOrderId(
                String value) {
            copyOnWrite();
            ((Order) instance).setOrderId(value);
            return this;
        }

        public Builder setOrderIdBytes(
                ByteString value) {
            copyOnWrite();
            ((Order) instance).setOrderIdBytes(value);
            return this;
        }
    }

    public static final class PayloadDefaultEntryHolder {
        public static final com.google.protobuf.MapEntryLite<
                String, String> defaultEntry =
        com.google.protobuf.MapEntryLite
                .newDefaultInstance(
                        com.google.protobuf.WireFormat.FieldType.STRING,
                        "",
                        com.google.protobuf.WireFormat.FieldType.STRING,
                        "");

        private PayloadDefaultEntryHolder() {
        }
    }
}
