/*
 * Renders one transaction as a row in a RecyclerView list and reports taps on that row to a
 * subject shared with the code that created the holder. The constructor finds the child views
 * once, and listViewHolder is then called each time the holder is bound. Binding reads the
 * transaction's category data map, which supplies the title, subtitle and logo URLs, and its
 * top-level fields, which supply the date, amount and state. Each bind also adds a click
 * subscription to the caller's CompositeDisposable, so the caller owns disposing of it.
 */
package com.ralnotec.sdk.base.mytransaction.grpc;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torbetra.commonservice.proto.messages.Transaction;
import com.bumptech.glide.Glide;
import com.ralnotec.rx.RxViewUtil;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.base.mytransaction.grpc.utils.TransactionHistoryUtils;
import com.ralnotec.sdk.utilities.CommonUtils;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.vitallibs.utils.AndroidUtilities;
import com.ralnotec.sdk.vitallibs.utils.BasicUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * ViewHolder for a single transaction history list item.
 */
public class TransactionHistoryListItemViewHolder extends RecyclerView.ViewHolder {
    private static final String TAG = TransactionHistoryListItemViewHolder.class.getSimpleName();
    private static final String CANCELLED = "Cancelled";
    private static final String REFUNDED = "Refunded";
    private static final String IN_PROGRESS = "In Progress";
    private static final String SUCCESSFUL = "Successful";
    private static final String FAILED = "Failed";
    private static final String COMPLETED = "Completed";
    public LinearLayout linearLayout;

    public ImageView imgCircleOperatorImage;
    public ImageView imgCountryFlag;
    public TextView txtTitle;
    public TextView txtSubTitle;
    public TextView txtStatus;
    public TextView txtAmount;
    public TextView txtDateTime;
    /**
     * Receives the bound transaction whenever its row is tapped; the same subject instance is
     * passed in by whoever creates the holders.
     */
    private PublishSubject<Transaction> transactionSubject;
    private Context context;

    public TransactionHistoryListItemViewHolder(View itemView,
                                                PublishSubject<Transaction> subject) {
        super(itemView);
        this.transactionSubject = subject;
        // Kept for the Glide image loads, which are scoped to this context.
        this.context = itemView.getContext();
        bindViews();
    }

    private void bindViews() {
        linearLayout = itemView.findViewById(R.id.transaction_history_linear_layout);
        imgCircleOperatorImage = itemView.findViewById(R.id.imgOperatorUrlTransaction);
        imgCountryFlag = itemView.findViewById(R.id.img_transaction_flag);
        txtTitle = itemView.findViewById(R.id.txt_transaction_title);
        txtSubTitle = itemView.findViewById(R.id.txt_transaction_sub_title);
        txtStatus = itemView.findViewById(R.id.txt_transaction_status);
        txtAmount = itemView.findViewById(R.id.txt_transaction_amount);
        txtDateTime = itemView.findViewById(R.id.txt_transaction_date_time);
    }

    private void log(String log) {
        Logger.log(getClass().getSimpleName(), log);
    }

    private void logException(Throwable e) {
        Logger.logException(getClass().getSimpleName(), e);
    }

    /**
     * Logs the whole transaction, then one line per category-data entry, before any view is
     * touched.
     */
    private void printTransactionData(Transaction transaction) {
        log("printTransactionData...");
        log("transaction : " + transaction.toString());
        Map<String, String> transHisData = transaction.getCategoryDataMap();
        for (Map.Entry<String, String> entry : transHisData.entrySet()) {
            log("[ entry:" + entry.getKey() + " " + entry.getValue() + " ]\n\n");
        }
    }

    /**
     * Later checks override earlier ones. The plain title is replaced when both departure and
     * destination exist, and the subtitle is replaced by dates when they exist.
     */
    private void setTitleAndSubtitle(Map<String, String> transHisData) {
        txtTitle.setText(transHisData.get("title"));
        if ("Mobile".equalsIgnoreCase(transHisData.get("title"))) {
            txtSubTitle.setText(TransactionHistoryUtils.getSubTitleWithCountryCodeForMobileCate(transHisData.get("countryCode"), transHisData.get("subTitle")));
        } else
            txtSubTitle.setText(transHisData.get("subTitle"));

        // For example, departure "A", destination "B" and isRoundTrip "true" (matched ignoring
        // case) give "A⇄B". Any other isRoundTrip value, or none, gives "A→B".
        if (transHisData.get("destination") != null && transHisData.get("departure") != null) {
            if (transHisData.get("isRoundTrip") != null && transHisData.get("isRoundTrip").equalsIgnoreCase("true"))
                txtTitle.setText(transHisData.get("departure").concat("⇄").concat(transHisData.get("destination")));
            else
                txtTitle.setText(transHisData.get("departure").concat("→").concat(transHisData.get("destination")));
        }

        // Both dates present give "departureDate - returnDate". A departure date alone is used
        // only when subTitle is empty or absent.
        if (transHisData.get("returnDate") != null && transHisData.get("departureDate") != null)
            txtSubTitle.setText(transHisData.get("departureDate").concat(" - ").concat(transHisData.get("returnDate")));
        else if (TextUtils.isEmpty(transHisData.get("subTitle")) && transHisData.get("departureDate") != null)
            txtSubTitle.setText(transHisData.get("departureDate"));
    }

