/*
 * Lets the customer add a bank card by typing it or scanning it with the OCR camera. Entry is
 * grouped into blocks of four digits, and the issuing bank is looked up from the first six digits.
 * In initViews, identity is requested twice: once through the presenter and once through a direct
 * ApiRetrofit call. The presenter callback getCustomerIdentity_get(BaseModel) stores realname,
 * which the add button later sends as the cardholder. After a create callback the fragment posts a
 * BindMobileEntity on the default EventBus and pops back.
 */
package com.privolix.jct.fragment.mine.InFO.bank;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.privolix.jct.R;
import com.privolix.jct.base.BaseNewFragment;
import com.privolix.jct.date.BaseObserver;
import com.privolix.jct.date.ResultNewEntity;
import com.privolix.jct.date.entity.AddBbankEntity;
import com.privolix.jct.date.entity.BindMobileEntity;
import com.privolix.jct.date.jsonentity.CustomerIdentityEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.api.ApiRetrofit;
import com.privolix.jct.fragment.mine.InFO.mvp.BankPresenter;
import com.privolix.jct.fragment.mine.InFO.mvp.BankView;
import com.privolix.jct.utils.FileUtil;
import com.privolix.jct.utils.GetBankNameUtil;
import com.privolix.jct.utils.Toasts;
import com.privolix.jct.utils.XToastUtils;
import com.xuexiang.xpage.annotation.Page;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加银行卡
 */
@Page(name = "添加银行卡")
public class MineAddBankNewFragment extends BaseNewFragment<BankPresenter> implements BankView {

    public static final String KEY_EVENT_NAME = "event_name";
    @BindView(R.id.name)
    TextView card_name;
    @BindView(R.id.bank_card)
    EditText bank_card;
    @BindView(R.id.bank_name)
    EditText bank_name;
    @BindView(R.id.pohne_num)
    EditText phone_num;
    @BindView(R.id.btn_add)
    Button btn_add;
    /**
     * Holds the verified real name; it stays null until the identity callback runs, and the add
     * button sends whatever it holds at that moment.
     */
    String realname;


    String bank_card_no;
    @BindView(R.id.bank_camera)
    ImageView bank_camera;

    @Override
    protected BankPresenter createPresenter() {
        return new BankPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_add_bank_new;
    }

    @Override
    protected void initViews() {
        mPresenter = createPresenter();
        //获取客户实名认证信息
        mPresenter.getCustomerIdentity_get();
        // The direct request only reports failures by toast; realname is filled solely by the
        // presenter callback below.
        getCustomerIdentity_get();
        // Both fields get the phone keypad, which offers digits and the space the card formatting
        // inserts.
        bank_card.setInputType(InputType.TYPE_CLASS_PHONE);
        phone_num.setInputType(InputType.TYPE_CLASS_PHONE);
        initView();
        setOnClick();
    }

