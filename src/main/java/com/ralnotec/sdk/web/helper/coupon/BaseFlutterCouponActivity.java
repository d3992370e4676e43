/*
 * Hosts the coupon fragment for a web bridge call and returns the outcome as JSON through a static
 * CompletionHandler. start stores the handler and passes any existing cart coupon state as JSON
 * under "arguments", along with a category id and a header prefix. onCreate picks checkout mode
 * when that JSON parses to an object, and list mode otherwise. It then attaches the fragment or
 * reuses a restored one. Applying or removing a coupon completes the handler with the cart id,
 * code and message. Dismissal and back press complete it with no value. The handler is cleared
 * after use, so the dismiss path skips a handler that has already completed.
 */
package com.ralnotec.sdk.web.helper.coupon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.base.BaseActivity;
import com.ralnotec.sdk.coupons.interfaces.CouponListCallback;
import com.ralnotec.sdk.utilities.GsonUtil;
import com.ralnotec.sdk.utilities.Logger;
import wendu.dsbridge.CompletionHandler;

public class BaseFlutterCouponActivity extends BaseActivity implements CouponListCallback
{
    /**
     * Cart uid from the incoming data, copied into every result; it stays null in list mode.
     */
    private String cartId;
    private static CompletionHandler<String> callback;

    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nu_activity_flutter_coupon);
        // A missing extra or malformed JSON yields null, which selects list mode below.
        FlutterCouponData couponData = parseCouponData(getIntent().getStringExtra("arguments"));

        CouponsDialogFragmentFlutter couponsDialogFragment;
        if (couponData != null)
        {
            cartId = couponData.cartUid;
            // Null code or message from the incoming data are passed on as empty strings.
            couponsDialogFragment = CouponsDialogFragmentFlutter.newInstanceForCheckout(cartId,
                    couponData.couponCode != null ? couponData.couponCode : "",
                    couponData.displayMsg != null ? couponData.displayMsg : "");
        } else
            couponsDialogFragment = CouponsDialogFragmentFlutter.newInstanceForList(getIntent()
                            .getIntExtra("categoryId", 0),
                    String.format(getString(R.string.nu_coupons_header),
                            getIntent().getStringExtra("couponsHeaderPrefix")));
        couponsDialogFragment.setCouponCallback(this);
        // After the activity is recreated, the framework restores the earlier fragment. Only that
        // fragment gets the callback, and the newly built one is dropped rather than added as a
        // duplicate.
        CouponsDialogFragmentFlutter restoredFragment = (CouponsDialogFragmentFlutter)
                getFragmentManager().findFragmentById(R.id.couponFragment);
        if (restoredFragment != null)
            restoredFragment.setCouponCallback(this);
        else
            getFragmentManager().beginTransaction()
                    .add(R.id.couponFragment, couponsDialogFragment, "")
                    .commit();
    }

    @Override
    public void onApplyCouponSuccessCallback(String couponCode, String displayMsg)
    {
        Logger.log(couponCode + "---->" + displayMsg);
        // The result carries the cart id from onCreate plus the applied code and message.
        FlutterCouponData couponData = new FlutterCouponData();
        couponData.cartUid = cartId;
        couponData.couponCode = couponCode;
        couponData.displayMsg = displayMsg;
        finishWithResult(couponData);
    }

    @Override
    public void eventDataForCouponCallback(String eventName, String couponCode, String displayMsg)
    {

    }

    /**
     * The fragment finishes this activity itself on dismiss; the handler is completed without a
     * value on that path.
     */
    @Override
    public void handleDismissCallback()
    {
        if (callback != null)
        {
            callback.complete();
            callback = null;
        }
    }

    /** Back press finishes this activity too, so the handler is completed without a value. */
    @Override
    public void onBackPressed()
    {
        handleDismissCallback();
        super.onBackPressed();
    }

    @Override
    public void onRemoveCouponSuccessCallback()
    {
        Logger.log("Remove Coupon success");
        // Removal reports the cart id with null code and message, which Gson leaves out of the
        // JSON by default.
        FlutterCouponData couponData = new FlutterCouponData();
        couponData.cartUid = cartId;
        couponData.couponCode = null;
        couponData.displayMsg = null;
        finishWithResult(couponData);
    }

    /**
     * Returns null for a null argument or a JSON syntax error, logging only the latter.
     */
    private FlutterCouponData parseCouponData(Object jsonString)
    {
        try
        {
            if (jsonString != null)
            {
                String json = jsonString.toString();
                Gson gson = new Gson();
                return gson.fromJson(json, FlutterCouponData.class);
            }
        } catch (JsonSyntaxException exception)
        {
            Logger.logException(exception);
        }
        return null;
    }

    /**
     * Assumes the handler is still set. Clearing it here stops handleDismissCallback from
     * completing it a second time.
     */
    private void finishWithResult(FlutterCouponData couponData)
    {
        callback.complete(GsonUtil.getInstance().getGson().toJson(couponData));
        callback = null;
        finish();
    }

    public static void start(Activity activity, FlutterCouponData couponData, int categoryId,
                              String couponsHeaderPrefix,
                              CompletionHandler<String> couponHandler)
    {
        callback = couponHandler;
        Intent intent = new Intent(activity, BaseFlutterCouponActivity.class);
        Bundle bundle = new Bundle();
        if (couponData != null)
        {
            // Left out when couponData is null, so onCreate falls back to list mode.
            bundle.putString("arguments", GsonUtil.getInstance().getGson().toJson(couponData));
        }
        bundle.putInt("categoryId", categoryId);
        bundle.putString("couponsHeaderPrefix", couponsHeaderPrefix);
        intent.putExtras(bundle);
        // Request code 101 is used here, but the outcome reaches the caller through the stored
        // handler rather than through an activity result.
        activity.startActivityForResult(intent, 101);
    }
}
