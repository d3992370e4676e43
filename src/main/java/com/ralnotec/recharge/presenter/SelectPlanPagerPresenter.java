/*
 * Supplies the operator plans for one subcategory, operator, circle and currency by calling the
 * REST recharge API with a bearer token. The shared network transformer is applied to the result.
 * A response counts as empty when it is null or its plan list has no entries.
 */
package com.ralnotec.recharge.presenter;

import com.ralnotec.recharge.RechargeApplication;
import com.ralnotec.recharge.contract.SelectPlanPagerContract;
import com.ralnotec.recharge.model.OperatorPlans;
import com.ralnotec.sdk.dagger.module.NetworkModule;
import com.ralnotec.sdk.user.UserManager;

import io.reactivex.Observable;

public class SelectPlanPagerPresenter extends SelectPlanPagerContract.Presenter {
    private static final String TAG = "SelectPlanPagerPresenter";
    private int subCategoryId, operatorId, circleId;
    private String userCurrency;
    /**
     * Captured when the presenter is created and reused on every load.
     */
    private String token = "Bearer " + UserManager.getInstance().getAuthToken();

    public SelectPlanPagerPresenter(int subCategoryId, int operatorId, int circleId, String userCurrency) {
        this.subCategoryId = subCategoryId;
        this.operatorId = operatorId;
        this.circleId = circleId;
        this.userCurrency = userCurrency;
    }

    @Override
    public Observable<OperatorPlans> loadFromServer() {
        // The API is looked up from the application component on each load instead of being kept
        // in a field.
        return RechargeApplication.getInstance().getComponent().getRechargeApi()
                .fetchPlans(subCategoryId, operatorId, circleId, userCurrency, token)
                .compose(NetworkModule.common());
    }

    @Override
    public boolean isNoContent(OperatorPlans operatorPlans) {
        // The size check assumes operatorPlanList is present whenever the response itself is not
        // null.
        return operatorPlans == null || operatorPlans.operatorPlanList.size() == 0;
    }
}
