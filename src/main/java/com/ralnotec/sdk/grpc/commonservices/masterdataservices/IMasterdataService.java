/*
 * Declares the master data service's calls as RxJava Observables of protobuf responses.
 */
package com.ralnotec.sdk.grpc.commonservices.masterdataservices;

import com.torbetra.masterdata.proto.CountryListResponse;
import com.torbetra.masterdata.proto.GetHolidayCalendarRequest;
import com.torbetra.masterdata.proto.GetHolidayCalendarResponse;
import com.torbetra.masterdata.proto.PartnerSdkRequest;
import com.torbetra.masterdata.proto.PartnerSdkResponse;

import io.reactivex.Observable;

/**
 * Master data: the partner's SDK settings, countries and holidays.
 */
public interface IMasterdataService {

    /**
     * This is the only call here that takes no argument, so the caller cannot narrow the country
     * list it gets.
     */
    Observable<CountryListResponse> getAllCountries();

    Observable<GetHolidayCalendarResponse> GetHolidayCalendar(GetHolidayCalendarRequest request);

    Observable<PartnerSdkResponse> GetPartnerSdkAttributes(PartnerSdkRequest request);
}
