/*
 * Drives the recharge home screen by loading its data in a chain. Subcategories, from cache or
 * network, start a read of the country list from a bundled JSON asset, and a usable country list
 * starts the validation fetch, again from cache or network. Quick recharge entries are fetched on
 * their own and get flag URLs from the countries once validation data is present, whichever of the
 * two arrives last. Results are kept in fields that the list builders and removal methods read
 * later. Validation and subcategory responses are saved in preferences under one shared expiry
 * timestamp.
 */
package com.ralnotec.recharge.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralnotec.recharge.RechargeApplication;
import com.ralnotec.recharge.contract.HomePresenterContract;
import com.ralnotec.recharge.model.AbandonCartData;
import com.ralnotec.recharge.model.Country;
import com.ralnotec.recharge.model.HomeRecyclerData;
import com.ralnotec.recharge.model.QuickRecharge;
import com.ralnotec.recharge.model.QuickRechargeListData;
import com.ralnotec.recharge.model.QuickRechargeResponse;
import com.ralnotec.recharge.model.RemoveAbandonmentCartResponse;
import com.ralnotec.recharge.model.RemoveAdandonmentCartRequest;
import com.ralnotec.recharge.model.SubCategoryDataResponse;
import com.ralnotec.recharge.model.ValidationDataResponse;
import com.ralnotec.recharge.network.RechargeApi;
import com.ralnotec.recharge.utils.RechargeCustomPreferences;
import com.ralnotec.recharge.utils.RechargeUtils;
import com.ralnotec.rx.RxSchedulers;
import com.ralnotec.rx.RxSchedulersAbstractBase;
import com.ralnotec.sdk.NucleiPreferences;
import com.ralnotec.sdk.dagger.module.NetworkModule;
import com.ralnotec.sdk.user.UserManager;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.vitallibs.utils.BasicUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomePresenter extends HomePresenterContract.Presenter {
    private static final String TAG = HomePresenter.class.getSimpleName();

    private HomePresenterContract.View view;
    private RxSchedulersAbstractBase rxSchedular;
    private final RechargeApi rechargeApi;
    private SubCategoryDataResponse subCategoryDataResponse;
    private long cacheExpirationTime;
    /**
     * Built once when the presenter is created, so every request from this instance carries the
     * token held at that moment.
     */
    private String token = "Bearer " + UserManager.getInstance().getAuthToken();
    private QuickRechargeResponse quickRechargeResponse;
    /**
     * Set only when the asset yields a non-empty list; updateQuickRechargeDataWithFlag iterates
     * it.
     */
    private List<Country> countries;
    private RechargeCustomPreferences rechargeCustomPreferences = RechargeCustomPreferences.getInstance();
    /**
     * Non-null only after a response passes isValidValidationData; the quick recharge observer
     * uses its presence to know that countries are ready for flag matching.
     */
    private ValidationDataResponse validationDataResponse;

    public HomePresenter(HomePresenterContract.View view) {
        this.view = view;
        this.rxSchedular = new RxSchedulers();
        this.rechargeApi = RechargeApplication.getInstance().getComponent().getRechargeApi();
    }

    /**
     * The saved copy is used only while the current time is before the saved expiry and the copy
     * can be read back; otherwise the API is called. With no saved expiry the default 0 is always
     * in the past, so the first run goes to the network.
     */
    private void fetchValidationData() {
        cacheExpirationTime = rechargeCustomPreferences.getLong("cache_time", 0L);
        String apiName = "cached_config_data";
        if (System.currentTimeMillis() < cacheExpirationTime) {
            ValidationDataResponse validationDataResponse = rechargeCustomPreferences.getObject(apiName, ValidationDataResponse.class);
            if (validationDataResponse != null) {
                onValidationDataFetched(validationDataResponse);
                return;
            }
        }
        compositeDisposable.add(rechargeApi.fetchValidations(token)
                .compose(rxSchedular.getIOToMainTransformer())
                .compose(NetworkModule.common())
                .subscribe(HomePresenter.this::onValidationDataFetched, this::onValidationDataError));
    }

    @Override
    public Observable<ValidationDataResponse> loadFromServer() {
        return null;
    }

    @Override
    public boolean isNoContent(ValidationDataResponse validationDataResponse) {
        return validationDataResponse == null;
    }

    @Override
    public boolean isValidValidationData(ValidationDataResponse validationDataResponse) {
        // Expects a response whose validation object is present; it counts as valid when
        // mobileDataCard is neither null nor empty.
        return !BasicUtils.isNullOrEmpty(validationDataResponse.validation.mobileDataCard);
    }

    @Override
    public void fetchQuickRecharge() {
        // The observer from getQuickRechargeObserver stores the response, adds flags when it can
        // and hands the result to the view.
        getQuickRechargeObservable()
                .compose(rxSchedular.getIOToMainTransformer())
                .subscribe(getQuickRechargeObserver());
    }

    @Override
    public void deleteAbandonmentCart(String cartUid) {
        RemoveAdandonmentCartRequest request = new RemoveAdandonmentCartRequest();
        request.setCartUid(cartUid);
        compositeDisposable.add(rechargeApi.removeAbandonmentCart(request, token)
                .compose(rxSchedular.getIOToMainTransformer())
                .compose(NetworkModule.common())
                .subscribe(this::onRemoveAbandonmentCartResponse, this::logException));
    }

    @Override
    public void fetchSubCategories() {
        // cache_time is written only when validation data arrives, so a saved subcategory copy is
        // served only inside the window that validation data set.
        cacheExpirationTime = rechargeCustomPreferences.getLong("cache_time", 0L);
        String apiName = "cached_subcategory_data";
        if (System.currentTimeMillis() < cacheExpirationTime) {
            SubCategoryDataResponse subCategoryDataResponse = rechargeCustomPreferences.getObject(apiName, SubCategoryDataResponse.class);
            if (subCategoryDataResponse != null) {
                // A cache hit also goes through subCategoryResponse, so the country load still
                // starts and the saved copy is written again.
                subCategoryResponse(subCategoryDataResponse);
                return;
            }
        }
        compositeDisposable.add(rechargeApi.fetchSubCategories(token)
                .compose(rxSchedular.getIOToMainTransformer())
                .compose(NetworkModule.common())
                .subscribe(HomePresenter.this::subCategoryResponse, this::subCategoryError));
    }

    private RechargeApi getApiInterface() {
        return RechargeApplication.getInstance().getComponent().getRechargeApi();
    }

    @Override
    public void fetchCountries() {
        // The read and parse run inside fromCallable, so they run on the scheduler set by the
        // IO-to-main transformer, and an exception reaches the observer's onError. A null result
        // from Gson, for example from an empty asset, also arrives as onError, because RxJava 2
        // does not accept null values.
        Observable.fromCallable(() -> {
            String json = RechargeUtils.loadJSONFromAsset("json/nu_country_api.json");
            Type type = new TypeToken<List<Country>>() {
            }.getType();
            return (List<Country>) new Gson().fromJson(json, type);
        }).compose(rxSchedular.getIOToMainTransformer())
                .subscribe(getCountryObserve());
    }

    private Observer<List<Country>> getCountryObserve() {
        return new Observer<List<Country>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<Country> countryList) {
                // A null or empty list is treated as a failure, and the validation fetch is not
                // started.
                if (isValidCountryData(countryList)) {
                    countries = countryList;
                    view.onCountryDataLoaded(countryList);
                    // Started only after countries is set, so the flag matching that runs on
                    // validation success has countries to read.
                    fetchValidationData();
                } else {
                    view.onErrorFetchCountries();
                    Logger.log(TAG, "Country list not fetch");
                    view.onError(new Exception());
                }
            }

            @Override
            public void onError(Throwable e) {
                view.onErrorFetchCountries();
                Logger.log(TAG, "Country list not fetch");
                Logger.log(TAG, "onError: " + e.getMessage());
                view.onError(e);
            }

            @Override
            public void onComplete() {
                Logger.log(TAG, "onComplete: Call Countries");
            }
        };
    }

    private Observable<QuickRechargeResponse> getQuickRechargeObservable() {
        return rechargeApi.fetchQuickRecharge(token)
                .compose(NetworkModule.common());
    }

    private Observer<QuickRechargeResponse> getQuickRechargeObserver() {
        return new Observer<QuickRechargeResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(QuickRechargeResponse response) {
                // A null view or response is only logged, and the stored response is left as it
                // was.
                if (view != null && response != null) {
                    Logger.log(TAG, "onNext: Call quick Recharge : " + response.toString());
                    quickRechargeResponse = response;
                    // Flags are applied here only if validation data arrived first; otherwise
                    // onValidationDataFetched applies them when it arrives.
                    if (validationDataResponse != null) {
                        updateQuickRechargeDataWithFlag();
                    }
                    view.onQuickRechargeDataLoaded(quickRechargeResponse);
                } else {
                    Logger.log(TAG, "QuickRechargeResponse View Null ");
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.log(TAG, "onError:" + e.getLocalizedMessage());
                view.onError(e);
            }

            @Override
            public void onComplete() {
            }
        };
    }

    private boolean isValidCountryData(List<Country> countries) {
        return !BasicUtils.isNullOrEmpty(countries);
    }

    /**
     * Stores and shows the subcategories first, then starts the country load, then writes the
     * cache.
     */
    private void subCategoryResponse(SubCategoryDataResponse subCategoryDataResponse) {
        this.subCategoryDataResponse = subCategoryDataResponse;
        view.setSubCategoryItem(subCategoryDataResponse);
        fetchCountries();
        // Saved with no expiry of its own; the cache_time written on validation success decides
        // how long it is served.
        rechargeCustomPreferences.putObject("cached_subcategory_data",subCategoryDataResponse);
    }

    public void onRemoveAbandonmentCartResponse(RemoveAbandonmentCartResponse removeAbandonmentCartResponse) {
        // Only status 200 counts as success; any other status just hides the full-page progress.
        if (removeAbandonmentCartResponse.getStatus() == 200) {
            view.onRemoveAbandonmentCartSuccess(removeAbandonmentCartResponse);
        } else {
            view.hideFullPageProgress();
        }
    }

    private void subCategoryError(Throwable throwable) {
        Logger.logException(throwable);
        view.onError(throwable);
    }

    private void onValidationDataFetched(ValidationDataResponse validationDataResponse) {
        if (view != null && isValidValidationData(validationDataResponse)) {
            this.validationDataResponse = validationDataResponse;
            updateQuickRechargeDataWithFlag();
            view.onValidationDataAvailabe(validationDataResponse);
            // Copies the embedded coupons flag into the shared preferences.
            NucleiPreferences.getInstance().set("embedded_coupons_enabled", validationDataResponse.validation.embeddedCouponsEnabled);
            rechargeCustomPreferences.putObject("cached_config_data",validationDataResponse);
            /*
             * The time for which the cache is valid from now.
             * */
            long cacheValidityTime = Long.parseLong(validationDataResponse.validation.cacheTime);
            // cacheTime is a millisecond duration held as a string, because the sum is compared
            // with currentTimeMillis. For example, "3600000" received at time T gives an expiry of
            // T + 3600000, one hour later.
            long cacheTime = cacheValidityTime + System.currentTimeMillis();
            rechargeCustomPreferences.putLong("cache_time",cacheTime);
        } else {
            // An invalid response, or a null view, hides the progress and reports a generic error;
            // nothing is stored or cached.
            ifViewAttached(attachedView -> attachedView.hideFullPageProgress());
            view.onError(new Exception());
            Logger.log(TAG, "Validation Data is Not Valid");
        }
    }

    public void onValidationDataError(Throwable throwable) {
        ifViewAttached(attachedView -> attachedView.hideFullPageProgress());
    }

    private void updateQuickRechargeDataWithFlag() {
        // Every country whose phone code equals an entry's country code sets that entry's flag, so
        // if two countries share a code, the later one in the list wins.
        if (quickRechargeResponse != null && quickRechargeResponse.quickRechargeList.size() != 0) {
            for (QuickRecharge quickRecharge : quickRechargeResponse.quickRechargeList) {
                for (Country country : countries) {
                    if (country.phoneCode == quickRecharge.countryCode) {
                        quickRecharge.setFlagUrl(country.mediaUrl);
                    }
                }
            }
        } else {
            // A null or empty quick list is replaced by a fresh response, so later readers of the
            // field see a non-null object.
            quickRechargeResponse = new QuickRechargeResponse();
            Logger.log(TAG, "countries or suggestion data is corrupt");
        }
    }

    private void removeFromQRResponse(String orderId) {
        // Removes at most the first entry with this order id. The break right after remove stops
        // the for-each from going on over the changed list, which would risk a
        // ConcurrentModificationException.
        for (QuickRecharge quickRecharge : quickRechargeResponse.quickRechargeList) {
            if (quickRecharge.orderId.equals(orderId)) {
                quickRechargeResponse.quickRechargeList.remove(quickRecharge);
                break;
            }
        }
        view.expandCollapseState();
    }

    /**
     * Builds the home list: the abandoned cart, if there is one,
     * followed by the quick recharge list, if it is not empty.
     *
     * @return List<HomeRecyclerData>
     */
    @Override
    public List<HomeRecyclerData> getHomeRecyclerDataList(int serviceId) {
        ArrayList<HomeRecyclerData> homeRecyclerDataList = new ArrayList<>();
        // The abandoned cart, when present, always comes before the quick recharge item.
        if (subCategoryDataResponse != null && subCategoryDataResponse.abandonCartResponse != null)
            homeRecyclerDataList.add(new AbandonCartData(subCategoryDataResponse.abandonCartResponse));
        if (quickRechargeResponse != null && !BasicUtils.isNullOrEmpty(quickRechargeResponse.quickRechargeList)) {
            homeRecyclerDataList.add(new QuickRechargeListData(quickRechargeResponse.quickRechargeList));
        }
        return homeRecyclerDataList;
    }

    @Override
    public List<HomeRecyclerData> getFilteredQuickRechargeDataList(int serviceId) {
        ArrayList<HomeRecyclerData> homeRecyclerDataList = new ArrayList<>();
        if (subCategoryDataResponse != null && subCategoryDataResponse.abandonCartResponse != null) {
            // The cart is shown when serviceId equals the stored mobile id (default 0) or the
            // cart's own subcategory id, which is parsed from a string. For example, serviceId 3
            // with subcategoryId "3" includes it.
            if (serviceId == NucleiPreferences.getInstance().getInt("mobile", 0) || serviceId == Integer.parseInt(subCategoryDataResponse.abandonCartResponse.getSubcategoryId())) {
                homeRecyclerDataList.add(new AbandonCartData(subCategoryDataResponse.abandonCartResponse));
            }

        }
        if (quickRechargeResponse != null && !BasicUtils.isNullOrEmpty(quickRechargeResponse.quickRechargeList)) {
            QuickRechargeListData qrListData = new QuickRechargeListData(quickRechargeResponse.quickRechargeList);
            // Entries whose categoryType equals serviceId are copied into a new list, so the
            // stored response keeps every entry. Unlike getHomeRecyclerDataList, the filtered item
            // is added even when no entry matches.
            QuickRechargeListData filteredListData = new QuickRechargeListData(new ArrayList<>());
            for (QuickRecharge recharge : qrListData.quickRechargeList) {
                if (recharge.categoryType == serviceId) {
                    filteredListData.quickRechargeList.add(recharge);
                }
            }
            homeRecyclerDataList.add(filteredListData);
        }
        return homeRecyclerDataList;
    }

    @Override
    public QuickRechargeResponse getQuickRechargeResponse() {
        return quickRechargeResponse;
    }

    @Override
    public void removeAbandonmentCartResponseFromLocal() {
        // Needs subCategoryDataResponse to be loaded already; only the in-memory cart is cleared,
        // and the copy saved in preferences is left as it is.
        subCategoryDataResponse.abandonCartResponse = null;
    }

    @Override
    public void removeQRData(final String orderId, final int position) {
        // Uses a Retrofit callback instead of Rx. On HTTP 200 the view drops the row at position
        // first, then the entry is removed from the stored response; any other status code does
        // nothing.
        rechargeApi.removeQrData(orderId, token).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.code() == 200) {
                    view.removePosition(position);
                    removeFromQRResponse(orderId);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failures are handed to the network module's authorization handling.
                NetworkModule.onAuthorizationFail(t);
            }
        });
    }

    /**
     * Serves as the error handler for cart removal: it logs the error and hides the full-page
     * progress.
     */
    private void logException(Throwable throwable) {
        Logger.logException(throwable);
        view.hideFullPageProgress();
    }

    /** Runs logException for the stream that subscribes it. */
    public static void forwardLogException(HomePresenter owner, Throwable throwable) {
        // Lets code outside the class reach the private handler.
        owner.logException(throwable);
    }
}
