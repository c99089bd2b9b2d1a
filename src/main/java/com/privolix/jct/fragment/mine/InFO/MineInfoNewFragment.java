/*
 * Shows the member's profile and lets the user edit the nickname and avatar, or open the phone,
 * identity, bank-card and WeChat binding flows. initViews asks the presenter for member info, and
 * the response fills the views and starts follow-up requests for the masked phone, the real name
 * and the bank card, each answered through a MemberInFoView callback. mMembersInfo holds the last
 * loaded record, and most click handlers do nothing until it is set. A picked avatar returns
 * through onActivityResult with request code 188, is previewed, uploaded as multipart, and its
 * upload id is sent to the presenter, after which member info is fetched again. A BindMobileEntity
 * posted on EventBus also triggers a reload.
 */
package com.privolix.jct.fragment.mine.InFO;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.privolix.jct.R;
import com.privolix.jct.base.BaseNewFragment;
import com.privolix.jct.date.BaseUrlApi;
import com.privolix.jct.date.FileUploadObserver;
import com.privolix.jct.date.ResultNewEntity;
import com.privolix.jct.date.UploadFileRequestBody;
import com.privolix.jct.date.entity.BindMobileEntity;
import com.privolix.jct.date.entity.CustomerAvatarEntity;
import com.privolix.jct.date.entity.CustomerNameEntity;
import com.privolix.jct.date.entity.Upload;
import com.privolix.jct.date.entity.UploadSub;
import com.privolix.jct.date.jsonentity.BankEntity;
import com.privolix.jct.date.jsonentity.CustomerIdentityEntity;
import com.privolix.jct.date.jsonentity.MembersInfo;
import com.privolix.jct.date.jsonentity.SecurityEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.api.ApiRetrofit;
import com.privolix.jct.fragment.mine.InFO.bank.MineAddBankNewCHAFragment;
import com.privolix.jct.fragment.mine.InFO.bank.MineAddBankNewFragment;
import com.privolix.jct.fragment.mine.InFO.mvp.MemberInFoPresenter;
import com.privolix.jct.fragment.mine.InFO.mvp.MemberInFoView;
import com.privolix.jct.utils.Toasts;
import com.privolix.jct.utils.Utils;
import com.privolix.jct.widget.CustomEditTextDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Page(name = "个人资料")
public class MineInfoNewFragment extends BaseNewFragment<MemberInFoPresenter> implements MemberInFoView {
    @BindView(R.id.layout_phone)
    LinearLayout layout_phone;
    @BindView(R.id.layou_avatar)
    LinearLayout layou_avatar;
    @BindView(R.id.text_phone)
    TextView text_phone;
    @BindView(R.id.text_phone_bd)
    TextView text_phone_bd;
    @BindView(R.id.text_nickname)
    TextView text_nickname;
    @BindView(R.id.icon_default_avatar)
    RadiusImageView icon_default_avatar;
    @BindView(R.id.layout_recommender_id)
    LinearLayout layout_recommender_id;
    @BindView(R.id.recommender_id)
    TextView recommender_id;
    @BindView(R.id.layout_idcar)
    LinearLayout layout_idcar;
    @BindView(R.id.idcar_text)
    TextView idcar_text;
    @BindView(R.id.text_idcar)
    TextView text_idcar;
    @BindView(R.id.layout_bank_card)
    LinearLayout layout_bank_card;
    @BindView(R.id.bank_card_text)
    TextView bank_card_text;
    @BindView(R.id.text_bank_card)
    TextView text_bank_card;
    @BindView(R.id.layout_wx)
    LinearLayout layout_wx;
    @BindView(R.id.bangd_wx)
    TextView bangd_wx;
    /**
     * Latest member record, set in getMembersInfo(BaseModel); it is null until the first response,
     * and the ID, bank-card, avatar and nickname handlers return early while it is null.
     */
    MembersInfo mMembersInfo;
    /**
     * Passed to the picture selector as the preselected media and replaced by the selector's
     * result in onActivityResult; the upload always takes its first element.
     */
    private  List<LocalMedia> mSelectList = new ArrayList<>();
    public static final String KEY_EVENT_NAME = "event_name";
    @Override
    protected MemberInFoPresenter createPresenter() {
        return new MemberInFoPresenter(this);
    }