    /**
     * Currency and amount are joined with no separator, so currency "USD" and amount 5 show
     * "USD5". A failure is logged, and the amount text is left as it was.
     */
    private void setupAmt(Transaction transaction) {
        try {
            txtAmount.setText(String.format("%s%s", transaction.getCurrency(), transaction.getAmount()));
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    /**
     * updatedAt is read as epoch milliseconds in a string. Unparsable text throws, the error is
     * logged, and txtDateTime keeps whatever the holder showed before. The pattern uses a 12-hour
     * clock with an AM/PM marker.
     */
    private void setupDate(Transaction transaction) {
        try {
            SimpleDateFormat formatterWithTime = new SimpleDateFormat("dd MMM yyyy, hh:mm a");
            Date theDate = new Date(Long.parseLong(transaction.getUpdatedAt()));
            String date = formatterWithTime.format(theDate);
            txtDateTime.setText(date);
        } catch (Exception e) {
            Logger.log(TAG, "Error while formatting Transaction date: " + transaction.toString(), e);
        }
    }

    /**
     * Each bind adds another subscription to the caller's disposables, and the lambda captures
     * this transaction so a tap emits it. Stream errors go to logException instead of reaching the
     * click source.
     */
    private void setupItemClick(final Transaction transaction, CompositeDisposable disposables) {
        io.reactivex.disposables.Disposable subscribe = RxViewUtil
                .click(linearLayout)
                .subscribe(o -> transactionSubject.onNext(transaction), this::logException);
        disposables.add(subscribe);
    }

    /**
     * Every branch below loads into the same image view as this first request. Glide replaces an
     * earlier request on a target with the later one, so the branch chosen decides the image
     * shown.
     */
    private void setupLogoIcons(Map<String, String> transHisData) {
        Glide
                .with(context)
                .load(transHisData.get("operatorImageUrl"))
                .into(imgCircleOperatorImage);

        // With both values present, the URL is baseUrl + operatorImageUrl + the device density
        // name, passed through CommonUtils.getPngAppendUrl.
        if (transHisData.get("baseUrl") != null && transHisData.get("operatorImageUrl") != null) {
            Glide.with(context)
                    .load(CommonUtils.getPngAppendUrl(transHisData.get("baseUrl")
                            .concat(transHisData.get("operatorImageUrl")
                                    .concat(AndroidUtilities
                                            .getDensityName(context)))))
                    .into(imgCircleOperatorImage);
        } else if (transHisData.get("operatorImageUrl") != null) {
            Glide
                    .with(context)
                    .load(transHisData.get("operatorImageUrl"))
                    .into(imgCircleOperatorImage);
        } else {
            Glide
                    .with(context)
                    .load(transHisData.get("baseUrl"))
                    .into(imgCircleOperatorImage);
        }
    }

    /**
     * The view is made visible first because a recycled holder may still be hidden from an earlier
     * unknown state. Matching ignores case, and the label is normalised, so "completed" shows
     * "Completed" on the green background. Any state not listed hides the label.
     */
    private void setupState(Transaction transaction) {
        txtStatus.setVisibility(View.VISIBLE);
        if (transaction.getState().equalsIgnoreCase(COMPLETED)) {
            txtStatus.setText(COMPLETED);
            txtStatus.setBackgroundResource(R.drawable.nu_transaction_filled_color_button_bg_green);
        } else if (transaction.getState().equalsIgnoreCase(FAILED)) {
            txtStatus.setText(FAILED);
            txtStatus.setBackgroundResource(R.drawable.nu_transaction_filled_color_button_bg_red);
        } else if (transaction.getState().equalsIgnoreCase(IN_PROGRESS)) {
            txtStatus.setText(IN_PROGRESS);
            txtStatus.setBackgroundResource(R.drawable.nu_transaction_filled_color_button_bg_orange);
        } else if (transaction.getState().equalsIgnoreCase(SUCCESSFUL)) {
            txtStatus.setText(SUCCESSFUL);
            txtStatus.setBackgroundResource(R.drawable.nu_transaction_filled_color_button_bg_green);
        } else if (transaction.getState().equalsIgnoreCase(REFUNDED)) {
            txtStatus.setText(REFUNDED);
            txtStatus.setBackgroundResource(R.drawable.nu_transaction_filled_color_button_bg_orange);
        } else if (transaction.getState().equalsIgnoreCase(CANCELLED)) {
            txtStatus.setText(CANCELLED);
            txtStatus.setBackgroundResource(R.drawable.nu_transaction_filled_color_button_bg_red);
        } else {
            txtStatus.setVisibility(View.GONE);
        }
    }

    /**
     * The entry point for binding a transaction to this row. An empty or null category map only
     * logs an IllegalArgumentException and returns without throwing. In that case every view keeps
     * its previous content, and no click subscription is added.
     */
    public void listViewHolder(final Transaction transaction, CompositeDisposable disposables) {
        printTransactionData(transaction);
        Map<String, String> transHisData = transaction.getCategoryDataMap();
        if (!BasicUtils.isNullOrEmpty(transHisData)) {
            setTitleAndSubtitle(transHisData);
            setupDate(transaction);
            setupAmt(transaction);
            setupState(transaction);
            setupLogoIcons(transHisData);
            setupItemClick(transaction, disposables);
        } else {
            IllegalArgumentException exception = new IllegalArgumentException("category data map is empty");
            logException(exception);
        }
    }

    /** Runs logException for the stream that subscribes it. */
    public static void reportException(TransactionHistoryListItemViewHolder owner, Throwable e) {
        owner.logException(e);
    }
}
