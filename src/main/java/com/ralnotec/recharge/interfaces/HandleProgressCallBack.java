package com.ralnotec.recharge.interfaces;

/**
 * The recharge home's loaders, which its tabs show and hide, and its abandoned-cart card, which
 * they remove.
 */
public interface HandleProgressCallBack {
    void showProgressDialog();

    void hideProgressDialog();

    void showProgressFullPage();

    void hideProgressFullPage();

    void removeAbandonmentCartUI();
}
