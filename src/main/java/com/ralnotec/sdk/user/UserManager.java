/*
 * Keeps one shared instance that caches the user's auth token and profile details in memory,
 * backed by NucleiPreferences and a secret keeper taken from the application component.
 * Construction and reload read both stores: the token comes from the secret keeper on an io thread
 * and is delivered on the main thread, while the details are parsed from a JSON preference.
 * Getters fall back to the stores when the cached value is empty, and setters write through to
 * preferences. setAuthToken stores a token only while none is present, saving it through the
 * secret keeper and putting it in preferences if that save fails.
 */
package com.ralnotec.sdk.user;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ralnotec.sdk.CleverTapHelper;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.NucleiPreferences;
import com.ralnotec.sdk.model.GpsLocation;
import com.ralnotec.sdk.security.ISecretKeeper;
import com.ralnotec.sdk.security.SaveSecretCallBack;
import com.ralnotec.sdk.security.exception.DecryptionException;
import com.ralnotec.sdk.utilities.GsonUtil;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.utilities.SdkUpdateHandler;
import com.ralnotec.sdk.vitallibs.utils.AndroidUtilities;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.annotation.Nullable;

public class UserManager {

    /**
     * Created lazily by getInstance and never cleared here.
     */
    private static UserManager instance;
    private NucleiPreferences preferences;
    private ISecretKeeper secretKeeper;
    /**
     * Cached token. When it is null or empty, getAuthToken retries the secret keeper
     * synchronously.
     */
    private String authToken;
    /**
     * Parsed once from the "key-user-details" preference, then served from memory until logOut or
     * saveUserDetails replaces it.
     */
    private UserDetails userDetails;

    private UserManager() {
        // reload needs NucleiApplication's component, so the first getInstance call must come
        // after the application is set up.
        reload();
    }

    /**
     * Success path of setAuthToken: the token is cached before the callback runs, so code in
     * onSecretSaved already sees isUserLoggedIn as true. The value emitted by the save is not
     * used.
     */
    private void persistAuthToken(String authToken, SaveSecretCallBack callBack, String s) throws Exception {
        this.assignAuthToken(authToken);
        callBack.onSecretSaved();
    }

    private void logMessage(String message) {
        Logger.log(getClass().getSimpleName(), message);
    }

    /**
     * Runs on the main thread as the success handler of loadSecretAuthToken.
     */
    private void initAuthToken(String authToken) throws Exception {
        if (TextUtils.isEmpty(this.authToken)) {
            this.authToken = NucleiPreferences.getInstance().getString("Authorization", "");
        } else {
            this.authToken = authToken;
        }
    }

    /**
     * Error path of setAuthToken: the token is still cached, and it is written under
     * "Authorization", the same preference key that initAuthToken reads.
     */
    private void storeAuthTokenOnError(final String authToken, final Throwable throwable) throws Exception {
        logError(throwable);
        this.assignAuthToken(authToken);
        NucleiPreferences.getInstance().set("Authorization", authToken);

    }

    @SuppressLint("CheckResult")
    private void loadSecretAuthToken() {
        // Fire-and-forget: the subscription is not kept, and the method returns before the secret
        // arrives. Errors are only logged, so the cached token stays as it was.
        secretKeeper.getSecret("Authorization")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(authToken -> initAuthToken(authToken), throwable -> logError(throwable));
    }

    private void assignAuthToken(String authToken) {
        this.authToken = authToken;
    }

    private void logError(Throwable throwable) {
        Logger.logException(getClass().getSimpleName(), throwable);
    }

    public static UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    /**
     * An empty cache triggers a blocking getSecretSync on the caller's thread. A
     * DecryptionException is logged, and the current null or empty value is returned.
     */
    public String getAuthToken() {
        if (TextUtils.isEmpty(authToken)) {
            try {
                authToken = secretKeeper.getSecretSync("Authorization");
            } catch (DecryptionException e) {
                Logger.logException(e);
            }
        }
        return authToken;
    }

    public long getAuthTokenExpiry() {
        // Returns 0 when setAuthTokenExpiry has never stored a value.
        return NucleiPreferences.getInstance().getLong("authorization_expiry_time_in_milliseconds", 0);
    }

    public int getCountry() {
        // -1 means no country code has been set.
        return preferences.getInt("COUNTRY-CODE", -1);
    }

