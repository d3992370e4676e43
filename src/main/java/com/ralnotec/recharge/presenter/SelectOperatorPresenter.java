/*
 * Supplies the operator list for one subcategory and country. loadFromServer sends a
 * ListOperatorsRequest, built from the values given at construction, through the recharge service
 * taken from the application component. isNoContent treats only a null response as empty.
 */
package com.ralnotec.recharge.presenter;

import com.torverio.recharge.proto.messages.v1.ListOperatorsRequest;
import com.torverio.recharge.proto.messages.v1.ListOperatorsResposne;
import com.ralnotec.recharge.RechargeApplication;
import com.ralnotec.recharge.contract.SelectOperatorContract;
import com.ralnotec.recharge.grpc.rpc.IRechargeService;

import io.reactivex.Observable;

public class SelectOperatorPresenter extends SelectOperatorContract.Presenter {
    private static final String TAG = "SelectOperatorPresenter";
    private IRechargeService iRechargeService;

    /**
     * type is sent as the subcategory id and countryCode as the country code, both fixed at
     * construction.
     */
    private int type, countryCode;

    public SelectOperatorPresenter(int type, int countryCode) {
        iRechargeService = RechargeApplication.getInstance().getComponent().getRechargeService();
        this.type = type;
        this.countryCode = countryCode;
    }

    @Override
    public boolean isNoContent(ListOperatorsResposne blogs) {
        return blogs == null;
    }

    @Override
    public Observable<ListOperatorsResposne> loadFromServer() {
        return iRechargeService.fetchListOperator(
                ListOperatorsRequest.newBuilder().setCountryCode(countryCode).setSubcategoryId(type).build()
        );
    }
}
