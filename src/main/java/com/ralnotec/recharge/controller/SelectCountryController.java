/*
 * Shows a searchable list of countries passed in through the arguments and reports the tapped
 * country back to the controller that opened it. newInstance puts the target in a static field and
 * wraps the list with Parceler, and the constructor then registers that target. onCreateView
 * unwraps the list, binds the views, builds the adapter and attaches the text watcher and the row
 * click handler. Typing filters the adapter and switches the no-result panel and the search and
 * clear icons. A tap passes the country to the target through SelectCountryCallBack and pops this
 * controller.
 */
package com.ralnotec.recharge.controller;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bluelinelabs.conductor.Controller;
import com.linearlistview.LinearListView;
import com.ralnotec.recharge.R;
import com.ralnotec.recharge.adapter.SelectCountryAdapter;
import com.ralnotec.recharge.base.BaseController;
import com.ralnotec.recharge.interfaces.SelectCountryCallBack;
import com.ralnotec.recharge.model.Country;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.views.NuTextView;
import com.ralnotec.sdk.vitallibs.utils.BasicUtils;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

import java.util.List;
import java.util.Locale;

import org.parceler.Parcels;

public class SelectCountryController extends BaseController {
    private static final String KEY_DATA_COUNTRY = "key_data_country";
    private static final String TAG = "SelectCountryController";
    /**
     * Static handoff between newInstance and the constructor: the constructor copies whatever
     * value is stored when it runs, so each newInstance call replaces the target for controllers
     * built after it.
     */
    private static Controller targetController;
    private List<Country> countries;
    private ImageView imgSearch;
    private EditText edtSearch;
    private ImageView imgCross;
    private LinearListView listView;
    private SelectCountryAdapter adapter;
    private View noResultFountView;
    private NuTextView txtNoItemFoundTitle;
    private NuTextView txtNoItemFoundSubTitle;
    private ImageView imgNoContent;

    public SelectCountryController(Bundle args) {
        super(args);
        setTargetController(targetController);
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.nu_select_country);
    }

    @Override
    public boolean handleBack() {
        // A non-empty query makes back only clear the text and consume the event; the watcher then
        // refilters with an empty query, and a second back pops the controller.
        if (edtSearch.getText().toString().length() > 0) {
            edtSearch.setText("");
            return true;
        }
        return getRouter().popController(this);
    }

    private void edtSearchTextListener() {
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The query is lowercased with the default locale before filtering, and
                // adapter.filter returns the number of matches. With no adapter (empty country
                // list) the count is taken as 0, so the no-result panel shows for any query, even
                // an empty one.
                String text = editable.toString().toLowerCase(Locale.getDefault());
                int length = adapter != null ? adapter.filter(text) : 0;
                if (length == 0) {
                    noResultFountView.setVisibility(View.VISIBLE);
                } else {
                    noResultFountView.setVisibility(View.GONE);
                }
                // Empty text shows the search icon and hides the cross; any text does the
                // opposite.
                if (editable.toString().length() > 0) {
                    ViewUtils.setVisibility(imgSearch, View.GONE);
                    ViewUtils.setVisibility(imgCross, View.VISIBLE);
                } else {
                    ViewUtils.setVisibility(imgSearch, View.VISIBLE);
                    ViewUtils.setVisibility(imgCross, View.GONE);
                }
            }
        });
    }

    private void initView(View view) {
        edtSearch = (EditText) view.findViewById(R.id.edtSelectCountry);
        imgSearch = (ImageView) view.findViewById(R.id.imgSelectCountrySearch);
        imgCross = (ImageView) view.findViewById(R.id.imgSelectCountryCross);
        listView = (LinearListView) view.findViewById(R.id.linearCountryList);
        noResultFountView = view.findViewById(R.id.no_result_found);
        imgNoContent = noResultFountView.findViewById(R.id.imgNoContent);
        txtNoItemFoundTitle = noResultFountView.findViewById(R.id.txtNoContentTitle);
        txtNoItemFoundSubTitle = noResultFountView.findViewById(R.id.txtNoContentSubTitle);
        imgNoContent.setImageResource(R.drawable.nu_drawable_no_search_result_found);
        txtNoItemFoundTitle.setText(NucleiApplication.getString(R.string.nu_no_result_found));
        // The subtitle is cleared so the no-result panel shows only the image and the title.
        txtNoItemFoundSubTitle.setText("");
    }

    private void onItemClick(LinearListView parent, View view, int position, long id) {
        // The position is resolved through the adapter, so it refers to the row as the adapter
        // currently lists it.
        Country selectedCountry = adapter.getItem(position);
        sendSelectedCountryToMobileController(selectedCountry);
    }

    public static SelectCountryController newInstance(List<Country> countries, Controller targetController) {
        // Must be set before the constructor runs, because the constructor reads it.
        SelectCountryController.targetController = targetController;
        Bundle args = new Bundle();
        args.putParcelable(KEY_DATA_COUNTRY, Parcels.wrap(countries));
        return new SelectCountryController(args);

    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        View view = inflater.inflate(R.layout.nu_controller_select_country, container, false);
        onViewBound(view);
        return view;
    }

    private void onViewBound(View view) {
        countries = Parcels.unwrap(getArgs().getParcelable(KEY_DATA_COUNTRY));
        initView(view);
        // With a missing or empty list no adapter is created, so the list stays blank, but the
        // watcher and click listener are still attached.
        if (countries != null && !BasicUtils.isNullOrEmpty(countries)) {
            adapter = new SelectCountryAdapter(countries);
            listView.setAdapter(adapter);
        }
        edtSearchTextListener();
        listView.setOnItemClickListener(this::onItemClick);
    }

    private void sendSelectedCountryToMobileController(Country selectedCountry) {
        Controller controller = getTargetController();
        // With no target the tap does nothing and this controller stays on screen.
        if (controller != null) {
            ((SelectCountryCallBack) controller).onSelectedCountry(selectedCountry);
            getRouter().popController(this);
        }
    }
}
