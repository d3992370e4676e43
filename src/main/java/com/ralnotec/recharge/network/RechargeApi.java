/*
 * Declares the recharge REST endpoints as a Retrofit interface, which Retrofit implements at
 * runtime through RechargeNetworkModule's retrofit.create call. Every method takes the
 * Authorization header value as its last parameter. Most calls return an RxJava Observable that
 * the presenters compose and subscribe to. removeQrData instead returns a plain Call, so nothing
 * is sent until its caller executes or enqueues it. The cart-creating POSTs return a
 * CartIDResponse whose cartUID is the id later passed to getCartReviewData.
 */
package com.ralnotec.recharge.network;

import com.ralnotec.recharge.model.CartIDResponse;
import com.ralnotec.recharge.model.DataCardData;
import com.ralnotec.recharge.model.DthData;
import com.ralnotec.recharge.model.MobileData;
import com.ralnotec.recharge.model.OperatorCircleResponse;
import com.ralnotec.recharge.model.OperatorPlans;
import com.ralnotec.recharge.model.QuickRechargeResponse;
import com.ralnotec.recharge.model.RechargeCartReviewResponse;
import com.ralnotec.recharge.model.RemoveAbandonmentCartResponse;
import com.ralnotec.recharge.model.RemoveAdandonmentCartRequest;
import com.ralnotec.recharge.model.SubCategoryDataResponse;
import com.ralnotec.recharge.model.ValidationDataResponse;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The marketplace's recharge REST calls; token is "Bearer " and the user's auth token.
 */
public interface RechargeApi {

    /**
     * Header name shared by every method's token parameter, so all endpoints send the token under
     * the same header.
     */
    String AUTHORIZATION = "Authorization";

    @GET("recharge/v1/validations")
    Observable<ValidationDataResponse> fetchValidations(@Header(AUTHORIZATION) String token);

    @GET("recharge/v1/subcategories")
    Observable<SubCategoryDataResponse> fetchSubCategories(@Header(AUTHORIZATION) String token);

    @GET("recharge/v1/quick-recharges")
    Observable<QuickRechargeResponse> fetchQuickRecharge(@Header(AUTHORIZATION) String token);

    /**
     * Returns a Call of the raw ResponseBody rather than an Observable, so the caller must execute
     * or enqueue it and read the body itself.
     */
    @DELETE("recharge/v1/quick-recharges/{orderId}")
    Call<ResponseBody> removeQrData(@Path("orderId") String orderId, @Header(AUTHORIZATION) String token);

    /**
     * Removal is a POST carrying a RemoveAdandonmentCartRequest body with the cart uid, not a
     * DELETE with a path id.
     */
    @POST("recharge/v1/abandoned-cart/remove")
    Observable<RemoveAbandonmentCartResponse> removeAbandonmentCart(@Body RemoveAdandonmentCartRequest request,
                                                                    @Header(AUTHORIZATION) String token);

    /**
     * The number and sub-category go as query parameters; the presenters pass their form's
     * subCategoryId, so the same endpoint serves the mobile and data card tabs.
     */
    @GET("recharge/v1/operator-circle")
    Observable<OperatorCircleResponse> fetchOperatorCircle(@Query("number") String number,
                                                           @Query("subCategoryId") int subCategoryId,
                                                           @Header(AUTHORIZATION) String token);

    /**
     * Plans are keyed by sub-category, operator, circle and the user's currency, all sent as query
     * parameters.
     */
    @GET("recharge/v1/plans")
    Observable<OperatorPlans> fetchPlans(@Query("subCategoryId") int subCategoryId, @Query("operatorId") int operatorId,
                                         @Query("circleId") int circleId, @Query("userCurrency") String userCurrency,
                                         @Header(AUTHORIZATION) String token);

    /**
     * Each create-cart call posts its tab's whole form object as the JSON body.
     */
    @POST("recharge/v1/cart/mobile")
    Observable<CartIDResponse> createMobileCart(@Body MobileData mobileData, @Header(AUTHORIZATION) String token);

    @POST("recharge/v1/cart/dth")
    Observable<CartIDResponse> createDthCart(@Body DthData dthData, @Header(AUTHORIZATION) String token);

    @POST("recharge/v1/cart/data-card")
    Observable<CartIDResponse> createDataCardCart(@Body DataCardData dataCardData, @Header(AUTHORIZATION) String token);

    /**
     * The cartId path segment is the cartUID returned by one of the create-cart calls.
     */
    @GET("recharge/v1/cart/{cartId}")
    Observable<RechargeCartReviewResponse> getCartReviewData(@Path("cartId") String cartId,
                                                             @Header(AUTHORIZATION) String token);
}
