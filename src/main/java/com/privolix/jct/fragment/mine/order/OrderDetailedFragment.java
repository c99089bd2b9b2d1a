/*
 * Shows one order's details. initViews reads the order id that the order list passed as a string
 * under KEY_EVENT_NAME, parses it to an int and asks OrderDetailsPresenter for the order.
 * getMyOrder_display then fills the bound views from the first line item and from the order-level
 * totals. onResume and onPause report page visibility to the analytics agent.
 */
package com.privolix.jct.fragment.mine.order;

import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.privolix.jct.R;
import com.privolix.jct.base.BaseNewFragment;
import com.privolix.jct.date.entity.IdEntity;
import com.privolix.jct.date.jsonentity.OrderDetails;
import com.privolix.jct.date.jsonentity.OrderDetailsEntity;
import com.privolix.jct.date.jsonentity.ParamsEntity;
import com.privolix.jct.date.jsonentity.PurchasesubmitEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.fragment.mine.order.mvp.OrderDetailsPresenter;
import com.privolix.jct.fragment.mine.order.mvp.OrderDetailsView;
import com.umeng.analytics.MobclickAgent;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

@Page(name = "订单详情")
public class OrderDetailedFragment extends BaseNewFragment<OrderDetailsPresenter> implements OrderDetailsView {
    @BindView(R.id.price)
    TextView price;//金额

    @BindView(R.id.thumb_url)
    RadiusImageView thumb_url;//图片

    @BindView(R.id.name)
    TextView name;//名称

    @BindView(R.id.order_sn)
    TextView order_sn;//订单编号

    @BindView(R.id.created_at)
    TextView created_at;//下单时间

    @BindView(R.id.actual_amount)
    TextView actual_amount;//总价
    /**
     * Must match the key under which the list fragment writes the order id.
     */
    public static final String KEY_EVENT_NAME = "event_name";
    private static final int PERMISSION_REQUEST_CODE = 1001;
    private String order_id;
    OrderDetailsEntity bean;
    String[] permission = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    @Override
    protected int getLayoutId() {
        return R.layout.fragnent_orderdetails;
    }

    @Override
    protected OrderDetailsPresenter createPresenter() {
        return new OrderDetailsPresenter(this);
    }

    @Override
    protected void initViews() {
        mPresenter = createPresenter();
        // Arguments are required and must hold a decimal integer string; otherwise getArguments()
        // returns null, or parseInt throws NumberFormatException.
        order_id = getArguments().getString(KEY_EVENT_NAME);
        Log.d("order_id", "order_id>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + order_id);

        IdEntity entity = new IdEntity();
        entity.setId(Integer.parseInt(order_id));
        mPresenter.getMyOrder_display(entity);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause below, so the analytics session covers exactly the time the page is
        // visible.
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());

    }

    @Override
    public void getMyOrder_display(BaseModel<OrderDetailsEntity> model) {
        // Only the first detail line is shown, so the order must have at least one; prices are
        // prefixed with the yuan sign.
        bean = model.getData().getEntity();
        name.setText(bean.getDetails().get(0).getName());
        Glide.with(getActivity()).load(bean.getDetails().get(0).getThumb_url()).into(thumb_url);//商品图
        price.setText("￥" + bean.getDetails().get(0).getPrice());//商品价格
        actual_amount.setText("￥" + bean.getActual_amount());//总价
        order_sn.setText(bean.getOrder_sn());
        created_at.setText(bean.getCreated_at());
    }

    @Override
    public void getPurchase_submit(BaseModel<PurchasesubmitEntity> model) {

    }

    @Override
    public void getPayment_wxApp(BaseModel<ParamsEntity> model) {

    }
}
