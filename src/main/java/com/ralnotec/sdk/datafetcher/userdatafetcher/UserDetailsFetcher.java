/*
 * Loads the logged-in user's details for a callback supplied by the caller. The details come
 * either from the copy held by UserManager or from a GetUserDetails RPC. fetchData checks login,
 * then loadUserDetails uses the cached copy unless none is held or SdkUpdateHandler asks for a
 * reload; otherwise it pushes a value into fetchTrigger. The trigger stream lets at most one value
 * through per five seconds and starts the RPC. A successful response is mapped, saved to
 * UserManager and handed to the callback, while failures go to onUserDetailsFailure. Every
 * subscription lives in the CompositeDisposable from the Builder, so disposing it stops both
 * triggers and in-flight calls.
 */
package com.ralnotec.sdk.datafetcher.userdatafetcher;

import com.torbetra.proto.messages.TorbetraIamMessages;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.dagger.component.Graph;
import com.ralnotec.sdk.datafetcher.userdatafetcher.callback.NullableUserDataFetcherCallback;
import com.ralnotec.sdk.datafetcher.userdatafetcher.callback.UserDataFetcherCallback;
import com.ralnotec.sdk.grpc.util.RpcCallUtil;
import com.ralnotec.sdk.user.UserDetails;
import com.ralnotec.sdk.user.UserManager;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.utilities.SdkUpdateHandler;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public class UserDetailsFetcher {
    private static final String TAG = "UserDetailsFetcher";
    /**
     * Never null after construction: a missing builder callback is replaced by
     * NullableUserDataFetcherCallback, which deliverCachedUserDetails treats as the marker for
     * having no real caller.
     */
    private UserDataFetcherCallback callback;
    /**
     * Owned by the caller through the Builder and must be non-null, because the constructor adds
     * the trigger subscription to it at once.
     */
    private CompositeDisposable disposables;
    /**
     * Hot subject with no replay: a value pushed while nothing is subscribed, for example after
     * the disposables were disposed, is simply dropped.
     */
    private PublishSubject<Boolean> fetchTrigger = PublishSubject.create();

    private UserDetailsFetcher(Builder builder) {
        this.disposables = Builder.getDisposables(builder);
        this.callback = Builder.getCallback(builder) == null ? new NullableUserDataFetcherCallback() :Builder.getCallback(builder);

        // Subscribing in the constructor means the first fetchData call can already reach the
        // server path.
        subscribeToFetchTriggers();
    }

    public void fetchData() {
        // When no user is logged in, the callback is never called; only a log line is written.
        if (UserManager.getInstance().isUserLoggedIn()) {
            loadUserDetails();
        } else {
            logMessage("Not reading data from UserManager, User not logged-in");
        }
    }

    private void loadUserDetails() {
        // Example: details held and no reload requested gives the cached copy; details held with a
        // reload requested, or no details held, goes to the server.
        if (UserManager.getInstance().hasUserDetails() && !SdkUpdateHandler.shouldReloadUserDetails()) {
            deliverCachedUserDetails();
        } else {
            // Triggers server call to fetch latest user details
            fetchTrigger.onNext(Boolean.TRUE);
        }
    }

    private void deliverCachedUserDetails() {
        // Delivery is skipped for the placeholder callback, but the server path below has no such
        // check and calls whichever callback is installed.
        if (!(callback instanceof NullableUserDataFetcherCallback)) {
            UserDetails userDetails = UserManager.getInstance().getUserDetails();
            // hasUserDetails was true, yet getUserDetails may still return null; that case is
            // reported as a failure instead of passing null on.
            if (userDetails != null) {
                callback.onUserDetailsAvailable(userDetails);
            } else {
                callback.onUserDetailsFailure(new Throwable("fetch user details failed! User Details Data inconsistency"));
            }
        } else {
            logMessage("Not reading data from UserManager, as not callback provided");
        }
    }

    private void subscribeToFetchTriggers() {
        // throttleFirst passes the first trigger and drops the rest for five seconds: triggers at
        // 0 s, 2 s and 6 s start RPCs only at 0 s and 6 s.
        disposables.add(fetchTrigger.throttleFirst(5, TimeUnit.SECONDS)
                .subscribe(aBoolean -> onFetchTriggered(aBoolean), error -> logErrorWithTag(error)));
    }

    private void fetchUserDetailsFromServer() {
        logMessage("initRpc to fetch User Details");

        Graph graph = NucleiApplication.getInstance().getComponent();
        TorbetraIamMessages.UserDetailsRequest request = buildUserDetailsRequest();

        // Each RPC subscription joins the shared disposables, so disposing them drops a pending
        // response and neither handler runs; the transformer from the graph chooses the threads
        // for the call and its handlers.
        disposables.add(graph.getIamApiService().GetUserDetails(request)
                .compose(graph.getRxSchedular().getIOToMainTransformer())
                .subscribe(response -> handleFetchResponse(response),
                        throwable -> handleFetchFailure(throwable)));
    }

    private TorbetraIamMessages.UserDetailsRequest buildUserDetailsRequest() {
        // Sends the protobuf default instance, with no fields set.
        return TorbetraIamMessages.UserDetailsRequest.getDefaultInstance();
    }

    private void handleFetchFailure(Throwable throwable) {
        logFailure(throwable);
        callback.onUserDetailsFailure(throwable);
    }

    private void handleFetchResponse(TorbetraIamMessages.UserDetailsResponse response) {
        if (RpcCallUtil.isSuccess(response.getResponseStatus())) {
            logMessage("User data fetched...");
            UserDetails userDetails = UserDetailsMapper.convert(response);
            // Saving before notifying means a callback that reads UserManager already sees the new
            // details.
            UserManager.getInstance().saveUserDetails(userDetails);
            callback.onUserDetailsAvailable(userDetails);
        } else {
            // A non-success status becomes a Throwable, so callers handle it through the same
            // failure callback as transport errors.
            Throwable error = new Throwable(" user details rpc failed" + response.getResponseStatus().getResponseMessage());
            logFailure(error);
            callback.onUserDetailsFailure(error);
        }
    }

    /**
     * The emitted value is ignored; each trigger that survives throttling leads to one server
     * fetch.
     */
    private void onFetchTriggered(Boolean aBoolean) throws Exception {
        // fetch details from server
        fetchUserDetailsFromServer();
    }

    /**
     * Static and tagged with TAG, unlike logFailure and logMessage, which use the runtime class
     * name.
     */
    private static void logErrorWithTag(Throwable error) throws Exception {
        Logger.logException(TAG, error.toString());
    }

    private void logFailure(Throwable error) {
        Logger.logException(UserDetailsFetcher.this.getClass().getSimpleName(), error);
    }

    private void logMessage(String logInfo) {
        Logger.log(UserDetailsFetcher.this.getClass().getSimpleName(), logInfo);
    }

    /**
     * Collects the required CompositeDisposable and an optional callback; setCallback has effect
     * only before build, since the fetcher reads the callback once in its constructor.
     */
    public static class Builder {
        private CompositeDisposable disposables;
        private UserDataFetcherCallback callback;

        public Builder(CompositeDisposable disposables) {
            this.disposables = disposables;
        }

        public static CompositeDisposable getDisposables(Builder builder) {
            return builder.disposables;
        }

        public static UserDataFetcherCallback getCallback(Builder builder) {
            return builder.callback;
        }

        public void setCallback(UserDataFetcherCallback callback) {
            this.callback = callback;
        }

        public UserDetailsFetcher build() {
            return new UserDetailsFetcher(this);
        }
    }

    /** Runs handleFetchResponse for the stream that subscribes it. */
    public static void forwardResponse(UserDetailsFetcher owner, TorbetraIamMessages.UserDetailsResponse response) {
        // Delegates to the private handler, so the response is checked, saved and passed to the
        // callback as on the RPC path.
        owner.handleFetchResponse(response);
    }

    /** Runs handleFetchFailure for the stream that subscribes it. */
    public static void forwardFailure(UserDetailsFetcher owner, Throwable throwable) {
        owner.handleFetchFailure(throwable);
    }
}
