/*
 * Supplies the circle list for one operator. loadFromServer builds a ListCirclesRequest carrying
 * the operator id given at construction and returns the recharge service's observable for it.
 * isNoContent treats only a null response as empty. The service comes from the application
 * component when the presenter is created.
 */
package com.ralnotec.recharge.presenter;

import com.torverio.recharge.proto.messages.v1.ListCirclesRequest;
import com.torverio.recharge.proto.messages.v1.ListCirclesResposne;
import com.ralnotec.recharge.RechargeApplication;
import com.ralnotec.recharge.contract.SelectCircleContract;
import com.ralnotec.recharge.grpc.rpc.IRechargeService;

import io.reactivex.Observable;

public class SelectCirclePresenter extends SelectCircleContract.Presenter {
    private static final String TAG = "SelectCirclePresenter";
    private IRechargeService iRechargeService;

    /**
     * Operator id sent with every request; it stays fixed for the life of the presenter.
     */
    private int id;

    public SelectCirclePresenter(int id) {
        iRechargeService = RechargeApplication.getInstance().getComponent().getRechargeService();
        this.id = id;
    }

    @Override
    public boolean isNoContent(ListCirclesResposne blogs) {
        return blogs == null;
    }

    @Override
    public Observable<ListCirclesResposne> loadFromServer() {
        return iRechargeService.fetchListCircle(
                ListCirclesRequest.newBuilder().setOperatorId(id).build()
        );
    }
}
