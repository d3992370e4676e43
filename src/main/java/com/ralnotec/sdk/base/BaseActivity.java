package com.ralnotec.sdk.base;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.base.views.NucleiDialog;
import com.ralnotec.sdk.utilities.IControllerUtil;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.provider.base.interfaces.IBaseAppProvider;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * The SDK's activity: it wears the partner's theme, offers its toolbar as action bar, reaches the
 * partner app's provider, and ends its subscriptions with it.
 */
public abstract class BaseActivity extends AppCompatActivity implements ActionBarProvider {

    protected CompositeDisposable compositeDisposable = new CompositeDisposable();
    protected IBaseAppProvider iBaseAppProvider;
    protected IControllerUtil controllerUtil;
    private NucleiDialog fullScreenProgress;
    /** Whether the partner app's own menu entries are added to this screen's menu. */
    private boolean shouldAddPartnerMenu = true;
    /** Group of the partner's entries, so their taps go to the partner's menu provider. */
    private static final int PARTNER_MENU_GROUP = 0x6e75;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        applyPartnerTheme(this);
        super.onCreate(savedInstanceState);
        iBaseAppProvider = NucleiApplication.getInstance().getProviderComponent().getBaseAppProvider();
        controllerUtil = NucleiApplication.getInstance().getComponent().getControllerUtil();
    }

    @Override
    protected void onDestroy() {
        compositeDisposable.clear();
        super.onDestroy();
    }

    public void setShouldAddPartnerMenu(boolean shouldAddPartnerMenu) {
        this.shouldAddPartnerMenu = shouldAddPartnerMenu;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (shouldAddPartnerMenu && iBaseAppProvider != null) {
            List<String> partnerMenu = iBaseAppProvider.getPartnerMenuList();
            if (partnerMenu != null) {
                for (int i = 0; i < partnerMenu.size(); i++) {
                    menu.add(PARTNER_MENU_GROUP, i, Menu.NONE, partnerMenu.get(i));
                }
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getGroupId() == PARTNER_MENU_GROUP) {
            NucleiApplication.getInstance().getProviderComponent().getMenuProvider().onOptionsItemSelected(item.getItemId());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void log(String message) {
        Logger.log(getClass().getSimpleName(), message);
    }

    public void logException(Throwable throwable) {
        Logger.logException(getClass().getSimpleName(), throwable);
    }

    /** A loader over the whole screen that a touch does not dismiss. */
    public void showFullScreenProgressDialog() {
        if (isFinishing() || getWindow() == null) {
            return;
        }
        if (fullScreenProgress == null) {
            fullScreenProgress = NucleiDialog.create(getWindow().getDecorView());
            fullScreenProgress.setCancelable(false);
        }
        fullScreenProgress.show();
    }

    public void hideFullScreenProgressDialog() {
        if (fullScreenProgress != null) {
            fullScreenProgress.dismiss();
        }
    }

    public boolean isFullScreenProgressShown() {
        return fullScreenProgress != null && fullScreenProgress.isShown();
    }

    static void applyPartnerTheme(AppCompatActivity activity) {
        NucleiApplication application = NucleiApplication.getInstance();
        if (application != null && application.getThemeId() != 0) {
            activity.setTheme(application.getThemeId());
        }
    }

    /** Makes the toolbar with this id the action bar, titled, with an up arrow. */
    public void initializeToolbar(String title, @IdRes int toolbarId) {
        initializeToolbar(true, title, true, toolbarId);
    }

    /**
     * Makes the toolbar with this id the action bar: with an up arrow that goes back when
     * showBack, titled when showTitle (else the title is left to the screen's own views).
     */
    public void initializeToolbar(boolean showBack, String title, boolean showTitle, @IdRes int toolbarId) {
        Toolbar toolbar = findViewById(toolbarId);
        if (toolbar == null) {
            return;
        }
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(showBack);
            actionBar.setDisplayShowTitleEnabled(showTitle);
            actionBar.setTitle(title);
        }
        if (showTitle) {
            toolbar.setTitle(title);
        }
        if (showBack) {
            toolbar.setNavigationOnClickListener(view -> onBackPressed());
        }
    }

    public void showToast(String message) {
        NucleiApplication.getInstance().showToast(message);
    }

    public void showToast(@StringRes int message) {
        NucleiApplication.getInstance().showToast(message);
    }
}
