/*
 * Turns one row of a RecyclerView country list into a clickable item showing a country's name and
 * dialling code. The constructor subscribes a click listener on the whole row into the caller's
 * CompositeDisposable and looks up both text views. bindData then stores the row's CountryBo and
 * fills the views. A click pushes the currently stored CountryBo into the shared PublishSubject,
 * so bindData must have run before the first click for there to be a country to emit.
 */
package com.ralnotec.onboarding.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotec.onboarding.R;
import com.ralnotec.rx.RxViewUtil;
import com.ralnotec.sdk.functions.ViewFunction;
import com.ralnotec.sdk.model.CountryBo;
import com.ralnotec.sdk.utilities.CommonUtils;
import com.ralnotec.sdk.views.NuTextView;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.Locale;

public class CountryListViewHolder extends RecyclerView.ViewHolder {


    /**
     * Owned by the caller; the row's click subscription lives until the caller clears or disposes
     * it.
     */
    private final CompositeDisposable compositeDisposable;
    private NuTextView tvCode;
    private NuTextView tvName;
    private CountryBo countryBo;
    /**
     * Shared by every row, so a subscriber on it sees each selection regardless of which row was
     * clicked.
     */
    private PublishSubject<CountryBo> countryBoSubject;
    private Locale locale;

    public CountryListViewHolder(View itemView, PublishSubject<CountryBo> countryBoSubject, CompositeDisposable compositeDisposable,
                                 Locale locale) {
        super(itemView);
        this.compositeDisposable = compositeDisposable;
        this.countryBoSubject = countryBoSubject;
        this.locale = locale;
        init();
    }

    /**
     * Click errors are only printed, and the subscription stays in the shared composite rather
     * than being tied to this row.
     */
    private void addClickListener(View view,ViewFunction pressedEffectFunction) {
        Disposable clickDisposable = RxViewUtil.click(view)
                .subscribe(view1 -> pressedEffectFunction
                        .call(), Throwable::printStackTrace);
        compositeDisposable.add(clickDisposable);
    }

    private void init() {
        // Subscribed once per holder, not per bind, so a recycled row keeps a single listener that
        // reads whatever country was bound last.
        addClickListener(itemView, this::onItemSelected);

        tvCode = itemView.findViewById(R.id.tv_country_code);
        tvName = itemView.findViewById(R.id.tv_country_name);
    }

    private void onItemSelected() {
        countryBoSubject.onNext(countryBo);
    }


    public void bindData(CountryBo countryBo) {
        this.countryBo = countryBo;
        ViewUtils.setText(tvName, countryBo.name);

        // A code of zero or below counts as no code, and the code view is hidden instead of
        // showing a number.
        if (countryBo.countryCode > 0) {
            ViewUtils.setText(tvCode, CommonUtils.getFormattedCountryCode(countryBo.countryCode));
        } else ViewUtils.setInVisible(tvCode);
    }

    /** The click handler addClickListener subscribes: runs the pressed-effect function. */
    public static void invokeViewFunction(ViewFunction pressedEffectFunction, Object view) {
        pressedEffectFunction.call();
    }
}