    @Nullable
    public GpsLocation getLastKnownLocation() {
        String locationString = preferences.getString("key_last_gps_location", "");
        // An empty string means saveLastKnownLocation has not run. A new object is parsed on every
        // call.
        if (!locationString.isEmpty()) {
            return GsonUtil.getInstance().fromJson(locationString, GpsLocation.class);
        }
        return null;
    }

    public String getMobile() {
        return preferences.getString("mobile-number", "");
    }

    @Nullable
    public UserDetails getUserDetails() {
        if (userDetails == null) {
            String userDetailsString = preferences.getString("key-user-details", "");
            if (!userDetailsString.isEmpty()) {
                userDetails = GsonUtil.getInstance().getGson().fromJson(userDetailsString, UserDetails.class);
            }
        }
        return userDetails;
    }

    /**
     * Checks the stored JSON rather than the cached object, so it reflects preferences even before
     * getUserDetails has run.
     */
    public boolean hasUserDetails() {
        final String userDetailsString = preferences.getString("key-user-details", "");
        return !TextUtils.isEmpty(userDetailsString);
    }

    public boolean isUserLoggedIn() {
        // Goes through getAuthToken, so it can block on the secret keeper when nothing is cached.
        return !TextUtils.isEmpty(getAuthToken());
    }

    /**
     * Clears only the cached fields; nothing in preferences or the secret keeper is removed here.
     */
    public void logOut() {
        userDetails = null;
        authToken = null;
    }

    /**
     * Re-reads the preferences, the secret keeper, the stored auth token and the user details.
     */
    public void reload() {
        preferences = NucleiPreferences.getInstance();
        secretKeeper = NucleiApplication.getInstance().getComponent().getSecretKeeper();
        // Starts the asynchronous token read, so the token may still be empty when reload returns.
        loadSecretAuthToken();
        // Called for its side effect of filling the userDetails cache if details are stored.
        getUserDetails();
    }

    public void saveLastKnownLocation(@NonNull GpsLocation gpsLocation) {
        String locationString = GsonUtil.getInstance().getGson().toJson(gpsLocation);
        logMessage("SAVING LOCATION in shared preference with key : " + "key_last_gps_location" + " location:" + locationString);
        preferences.set("key_last_gps_location", locationString);
    }


    public void saveUserDetails(UserDetails userDetails) {
        // Null input is ignored, and the cached and stored details stay as they were.
        if (userDetails != null) {
            this.userDetails = userDetails;
            preferences.set("key-user-details", GsonUtil.getInstance().getGson().toJson(userDetails, UserDetails.class));
            // Clears the flag that asks for the details to be reloaded, then pushes the logged-in
            // profile.
            SdkUpdateHandler.updateShouldReloadUserDetailsFlag(false);
            CleverTapHelper.pushLoggedInProfileToCleverTap();
        }
    }

    public void setApplicationVersionForUser() {
        preferences.set("app_version", AndroidUtilities.getAppVersion(NucleiApplication.getInstanceContext()));
    }

    @SuppressLint("CheckResult")
    public synchronized void setAuthToken(String authToken, SaveSecretCallBack callBack) {

        // When a token is already present, either cached or in the secret keeper, the new one is
        // dropped and the callback is never called. The save runs on a computation thread, and its
        // result is handled on the main thread.
        if (!isUserLoggedIn()) {
            secretKeeper.saveSecret("Authorization", authToken)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> persistAuthToken(authToken, callBack, s),
                            throwable -> storeAuthTokenOnError(authToken, throwable));
        }

    }

    public void setAuthTokenExpiry(long validity_in_milliseconds) {
        // Stores the value exactly as given; nothing here adds the current time.
        NucleiPreferences.getInstance().set("authorization_expiry_time_in_milliseconds", validity_in_milliseconds);
    }

    public void setCountry(int countryCode) {
        preferences.set("COUNTRY-CODE", countryCode);
    }

    public void setMobile(String mobile) {
        preferences.set("mobile-number", mobile);
    }

    /** The success handler of the auth-token fetch. */
    public static void handleStringResult(UserManager manager, String authToken) throws Exception {
        manager.initAuthToken(authToken);
    }

    /** The error handler of storing the auth token. */
    public static void onRequestError(UserManager manager, String authToken, Throwable throwable) throws Exception {
        manager.storeAuthTokenOnError(authToken, throwable);
    }
}
