/*
 * Runs three order requests for an order-details screen, one per public method. Each method takes
 * a request entity and passes the matching mMineServer call, plus a BaseObserver built on the
 * current view, to addDisposable. A successful reply goes unchanged to the OrderDetailsView
 * callback of the same name. An error code and message go to showError, but only while the view
 * reference is set.
 */
package com.privolix.jct.fragment.mine.order.mvp;

import com.privolix.jct.date.entity.IdEntity;
import com.privolix.jct.date.entity.Order_idEntity;
import com.privolix.jct.date.entity.PurchaseSubmit;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

public class OrderDetailsPresenter extends BasePresenter<OrderDetailsView> {

    public OrderDetailsPresenter(OrderDetailsView baseView) {
        super(baseView);
    }

    public void getPayment_wxApp(Order_idEntity entity) {
        // The raw BaseObserver lets the untyped BaseModel reach the view's generic callback, so
        // the payload type comes only from the OrderDetailsView signature, ParamsEntity here.
        addDisposable(this.mMineServer.getPayment_wxApp(entity), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                OrderDetailsView orderDetailsView = OrderDetailsPresenter.this.baseView;
                orderDetailsView.getPayment_wxApp(baseModel);
            }

            @Override
            public void onError(int code, String msg) {
                // With this check, an error that arrives when no view is attached is dropped
                // silently and not reported.
                if (OrderDetailsPresenter.this.baseView != null) {
                    OrderDetailsPresenter.this.baseView.showError(code, msg);
                }
            }
        });
    }

    public void getPurchase_submit(PurchaseSubmit entity) {
        // Same flow as the payment call, but on success the view receives a BaseModel typed to
        // PurchasesubmitEntity.
        addDisposable(this.mMineServer.getPurchase_submit(entity), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                OrderDetailsView orderDetailsView = OrderDetailsPresenter.this.baseView;
                orderDetailsView.getPurchase_submit(baseModel);
            }

            @Override
            public void onError(int code, String msg) {
                if (OrderDetailsPresenter.this.baseView != null) {
                    OrderDetailsPresenter.this.baseView.showError(code, msg);
                }
            }
        });
    }

    public void getMyOrder_display(IdEntity entity) {
        // Loads one order by id, and the reply reaches getMyOrder_display as a BaseModel of
        // OrderDetailsEntity.
        addDisposable(this.mMineServer.getMyOrder_display(entity), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                OrderDetailsView orderDetailsView = OrderDetailsPresenter.this.baseView;
                orderDetailsView.getMyOrder_display(baseModel);
            }

            @Override
            public void onError(int code, String msg) {
                if (OrderDetailsPresenter.this.baseView != null) {
                    OrderDetailsPresenter.this.baseView.showError(code, msg);
                }
            }
        });
    }
}
