/*
 * Static helpers shared across the SDK: queuing PDF downloads through the system DownloadManager
 * and reacting when they finish, formatting amounts in the en-IN locale and times through one
 * shared date formatter, mapping network errors to user messages, validating emails and mobile
 * numbers, and sharing files through a FileProvider. The download path runs from downloadDocument
 * to downloadFile, which returns the DownloadManager id, and then a one-shot receiver passes that
 * id to checkDownloadStatus. getAmountFormattedWithCurrencySymbol builds on getIndFormattedAmount,
 * and isValidMobile builds on isValidMobileNumber. The only shared mutable state is
 * SIMPLE_DATE_FORMAT, guarded by getFormattedTime being synchronized.
 */
package com.ralnotec.sdk.utilities.scopes;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.bumptech.glide.load.HttpException;
import com.torverio.userservices.proto.messages.TravellerIdentity;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.utilities.Logger;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtil {
    public static final String ZERO_STOPS_FILTER="ZERO_STOPS";
    
    private static final String TAG = "CommonUtil";
    /**
     * Reused by every getFormattedTime call; SimpleDateFormat is not thread-safe and applyPattern
     * mutates it, which is why that method is synchronized.
     */
    private static final SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat();

    /**
     * Queues the URL as title plus ".pdf" in the app's external Documents directory and, once the
     * download succeeds, shows message as a long toast.
     */
    public static void downloadDocument(String url, String title,String message, Context context){
        long downloadId = downloadFile(context,title,".pdf",Environment.DIRECTORY_DOCUMENTS,url);

        // The receiver runs on the first download-complete broadcast this context receives,
        // queries the status of its own downloadId rather than the id carried by the intent, and
        // then unregisters itself so it fires only once.
        context.registerReceiver(new BroadcastReceiver() {
            public void onReceive(Context ctxt, Intent intent) {
                checkDownloadStatus(downloadId,true,message);
                context.unregisterReceiver(this);
            }
        },
                new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * Same flow as the overload above, but checkDownloadStatus is told not to toast, so completion
     * only logs states other than success.
     */
    public static void downloadDocument(String url, String title, Context context){
        long downloadId = downloadFile(context,title,".pdf",Environment.DIRECTORY_DOCUMENTS,url);

        context.registerReceiver(new BroadcastReceiver() {
                                     public void onReceive(Context ctxt, Intent intent) {
                                         checkDownloadStatus(downloadId,false,"");
                                         context.unregisterReceiver(this);
                                     }
                                 },
                new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * SRC_IN keeps the drawable's alpha shape and replaces its colours with color; the filter is
     * set on the passed drawable itself.
     */
    public static void changeDrawableColor(Drawable drawable, int color) {
        drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
    }

    /**
     * Looks up one download by id and logs its failure or pause reason, or logs that it is pending
     * or running. Only a successful download can show the toast, which uses the application
     * context so it works without an activity. An unknown id yields an empty cursor, and nothing
     * happens.
     */
    public static void checkDownloadStatus(long downloadId, boolean isToast,String message) {
        DownloadManager downloadManager = (DownloadManager) NucleiApplication.getInstanceContext().getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor c = downloadManager.query(query);
        if (c != null && c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            int reason = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_REASON));
            switch (status) {
                case DownloadManager.STATUS_FAILED:
                    switch (reason) {
                        case DownloadManager.ERROR_CANNOT_RESUME:
                            Logger.log(TAG, "ERROR_CANNOT_RESUME");
                            break;
                        case DownloadManager.ERROR_DEVICE_NOT_FOUND:
                            Logger.log(TAG, "ERROR_DEVICE_NOT_FOUND");
                            break;
                        case DownloadManager.ERROR_FILE_ALREADY_EXISTS:
                            Logger.log(TAG, "ERROR_FILE_ALREADY_EXISTS");
                            break;
                        case DownloadManager.ERROR_FILE_ERROR:
                            Logger.log(TAG, "ERROR_FILE_ERROR");
                            break;
                        case DownloadManager.ERROR_HTTP_DATA_ERROR:
                            Logger.log(TAG, "ERROR_HTTP_DATA_ERROR");
                            break;
                        case DownloadManager.ERROR_INSUFFICIENT_SPACE:
                            Logger.log(TAG, "ERROR_INSUFFICIENT_SPACE");
                            break;
                        case DownloadManager.ERROR_TOO_MANY_REDIRECTS:
                            Logger.log(TAG, "ERROR_TOO_MANY_REDIRECTS");
                            break;
                        case DownloadManager.ERROR_UNHANDLED_HTTP_CODE:
                            Logger.log(TAG, "ERROR_UNHANDLED_HTTP_CODE");
                            break;
                        case DownloadManager.ERROR_UNKNOWN:
                            Logger.log(TAG, "ERROR_UNKNOWN");
                            break;
                    }
                    break;
                case DownloadManager.STATUS_PAUSED:
                    switch (reason) {
                        case DownloadManager.PAUSED_QUEUED_FOR_WIFI:
                            Logger.log(TAG, "PAUSED_QUEUED_FOR_WIFI");
                            break;
                        case DownloadManager.PAUSED_UNKNOWN:
                            Logger.log(TAG, "PAUSED_UNKNOWN");
                            break;
                        case DownloadManager.PAUSED_WAITING_FOR_NETWORK:
                            Logger.log(TAG, "PAUSED_WAITING_FOR_NETWORK");
                            break;
                        case DownloadManager.PAUSED_WAITING_TO_RETRY:
                            Logger.log(TAG, "PAUSED_WAITING_TO_RETRY");
                            break;
                    }
                    break;
                case DownloadManager.STATUS_PENDING:
                    Logger.log(TAG, "PENDING");
                    break;
                case DownloadManager.STATUS_RUNNING:
                    Logger.log(TAG, "RUNNING");
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    if(isToast){
                        Toast.makeText(NucleiApplication.getInstanceContext(), message, Toast.LENGTH_LONG).show();
                    }
                    break;
            }
        }
    }

    /**
     * Enqueues a request whose file name is title plus extensions, stored under relativeDirectory
     * in the app-specific external files directory, with a notification that stays after
     * completion. The returned id is the one checkDownloadStatus later queries.
     */
    public static long downloadFile(Context mContext,
                                    String title,String extensions,String relativeDirectory, String urlLink) {
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();

        // The extension is read back from the composed name so the MIME type matches it:
        // "Invoice.pdf" gives "pdf", which maps to application/pdf.
        String fileType = MimeTypeMap.getFileExtensionFromUrl(title+extensions);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(urlLink))
                .setTitle(title)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setMimeType(mimeTypeMap.getMimeTypeFromExtension(fileType))
                .setDestinationInExternalFilesDir(mContext,relativeDirectory,title+extensions);
        DownloadManager downloadManager = (DownloadManager) mContext.
                getSystemService(Context.DOWNLOAD_SERVICE);
        return downloadManager.enqueue(request);
    }

    public static int dpToPx(int dp) {
        // Uses the system display density and truncates the product, so 3dp at density 1.5 is 4.5
        // and becomes 4.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static String getAmountFormattedWithCurrencySymbol(double amount, String currencySymbol) {
        return currencySymbol + getIndFormattedAmount(amount);
    }

    /**
     * Mutates and returns the same calendar, keeping its date and clearing the time to midnight.
     * HOUR_OF_DAY is set last, and Calendar resolves the hour from the most recently set hour
     * field.
     */
    public static Calendar getCalendarDayTimeSetToZero(Calendar calendar) {
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.HOUR, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        return calendar;
    }

    /**
     * Starts from the generic message. The checks run from most to least specific because
     * SocketTimeoutException is an IOException and Glide's HttpException also extends IOException;
     * in any other order both would get the no-internet text.
     */
    public static String getErrorMessageForUser(Throwable throwable){
        String errorMessage = NucleiApplication.getInstanceContext().getString(R.string.nu_something_went_wrong);
        if (throwable instanceof SocketTimeoutException) {
            errorMessage = NucleiApplication.getInstanceContext().getString(R.string.nu_connection_timeout_occurred);
        } else if (throwable instanceof HttpException) {
            errorMessage = NucleiApplication.getInstanceContext().getString(R.string.nu_something_went_wrong);
        } else if (throwable instanceof IOException) {
            errorMessage = NucleiApplication.getInstanceContext().getString(R.string.nu_no_internet_connection_msg);
        }
        return errorMessage;
    }

    /**
     * Applies the caller's pattern to the shared formatter and formats the epoch-millisecond value
     * in the default time zone and locale.
     */
    public static synchronized String getFormattedTime(String format, long dateTime) {
        SIMPLE_DATE_FORMAT.applyPattern(format);
        return SIMPLE_DATE_FORMAT.format(dateTime);
    }

    /**
     * Drops the sign, so -1500 and 1500 give the same text. Formats in the en-IN currency style
     * with no fraction digits and an empty currency symbol, rounding with DecimalFormat's default
     * half-even mode. Then it strips the leftover non-breaking space and outer spaces, so 1234567
     * becomes 12,34,567.
     */
    public static String getIndFormattedAmount(double amount) {
        if (amount < 0) {
            amount = Math.abs(amount);
        }
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
        numberFormat.setMaximumFractionDigits(0);
        DecimalFormat decimalFormat = (DecimalFormat) numberFormat;
        DecimalFormatSymbols decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();
        decimalFormatSymbols.setCurrencySymbol("");
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        return numberFormat.format(amount).trim().replace("\u00A0", "");
    }

    public static String getIndFormattedAmountWithCurrencySymbolAndUptoTwoDecimal(Double amount){
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
        // Keeps the locale's currency symbol and its default two fraction digits, and removes any
        // non-breaking space the formatter puts between the symbol and the number.
        return TextUtils.join("", numberFormat.format(amount).split(("\u00A0")));
    }

    /**
     * Parses both yyyy-MM-dd strings in the default time zone and divides the millisecond gap by
     * the length of a day, truncating toward zero. An end one day after the start gives 86,400,000
     * ms and so 1, and an end before the start gives a negative count. Any parse failure is logged
     * and returns 0.
     */
    public static int getNumberOfDays(String startDate, String endDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        int daysDiff = 0;
        long diff;

        try {
            // Parse end and start date
            Date dateStart = sdf.parse(startDate);
            Date dateEnd = sdf.parse(endDate);

            // Calculate difference in milliseconds
            diff = dateEnd.getTime() - dateStart.getTime();

            // Convert in days (milliseconds to days)
            daysDiff = (int) (diff / (24 * 60 * 60 * 1000));

            Logger.log(" Days between dates:", String.valueOf(daysDiff));
        } catch (Exception e) {
            Logger.log("NumberOfDaysException", e.getMessage());
        }
        return daysDiff;
    }

    /**
     * Builds a TravellerIdentity of type "passport" that carries the number, the expiry string and
     * the id exactly as given, with no validation.
     */
    public static TravellerIdentity getPassportDocument(String passportNumber, String passportExpiryDate, int id) {
        TravellerIdentity.Builder key = TravellerIdentity.newBuilder();
        key.setIdentityType("passport");
        key.setIdentityValue(passportNumber);
        key.setExpiryAt(passportExpiryDate);
        key.setId(id);
        return key.build();
    }

    public static boolean isNonNull(Object object) {
        return !isNull(object);
    }

    public static boolean isNull(Object object) {
        return object == null;
    }

    /**
     * Treats null and an empty list alike.
     */
    public static boolean isNullOrEmpty(@Nullable java.util.List list) {
        return (list == null || list.isEmpty());
    }

    public static boolean isValidEmail(String email) {
        String regex = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,3})$";

        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    public static boolean isValidMobile(String mobile){
        // Adds an exact length of ten to the digit rule, so 9876543210 passes and 987654321 fails.
        return isValidMobileNumber(mobile) && mobile.length()==10;
    }
    public static boolean isValidMobileNumber(String mobile) {
        // Accepts a non-empty string of digits of any length whose first digit is 6 to 9; null and
        // empty strings give false.
        if (!TextUtils.isEmpty(mobile) && mobile.matches("[6-9][0-9]*")) {
            return true;
        } else {
            return false;
        }
    }

    public static void shareFile(Context context, File file, String mediaType, String chooserTitle) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            // The authority is the host app's package name plus a fixed suffix and must match a
            // declared FileProvider. A mismatch, or a file outside the provider's configured
            // paths, throws, and the catch turns that into a log entry and a generic error toast.
            intent.putExtra(android.content.Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getApplicationContext()
                    .getPackageName() + ".com.ralnotec.sdk.provider.NucleiFileProvider", file));
            intent.putExtra(Intent.EXTRA_TITLE, file.getName());
            intent.setType(mediaType);
            context.startActivity(Intent.createChooser(intent, chooserTitle));
        } catch (Exception e) {
            Logger.log(TAG, e);
            NucleiApplication.getInstance().showToast(R.string.nu_something_went_wrong);
        }
    }
}
