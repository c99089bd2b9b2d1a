/*
 * Shows one payroll record. The view setup reads the record id from the arguments, builds the
 * presenter and asks it for the salary. The presenter's getSalary_get callback then fills the
 * bound TextViews. Money values pass through Utils.deserialize and get a 元 suffix, while the date,
 * work type and enterprise name get special handling.
 */
package com.privolix.jct.fragment.mine.Payroll_wdgzd;

import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.privolix.jct.R;
import com.privolix.jct.base.BaseNewFragment;
import com.privolix.jct.date.entity.IdEntity;
import com.privolix.jct.date.jsonentity.GZDEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.fragment.mine.Payroll_wdgzd.mvp.PayrollListDetailsPresenter;
import com.privolix.jct.fragment.mine.Payroll_wdgzd.mvp.PayrollListDetailsView;
import com.privolix.jct.utils.Utils;
import com.xuexiang.xpage.annotation.Page;

@Page(name = "工资详情")
public class MineWOGZDDetaileragment extends BaseNewFragment<PayrollListDetailsPresenter> implements PayrollListDetailsView {
    public static final String KEY_EVENT_NAME = "event_name";
    @BindView(R.id.text_date)
    TextView text_date;
    /**
     * Record id read from the KEY_EVENT_NAME argument during view setup and sent to the presenter
     * inside an IdEntity.
     */
    private int _id;
    @BindView(R.id.total_money)
    TextView total_money;
    @BindView(R.id.total_fee)
    TextView total_fee;
    @BindView(R.id.payable_money)
    TextView payable_money;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.dept_name)
    TextView dept_name;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.work_type)
    TextView work_type;
    @BindView(R.id.hour_price)
    TextView hour_price;
    @BindView(R.id.total_fee1)
    TextView total_fee1;
    @BindView(R.id.qt_money)
    TextView qt_money;
    @BindView(R.id.base_money)
    TextView base_money;
    @BindView(R.id.extra_money)
    TextView extra_money;
    @BindView(R.id.extra_twice_money)
    TextView extra_twice_money;
    @BindView(R.id.extra_triple_money)
    TextView extra_triple_money;
    @BindView(R.id.memo)
    TextView memo;

    @Override
    protected PayrollListDetailsPresenter createPresenter() {
        return new PayrollListDetailsPresenter(this);
    }

    @Override
    public void getSalary_get(BaseModel<GZDEntity> model) {
        // The data and its entity are used without a null check; only the induction/enterprise
        // chain below is checked.
        GZDEntity valueModel = model.getData().getEntity();
        // Single-digit months get a leading zero: month 3 gives year + "年03月", and month 11 gives
        // year + "年11月".
        if (valueModel.getMonth() >= 10){
            text_date.setText(valueModel.getYear()+"年"+valueModel.getMonth() +"月");
        }else {
            text_date.setText(valueModel.getYear()+"年0"+valueModel.getMonth() +"月");
        }
        total_money.setText(Utils.deserialize(valueModel.getTotal_money()) + "元");
        total_fee.setText(Utils.deserialize(valueModel.getTotal_fee()) + "元");
        payable_money.setText(Utils.deserialize(valueModel.getPayable_money()) + "元");
        // The enterprise name is set only when both the induction and its enterprise exist;
        // otherwise the name view keeps its layout text.
        if (valueModel.getInduction() != null && valueModel.getInduction().getEnterprise() !=null){
            name.setText(valueModel.getInduction().getEnterprise().getName());
        }
        dept_name.setText(valueModel.getDept_name());
        // Only codes 1 (小时工) and 2 (同工同酬) are mapped; any other code leaves work_type as it was.
        if (valueModel.getWork_type() == 1) {
            work_type.setText("小时工");
        }
        else if (valueModel.getWork_type() == 2) {
            work_type.setText("同工同酬");
        }
        hour_price.setText(Utils.deserialize(valueModel.getHour_price()) + "元/小时");
        base_money.setText(Utils.deserialize(valueModel.getBase_money()) + "元");
        memo.setText(valueModel.getMemo());
        // total_fee1 shows the cut-loan fee and qt_money shows the cut-other fee.
        total_fee1.setText(Utils.deserialize(valueModel.getCut_loan_fee()) + "元");
        qt_money.setText(Utils.deserialize(valueModel.getCut_other_fee()) + "元");
        extra_money.setText(Utils.deserialize(valueModel.getExtra_money()) + "元");
        extra_twice_money.setText(Utils.deserialize(valueModel.getExtra_twice_money()) + "元");
        extra_triple_money.setText(Utils.deserialize(valueModel.getExtra_triple_money()) + "元");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_gzd_detaile;
    }

    @Override
    protected void initViews() {
        // The argument is read as a Serializable and cast to Integer. A missing argument makes the
        // unboxing throw, and a value of another type makes the cast throw.
        _id = (Integer) getArguments().getSerializable(KEY_EVENT_NAME);
        Log.d("_id","_id>>>>>>>>>>>>>>>>>>>>>>>>>>>><>>>>"+_id);
        // The presenter is created here, just before the request, so the getSalary_get callback
        // can only follow this line.
        mPresenter = createPresenter();
        IdEntity idEntity = new IdEntity();
        idEntity.setId(_id);
        mPresenter.getSalary_get(idEntity);
    }
}
