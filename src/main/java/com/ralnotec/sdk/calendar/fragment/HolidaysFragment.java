/*
 * Presents a bottom-anchored dialog that lists the holidays in a GetHolidayCalendarResponse,
 * passes the one the user taps to subscribers of selectedDatesSubject, and then closes. The
 * response travels through the fragment arguments as protobuf bytes: newInstance writes them and
 * onCreateView parses them back before building the list. onCreate must run first, because it
 * creates the CompositeDisposable that both this fragment and the adapter add subscriptions to.
 * onDestroy clears that container, which ends the row click streams and the adapter subscription.
 */
package com.ralnotec.sdk.calendar.fragment;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetra.masterdata.proto.GetHolidayCalendarResponse;
import com.torbetra.masterdata.proto.HolidayCalendar;
import com.google.protobuf.InvalidProtocolBufferException;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.calendar.adapter.HolidaysAdapter;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.views.NuTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

public class HolidaysFragment extends BaseDialogFragment {

    private RecyclerView recyclerView;
    private HolidaysAdapter adapter;
    private GetHolidayCalendarResponse response;
    private NuTextView titleView;
    private CompositeDisposable disposables;

    /**
     * Emits the tapped holiday once per tap; only subscribers attached before the tap receive it.
     */
    private PublishSubject<HolidayCalendar> selectedDatesSubject = PublishSubject.create();

    private void setupViews(View rootView) {

        Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar_fragment);

        initializeToolbar(toolbar, "", R.drawable.nu_flight_return_cancel_close_icon);

        titleView = (NuTextView) rootView.findViewById(R.id.toolbar_title);
        titleView.setText(getString(R.string.nu_holiday_list));
        // When isMat is false, the toolbar text, navigation icon and background take their colors
        // from the app's theme data, which stores them as strings parsed to int; parseInt throws
        // on a missing or non-numeric entry.
        if (!NucleiApplication.getInstance().isMat()) {
            titleView.setTextColor(Integer.parseInt(NucleiApplication.getInstance().getThemeData().get(R.attr.colorToolbarInfo)));
            toolbar.getNavigationIcon().setColorFilter(Integer.parseInt(NucleiApplication.getInstance().getThemeData().get(R.attr.colorToolbarInfo)), PorterDuff.Mode.SRC_IN);
            toolbar.setBackgroundColor(Integer.parseInt(NucleiApplication.getInstance().getThemeData().get(R.attr.colorToolbarBg)));
        }
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rvHolidaysList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);

        // create an Object for Adapter
        this.adapter = new HolidaysAdapter(getContext(), response.getHolidayCalendarListList(),
                disposables);

        // set the adapter object to the Recyclerview
        recyclerView.setAdapter(adapter);
    }

    private void subscribeToItemClicks() {
        // Subscribing and observing on the main thread means that selectHoliday, and therefore
        // dismiss, runs on the UI thread.
        disposables.add(adapter.getItemClickSubject()
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(
                        AndroidSchedulers.mainThread())
                .subscribe(this::selectHoliday));
    }

    private void selectHoliday(HolidayCalendar date) throws Exception {
        selectedDatesSubject.onNext(date);
        // The holiday is emitted before dismissing, so subscribers receive it even though the
        // dialog closes right after.
        dismiss();
    }

    public static HolidaysFragment newInstance(GetHolidayCalendarResponse response) {
        HolidaysFragment fragment = new HolidaysFragment();

        Bundle bundle = new Bundle();
        // Serialized into the arguments so the system can recreate the fragment with the same
        // data; this key must match the one read in onCreateView.
        bundle.putByteArray("CALENDAR_EVENTS", response.toByteArray());

        fragment.setArguments(bundle);

        return fragment;
    }

    public PublishSubject<HolidayCalendar> getSelectedHolidayDatesSubject() {
        return selectedDatesSubject;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Applies a no-title style with the application's theme id.
        setStyle(DialogFragment.STYLE_NO_TITLE, NucleiApplication.getInstance().getThemeId());

        disposables = new CompositeDisposable();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.nu_fragment_holidays, container, false);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.NuDialogAnimation;

        try {
            // A parse failure is only logged, and response keeps whatever value it already held.
            response = GetHolidayCalendarResponse.parseFrom(getArguments().getByteArray("CALENDAR_EVENTS"));
        } catch (InvalidProtocolBufferException e) {
            Logger.logException(e);
        }
        initPoweredBy(view.findViewById(R.id.nu_powered_by_footer));
        // setupViews creates the adapter, so it must run before subscribeToItemClicks reads the
        // adapter's subject.
        setupViews(view);
        subscribeToItemClicks();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes every subscription it holds but leaves the container usable.
        disposables.clear();
    }

    /** Runs selectHoliday for the stream that subscribes it. */
    public static void onHolidaySelected(HolidaysFragment owner, HolidayCalendar date) throws Exception  {
        owner.selectHoliday(date);
    }
}
