/*
 * Exposes location lookups as RxJava Observables over a single gRPC blocking stub: place details,
 * reverse geocoding, directions and address autocomplete. The stub is taken from the provider
 * once, in the constructor. Each public method hands a lambda around one stub call to RpcCallUtil,
 * which builds the Observable.
 */
package com.ralnotec.sdk.grpc.commonservices.location;

import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;

import com.torbetra.commonservice.proto.messages.AutoCompleteRequest;
import com.torbetra.commonservice.proto.messages.AutoCompleteResponse;
import com.torbetra.commonservice.proto.messages.DirectionsRequest;
import com.torbetra.commonservice.proto.messages.DirectionsResponse;
import com.torbetra.commonservice.proto.messages.LocationResponse;
import com.torbetra.commonservice.proto.messages.PlaceIdRequest;
import com.torbetra.commonservice.proto.messages.ReverseGeolocationRequest;
import com.torbetra.commonservice.proto.services.CommonServiceGrpc;
import com.ralnotec.rx.RxSchedulersAbstractBase;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.grpc.util.RpcCallUtil;

import io.reactivex.Observable;

public class LocationRpcObservableImpl implements ILocationService {

    private final RxSchedulersAbstractBase rxSchedulers =
            NucleiApplication.getInstance().getComponent().getRxSchedular();

    /**
     * Shared by every method. Its calls block the running thread until the server answers, or
     * throw StatusRuntimeException on failure.
     */
    private final CommonServiceGrpc.CommonServiceBlockingStub blockingStub;

    public LocationRpcObservableImpl(ILocationStubProvider stubProvider) {
        this.blockingStub = stubProvider.getBlockingStub();
    }


    @UiThread
    @Override
    public Observable<LocationResponse> getPlaceDetails(PlaceIdRequest request) {
        return RpcCallUtil.getObservableIOToMain(() -> fetchPlaceDetails(request));
    }

    /**
     * Holds the stub call for getPlaceDetails. It runs only when RpcCallUtil invokes the lambda,
     * not when getPlaceDetails returns.
     */
    private LocationResponse fetchPlaceDetails(PlaceIdRequest request) {
        return blockingStub.getPlaceDetails(request);
    }



    @UiThread
    @Override
    public Observable<LocationResponse> getAddress(final ReverseGeolocationRequest request) {
        return RpcCallUtil.getObservableIOToMain(() -> blockingStub.getAddress(request));
    }


    @WorkerThread
    @Override
    public Observable<DirectionsResponse> getGoogleMapPathBlocking(final DirectionsRequest request) {
        return RpcCallUtil.getObservableNoScheduler(() -> blockingStub.getDirections(request));
    }


    @UiThread
    @Override
    public Observable<AutoCompleteResponse> autoCompleteAddress(final AutoCompleteRequest request) {
        return RpcCallUtil.getObservableIOToMain(() -> blockingStub.autoCompleteAddress(request));
    }

}
