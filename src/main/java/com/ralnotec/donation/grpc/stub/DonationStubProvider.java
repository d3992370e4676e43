/*
 * Builds one blocking stub for the donation gRPC service on the channel supplied by an
 * IGrpcControlRoom. It hands out that same stub on every request.
 */
package com.ralnotec.donation.grpc.stub;

import com.torverio.donation.v1.service.DonationServiceGrpc;
import com.ralnotec.sdk.grpc.control_room.IGrpcControlRoom;

import io.grpc.ManagedChannel;

public class DonationStubProvider implements IDonationStubProvider {

    private final ManagedChannel channel;

    private final DonationServiceGrpc.DonationServiceBlockingStub
            donationServiceBlockingStub;


    public DonationStubProvider(IGrpcControlRoom grpcControlRoom) {

        this.channel = grpcControlRoom.getChannel();

        // Must follow the channel assignment, because the helper reads this.channel, which is
        // still null before it.
        donationServiceBlockingStub = initializeDonationBloackingStub();
    }

    private DonationServiceGrpc.DonationServiceBlockingStub
    initializeDonationBloackingStub() {
        return DonationServiceGrpc.newBlockingStub(channel);
    }

    @Override
    public DonationServiceGrpc.DonationServiceBlockingStub getDonationBloackingStub() {
        return donationServiceBlockingStub;
    }
}
