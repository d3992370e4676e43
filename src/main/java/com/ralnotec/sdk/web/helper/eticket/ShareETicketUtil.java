/*
 * Shares an e-ticket PDF from the app's external documents directory, downloading it first when it
 * is not there. A missing file is fetched through CommonUtil.downloadFile, and two mechanisms then
 * follow that download by its id: a broadcast receiver that shares the file on success or warns on
 * low storage, and a chain of one-shot checks four seconds apart that polls DownloadManager for
 * the status. The polling chain and cancelDownload share mRetryCount, mPending and
 * mDownloadReceiver, so a second download started on the same instance overwrites the receiver
 * reference and shares the counters.
 */
package com.ralnotec.sdk.web.helper.eticket;

import app.dispatch.PathBuilder;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Environment;

import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.utilities.scopes.CommonUtil;
import com.ralnotec.sdk.views.NuToast;
import com.ralnotec.sdk.vitallibs.utils.AndroidUtilities;
import com.ralnotec.sdk.vitallibs.utils.BasicUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class ShareETicketUtil {

    private static final String TAG = "ShareETicketUtil";
    public Context mContext;
    /**
     * Counts polls that saw the download paused, or still pending after the first pending poll; it
     * returns to 0 on a running or successful poll and on cancel, and once it is 3 the next such
     * poll cancels the download.
     */
    public int mRetryCount = 0;
    /**
     * Set by the first pending poll so that poll is not counted; only a successful poll or cancel
     * clears it.
     */
    public boolean mPending = false;
    public BroadcastReceiver mDownloadReceiver;


    public ShareETicketUtil(Context context) {
        mContext = context;
    }

    public void shareETicket(String fileName, String filePath) {
        // Both the name and the remote path are needed; without them the call is only logged and
        // the user sees nothing.
        if (BasicUtils.isNullOrEmpty(fileName) || BasicUtils.isNullOrEmpty(filePath)) {
            Logger.log("eticket data null or deeplink missing");
            return;
        }


        String fileLocationPath = mContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + "/";

        final File file = new File(PathBuilder.build(fileLocationPath,fileName , ".pdf"));
        if (!file.exists()) {
            // The start message comes before the connectivity check, so offline the user sees it
            // followed by the no-internet message and nothing is downloaded.
            NuToast.show(R.string.nu_download_started_msg);
            if (!AndroidUtilities.isNetworkConnectedOrConnecting(mContext.getApplicationContext())) {
                NuToast.show(NucleiApplication.getString(R.string.nu_no_internet_connection_msg));
                return;
            }
            // The returned id is captured by the receiver and the polling chain to pick out this
            // download.
            long downloadID = CommonUtil.downloadFile(mContext, fileName, ".pdf", Environment.DIRECTORY_DOCUMENTS, filePath);

            // The receiver unregisters itself after its first broadcast for this download, whether that is
            // download-complete or low-storage.
            mDownloadReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Completion broadcasts for other downloads are ignored and keep the receiver
                    // registered; a low-storage broadcast has no id check and passes.
                    if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())
                            && intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadID) {
                        return;
                    }
                    onDownloadEvent(intent, file);
                    unregisterReceiver(this);

                }
            };
            registerReceiver(mDownloadReceiver);
             scheduleRetry(fileName, filePath, downloadID);
        } else {
             CommonUtil.shareFile(mContext, file, "application/pdf", NucleiApplication.getString(R.string.nu_share_e_ticket_dailog_title));
        }
    }

    /**
     * For completion the status is read again from DownloadManager, since the broadcast only
     * carries the id; only a successful row leads to sharing, anything else shows the retry
     * message.
     */
    private void onDownloadEvent(Intent intent, File file) {
        if (intent.getAction() == null) return;

        if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
            if (isDownloadSuccessful(intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1))) {
                CommonUtil.shareFile(mContext, file, "application/pdf", NucleiApplication.getString(R.string.nu_share_e_ticket_dailog_title));
            } else {
                NuToast.show(R.string.nu_try_again_error_message);
            }
        } else if (intent.getAction().equals(Intent.ACTION_DEVICE_STORAGE_LOW)) {
            NuToast.show(NucleiApplication.getString(R.string.nu_low_device_memory));
        }
    }

    /**
     * Returns false when the cursor is null, has no row for the id, or holds any status but
     * successful; the cursor is closed in each case.
     */
    private boolean isDownloadSuccessful(long downloadID) {
        DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor c = downloadManager.query(new DownloadManager.Query().setFilterById(downloadID));
        try {
            return c != null && c.moveToFirst()
                    && c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL;
        } finally {
            if (c != null) c.close();
        }
    }

    /**
     * One step of the polling chain: running, and paused or pending within the limit, schedule the
     * next step; successful ends polling and leaves sharing to the receiver; failed and exhausted
     * retries cancel. With no row for the id no step is scheduled and polling stops.
     */
    private void checkDownloadStatus(String fileName, String filePath, long downloadID) {
        DownloadManager downloadManager = (DownloadManager) NucleiApplication.getInstanceContext().getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterByStatus(DownloadManager.STATUS_FAILED | DownloadManager.STATUS_PAUSED |
                DownloadManager.STATUS_PENDING | DownloadManager.STATUS_RUNNING |
                DownloadManager.STATUS_SUCCESSFUL);
        Cursor c = downloadManager.query(query.setFilterById(downloadID));
        if (c.moveToFirst()) {
            int status = c.getInt(c
                    .getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                case DownloadManager.STATUS_PAUSED:
                    handlePausedStatus(downloadManager, fileName, filePath, downloadID);
                    break;
                case DownloadManager.STATUS_PENDING:
                    handlePendingStatus(downloadManager, fileName, filePath, downloadID);
                    break;
                case DownloadManager.STATUS_RUNNING:
                    // A running download clears earlier paused counts, but mPending stays set, so
                    // a later pending poll counts at once.
                    mRetryCount = 0;
                    Logger.log(TAG, "STATUS_RUNNING - good");
                    scheduleRetry(fileName, filePath, downloadID);
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    mRetryCount = 0;
                    mPending = false;
                    Logger.log(TAG, "STATUS_SUCCESSFUL - done");
                    break;
                case DownloadManager.STATUS_FAILED:
                    Logger.log(TAG, "STATUS_FAILED - error");
                    cancelDownload(downloadManager, downloadID);
                    break;
            }
        }
        c.close();
    }

    /**
     * Reached both from the receiver on itself and from cancelDownload, so the same receiver can
     * be unregistered twice; Android then throws IllegalArgumentException, which is logged instead
     * of propagating.
     */
    private void unregisterReceiver(BroadcastReceiver receiver) {
        if (receiver != null) {
            try {
                mContext.unregisterReceiver(receiver);
            } catch (IllegalArgumentException exception) {
                Logger.logException(exception);
            }
        }
    }

    private void registerReceiver(BroadcastReceiver receiver) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        filter.addAction(Intent.ACTION_DEVICE_STORAGE_LOW);
        mContext.registerReceiver(receiver, filter);
    }

    /**
     * Runs one check after a four-second delay, delivered on the main thread; the chain goes on
     * only while each check schedules the next. Errors are ignored.
     */
    private void scheduleRetry(String fileName, String filePath, long downloadID) {

        Observable.just(1).delay(4, TimeUnit.SECONDS).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Integer integer) {
                        checkDownloadStatus(fileName, filePath, downloadID);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Example: four paused polls in a row take the count to 1, 2 and 3, and the fourth cancels the
     * download and shows the retry message.
     */
    private void handlePausedStatus(DownloadManager downloadManager, String fileName, String filePath, long downloadID) {
        Logger.log(TAG, "STATUS_PAUSED - error");
        if (mRetryCount < 3) {
            mRetryCount++;
            scheduleRetry(fileName, filePath, downloadID);
        } else {
            cancelDownload(downloadManager, downloadID);
            NuToast.show(R.string.nu_try_again_error_message);
        }
    }

    /**
     * Example: with the download stuck pending, the first poll only sets mPending, the next three
     * raise the count to 3, and the fifth, about 20 seconds after the download started, cancels
     * it.
     */
    private void handlePendingStatus(DownloadManager downloadManager, String fileName, String filePath, long downloadID) {
        Logger.log(TAG, "STATUS_PENDING - timeout");
        if (mPending) {
            if (mRetryCount < 3) {
                mRetryCount = mRetryCount + 1;
                scheduleRetry(fileName, filePath, downloadID);
            } else {
                cancelDownload(downloadManager, downloadID);
                NuToast.show(R.string.nu_try_again_error_message);
            }
        } else {
            mPending = true;
            scheduleRetry(fileName, filePath, downloadID);
        }
    }

    /**
     * Resets the shared state for the next download and unregisters the receiver so no later
     * completion broadcast leads to a share or message, then removes the download from
     * DownloadManager.
     */
    private void cancelDownload(DownloadManager manager, long ID) {
        mRetryCount = 0;
        mPending = false;
        unregisterReceiver(mDownloadReceiver);
        manager.remove(ID);
    }
}
