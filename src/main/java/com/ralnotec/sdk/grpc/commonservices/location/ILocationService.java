/*
 * Declares the common service's location calls, each returning an RxJava Observable of its
 * protobuf response.
 */
package com.ralnotec.sdk.grpc.commonservices.location;

import com.torbetra.commonservice.proto.messages.AutoCompleteRequest;
import com.torbetra.commonservice.proto.messages.AutoCompleteResponse;
import com.torbetra.commonservice.proto.messages.DirectionsRequest;
import com.torbetra.commonservice.proto.messages.DirectionsResponse;
import com.torbetra.commonservice.proto.messages.LocationResponse;
import com.torbetra.commonservice.proto.messages.PlaceIdRequest;
import com.torbetra.commonservice.proto.messages.ReverseGeolocationRequest;

import io.reactivex.Observable;

/**
 * Place search, place details, reverse geocoding and routes.
 */
public interface ILocationService {

    /**
     * Place details by place id and reverse geocoding from coordinates both answer with
     * LocationResponse, so one handler can read either result.
     */
    Observable<LocationResponse> getPlaceDetails(PlaceIdRequest request);

    Observable<LocationResponse> getAddress(ReverseGeolocationRequest request);

    Observable<DirectionsResponse> getGoogleMapPathBlocking(DirectionsRequest request);

    Observable<AutoCompleteResponse> autoCompleteAddress(AutoCompleteRequest request);
}