    /**
     * Registers with the default EventBus here, before the layout is returned, and onDestroy
     * unregisters, so onDataSynEvent receives BindMobileEntity posts between the two.
     */
    @Override
    protected int getLayoutId() {
        EventBus.getDefault().register(this);
        return R.layout.fragment_mine_info_new;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViews() {
        // The member-info request is the start of the whole load chain; its answer arrives in
        // getMembersInfo(BaseModel), which fires the remaining requests.
        mPresenter = createPresenter();
        mPresenter.getMembersInfo();

        layout_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNewPage(MineBindingPhoneFragment.class);
            }
        });

        layout_idcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Members without real-name verification go to the identity page, verified members
                // to the confirm-check page.
                if (mMembersInfo == null) {
                    return;
                }
                if (!mMembersInfo.isTrusted()) {
                    openNewPage(MineIDCRADFragment.class);
                } else {
                    openNewPage(MineInfoEditConfirmNewcheckFragment.class);
                }
            }
        });

        layout_bank_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding a bank card requires a verified member; otherwise a toast asks for
                // real-name verification first.
                if (mMembersInfo == null) {
                    return;
                }
                if (!mMembersInfo.isTrusted()) {
                    Toasts.showShort(getActivity(), "先进行身份实名认证。");
                } else {
                    openNewPage(MineAddBankNewFragment.class);
                }
            }
        });


        text_bank_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNewPage(MineAddBankNewCHAFragment.class);
            }
        });


        icon_default_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMembersInfo == null) {
                    return;
                }
                // 188 is the request code onActivityResult checks; at most one image can be
                // picked, with the current list preselected.
                Utils.getPictureSelector(MineInfoNewFragment.this).selectionMedia(mSelectList).maxSelectNum(1).selectionMode(1).forResult(188);
            }
        });

        text_nickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMembersInfo == null) {
                    return;
                }
                showDialog2(text_nickname.getText().toString());
            }
        });

        bangd_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the static LONG_type to 2, creates and registers the shared msgApi handle,
                // stops with a toast if the WeChat client is missing, and otherwise sends a
                // SendAuth request with scope snsapi_userinfo.
                BaseUrlApi.LONG_type = 2;
                msgApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID");
                msgApi.registerApp("YOUR_WX_APP_ID");
                if (!msgApi.isWXAppInstalled()) {
                    Toast.makeText(getActivity(), "未安装微信客户端", Toast.LENGTH_SHORT).show();
                    return;
                }
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_test";
                msgApi.sendReq(req);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Public and static, so it is shared by every instance and holds the handle made by the last
     * WeChat tap.
     */
    public static IWXAPI msgApi;

    @Override
    public void getMembersInfo(BaseModel<MembersInfo> MembersInfoBaseModel) {
        mMembersInfo = MembersInfoBaseModel.getData().getEntity();
        text_nickname.setText(mMembersInfo.getName());
        // An empty avatar URL shows the bundled default image; any other value is loaded by Glide.
        if (mMembersInfo.getAvatar_url().equals("")) {
            icon_default_avatar.setImageResource(R.mipmap.img_mrtx);
        } else {
            Glide.with(getActivity()).load(mMembersInfo.getAvatar_url()).into(icon_default_avatar);
        }
        // With a bound mobile the phone row is hidden and the masked number is filled in later by
        // getSecurity_display.
        if (mMembersInfo.isBound_mobile() == false) {
            layout_phone.setVisibility(View.VISIBLE);
            layout_phone.setEnabled(true);
            text_phone_bd.setText("未绑定");
        } else {
            layout_phone.setVisibility(View.GONE);
            layout_phone.setEnabled(true);
            text_phone_bd.setText("已绑定");
            mPresenter.getSecurity_display();
        }

        // The ID row is visible in both cases; text_idcar starts hidden, and
        // getCustomerIdentity_get shows it with the masked real name when the lookup returns code
        // 1.
        if (mMembersInfo.isTrusted() == false) {
            layout_idcar.setVisibility(View.VISIBLE);
            layout_idcar.setEnabled(true);
            idcar_text.setText("未实名");
            text_idcar.setVisibility(View.GONE);
        } else {
            layout_idcar.setVisibility(View.VISIBLE);
            layout_idcar.setEnabled(true);
            idcar_text.setText("已实名");
            text_idcar.setVisibility(View.GONE);
            mPresenter.getCustomerIdentity_get();
        }

        // The WeChat row is shown only while no WeChat account is bound.
        if (mMembersInfo.isBound_wx() == false) {
            layout_wx.setVisibility(View.VISIBLE);
        } else {
            layout_wx.setVisibility(View.GONE);
        }

        mPresenter.getCustomerBank_get();
    }

    @Override
    public void getCustomerBank_get(BaseModel<BankEntity> model) {
        if (model.getCode() == 1) {
            BankEntity mMembersInfo = model.getData().getEntity();
            String tuoMinbank = tuoMin(mMembersInfo.getCard_no(), 6, 4);
            text_bank_card.setText(tuoMinbank);
            bank_card_text.setText("已填写");
            layout_bank_card.setVisibility(View.GONE);
        } else {
            bank_card_text.setText("未填写");
            layout_bank_card.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getCustomer_updateAvatar(BaseModel<MembersInfo> model) {
        mPresenter.getMembersInfo();
    }

    @Override
    public void getCustomer_updateName(BaseModel<MembersInfo> model) {
        mPresenter.getMembersInfo();
    }

    @Override
    public void getSecurity_display(BaseModel<SecurityEntity> response) {
        if (response.getCode() == 1) {
            SecurityEntity mMembersInfo = response.getData().getEntity();
            String tuoMinphone = tuoMin(mMembersInfo.getMobile(), 3, 2);//自定义封装，返回**
            text_phone.setText(tuoMinphone);
        } else {
            text_phone.setText("");
        }
    }

    @Override
    public void getCustomerIdentity_get(BaseModel<CustomerIdentityEntity> model) {
        if (model.getCode() == 1) {
            CustomerIdentityEntity mMembersInfo = model.getData().getEntity();
            text_idcar.setVisibility(View.VISIBLE);
            // "ABC" becomes "A*C", and a two-character name keeps its first character. A
            // one-character name is shown as it is.
            String tuoMinname = tuoMin(mMembersInfo.getReal_name(), 1, 1);
            text_idcar.setText(tuoMinname);
        } else {
            text_idcar.setVisibility(View.GONE);
        }
    }

    @Override
    public void getUploadimage(BaseModel<Upload> model) {
    }


    /**
     * Opens an edit dialog prefilled with the current nickname and asks the window to show the
     * keyboard and resize for it. Confirm keeps the dialog open with a toast on empty text;
     * otherwise it sends the name with the member id parsed as an int, shows the name at once,
     * hides the keyboard and dismisses. Cancel only hides the keyboard and dismisses.
     */
    public void showDialog2(String info) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        CustomEditTextDialog customDialog = new CustomEditTextDialog(getActivity());
        EditText editText = customDialog.getEditText();
        editText.setText(info);
        customDialog.setOnSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editText.getText().toString().equals("")) {
                    Toasts.showShort(getActivity(), "昵称不能为空! 请输入昵称.");
                } else {
                    CustomerNameEntity customerNameEntity = new CustomerNameEntity();
                    customerNameEntity.setName(editText.getText().toString());
                    customerNameEntity.setId(Integer.parseInt(mMembersInfo.getId()));
                    mPresenter.getCustomer_updateName(customerNameEntity);
                    text_nickname.setText(editText.getText());
                    // The keyboard is hidden through both the focused view and the edit text's
                    // window token before the dialog closes.
                    KeyboardUtils.hideSoftInputClearFocus(getActivity().getCurrentFocus());
                    InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    customDialog.dismiss();
                }
            }
        });
        customDialog.setOnCanlceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInputClearFocus(getActivity().getCurrentFocus());
                InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                customDialog.dismiss();
            }
        });
        customDialog.setTile("请输入昵称");
        customDialog.show();
    }

    /**
     * Masks the middle of text, keeping beginIndex leading and endIndex trailing characters.
     * Two-character input is handled first and ignores both indices, so "AB" becomes "A*". mingwen
     * must not be null, as its length is read first.
     */
    public static String tuoMin(String mingwen, int beginIndex, int endIndex) {
            if (mingwen.length() == 2) {
                StringBuilder stringBuilder = new StringBuilder(mingwen);
                stringBuilder.replace(1, 2, "*");
                return stringBuilder.toString();

            } else {
                // Text shorter than beginIndex + endIndex is returned as it is. So is text whose
                // length equals beginIndex + endIndex, as no stars are added, e.g. 5 chars with
                // (3, 2).
                if (mingwen.length() < beginIndex + endIndex) {
                    return mingwen;
                }
                //得到中间要显示**的长度
                int beginStarCount = mingwen.length() - beginIndex - endIndex;
                String beginStarCountStr = "";
                String preStr = "";
                String suffStr = "";
                if (beginStarCount > 0) {
                    char[] starCharArr = new char[beginStarCount];
                    Arrays.fill(starCharArr, '*');
                    beginStarCountStr = new String(starCharArr);
                }
                // For (6, 4) on 16 characters the prefix is characters 0 to 5, the suffix starts
                // at index 12, and 6 stars go between.
                preStr = mingwen.substring(0, beginIndex);
                suffStr = mingwen.substring(mingwen.length() - endIndex);
                String str = preStr + beginStarCountStr + suffStr;
                return str;
            }




    }

    /**
     * Runs on the main thread, ahead of lower-priority subscribers, for each posted
     * BindMobileEntity, and reloads member info, which also reruns the follow-up requests.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(BindMobileEntity mBindMobileEntity) {
        Log.d("mBindMobileEntity", "mBindMobileEntity>>>>>>>>>>>>>>>>>>>>>>>>>>>><刷新信息>>>" + mBindMobileEntity);
        mPresenter.getMembersInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {

            int i = 188;
            if (requestCode != i) {
                return;
            }

            mSelectList = PictureSelector.obtainMultipleResult(data);
            Log.d("mSelectList", "mSelectList>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + mSelectList.size());
            String imagePath = mSelectList.get(0).getPath();
            Glide.with(getActivity()).load(imagePath).into(icon_default_avatar);

            if (mSelectList.size() != 0) {
               getUploadimage(mSelectList.get(0).getPath());
            }
        }
    }

    /**
     * Uploads the first element of mSelectList as a form part named "file". On code 1 the new
     * upload id and the member id go to getCustomer_updateAvatar, whose callback reloads member
     * info; on failure a toast is shown and member info is reloaded, so the stored avatar replaces
     * the preview.
     */
    public void getUploadimage(String mimage){
        UploadSub mUploadFileEntity = new UploadSub();
        LocalMedia media = mSelectList.get(0);
        File file = new File(media.getPath());
        mUploadFileEntity.setTaxonomy("private");
        FileUploadObserver fileUploadObserver = new FileUploadObserver<ResultNewEntity<Upload>>() {

            @Override
            public void onUpLoadSuccess(ResultNewEntity<Upload> uploadResultEntityBaseModelResult) {
                if (uploadResultEntityBaseModelResult.getCode() == 1) {
                    CustomerAvatarEntity customerAvatarEntity = new CustomerAvatarEntity();
                    customerAvatarEntity.setAvatar_id(uploadResultEntityBaseModelResult.getData().getEntity().getId());
                    customerAvatarEntity.setId(Integer.parseInt(mMembersInfo.getId()));
                    mPresenter.getCustomer_updateAvatar(customerAvatarEntity);
                }

            }

            @Override
            public void onProgress(int progress, long current, long total) {

            }

            @Override
            public void onUpLoadFail(Throwable e) {
                Toasts.showShort(getActivity(), "头像上传失败");
                mPresenter.getMembersInfo();
            }
        };
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // The same observer wraps the file body, so upload progress reaches onProgress, and it
        // also subscribes to the response.
        UploadFileRequestBody stringBodyMap = new UploadFileRequestBody(file, fileUploadObserver);
        builder.addFormDataPart("file", file.getName(), stringBodyMap);
        builder.setType(MultipartBody.FORM);
        MultipartBody multipartBody = builder.build();
        // The request runs on the IO scheduler and results are observed on the main thread, where
        // the callbacks touch views and the presenter.
        ApiRetrofit.getInstance().getCommonApi().getUploadimage1(multipartBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fileUploadObserver);
    }
}
