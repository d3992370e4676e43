package com.ralnotec.donation.di;

import com.ralnotec.donation.grpc.rpc.IDonationService;

/**
 * The donation feature's services.
 */
public interface DonationGraph {

    IDonationService getDonationService();
}
