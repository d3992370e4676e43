/*
 * Shows holiday calendar entries in a RecyclerView, one row per entry with its name, day count,
 * formatted date range and image, and reports row taps through a PublishSubject. Rows are bound
 * from the list given to the constructor. Each tap subscription is added to the caller's
 * CompositeDisposable, so the owner clearing that container also ends the click streams. Binding
 * errors are logged together with the entry instead of being thrown, which leaves that row partly
 * filled.
 */
package com.ralnotec.sdk.calendar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetra.masterdata.proto.HolidayCalendar;
import com.ralnotec.rx.RxViewUtil;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.calendar.CalendarUtils;
import com.ralnotec.sdk.utilities.CommonUtils;
import com.ralnotec.sdk.utilities.DateTimeUtils;
import com.ralnotec.sdk.utilities.ImageUtils;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.views.NuTextView;
import com.ralnotec.sdk.vitallibs.utils.AndroidUtilities;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class HolidaysAdapter extends RecyclerView.Adapter<HolidaysAdapter.HolidayViewHolder> {

    private static final String TAG = HolidaysAdapter.class.getName();

    /**
     * Holds the row's child views, looked up once by id so that binding does not repeat
     * findViewById.
     */
    public class HolidayViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout parentView;
        public ImageView holidayImage;
        public NuTextView nameView;
        public NuTextView datesView;
        public NuTextView durationView;

        public HolidayViewHolder(View view) {
            super(view);

            parentView = (RelativeLayout) view.findViewById(R.id.parentView);
            holidayImage = (ImageView) view.findViewById(R.id.holidayImage);
            nameView = (NuTextView) view.findViewById(R.id.holidayName);
            datesView = (NuTextView) view.findViewById(R.id.holidayDates);
            durationView = (NuTextView) view.findViewById(R.id.holidayDuration);
        }
    }

    private Context context;
    private List<HolidayCalendar> holidays;
    private CompositeDisposable disposables;

    /**
     * Emits the bound HolidayCalendar on each row tap; as with any PublishSubject, subscribers get
     * only the taps that happen after they subscribe.
     */
    private PublishSubject<HolidayCalendar> itemClickSubject = PublishSubject.create();

    public HolidaysAdapter(Context context, List<HolidayCalendar> data,
                           CompositeDisposable disposables) {
        this.context = context;
        this.holidays = data;
        this.disposables = disposables;
    }

    public PublishSubject<HolidayCalendar> getItemClickSubject() {
        return itemClickSubject;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty instead of failing.
        return holidays != null ? holidays.size() : 0;
    }

    @Override
    public HolidaysAdapter.HolidayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.nu_holidays_item, parent, false);

        return new HolidaysAdapter.HolidayViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(HolidayViewHolder holder, final int position) {

        final HolidayCalendar holiday = holidays.get(position);
        try {
            ViewUtils.setText(holder.nameView, holiday.getHolidayName(), View.INVISIBLE);

            // Adds one to the value daysInBetween returns for the two dates read as YYYY_MM_DD, so
            // both ends are counted: a return of 2 becomes 3, and 3 selects the plural form and
            // fills in the count.
            int duration = CalendarUtils.daysInBetween(holiday.getStartDate(), holiday.getEndDate(),
                    DateTimeUtils.TimeFormats.YYYY_MM_DD.getFormat()) + 1;
            String durationText = context.getResources().getQuantityString(R.plurals.nu_day_count,
                    duration, duration);

            ViewUtils.setText(holder.durationView, durationText, View.INVISIBLE);

            String dateDisplayText = CalendarUtils.convertEventDatesToDisplayStrings(
                    holiday.getStartDate(), holiday.getEndDate());
            ViewUtils.setText(holder.datesView, dateDisplayText, View.INVISIBLE);

            loadHolidayImage(context, holiday.getImage(), holder.holidayImage, R.drawable.nu_circle_light_gray);

            // The lambda captures the holiday bound at this moment, so a tap emits the entry that
            // was shown in the row when it was bound.
            disposables.add(RxViewUtil.click(holder.parentView)
                    .subscribe(u -> onItemClickEvent(holiday, u)));
        } catch (Exception e) {
            Logger.log(TAG, holiday);
            Logger.logException(e);
        }

    }

    private void loadHolidayImage(Context context, String holidayImageUrl, ImageView imageView,
                                  @DrawableRes int placeholderRes) {
        imageView.setVisibility(View.VISIBLE);
        // Appends the device density name to the image URL and passes the result to
        // getPngAppendUrl, so each screen density requests its own asset; a null URL makes concat
        // throw, and the catch in onBindViewHolder logs it.
        holidayImageUrl = CommonUtils.getPngAppendUrl(holidayImageUrl.concat(
                AndroidUtilities.getDensityName(context)));
        Logger.log(TAG, holidayImageUrl);
        ImageUtils.loadImageWithColorPlaceholder(imageView, holidayImageUrl,
                ImageUtils.getPlaceHolderDefaultColor());
    }

    /**
     * Adapts the click stream's callback, whose event value is ignored, to emitItemClick.
     */
    private void onItemClickEvent(HolidayCalendar date, Object uiAction) throws Exception {
        emitItemClick(date);
    }

    private void emitItemClick(HolidayCalendar date) {
        itemClickSubject.onNext(date);
    }
}
