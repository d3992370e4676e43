/*
 * Full-screen dialog that hosts CountrySearchController and passes the chosen country on to a
 * CountryLayoutWrapper. Once its view exists, it attaches a Conductor router to the
 * search_countries container and launches the controller, registering itself for selections. A
 * selection goes to the wrapper set by subscribeForNationalitySelected and then dismisses the
 * dialog, so the caller sets that wrapper before showing it.
 */
package com.ralnotec.sdk.universaltravellerprofile.country.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.adapters.DialogWindowUtil;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Router;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.calendar.fragment.BaseDialogFragment;
import com.ralnotec.sdk.model.CountryBo;
import com.ralnotec.sdk.universaltravellerprofile.country.callback.CountryClickCallBack;
import com.ralnotec.sdk.universaltravellerprofile.country.controller.CountrySearchController;
import com.ralnotec.sdk.universaltravellerprofile.customviews.CountryLayoutWrapper;
import com.ralnotec.sdk.utilities.scopes.CommonUtil;

public class CountrySearchFragment extends BaseDialogFragment implements CountryClickCallBack {

    private Router router;
    private CountrySearchController controller;
    private CountryLayoutWrapper wrapper;

    private void openController() {
        controller = CountrySearchController.launchController(router);
        controller.subscribeForNationalitySelect(this);
    }

    @Override
    public void onCountrySelected(CountryBo countryBo) {
        // Without a registered wrapper the selection is dropped and the dialog stays open.
        if(CommonUtil.isNonNull(wrapper)){
            wrapper.onCountrySelected(countryBo);
            dismiss();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme comes from the application instance, so every dialog of this kind uses the
        // app-wide theme id.
        super.setStyle(STYLE_NORMAL, NucleiApplication.getInstance().getThemeId());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().getAttributes().windowAnimations = R.style.NuDialogAnimation;
        return inflater.inflate(R.layout.nu_fragment_dialog_nationality_search, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the router attached in onViewCreated; a new one is attached if the view is created
        // again.
        router = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Stretches the dialog window to fill the screen in both directions.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            DialogWindowUtil.applyToWindow(0, dialog.getWindow());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeToolbar(view.findViewById(R.id.toolbar), getString(R.string.nu_select_country),
                R.drawable.nu_vc_toolbar_close_white);
        ViewGroup parent = view.findViewById(R.id.search_countries);
        // The router needs the container from the inflated layout, so it is attached here rather
        // than in onCreateView; openController relies on the router set here.
        router = Conductor.attachRouter(getActivity(), parent, null);
        openController();
    }

    public void subscribeForNationalitySelected(CountryLayoutWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