    private void setOnClick() {
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String card_num = bank_card.getText().toString();
                String phone_num1 = phone_num.getText().toString();
                // Only exact emptiness is rejected; text made of spaces passes through to the
                // request.
                if (card_num.equals("")){
                    Toast.makeText(getActivity(),"请输入银行卡",Toast.LENGTH_SHORT).show();
                }else if (phone_num1.equals("")){
                    Toast.makeText(getActivity(),"请输入电话号码",Toast.LENGTH_SHORT).show();
                }
                else {
                    AddBbankEntity addBbankEntity = new AddBbankEntity();

                    /**
                     * 开户行名称
                     */
                    String bank_name1 = bank_name.getText().toString();
                    addBbankEntity.setBank_name(bank_name1+"");

                    /**
                     * 银行卡卡号
                     */
                    addBbankEntity.setCard_no(removeAllSpace(card_num));

                    /**
                     * 预留银行电话号码
                     */
                    addBbankEntity.setReserve_mobile(phone_num1);

                    /**
                     * 持卡人的姓名
                     */
                    addBbankEntity.setCardholder(realname);

                    //添加银行卡信息
                    mPresenter.getCustomerBank_create(addBbankEntity);
                }
            }
        });
        bank_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CameraActivity.class);
                // The camera writes the photo to the file FileUtil.getSaveFile returns;
                // onActivityResult reads that same path back rather than a path from the result
                // intent.
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                        FileUtil.getSaveFile(getActivity().getApplication()).getAbsolutePath());
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                        CameraActivity.CONTENT_TYPE_BANK_CARD);
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with data, REQUEST_CODE_CAMERA and the bank-card content type
        // leads to recognition; everything else is ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_CAMERA) {
                String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
                String filePath = FileUtil.getSaveFile(getActivity().getApplicationContext()).getAbsolutePath();
                if (!TextUtils.isEmpty(contentType)) {
                        if (CameraActivity.CONTENT_TYPE_BANK_CARD.equals(contentType)) {
                            recCreditCard(filePath);
                        }
                }
            }
        }
    }
    /**
     * Runs the OCR bank-card recognizer on the saved photo and reports back through the listener.
     */
    private void recCreditCard(String filePath) {
        BankCardParams param = new BankCardParams();
        param.setImageFile(new File(filePath));
        OCR.getInstance(getActivity()).recognizeBankCard(param, new OnResultListener<BankCardResult>() {
            @Override
            public void onResult(BankCardResult result) {
                if (result != null) {
                    boolean isCredit = result.getBankCardType() == BankCardResult.BankCardType.Credit;
                    if (isCredit){

                    }else {
                        boolean isDebit = result.getBankCardType() == BankCardResult.BankCardType.Debit;
                    }

                    // The grouping watcher is attached before setText so the recognized number is
                    // regrouped into blocks of four as it is loaded.
                    bank_card.addTextChangedListener(watcher);
                    bank_card.setText(result.getBankCardNumber());
                    //传给后台的
                    bank_card_no = result.getBankCardNumber();
                    String nameOfBank = result.getBankName();
                    // Loading the number also fires the lookup in initView, which may set a bank
                    // name first; this line then replaces it with the name from OCR.
                    bank_name.setText(nameOfBank);
                }
            }
            @Override
            public void onError(OCRError error) {
                // Recognition errors show a toast and log the OCR message; the fields are left
                // unchanged.
                Toast.makeText(getActivity(), "识别出错,请查看log错误代码", Toast.LENGTH_SHORT).show();
                Log.d("MainActivity", "onError: " + error.getMessage());
            }
        });
    }


    //输入前字符长度初始为0
    int beforeTextLength = 0;
    //输入后字符长度初始为0
    int onTextLength = 0;
    /**
     * Formats the card number while typing and fills the bank name once six digits are known.
     * beforeTextLength is taken from the untrimmed text, and the result is compared with the
     * trimmed length to tell typing from deleting.
     */
    private void initView() {
        bank_card.addTextChangedListener(new TextWatcher() {
            private String bankName;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The setText calls below re-enter this watcher; beforeTextChanged then records
                // the longer text, so the nested pass sees no growth at lengths 5, 10, 15 or 20
                // and does not insert again.
                beforeTextLength = charSequence.length();
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void afterTextChanged(Editable editable) {
                Log.e("tag","输入的数字："+ editable);
                //获取输入的卡号
                String editTextString = bank_card.getText().toString().trim();
                //判断字符串的长度
                onTextLength = editTextString.length();
                //OnTextLength>beforeTextLength说明在输入,反之则在删除
                if (onTextLength > beforeTextLength) {
                    /**
                     * 每隔四个数字，自动添加一个空格
                     */
                    if (editTextString.length() == 5 || editTextString.length() == 10 || editTextString.length() == 15 || editTextString.length() == 20) {
                        //替换editText的内容，在输入时，第1个空格会出现在第5位上，即如果位数大于5，没有空格出现，就要添加空格`
                        bank_card.setText(new StringBuffer(editTextString).insert(editTextString.length() - 1, " ").toString());
                        // Typing a fifth digit into "1234" gives "12345", which becomes "1234 5";
                        // at length ten, "1234 56789" becomes "1234 5678 9". The cursor is then
                        // moved back to the end.
                        bank_card.setSelection(bank_card.getText().length());
                    }
                } else if (editable.toString().endsWith(" ")) {//每隔四个字符自动去掉一个空格
                    // When deleting leaves a trailing space, as in "1234 5" going to "1234 ", that
                    // space is dropped too, giving "1234".
                    bank_card.setText(new StringBuffer(editable.toString()).delete(editable.length() - 1, editable.length()).toString());
                    bank_card.setSelection(bank_card.getText().length());
                }
                // Seven characters may hold fewer than six digits, so the first six characters
                // are checked to be digits before the lookup.
                if (editTextString.length() >= 7) {
                    String code = removeAllSpace(editTextString);
                    if (code.length() >= 6 && code.substring(0, 6).matches("[0-9]{6}")) {
                        String  numberSub = code.substring(0, 6);
                        // "1234 56" has seven characters and yields the prefix 123456, which is
                        // looked up as a number; an empty result leaves bank_name as it was.
                        bankName = GetBankNameUtil.getNameOfBank(getActivity(), Long.parseLong("" + numberSub));
                        if (!TextUtils.isEmpty(bankName)) {
                            bank_name.setText(bankName);
                        }
                    }
                }
            }
        });
    }
    /**
     * Removes only the ASCII space character; other whitespace is kept.
     */
    public String removeAllSpace(String str) {
        String tmpStr = str.replace(" ", "");
        return tmpStr;
    }

    /**
     * Regroups the whole number into blocks of four whenever it has at least four digits, so
     * "123456789" becomes "1234 5678 9". It removes itself before setText because setText would
     * otherwise call it again.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String inputContent = s.toString().trim();
            // 去掉全部空格
            inputContent = inputContent.replace(" ", "");
            if (inputContent.length() >= 4) {
                // 先移除输入框的监听事件
                bank_card.removeTextChangedListener(watcher);
                String result = "";
                for (int i = 0; i < inputContent.length(); i++) {
                    result = result + inputContent.charAt(i);
                    if ((i + 1) % 4 == 0) {
                        // 此处必须是（i+1）因为i是从0开始的
                        result = result + " ";
                    }
                }
                // 如果最后一位为空格则去掉
                if (result.endsWith(" ")) {
                    // Exact multiples of four, such as "12345678", would otherwise end as "1234
                    // 5678 ".
                    result = result.substring(0, result.length() - 1);
                }
                //载入组装后的值
                bank_card.setText(result);
                // 载入以后马上添加监听事件
                bank_card.addTextChangedListener(watcher);
                // 把光标放到最后面
                bank_card.setSelection(bank_card.getText().toString().length());
            }
        }
    };


    /**
     * Requests the real-name identity directly from the mine API, running on an IO thread and
     * delivering on the main thread. Success only reads the response code, so any exception there,
     * including from a null response, turns into a failure toast.
     */
    public void getCustomerIdentity_get() {

        BaseObserver<ResultNewEntity<CustomerIdentityEntity>> cBaseObserver = new BaseObserver<ResultNewEntity<CustomerIdentityEntity>>() {
            @Override
            public void Success(ResultNewEntity<CustomerIdentityEntity> baseModels) {
                try {
                    baseModels.getCode();
                } catch (Exception e) {
                    Log.d("_id", "_id>>>>>>>>>>>>>>>>>>>>>>>>>>>><>>>>" + e.getMessage());

                    Toasts.showShort(getActivity(),"获得实名认证的信息失败");
                }
            }

            @Override
            public void Fail(Throwable e) {
                Log.d("异常", "异常>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + e.getMessage());
                Toasts.showShort(getActivity(),"异常失败");
            }
        };
        ApiRetrofit.getInstance().getMineApi().getCustomerIdentity_get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cBaseObserver);
    }

    /**
     * 获取客户实名认证信息
     *
     * @param baseModelTwo
     */
    @Override
    public void getCustomerIdentity_get(BaseModel<CustomerIdentityEntity> baseModelTwo) {
        // Takes the identity entity from the presenter's response, keeps the real name for the add
        // request, and displays it unmasked.
        CustomerIdentityEntity customerIdentityEntity = baseModelTwo.getData().getEntity();
        /**
         * 真实姓名
         */
        realname = customerIdentityEntity.getReal_name();
        card_name.setText(realname);
    }

    /**
     * 添加银行卡信息
     *
     * @param baseModelTwo
     */
    @Override
    public void getCustomerBank_create(BaseModel<CustomerIdentityEntity> baseModelTwo) {
        // Posts a fresh, empty BindMobileEntity on the default EventBus, then leaves this page.
        BindMobileEntity entity = new BindMobileEntity();
        //绑定用户信息
        EventBus.getDefault().post(entity);
        popToBack();
    }

    @Override
    public void showError(int errCode, String errMsg) {
        // Server errors are shown as an error toast with the message; errCode is not used.
        XToastUtils.error(errMsg);
    }

    /**
     * Tags the OCR camera launch so onActivityResult can recognise its result.
     */
    private static final int REQUEST_CODE_CAMERA = 102;
    private static final int REQUEST_CODE_DRIVING_LICENSE = 103;
    private static final int REQUEST_CODE_VEHICLE_LICENSE = 104;

}
