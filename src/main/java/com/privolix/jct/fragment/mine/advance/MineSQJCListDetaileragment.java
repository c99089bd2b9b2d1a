/*
 * Shows the details of one advance record. initViews reads the record id from the page arguments
 * under KEY_EVENT_NAME, wraps it in an IdEntity and asks the presenter for that record. The
 * presenter answers through getBorrow_get, which fills the bound views. The creation and repayment
 * times arrive as "yyyy-MM-dd HH:mm:ss" text and are shown as year, month and day only. The status
 * code chooses the status label, its color and whether the repayment row is shown.
 */
package com.privolix.jct.fragment.mine.advance;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.privolix.jct.R;
import com.privolix.jct.base.BaseNewFragment;
import com.privolix.jct.date.entity.IdEntity;
import com.privolix.jct.date.jsonentity.BorrowSubmitEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.fragment.mine.advance.mvp.AdvanceListDetailsPresenter;
import com.privolix.jct.fragment.mine.advance.mvp.AdvanceListDetailsView;
import com.xuexiang.xpage.annotation.Page;

import java.text.ParseException;
import java.text.SimpleDateFormat;

@Page(name = "预支记录详情")
public class MineSQJCListDetaileragment extends BaseNewFragment<AdvanceListDetailsPresenter> implements AdvanceListDetailsView {

    public static final String KEY_EVENT_NAME = "event_name";
    /**
     * Record id read from the arguments; it is the value the list page passes in under
     * KEY_EVENT_NAME.
     */
    private int _id;
    @BindView(R.id.created_at)
    TextView created_at;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.reason)
    TextView reason;
    @BindView(R.id.layou_repay_at)
    LinearLayout layou_repay_at;
    @Override
    protected AdvanceListDetailsPresenter createPresenter() {
        return new AdvanceListDetailsPresenter(this);
    }

    @Override
    protected void initViews() {
        // The argument is stored as a Serializable, so it is cast back to int here; the list page
        // must pass an integer id under this key.
        _id = (int)getArguments().getSerializable(KEY_EVENT_NAME);
        Log.d("_id","_id>>>>>>>>>>>>>>>>>>>>>>>>>>>><>>>>"+_id);
        mPresenter = createPresenter();
        IdEntity idEntity = new IdEntity();
        idEntity.setId(_id);
        mPresenter.getBorrow_get(idEntity);
    }

    @Override
    public void getBorrow_get(BaseModel<BorrowSubmitEntity> borrowSubmitEntity) {
        BorrowSubmitEntity borrowSubmitEntity_entity = borrowSubmitEntity.getData().getEntity();

        //源格式"yyyy-MM-dd HH:mm:ss"
        SimpleDateFormat sdfFrom = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //转换为目标格式
        SimpleDateFormat sdfTo = new SimpleDateFormat("yyyy年MM月dd日");
        // A creation time that fails to parse is only logged, and the created_at view keeps
        // whatever text it had before.
        try {
            //再调用format方法把Date类型转化为目标格式要求的String
            String s = sdfTo.format(sdfFrom.parse(borrowSubmitEntity_entity.getCreated_at()));
            created_at.setText(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        int status_int = borrowSubmitEntity_entity.getStatus();
        // Default text for the date row; only status 3 replaces it, with the formatted repayment
        // date.
        date.setText("下一个发薪日");
        // Status 0, 1 and 2 share the status0129 color, and 3 and 9 use status3. Any other code
        // leaves the status label as it is in the layout.
        if (status_int == 0) {
            status.setText("待审核");
            status.setTextColor(getActivity().getResources().getColor(R.color.status0129));
        } else if (status_int == 1) {
            status.setText("未到账(审核通过)");
            status.setTextColor(getActivity().getResources().getColor(R.color.status0129));
        } else if (status_int == 2) {
            status.setText("待还款(已打款)");
            status.setTextColor(getActivity().getResources().getColor(R.color.status0129));
        } else if (status_int == 3) {
            // Only a repaid record shows the repayment row; for every other status it keeps the
            // visibility set in the layout.
            layou_repay_at.setVisibility(View.VISIBLE);
            status.setText("已还款");
            status.setTextColor(getActivity().getResources().getColor(R.color.status3));
            // A repayment time that fails to parse is only logged, and the date row keeps its
            // default text.
            try {
                //再调用format方法把Date类型转化为目标格式要求的String
                String s = sdfTo.format(sdfFrom.parse(borrowSubmitEntity_entity.getRepay_at()));
                date.setText(s);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } else if (status_int == 9) {
            status.setText("审核失败");
            status.setTextColor(getActivity().getResources().getColor(R.color.status3));
        }
        // The amount is joined as returned between a yuan sign and the 元 unit, with no formatting
        // of its own.
        money.setText("￥" + borrowSubmitEntity_entity.getMoney() + "元");
        reason.setText(borrowSubmitEntity_entity.getReason());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_yz_detaile;
    }
}
