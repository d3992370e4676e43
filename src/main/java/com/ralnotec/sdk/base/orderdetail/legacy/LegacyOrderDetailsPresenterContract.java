package com.ralnotec.sdk.base.orderdetail.legacy;

import com.google.protobuf.Any;
import com.ralnotec.archbase.base.MvpLcePresenter;
import com.ralnotec.archbase.base.MvpLceView;
import com.torbetra.legacyservice.proto.messages.OrderAttributeResponse;

/**
 * The details of an order made before the gRPC backend: loaded as an Any wrapping an
 * OrderAttributeResponse.
 */
public interface LegacyOrderDetailsPresenterContract {

    interface View extends MvpLceView<Any> {
    }

    abstract class Presenter extends MvpLcePresenter<View, Any> {

        /** Keeps the successful response for the screen's buttons and menu to read back. */
        public abstract void setOrderDetailsData(OrderAttributeResponse orderAttributeResponse);
    }
}
