/*
 * Wraps the masterdata gRPC service as RxJava Observables, covering the country list, holiday
 * calendar and partner SDK attributes. One blocking stub, taken from the provider at construction,
 * serves all three methods. Each method hands a lambda around one stub call to
 * RpcCallUtil.getObservableIOToMain.
 */
package com.ralnotec.sdk.grpc.commonservices.masterdataservices;

import com.torbetra.masterdata.proto.TorbetraMasterdataServiceGrpc;
import com.torbetra.masterdata.proto.CountryListResponse;
import com.torbetra.masterdata.proto.GetHolidayCalendarRequest;
import com.torbetra.masterdata.proto.GetHolidayCalendarResponse;
import com.torbetra.masterdata.proto.PartnerSdkRequest;
import com.torbetra.masterdata.proto.PartnerSdkResponse;
import com.google.protobuf.Empty;
import com.ralnotec.sdk.grpc.util.RpcCallUtil;

import io.reactivex.Observable;

public class MasterdataRpcObservableImpl implements IMasterdataService {

    private final TorbetraMasterdataServiceGrpc.TorbetraMasterdataServiceBlockingStub blockingStub;

    public MasterdataRpcObservableImpl(IMasterdataStubProvider stubProvider) {
        this.blockingStub = stubProvider.getBlockingStub();
    }

    @Override
    public Observable<CountryListResponse> getAllCountries() {
        // The country RPC takes no input, so it sends protobuf's shared default Empty instance,
        // which has no fields.
        return RpcCallUtil.getObservableIOToMain(() -> blockingStub.getAllCountries(Empty.getDefaultInstance()));
    }


    @Override
    public Observable<GetHolidayCalendarResponse> GetHolidayCalendar(GetHolidayCalendarRequest request) {
        return RpcCallUtil.getObservableIOToMain(() -> blockingStub.getHolidayCalendar(request));
    }


    @Override
    public Observable<PartnerSdkResponse> GetPartnerSdkAttributes(PartnerSdkRequest request) {
        return RpcCallUtil.getObservableIOToMain(() -> fetchPartnerSdkAttributes(request));
    }

    /**
     * Runs the blocking call only when RpcCallUtil invokes the lambda, not when
     * GetPartnerSdkAttributes returns.
     */
    private PartnerSdkResponse fetchPartnerSdkAttributes(PartnerSdkRequest request) {
        return blockingStub.getPartnerSdkAttributes(request);
    }

}
