/*
 * Shows identity-card details stored in the "front" and "back" shared preferences, reformats the
 * stored eight-character dates, and lets the user confirm them. Confirming in a popup copies the
 * shown values into a MembersEntity and hands it to RealNamePresenter. When the presenter calls
 * back through getCustomerIdentity_create, the fragment posts a BindMobileEntity and the current
 * access token on the default EventBus, then pops itself. initViews must run before any click,
 * because it creates the presenter and captures the values the confirm handler sends. Presenter
 * errors appear as an error toast.
 */
package com.privolix.jct.fragment.mine.InFO;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.privolix.jct.R;
import com.privolix.jct.base.BaseNewFragment;
import com.privolix.jct.date.BaseUrlApi;
import com.privolix.jct.date.entity.BindMobileEntity;
import com.privolix.jct.date.entity.MembersEntity;
import com.privolix.jct.date.jsonentity.MembersInfo;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.fragment.mine.InFO.mvp.RealNamePresenter;
import com.privolix.jct.fragment.mine.InFO.mvp.RealNameView;
import com.privolix.jct.utils.XToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.xuexiang.xpage.annotation.Page;

import org.greenrobot.eventbus.EventBus;

@Page(name = "个人资料确认")
public class MineInfoEditConfirmNewFragment extends BaseNewFragment<RealNamePresenter> implements RealNameView {
    public static final String KEY_EVENT_NAME = "event_name";

    @BindView(R.id.layout_add)
    LinearLayout layout_add;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.idNumber)
    TextView idNumber;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.nation)
    TextView nation;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.birthday)
    TextView birthday;
    @BindView(R.id.issueAuthority)
    TextView issueAuthority;
    @BindView(R.id.signDate_expiryDate)
    TextView signDate_expiryDate;

    /**
     * Preferences file "back", read for the issuing authority and the validity dates; sp1 below is
     * "front", read for the personal fields.
     */
    private SharedPreferences sp;
    private SharedPreferences sp1;

    BasePopupView popupView;

    @Override
    protected RealNamePresenter createPresenter() {
        return new RealNamePresenter(this);
    }

    @Override
    protected void initViews() {
        mPresenter = createPresenter();

        sp1 = getActivity().getSharedPreferences("front", Context.MODE_PRIVATE);
        sp = getActivity().getSharedPreferences("back", Context.MODE_PRIVATE);

        String name1 = sp1.getString("name", "");
        name.setText(name1);
        String idNumber1 = sp1.getString("idNumber", "");
        idNumber.setText(idNumber1);
        String sex1 = sp1.getString("sex", "");
        sex.setText(sex1);
        String nation1 = sp1.getString("nation", "");
        nation.setText(nation1);
        String address1 = sp1.getString("address", "");
        address.setText(address1);
        String birthday1 = sp1.getString("birthday", "");
        // Only an eight-character value is reformatted, e.g. "19900102" becomes "1990年01月02日"; any
        // other length leaves the birthday view as the layout set it.
        if (birthday1.length()==8){
            birthday1 = birthday1.substring(0, 4)+"年"+birthday1.substring(4, 6)+"月"+birthday1.substring(6, 8)+"日";
            birthday.setText(birthday1);
        }


        String issueAuthority1 = sp.getString("issueAuthority", "");
        issueAuthority.setText(issueAuthority1);
        String signDate = sp.getString("signDate", "");
        // Same eight-character rule but with dashes, e.g. "20200101" becomes "2020-01-01"; any
        // other length becomes empty, so with both dates missing the view shows just "~".
        if (signDate.length()==8){
            signDate = signDate.substring(0, 4)+"-"+signDate.substring(4, 6)+"-"+signDate.substring(6, 8);
        }else {
            signDate = "";
        }
        String expiryDate = sp.getString("expiryDate", "");
        if (expiryDate.length()==8){
            expiryDate = expiryDate.substring(0, 4)+"-"+expiryDate.substring(4, 6)+"-"+expiryDate.substring(6, 8);
        }else {
            expiryDate = "";
        }
        signDate_expiryDate.setText(signDate+"~"+expiryDate);


        // Final copies are needed because signDate and expiryDate are reassigned above, and the
        // anonymous listener may only capture effectively final locals; the listener therefore
        // sends the formatted dates, not the raw stored ones.
        String finalExpiryDate = expiryDate;
        String finalSignDate = signDate;
        layout_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entity is built and sent only when the user taps the confirm button; the
                // cancel listener is null, so cancelling just closes the popup.
                popupView = new XPopup.Builder(getContext())
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，建议设置这个
                        .asConfirm("确认信息", "对比一下身份证信息是否正确，确认认证之后是不能修改。请认真对比一下信息。",
                                "取消", "确定",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Only the name, ID number, address, nation, issuer and
                                        // the two formatted dates go into the entity; sex and
                                        // birthday are shown on screen but not sent.
                                        MembersEntity intentEntity = new MembersEntity();
                                        intentEntity.setReal_name(name1);
                                        intentEntity.setId_card(idNumber1);
                                        intentEntity.setAddress(address1);
                                        intentEntity.setNation(nation1);
                                        intentEntity.setIssuer(issueAuthority1);
                                        intentEntity.setBegin_date(finalSignDate);
                                        intentEntity.setEnd_date(finalExpiryDate);
                                        mPresenter.getCustomerIdentity_create(intentEntity);
                                    }
                                }, null, false);
                popupView.show();
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_info_edit_confirm_new;
    }


    @Override
    public void getCustomerIdentity_create(BaseModel<MembersInfo> result) {
        // Posts a freshly constructed BindMobileEntity and then the static BaseUrlApi.access_token
        // string as two separate events, so subscribers receive them by type; popToBack then
        // closes this page.
        BindMobileEntity bindMobileEntity = new BindMobileEntity();
        String access_token = BaseUrlApi.access_token;
        EventBus.getDefault().post(bindMobileEntity);
        EventBus.getDefault().post(access_token);

        popToBack();
    }

    @Override
    public void showError(int errorCode, String msg) {
        // Shows the presenter's message as an error toast and keeps the page open, so the user can
        // confirm again.
        XToastUtils.error(msg);

    }

}
