/*
 * Binds a bank card. On start it asks the presenter for the customer's identity, and the real name
 * from that reply fills the cardholder label. The camera button opens the OCR camera in bank card
 * mode. On return, the saved photo is read back and recognised to fill in the card number and bank
 * name. The submit button checks the card number and mobile, then sends the new card through the
 * presenter. On success it broadcasts a BindMobileEntity event and leaves the page.
 */
package com.privolix.jct.fragment.mine.idcrad;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.privolix.jct.R;
import com.privolix.jct.base.BaseNewFragment;
import com.privolix.jct.date.entity.AddBbankEntity;
import com.privolix.jct.date.entity.BindMobileEntity;
import com.privolix.jct.date.jsonentity.CustomerIdentityEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.fragment.mine.InFO.mvp.BankPresenter;
import com.privolix.jct.fragment.mine.InFO.mvp.BankView;
import com.privolix.jct.utils.FileUtil;
import com.privolix.jct.utils.Toasts;
import com.privolix.jct.utils.XToastUtils;
import com.xuexiang.xpage.annotation.Page;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加银行卡（身份证确认页之后）：持卡人取实名信息，卡号可拍照识别
 */
@Page(name = "绑定银行卡")
public class MineAddBankFragment extends BaseNewFragment<BankPresenter> implements BankView {

    /**
     * Marks the camera request, so onActivityResult handles only its own result.
     */
    private static final int REQUEST_CODE_CAMERA = 102;

    @BindView(R.id.bank_card)
    EditText bank_card;
    @BindView(R.id.bank_name)
    EditText bank_name;
    @BindView(R.id.pohne_num)
    EditText phone_num;
    @BindView(R.id.bank_msg)
    Button bank_msg;
    @BindView(R.id.card_name)
    TextView card_name;
    @BindView(R.id.bank_camera)
    ImageView bank_camera;

    @Override
    protected BankPresenter createPresenter() {
        return new BankPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.minea_fragment_add_bank;
    }

    @Override
    protected void initViews() {
        mPresenter = createPresenter();
        // The identity request goes out first. Until it answers, the cardholder label keeps its
        // layout text, and that text is what gets submitted.
        mPresenter.getCustomerIdentity_get();
        bank_camera.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), CameraActivity.class);
            // The camera writes to the app's save file, and the result handler reads that same
            // path back, so both must use FileUtil.getSaveFile.
            intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, FileUtil.getSaveFile(getActivity().getApplication()).getAbsolutePath());
            intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_BANK_CARD);
            startActivityForResult(intent, REQUEST_CODE_CAMERA);
        });
        bank_msg.setOnClickListener(v -> {
            // Spaces are stripped before the check and the submit, so "1234 5678" is sent as
            // "12345678".
            String cardNo = bank_card.getText().toString().replace(" ", "");
            String mobile = phone_num.getText().toString();
            // The card number is checked before the mobile, and only one message shows per tap.
            // Bank name and cardholder are sent without any check, even when empty.
            if (cardNo.equals("")) {
                Toasts.showShort(getActivity(), "请输入银行卡");
            } else if (mobile.equals("")) {
                Toasts.showShort(getActivity(), "请输入电话号码");
            } else {
                AddBbankEntity entity = new AddBbankEntity();
                entity.setBank_name(bank_name.getText().toString());
                entity.setCard_no(cardNo);
                entity.setReserve_mobile(mobile);
                entity.setCardholder(card_name.getText().toString());
                mPresenter.getCustomerBank_create(entity);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Proceeds only for this request, after a successful capture, when the camera returns the
        // bank card content type. Any other result is ignored.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK && data != null
                && CameraActivity.CONTENT_TYPE_BANK_CARD.equals(data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE))) {
            BankCardParams param = new BankCardParams();
            param.setImageFile(new File(FileUtil.getSaveFile(getActivity().getApplicationContext()).getAbsolutePath()));
            OCR.getInstance(getActivity()).recognizeBankCard(param, new OnResultListener<BankCardResult>() {
                @Override
                public void onResult(BankCardResult result) {
                    // A null result leaves both fields unchanged.
                    if (result != null) {
                        bank_card.setText(result.getBankCardNumber());
                        // Recognition fills the number and bank name but not the mobile, which the
                        // user still has to type.
                        bank_name.setText(result.getBankName());
                    }
                }

                @Override
                public void onError(OCRError error) {
                    Toasts.showShort(getActivity(), "识别出错,请查看log错误代码");
                }
            });
        }
    }

    @Override
    public void getCustomerIdentity_get(BaseModel<CustomerIdentityEntity> model) {
        // Expects the data and its entity to be present. The real name shown here becomes the
        // cardholder sent on submit.
        card_name.setText(model.getData().getEntity().getReal_name());
    }

    @Override
    public void getCustomerBank_create(BaseModel<CustomerIdentityEntity> model) {
        // 个人资料页收到后刷新
        EventBus.getDefault().post(new BindMobileEntity());
        // Returns to the previous page only after the event has been posted.
        popToBack();
    }

    @Override
    public void showError(int errorCode, String msg) {
        // Presenter errors show as a toast with their message, and the page stays open so the user
        // can try again.
        XToastUtils.error(msg);
    }
}
