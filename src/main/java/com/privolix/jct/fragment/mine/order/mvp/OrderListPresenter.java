/*
 * Runs the order-list screen's four server requests through mMineServer: payment parameters,
 * cancel, delete and search. Each request is wrapped in a BaseObserver for the current view and
 * registered through addDisposable. Each success callback forwards the untyped BaseModel to the
 * OrderListView method of the same name, and each failure goes to showError if the view is still
 * set. The presenter declares no fields of its own beyond what BasePresenter provides.
 */
package com.privolix.jct.fragment.mine.order.mvp;

import com.privolix.jct.date.entity.IdEntity;
import com.privolix.jct.date.entity.OrderEntity;
import com.privolix.jct.date.entity.Order_idEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

public class OrderListPresenter extends BasePresenter<OrderListView> {

    public OrderListPresenter(OrderListView baseView) {
        super(baseView);
    }

    public void getPayment_wxApp(Order_idEntity entity) {
        // Same payment-parameter request as in OrderDetailsPresenter, except that the result goes
        // to the list view's callback.
        addDisposable(this.mMineServer.getPayment_wxApp(entity), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                OrderListView orderListView = OrderListPresenter.this.baseView;
                orderListView.getPayment_wxApp(baseModel);
            }

            @Override
            public void onError(int code, String msg) {
                if (OrderListPresenter.this.baseView != null) {
                    OrderListPresenter.this.baseView.showError(code, msg);
                }
            }
        });
    }

    public void getMyOrder_cancel(IdEntity entity) {
        // Cancel and delete both take an IdEntity and both reply with a CheckEntity payload, so
        // the view can tell them apart only by which callback fires.
        addDisposable(this.mMineServer.getMyOrder_cancel(entity), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                OrderListView orderListView = OrderListPresenter.this.baseView;
                orderListView.getMyOrder_cancel(baseModel);
            }

            @Override
            public void onError(int code, String msg) {
                // All four requests share this one showError path, and the code and message are
                // passed on as received, with no per-request handling.
                if (OrderListPresenter.this.baseView != null) {
                    OrderListPresenter.this.baseView.showError(code, msg);
                }
            }
        });
    }

    public void getMyOrder_delete(IdEntity entity) {
        addDisposable(this.mMineServer.getMyOrder_delete(entity), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                OrderListView orderListView = OrderListPresenter.this.baseView;
                orderListView.getMyOrder_delete(baseModel);
            }

            @Override
            public void onError(int code, String msg) {
                if (OrderListPresenter.this.baseView != null) {
                    OrderListPresenter.this.baseView.showError(code, msg);
                }
            }
        });
    }

    public void getMyOrder_search(OrderEntity entity) {
        // Search takes an OrderEntity of query fields, and the view's signature types its reply as
        // OrderDetailsEntity.
        addDisposable(this.mMineServer.getMyOrder_search(entity), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                OrderListView orderListView = OrderListPresenter.this.baseView;
                orderListView.getMyOrder_search(baseModel);
            }

            @Override
            public void onError(int code, String msg) {
                if (OrderListPresenter.this.baseView != null) {
                    OrderListPresenter.this.baseView.showError(code, msg);
                }
            }
        });
    }
}
