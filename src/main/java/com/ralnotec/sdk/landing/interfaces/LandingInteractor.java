package com.ralnotec.sdk.landing.interfaces;

import com.common.master.proto.messages.HamburgerMenuResponse;
import com.google.protobuf.Empty;
import com.ralnotec.sdk.db.daowrapper.LandingGridRepositoryImpl;
import com.ralnotec.sdk.db.tables.LandingGrid;
import com.ralnotec.sdk.grpc.commonservices.common.ICommonService;
import com.torbetra.commonservice.proto.messages.GetGridListResponse;
import com.torbetra.commonservice.proto.messages.UserWalletRequest;
import com.torbetra.commonservice.proto.messages.UserWalletResponse;

import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.Observable;

/**
 * The landing screen's data: the category grid (from the server, cached in the database), the
 * wallet and the hamburger menu.
 */
public class LandingInteractor {

    private final ICommonService commonService;
    private final LandingGridRepositoryImpl gridRepository;

    public LandingInteractor(ICommonService commonService, LandingGridRepositoryImpl gridRepository) {
        this.commonService = commonService;
        this.gridRepository = gridRepository;
    }

    public Observable<GetGridListResponse> getGridList(Empty request) {
        return commonService.GetGridList(request);
    }

    public Maybe<List<LandingGrid>> fetchFromCache() {
        return gridRepository.getGridData();
    }

    public void storeInDb(GetGridListResponse response) {
        gridRepository.storeGridData(response.toByteArray());
    }

    public Observable<UserWalletResponse> getWalletDetails(UserWalletRequest request) {
        return commonService.getWalletDetails(request);
    }

    public Observable<HamburgerMenuResponse> getHamburgerMenu(Empty request) {
        return commonService.GetHamburgerMenu(request);
    }
}
