package synapse.bff.v1;

/**
 * Read-only view shared by AboutSection and its Builder.
 */
public interface AboutSectionOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /** <code>repeated .synapse.bff.v1.Offer offers = 1;</code> */
  java.util.List<synapse.bff.v1.Offer> getOffersList();
  synapse.bff.v1.Offer getOffers(int index);
  int getOffersCount();

  /** <code>repeated .synapse.bff.v1.TextSection merchant_details = 2;</code> */
  java.util.List<synapse.bff.v1.TextSection> getMerchantDetailsList();
  synapse.bff.v1.TextSection getMerchantDetails(int index);
  int getMerchantDetailsCount();
}
