/*
 * Lets the user bind a phone number in two steps. The code button validates the number, asks
 * BindingPhonePresenter to send an SMS and starts a 60-second countdown; the bind button then
 * sends number and code together through bindMobile. The presenter answers through the
 * BindingPhoneView callbacks. On success, the entity built on the click is posted on the default
 * EventBus and the page closes.
 */
package com.privolix.jct.fragment.mine.InFO;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.privolix.jct.R;
import com.privolix.jct.base.BaseNewFragment;
import com.privolix.jct.date.entity.BindMobileEntity;
import com.privolix.jct.date.entity.MobilEntity;
import com.privolix.jct.date.jsonentity.AboutusANDAgreementEntity;
import com.privolix.jct.date.jsonentity.SmsSendEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.fragment.mine.InFO.mvp.BindingPhonePresenter;
import com.privolix.jct.fragment.mine.InFO.mvp.BindingPhoneView;
import com.privolix.jct.utils.Toasts;
import com.privolix.jct.utils.XToastUtils;
import com.privolix.jct.widget.LoadingDialog;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.CountDownButtonHelper;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

import org.greenrobot.eventbus.EventBus;

@Page(name = "绑定手机号")
public class MineBindingPhoneFragment extends BaseNewFragment<BindingPhonePresenter> implements BindingPhoneView {
    @BindView(R.id.btn_get_verify_code_bdphone)
    RoundButton btn_get_verify_code_bdphone;
    @BindView(R.id.phone_number_edit)
    MaterialEditText phone_number_edit;
    @BindView(R.id.verify_code_edit)
    MaterialEditText verify_code_edit;
    @BindView(R.id.btn_bd)
    Button btn_bd;

    private CountDownButtonHelper mCountDownHelper;

    /**
     * Holds the entity from the latest bind click so the success callback can post the same number
     * and code; it stays null until the bind button passes both validations.
     */
    BindMobileEntity mBindMobileEntity;
    @Override
    protected BindingPhonePresenter createPresenter() {
        return new BindingPhonePresenter(this);
    }

    @Override
    protected void initViews() {
        // The presenter is assigned here, so mPresenter is set before either click handler can
        // call it.
        mPresenter = createPresenter();
        // Counts down 60 seconds on the code button; the helper is released in onDestroyView.
        mCountDownHelper = new CountDownButtonHelper(btn_get_verify_code_bdphone, 60);
        btn_get_verify_code_bdphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(phone_number_edit.validate()){
                    MobilEntity mobilEntity = new MobilEntity();
                    mobilEntity.setMobile(phone_number_edit.getEditValue());
                    mPresenter.getSmsSend(mobilEntity);
                    // The countdown starts as soon as the request is issued, before any reply, so
                    // it also runs when sending fails.
                    mCountDownHelper.start();
                    verify_code_edit.setFocusable(true);
                    verify_code_edit.setFocusableInTouchMode(true);
                    verify_code_edit.requestFocus();
                }
            }
        });
        btn_bd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(phone_number_edit.validate()){
                    if (verify_code_edit.validate()){
                     // A new entity is made on every click, so a later bind replaces what the
                     // success callback will post.
                     mBindMobileEntity = new BindMobileEntity();
                     mBindMobileEntity.setMobile(phone_number_edit.getText().toString());
                     mBindMobileEntity.setCode(verify_code_edit.getText().toString());
                     mPresenter.bindMobile(mBindMobileEntity);
                    }else {
                        Toasts.showShort(getActivity(),"请输入验证码");
                    }
                }else {
                    Toasts.showShort(getActivity(),"请输入电话号码");
                }
            }
        });
    }
    @Override
    public void getSmsSend(BaseModel<SmsSendEntity> smsSendEntityBaseModel) {
        // Reads the nested entity from the response data and shows its content text as a short
        // toast.
        SmsSendEntity smsSendEntity = smsSendEntityBaseModel.getData().getEntity();
        Toasts.showShort(getActivity(), smsSendEntity.getContent());
    }
    @Override
    public void bindMobile(BaseModel<AboutusANDAgreementEntity> aboutusANDAgreementEntityBaseModel) {
        // Dismisses the shared loading dialog, confirms, posts mBindMobileEntity to EventBus
        // subscribers, and pops this page.
        LoadingDialog.cancelDialogForLoading();
        Toasts.showShort(getActivity(), "绑定电话号码成功");
        EventBus.getDefault().post(mBindMobileEntity);
        popToBack();
    }

    @Override
    public void showError(int errorCode, String msg) {
        XToastUtils.error(msg);
    }

    @Override
    public void onDestroyView() {
        // The helper exists only after initViews, so the check covers a view destroyed before
        // that.
        if (mCountDownHelper != null) {
            mCountDownHelper.recycle();
        }
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_info_binding_phone;
    }
}
