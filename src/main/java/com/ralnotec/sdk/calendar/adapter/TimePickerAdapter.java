/*
 * Lays out time slots as selectable chips, drawing the slot that matches the current selection in
 * hours and minutes with a blue background and fading slots that cannot be chosen. A slot is
 * available only when the value CalendarUtils.getTimeInMinutesBetweenDates gives for its start and
 * the present moment is at least minGapMinutes and, if a minimum time is set, its start is after
 * that minimum. Taps reach handleTimeSlotClick. That method either stores the new selection, emits
 * it on selectedTimeSubject and redraws every row, or emits an error code on timeSlotErrorSubject.
 * Binding and tapping apply the same availability test, so the faded rows are exactly the ones a
 * tap rejects.
 */
package com.ralnotec.sdk.calendar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotec.rx.RxViewUtil;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.calendar.CalendarUtils;
import com.ralnotec.sdk.calendar.fragment.TimePickerFragment;
import com.ralnotec.sdk.views.NuTextView;
import com.ralnotec.sdk.vitallibs.utils.BasicUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TimePickerAdapter extends
        RecyclerView.Adapter<TimePickerAdapter.PickerViewHolder> {

    public class PickerViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout parentView;
        public NuTextView timeView;
        public NuTextView amPmView;

        public PickerViewHolder(View view) {
            super(view);
            parentView = (LinearLayout) view.findViewById(R.id.parentView);
            timeView = (NuTextView) view.findViewById(R.id.time);
            amPmView = (NuTextView) view.findViewById(R.id.amPm);
        }
    }

    private List<TimePickerFragment.TimePickerData> timeSlots;
    private CompositeDisposable disposables;
    private Context context;
    /**
     * The slot whose hours and minutes equal this value gets the blue background; the value
     * changes only through handleTimeSlotClick.
     */
    private Date selectedTime;
    /**
     * Optional lower bound. When it is null only the gap rule applies; otherwise a slot start must
     * be strictly after it, so a slot equal to it is rejected.
     */
    private Date minimumTime;
    private int minGapMinutes;
    private PublishSubject<Date> selectedTimeSubject = PublishSubject.create();
    /**
     * Carries 1 when a slot fails the gap rule and no minimum time is set, and 2 when a slot fails
     * either the gap rule or the minimum-time rule while a minimum is set.
     */
    private PublishSubject<Integer> timeSlotErrorSubject = PublishSubject.create();

    public TimePickerAdapter(List<TimePickerFragment.TimePickerData> data, Date selectedTime, Date minimumTime,
                             Context context, CompositeDisposable disposables, int minGapMinutes) {
        this.timeSlots = data;
        this.selectedTime = selectedTime;
        this.minimumTime =  minimumTime;
        this.context = context;
        this.disposables = disposables;
        this.minGapMinutes = minGapMinutes;
    }

    @Override
    public TimePickerAdapter.PickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.nu_time_picker_item, parent, false);

        return new TimePickerAdapter.PickerViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TimePickerAdapter.PickerViewHolder holder, final int position) {

        final TimePickerFragment.TimePickerData timePickerData = timeSlots.get(position);

        Date date = timePickerData.startTime;

        // Only hours and minutes are compared, so a selection on another day still highlights the
        // slot with the same clock time.
        if (CalendarUtils.isSameTimeHoursAndMinutes(selectedTime, timePickerData.startTime)) {
            holder.parentView.setBackgroundDrawable(ContextCompat.getDrawable(context,
                    R.drawable.nu_blue_rectangle_curved));
        } else {
            holder.parentView.setBackgroundDrawable(ContextCompat.getDrawable(context,
                    R.drawable.nu_grey_rectangle_curved));
        }

        // Time on a 12-hour clock; the AM/PM marker goes in its own view below.
        holder.timeView.setText(CalendarUtils.dateToString(date, "hh:mm"));

        holder.amPmView.setText(CalendarUtils.getAmPm(date));

        if (minimumTime == null) {
            // The present moment is read at bind time, so a row's colors reflect when it was last
            // bound. For example, with minGapMinutes 30, a computed value of 45 draws the slot in
            // normal colors and 20 draws it faded.
            if (CalendarUtils.getTimeInMinutesBetweenDates(date, Calendar.getInstance().getTime()) >= minGapMinutes) {
                holder.timeView.setTextColor(ContextCompat.getColor(context, R.color.nu_text_black));
                holder.amPmView.setTextColor(ContextCompat.getColor(context, R.color.theme_accent_secondary));
            } else {
                holder.timeView.setTextColor(ContextCompat.getColor(context, R.color.black_70_transparent));
                holder.amPmView.setTextColor(ContextCompat.getColor(context, R.color.grey_70_transparent));
            }
        } else {
            if (CalendarUtils.getTimeInMinutesBetweenDates(date, Calendar.getInstance().getTime()) >= minGapMinutes && date.after(minimumTime)) {
                holder.timeView.setTextColor(ContextCompat.getColor(context, R.color.nu_text_black));
                holder.amPmView.setTextColor(ContextCompat.getColor(context, R.color.theme_accent_secondary));
            } else {
                holder.timeView.setTextColor(ContextCompat.getColor(context, R.color.black_70_transparent));
                holder.amPmView.setTextColor(ContextCompat.getColor(context, R.color.grey_70_transparent));
            }
        }
        // throttleFirst passes the first tap and drops further taps on the same row within 300 ms,
        // so a double tap runs the handler only once.
        disposables.add(RxViewUtil.click(holder.parentView)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(u -> onSlotClickEvent(position, u)));
    }

    @Override
    public int getItemCount() {
        return timeSlots != null ? timeSlots.size() : 0;
    }

    /**
     * Returns the index of the first slot that matches selectedTime in hours and minutes, or null
     * when the list is null or empty or no slot matches.
     */
    public Integer getPositionOfSelectedTime() {
        if (BasicUtils.isNullOrEmpty(timeSlots)) {
            return null;
        }

        for (TimePickerFragment.TimePickerData data : timeSlots) {
            if (CalendarUtils.isSameTimeHoursAndMinutes(data.startTime, selectedTime)) {
                return timeSlots.indexOf(data);
            }
        }

        return null;
    }

    public PublishSubject<Date> getSelectedTimeSubject() {
        return selectedTimeSubject;
    }

    public PublishSubject<Integer> getTimeSlotErrorSubject() {
        return timeSlotErrorSubject;
    }

    private void onSlotClickEvent(int position, Object uiAction) throws Exception {
        handleTimeSlotClick(position);
    }

    /**
     * Can also be called directly with a position instead of a tap; the position must lie within
     * timeSlots, otherwise get throws.
     */
    public void handleTimeSlotClick(int position) {
        final TimePickerFragment.TimePickerData timePickerData = timeSlots.get(position);

        if (minimumTime == null) {
            if (CalendarUtils.getTimeInMinutesBetweenDates(timePickerData.startTime, Calendar.getInstance().getTime()) >= minGapMinutes) {
                selectedTime = timePickerData.startTime;
                selectedTimeSubject.onNext(selectedTime);
                // Redraws every row so that the old selection loses its blue background and the
                // new one gains it.
                notifyDataSetChanged();
            } else {
                timeSlotErrorSubject.onNext(1);
            }
        } else {
            if (CalendarUtils.getTimeInMinutesBetweenDates(timePickerData.startTime, Calendar.getInstance().getTime()) >= minGapMinutes && timePickerData.startTime.after(minimumTime)) {
                selectedTime = timePickerData.startTime;
                selectedTimeSubject.onNext(selectedTime);
                notifyDataSetChanged();
            } else {
                timeSlotErrorSubject.onNext(2);
            }
        }
    }
}
