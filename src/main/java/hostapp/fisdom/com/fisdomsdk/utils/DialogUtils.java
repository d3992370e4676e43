/*
 * Shows themed alert and progress dialogs and holds at most one of each in static fields. Showing
 * an alert first dismisses any shown alert and progress dialog, and showing a progress dialog
 * dismisses the previous one. The theme is the MyWay style when AppConstants.ENV equals "MYWAY"
 * ignoring case, and the Fisdom style otherwise. Every method catches and drops any exception, so
 * a dialog that cannot be shown gives the caller no error.
 */
package hostapp.fisdom.com.fisdomsdk.utils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import hostapp.fisdom.com.fisdomsdk.AppConstants;
import hostapp.fisdom.com.fisdomsdk.R;

public class DialogUtils {

    private static AlertDialog.Builder alertDialog;
    private static AlertDialog ad;
    private static ProgressDialog progressDialog;

    public static void cancelAlertDialog() {
        try {
            // The fields are cleared only while the dialog is showing; one the user already
            // dismissed stays referenced until the next show replaces it.
            if (ad != null && ad.isShowing()) {
                ad.dismiss();
                ad = null;
                alertDialog = null;
            }
        } catch (Exception e) {

        }
    }

    public static void cancelProgressDialog() {
        try {
            // As with the alert, a progress dialog that is no longer showing keeps its reference
            // until the next show.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception e) {

        }
    }


    public static void confirmationDialog(Context context, String title, String btnPositive, String message,
                                          final DialogCallback dialogCallback) {
        try {
            cancelProgressDialog();
            cancelAlertDialog();
            if (AppConstants.ENV.equalsIgnoreCase("MYWAY")) {
                alertDialog = new AlertDialog.Builder(context, R.style.MyDialogThemeMyWay);
            } else {
                alertDialog = new AlertDialog.Builder(context, R.style.MyDialogThemeFisdom);
            }
            // A null or empty title leaves the dialog without a title.
            if (!TextUtils.isEmpty(title)) {
                alertDialog.setTitle(title);
            }
            // Back or an outside touch closes the dialog without calling the callback, since no
            // cancel listener is set.
            alertDialog.setCancelable(true);
            alertDialog.setMessage(message);

            alertDialog.setPositiveButton(btnPositive, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // A null callback is allowed here; the button then only closes the dialog.
                    if (dialogCallback != null) {
                        dialogCallback.onOK();
                    }
                }
            });

            ad = alertDialog.show();
        } catch (Exception e) {

        }
    }

    public static void showProgressDialog(Context context, String message, Boolean cancellable) {
        try {
            cancelProgressDialog();

            if (AppConstants.ENV.equalsIgnoreCase("MYWAY")) {
                progressDialog = new ProgressDialog(context, R.style.AppCompatAlertDialogStyleMyWay);
            } else {
                progressDialog = new ProgressDialog(context, R.style.AppCompatAlertDialogStyleFisdom);
            }

            // cancellable is unboxed here; a null value throws, and the catch leaves the created
            // dialog unshown.
            progressDialog.setCancelable(cancellable);
            progressDialog.setMessage(message);
            progressDialog.show();
        } catch (Exception e) {

        }
    }


    public static void verificationDialog(Context context, String positiveText, String negativeText, String message,
                                          Boolean cancelable, final DialogCallback dialogCallback) {
        try {
            cancelProgressDialog();
            cancelAlertDialog();
            if (AppConstants.ENV.equalsIgnoreCase("MYWAY")) {
                alertDialog = new AlertDialog.Builder(context, R.style.MyDialogThemeMyWay);
            } else {
                alertDialog = new AlertDialog.Builder(context, R.style.MyDialogThemeFisdom);
            }

            alertDialog.setMessage(message);
            alertDialog.setCancelable(cancelable);
            alertDialog.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // All three listeners call dialogCallback without a null check, so it must be
                    // non-null.
                    dialogCallback.onOK();
                    return;
                }
            });
            alertDialog.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogCallback.onCancel();
                    return;
                }
            });
            // Fires on back or an outside touch only when cancelable is true. A negative-button
            // press dismisses rather than cancels, so onCancel runs once per press.
            alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    dialogCallback.onCancel();
                    return;
                }
            });
            ad = alertDialog.show();
        } catch (Exception e) {

        }
    }
}
