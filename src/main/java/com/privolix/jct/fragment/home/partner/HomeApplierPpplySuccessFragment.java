/*
 * Partner-centre screen for a partner whose application has succeeded. On creation it asks the
 * server for the distributor account and, when the user is logged in, for the member profile. Each
 * answer arrives through a PartnerView callback that fills the labels and the avatar. The account
 * answer also stores the contract address that the contract tile later passes on. Four tiles
 * simply open other pages, and the contract tile first checks the storage permission. The withdraw
 * tile's answer comes back through the same callback as the account, so a withdrawal rewrites the
 * commission labels.
 */
package com.privolix.jct.fragment.home.partner;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.privolix.jct.R;
import com.privolix.jct.base.BaseNewFragment;
import com.privolix.jct.date.BaseUrlApi;
import com.privolix.jct.date.entity.MyWithdrawEntity;
import com.privolix.jct.date.jsonentity.DistributorEntity;
import com.privolix.jct.date.jsonentity.MembersInfo;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.fragment.home.partner.mvp.PartnerPresenter;
import com.privolix.jct.fragment.home.partner.mvp.PartnerView;
import com.privolix.jct.fragment.mine.MineContract.MineContractFragment;
import com.privolix.jct.fragment.mine.Teamr.MineWOTeamragment;
import com.privolix.jct.fragment.mine.invitation.MineWOYQragment;
import com.privolix.jct.fragment.mine.invitation.MineYQHYragment;
import com.privolix.jct.fragment.mine.playbill.PlaybillFragment;
import com.privolix.jct.utils.XToastUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

// 已经是 申请成功的 合伙人 中心
@Page(name = "合伙人中心")
public class HomeApplierPpplySuccessFragment extends BaseNewFragment<PartnerPresenter>  implements PartnerView {


    @BindView(R.id.icon_close)
    ImageView icon_close;
    @BindView(R.id.rank_name)
    TextView rank_name;
    @BindView(R.id.riv_head_pic)
    RadiusImageView rivHeadPic;
    @BindView(R.id.display_name)
    TextView display_name;
    @BindView(R.id.commission_total)
    TextView commission_total;
    @BindView(R.id.commission)
    TextView commission;
    @BindView(R.id.layout_wdyq)
    LinearLayout layout_wdyq;
    @BindView(R.id.layout_ewm)
    LinearLayout layout_ewm;
    @BindView(R.id.layout_tghb)
    LinearLayout layout_tghb;
    @BindView(R.id.layout_team)
    LinearLayout layout_team;
    @BindView(R.id.layout_contract)
    LinearLayout layout_contract;
    @BindView(R.id.layout_tx)
    LinearLayout layout_tx;
    /** The contract's address from the distributor account; null until the account arrives. */
    String contract_url;



    @Override
    protected PartnerPresenter createPresenter() {
        return new PartnerPresenter(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtils.setStatusBarLightMode(getActivity());
        StatusBarUtils.translucent(getActivity());

        // The presenter is built here, before any tile can fire and before the request at the end
        // of this method, since every request below goes through mPresenter.
        mPresenter = createPresenter();
        icon_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popToBack();
            }
        });

        // 获取个人信息
        if (BaseUrlApi.isLogon){
            mPresenter.getMembersInfo();
        }

        //我的邀请
        layout_wdyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openNewPage(MineWOYQragment.class);
            }
        });
        //邀请好友
        layout_ewm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openNewPage(MineYQHYragment.class);
            }
        });
        //团队
        layout_team.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openNewPage(MineWOTeamragment.class);
            }
        });

        //推广海报
        layout_tghb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openNewPage(PlaybillFragment.class);
            }
        });
        // 合作合同
        layout_contract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the storage permission, a tap only asks for it (request code 1) and does
                // not open the contract. A tap after the grant opens it with whatever contract_url
                // holds at that moment.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                } else {
                    MineContractFragment.show(HomeApplierPpplySuccessFragment.this, contract_url);
                }
            }
        });

        //提现
        layout_tx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The withdrawal always uses the method "weixin" and the fixed amount 0.01. Its
                // reply goes to getMyDistributor_get, which rewrites the account labels and
                // contract_url.
                MyWithdrawEntity entity = new MyWithdrawEntity();
                entity.setMethod("weixin");
                entity.setMoney((float) 0.01);
                mPresenter.getMyWithdraw_submit(entity);
            }
        });

        mPresenter.getMyDistributor_get();

    }



    @Override
    protected void initListeners() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }




    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_apply_success;
    }

    @Override
    public void showError(int errorCode, String msg) {
        // Every failed request of the presenter ends here as a toast showing the server's message.
        XToastUtils.error(msg);
    }


    @Override
    public void getMyDistributor_get(BaseModel<DistributorEntity> result) {
        // The account sits in the data wrapper's entity and its fields are copied to the labels.
        // The money values get a "￥" prefix, so a commission of 12.5 reads "￥12.5".
        DistributorEntity entity = result.getData().getEntity();

        contract_url = entity.getContract_url();
        display_name.setText(entity.getDisplay_name());
        rank_name.setText(entity.getRank().getName());
        commission_total.setText("￥"+entity.getCommission_total());
        commission.setText("￥"+entity.getCommission());
    }


    @Override
    public void getMembersInfo(BaseModel<MembersInfo> result) {
        MembersInfo entity = result.getData().getEntity();

        // An empty avatar address shows the bundled default picture; any other address is loaded
        // into the round image view by Glide.
        if (entity.getAvatar_url().equals("")){
            rivHeadPic.setImageResource(R.mipmap.img_mrtx);
        }else {
            Glide.with(getActivity()).load(entity.getAvatar_url()).into(rivHeadPic);
        }

    }

}
