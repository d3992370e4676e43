package synapse.bff.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class AboutSection extends GeneratedMessageLite<AboutSection, AboutSection.Builder>
        implements AboutSectionOrBuilder {

    public static final int OFFERS_FIELD_NUMBER = 1;
    private static final AboutSection DEFAULT_INSTANCE;
    public static final int MERCHANT_DETAILS_FIELD_NUMBER = 2;
    private static volatile Parser<AboutSection> PARSER;
    private Internal.ProtobufList<Offer> offers_;
    private Internal.ProtobufList<TextSection> merchantDetails_;

    private AboutSection() {
        offers_ = emptyProtobufList();
        merchantDetails_ = emptyProtobufList();
    }

    public static AboutSection parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AboutSection parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AboutSection parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AboutSection parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AboutSection parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AboutSection parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AboutSection parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AboutSection parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AboutSection parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AboutSection parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AboutSection parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AboutSection parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AboutSection getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AboutSection> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AboutSection prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private void addOffers(Offer value) {
        value.getClass();
        this.ensureOffersIsMutable();
        this.offers_.add(value);
    }

    private void addOffers(int index, Offer value) {
        value.getClass();
        this.ensureOffersIsMutable();
        this.offers_.add(index, value);
    }

    private void addAllOffers(Iterable<? extends Offer> values) {
        this.ensureOffersIsMutable();
        AbstractMessageLite.addAll(values, this.offers_);
    }

    private void clearOffers() {
        this.offers_ = emptyProtobufList();
    }

    private void removeOffers(int index) {
        this.ensureOffersIsMutable();
        this.offers_.remove(index);
    }

    private void addMerchantDetails(TextSection value) {
        value.getClass();
        this.ensureMerchantDetailsIsMutable();
        this.merchantDetails_.add(value);
    }

    private void addMerchantDetails(int index, TextSection value) {
        value.getClass();
        this.ensureMerchantDetailsIsMutable();
        this.merchantDetails_.add(index, value);
    }

    private void addAllMerchantDetails(Iterable<? extends TextSection> values) {
        this.ensureMerchantDetailsIsMutable();
        AbstractMessageLite.addAll(values, this.merchantDetails_);
    }

    private void clearMerchantDetails() {
        this.merchantDetails_ = emptyProtobufList();
    }

    private void removeMerchantDetails(int index) {
        this.ensureMerchantDetailsIsMutable();
        this.merchantDetails_.remove(index);
    }

    private void ensureOffersIsMutable() {
        Internal.ProtobufList<Offer> tmp = this.offers_;
        if(!tmp.isModifiable()) {
            this.offers_ = GeneratedMessageLite.mutableCopy(tmp);
        }

    }

    @Override
    public final List<Offer> getOffersList() {
        return this.offers_;
    }

    public final List<? extends OfferOrBuilder> getOffersOrBuilderList() {
        return this.offers_;
    }

    @Override
    public final int getOffersCount() {
        return this.offers_.size();
    }

    @Override
    public final Offer getOffers(int index) {
        return this.offers_.get(index);
    }

    public final OfferOrBuilder getOffersOrBuilder(int index) {
        return this.offers_.get(index);
    }

    private void setOffers(int index, Offer value) {
        value.getClass();
        this.ensureOffersIsMutable();
        this.offers_.set(index, value);
    }

    private void ensureMerchantDetailsIsMutable() {
        Internal.ProtobufList<TextSection> tmp = this.merchantDetails_;
        if(!tmp.isModifiable()) {
            this.merchantDetails_ = GeneratedMessageLite.mutableCopy(tmp);
        }

    }

    @Override
    public final List<TextSection> getMerchantDetailsList() {
        return this.merchantDetails_;
    }

    public final List<? extends TextSectionOrBuilder> getMerchantDetailsOrBuilderList() {
        return this.merchantDetails_;
    }

    @Override
    public final int getMerchantDetailsCount() {
        return this.merchantDetails_.size();
    }

    @Override
    public final TextSection getMerchantDetails(int i) {
        return this.merchantDetails_.get(i);
    }

    public final TextSectionOrBuilder getMerchantDetailsOrBuilder(int i) {
        return this.merchantDetails_.get(i);
    }

    private void setMerchantDetails(int index, TextSection value) {
        value.getClass();
        this.ensureMerchantDetailsIsMutable();
        this.merchantDetails_.set(index, value);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AboutSection();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u001b\u0002\u001b", new Object[]{"offers_", Offer.class, "merchantDetails_", TextSection.class});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<AboutSection> tmp = PARSER;
                if(tmp == null) {
                    Class<AboutSection> cl = AboutSection.class;
                    synchronized(cl) {
                        tmp = AboutSection.PARSER;
                        if(tmp == null) {
                            tmp = new DefaultInstanceBasedParser<AboutSection>(DEFAULT_INSTANCE);
                            AboutSection.PARSER = tmp;
                        }
                    }
                }

                return tmp;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return ((byte)1);
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }

        throw new UnsupportedOperationException();
    }

    static {
        AboutSection defaultInstance = new AboutSection();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AboutSection.class, defaultInstance);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<AboutSection, Builder> implements AboutSectionOrBuilder {
        private Builder() {
            super(AboutSection.DEFAULT_INSTANCE);
        }

        public final Builder addOffers(Offer value) {
            this.copyOnWrite();
            ((AboutSection)this.instance).addOffers(value);
            return this;
        }

        public final Builder addOffers(int index, Offer value) {
            this.copyOnWrite();
            ((AboutSection)this.instance).addOffers(index, value);
            return this;
        }

        public final Builder addOffers(Offer.Builder builderForValue) {
            this.copyOnWrite();
            ((AboutSection)this.instance).addOffers(builderForValue.build());
            return this;
        }

        public final Builder addOffers(int index, Offer.Builder builderForValue) {
            this.copyOnWrite();
            ((AboutSection)this.instance).addOffers(index, builderForValue.build());
            return this;
        }

        public final Builder addAllOffers(Iterable<? extends Offer> values) {
            this.copyOnWrite();
            ((AboutSection)this.instance).addAllOffers(values);
            return this;
        }

        public final Builder clearOffers() {
            this.copyOnWrite();
            ((AboutSection)this.instance).clearOffers();
            return this;
        }

        public final Builder removeOffers(int index) {
            this.copyOnWrite();
            ((AboutSection)this.instance).removeOffers(index);
            return this;
        }

        @Override
        public final List<Offer> getOffersList() {
            return Collections.unmodifiableList(((AboutSection)this.instance).getOffersList());
        }

        @Override
        public final int getOffersCount() {
            return ((AboutSection)this.instance).getOffersCount();
        }

        @Override
        public final Offer getOffers(int index) {
            return ((AboutSection)this.instance).getOffers(index);
        }

        public final Builder setOffers(int index, Offer value) {
            this.copyOnWrite();
            ((AboutSection)this.instance).setOffers(index, value);
            return this;
        }

        public final Builder setOffers(int index, Offer.Builder builderForValue) {
            this.copyOnWrite();
            ((AboutSection)this.instance).setOffers(index, builderForValue.build());
            return this;
        }

        public final Builder addMerchantDetails(TextSection value) {
            this.copyOnWrite();
            ((AboutSection)this.instance).addMerchantDetails(value);
            return this;
        }

        public final Builder addMerchantDetails(int index, TextSection value) {
            this.copyOnWrite();
            ((AboutSection)this.instance).addMerchantDetails(index, value);
            return this;
        }

        public final Builder addMerchantDetails(TextSection.Builder builderForValue) {
            this.copyOnWrite();
            ((AboutSection)this.instance).addMerchantDetails(builderForValue.build());
            return this;
        }

        public final Builder addMerchantDetails(int index, TextSection.Builder builderForValue) {
            this.copyOnWrite();
            ((AboutSection)this.instance).addMerchantDetails(index, builderForValue.build());
            return this;
        }

        public final Builder addAllMerchantDetails(Iterable<? extends TextSection> values) {
            this.copyOnWrite();
            ((AboutSection)this.instance).addAllMerchantDetails(values);
            return this;
        }

        public final Builder clearMerchantDetails() {
            this.copyOnWrite();
            ((AboutSection)this.instance).clearMerchantDetails();
            return this;
        }

        public final Builder removeMerchantDetails(int index) {
            this.copyOnWrite();
            ((AboutSection)this.instance).removeMerchantDetails(index);
            return this;
        }

        @Override
        public final List<TextSection> getMerchantDetailsList() {
            return Collections.unmodifiableList(((AboutSection)this.instance).getMerchantDetailsList());
        }

        @Override
        public final int getMerchantDetailsCount() {
            return ((AboutSection)this.instance).getMerchantDetailsCount();
        }

        @Override
        public final TextSection getMerchantDetails(int index) {
            return ((AboutSection)this.instance).getMerchantDetails(index);
        }

        public final Builder setMerchantDetails(int index, TextSection value) {
            this.copyOnWrite();
            ((AboutSection)this.instance).setMerchantDetails(index, value);
            return this;
        }

        public final Builder setMerchantDetails(int index, TextSection.Builder builderForValue) {
            this.copyOnWrite();
            ((AboutSection)this.instance).setMerchantDetails(index, builderForValue.build());
            return this;
        }
    }
}
