/*
 * Lets the user apply for a pay advance and links to the record list. initViews asks the presenter
 * for the advance settings, which return through getBorrowConfig_get and decide whether the form
 * or the closed notice is shown. Tapping submit checks the amount and the reason locally before
 * getBorrow_submit is called on the presenter. A successful submission arrives in
 * getBorrow_submit, which opens the record list. A refused one arrives in showError, which shows
 * the server's message in a toast.
 */
package com.privolix.jct.fragment.mine.advance;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.privolix.jct.R;
import com.privolix.jct.base.BaseNewFragment;
import com.privolix.jct.date.entity.BorrowEntity;
import com.privolix.jct.date.jsonentity.BorrowConfigEntity;
import com.privolix.jct.date.jsonentity.BorrowSubmitEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.fragment.mine.advance.mvp.AdvancePresenter;
import com.privolix.jct.fragment.mine.advance.mvp.AdvanceView;
import com.privolix.jct.utils.Toasts;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.actionbar.TitleBar;

@Page(name = "预支申请")
public class MineSQJCragment extends BaseNewFragment<AdvancePresenter> implements AdvanceView {

    public static final String KEY_EVENT_NAME = "event_name";

    /**
     * Form container, shown only when the settings say advances are open; layout_no is the notice
     * shown in its place when they are closed.
     */
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.layout_no)
    LinearLayout layout_no;
    @BindView(R.id.layout_submit)
    LinearLayout layout_submit;
    @BindView(R.id.remarks)
    TextView remarks;
    @BindView(R.id.money)
    EditText money;
    @BindView(R.id.reason)
    EditText reason;
    @Override
    protected AdvancePresenter createPresenter() {
        return new AdvancePresenter(this);
    }

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();

        // The title bar action opens the record list, and @SingleClick guards it against repeated
        // quick taps.
        titleBar.addAction(new TitleBar.TextAction("预支记录") {
            @SingleClick
            @Override
            public void performAction(View view) {
                openNewPage(MineSQJCListFragment.class);
            }
        });
        return titleBar;
    }

    @Override
    protected void initViews() {
        mPresenter = createPresenter();
        mPresenter.getBorrowConfig_get();
        // The empty reason field starts at the start edge with right-to-left text direction. The
        // watcher below switches both once text is typed and switches them back when the field is
        // cleared.
        reason.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        reason.setTextDirection(View.TEXT_DIRECTION_RTL);
        //设置输入框内容变化的监听
        reason.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    reason.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                    reason.setTextDirection(View.TEXT_DIRECTION_RTL);
                } else {
                    // With text present, the field is aligned to the end edge and uses
                    // left-to-right direction.
                    reason.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                    reason.setTextDirection(View.TEXT_DIRECTION_LTR);
                }
            }
        });
        layout_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty fields and an amount that is not a number are rejected here. The amount
                // text goes to parseFloat as typed.
                if (money.getText().toString().equals("")) {
                    Toasts.showShort(getActivity(), "请填写预支金额");
                } else if (reason.getText().toString().equals("")) {
                    Toasts.showShort(getActivity(), "请填写预支原因");
                } else {
                    float money_f;
                    try {
                        // A non-number such as "abc" lands in the catch and gets the same prompt
                        // as an empty amount.
                        money_f = Float.parseFloat(money.getText().toString());
                    } catch (NumberFormatException e) {
                        Toasts.showShort(getActivity(), "请填写预支金额");
                        return;
                    }
                    Log.d("money_f", "money_f>>>>>>>>>>>>>>>>>>>>>" + money_f);
                    // A fixed limit that does not depend on the configured max_amount: "1000"
                    // passes and "1000.5" is rejected.
                    if (money_f > 1000) {
                        Toasts.showShort(getActivity(), "最多能预支1000元");
                    } else {
                        BorrowEntity borrowEntity = new BorrowEntity();
                        borrowEntity.setReason(reason.getText().toString());
                        borrowEntity.setMoney(money_f);
                        mPresenter.getBorrow_submit(borrowEntity);
                    }
                }
            }
        });

    }

    @Override
    public void getBorrow_submit(BaseModel<BorrowSubmitEntity> borrowSubmitEntity) {
        // Reached after the presenter reports success; the user is taken to the record list to
        // follow the review.
        Toasts.showShort(getActivity(), "提交成功,耐心等待审核");
        openNewPage(MineSQJCListFragment.class);
    }

    @Override
    public void getBorrowConfig_get(BaseModel<BorrowConfigEntity> borrowConfigEntity) {
        BorrowConfigEntity borrowConfigEntity_entity = borrowConfigEntity.getData().getEntity();
        if (borrowConfigEntity_entity.isIs_open()) {
            layout.setVisibility(View.VISIBLE);
            layout_no.setVisibility(View.GONE);
            // The configured maximum is cut to an int for display, so 1500.9 shows as 1500.
            int Max_amount_int = (int) borrowConfigEntity_entity.getMax_amount();
            Log.d("Max_amount_int", "Max_amount_int>>>>>>>>>>>>>>>>>>>>>>>>" + Max_amount_int);
            // A periodic_mode other than "month" or "week" leaves the remark as just the 注：
            // prefix.
            String remarks_text = "注：";
            if (borrowConfigEntity_entity.getPeriodic_mode().equals("month")) {
                remarks_text = "注：每月可预支"
                        + borrowConfigEntity_entity.getNumber() + "次，每次最多可预支金额"
                        + Max_amount_int + "元";
            } else if (borrowConfigEntity_entity.getPeriodic_mode().equals("week")) {
                remarks_text = "注：每周可预支"
                        + borrowConfigEntity_entity.getNumber() + "次，每次最多可预支金额"
                        + Max_amount_int + "元";
            }
            remarks.setText(remarks_text);
        } else {
            // Advances are closed: the form is hidden, the notice is shown, and the remark is
            // fixed text.
            layout.setVisibility(View.GONE);
            layout_no.setVisibility(View.VISIBLE);
            remarks.setText("注：你最多可申请借支1000元");
        }
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        // The server's refusal (over the limit, no times left, closed) is told to the user.
        super.showError(errorCode, errorMsg);
        Toasts.showShort(getActivity(), errorMsg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_sqjc;
    }
}
