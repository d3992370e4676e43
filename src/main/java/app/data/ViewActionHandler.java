/*
 * Serves as a database function that reports whether the database is read-only, whatever the type,
 * and as a presenter view action that hides a progress indicator. Type 1 hides the home screen's
 * progress dialog; every other type, including 0, dismisses progress on a cart review view.
 */
package app.data;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.ralnotec.recharge.contract.HomePresenterContract;
import com.ralnotec.sdk.base.cartreview.CartReviewPresenter;
import com.ralnotec.sdk.base.cartreview.CartReviewViewBase;

public final class ViewActionHandler implements Function, MvpBasePresenter.ViewAction {
    public final int type;

    public ViewActionHandler(int i) {
        this.type = i;
    }

    @Override
    public final Object apply(Object obj) {
        return Boolean.valueOf(((SupportSQLiteDatabase) obj).isReadOnly());
    }

    @Override
    public final void run(Object obj) {
        switch (this.type) {
            case 1:
                ((HomePresenterContract.View) obj).hideProgressDialog();
                return;
            default:
                CartReviewPresenter.dismissProgress((CartReviewViewBase) obj);
                return;
        }
    }
}
