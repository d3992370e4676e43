package com.ralnotec.donation;

import com.ralnotec.donation.di.DonationGraph;
import com.ralnotec.donation.grpc.rpc.DonationService;
import com.ralnotec.donation.grpc.rpc.IDonationService;
import com.ralnotec.donation.grpc.stub.DonationStubProvider;
import com.ralnotec.sdk.NucleiApplication;

/**
 * The donation feature of the SDK: NucleiInitializer starts it (initialize) once the SDK's graph
 * is up, and its screens take the donation service from its component. The service is built on
 * first use, over the SDK's gRPC channel, and kept.
 */
public class DonationApplication {

    private static DonationApplication instance;

    private final DonationGraph component = new DonationGraph() {
        private IDonationService donationService;

        @Override
        public synchronized IDonationService getDonationService() {
            if (donationService == null) {
                donationService = new DonationService(new DonationStubProvider(
                        NucleiApplication.getInstance().getComponent().getGrpcControlRoom()));
            }
            return donationService;
        }
    };

    public static void initialize() {
        instance = new DonationApplication();
    }

    public static DonationApplication getInstance() {
        return instance;
    }

    public DonationGraph getComponent() {
        return component;
    }
}
