/*
 * Static helpers for views and labels: dp-to-pixel and screen-width conversions from display
 * metrics, fixed mappings from category ids and Salutation values to display strings and back, and
 * a data-binding adapter that loads an image URL into an ImageView with Glide.
 */
package com.ralnotec.sdk.utilities;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.torverio.userservices.proto.messages.Salutation;
import com.ralnotec.sdk.vitallibs.utils.BasicUtils;

public class Utilities {

    /**
     * Uses the system display density and truncates; for example, 10 dp at density 2.75 gives
     * 27.5, returned as 27.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }


    /**
     * Ids not listed here return an empty string, not null.
     */
    public static String getCategoryName(int id) {
        switch (id) {
            case 1:
                return "Recharge";
            case 2:
                return "BillPayment";
            case 7:
                return "Flights";
            case 11:
                return "Cabs";
            case 16:
                return "Gold";
            case 17:
                return "Hotels";
            case 18:
                return "Bus";
            case 19:
                return "Donation";
            case 23:
                return "CreditScore";
            default:
                return "";
        }
    }

    @Nullable
    public static String getSalutationDisplay(Salutation salutation){
        if (BasicUtils.isNull(salutation)){
            return "Select Title";
        }
        else {
            switch (salutation) {
                case Mr:
                    return "Mr.";
                case Mrs:
                    return "Mrs.";
                case Ms:
                    return "Ms.";
                case Master:
                    return "Master";
                default:return null;
            }
        }
    }

    @Nullable
    public static Salutation getSalutationTag(String salutation){
        if (BasicUtils.isNull(salutation)){
            return null;
        } else {
            switch (salutation) {
                case "Mr.":
                    return Salutation.Mr;
                case "Mrs.":
                    return Salutation.Mrs;
                case "Ms.":
                    return Salutation.Ms;
                case "Master":
                    return Salutation.Master;
                default: return null;
            }
        }
    }

    /**
     * Pixel width divided by density, truncated; for example, 1080 px at density 2.625 gives 411
     * dp.
     */
    public static int getScreenWidthDp(Context ctx) {
        DisplayMetrics displayMetrics = ctx.getResources().getDisplayMetrics();
        return (int) (displayMetrics.widthPixels / displayMetrics.density);
    }

    @BindingAdapter(value = {"imageUrl"})
    public static void setImageUrl(ImageView view, String url) {
        if (!BasicUtils.isNullOrEmpty(url)) {
            Glide.with(view.getContext())
                    .load(url)
                    .into(view);
        }
    }
}
