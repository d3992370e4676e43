/*
 * Supplies the blocking donation stub that DonationService sends its calls through.
 */
package com.ralnotec.donation.grpc.stub;

import com.torverio.donation.v1.service.DonationServiceGrpc;

public interface IDonationStubProvider {

    DonationServiceGrpc.DonationServiceBlockingStub getDonationBloackingStub();
}
