/*
 * Shows one recruitment posting and lets the user sign up for it. initViews reads the posting id
 * from the arguments and asks the presenter for the posting. getRecruit_get fills the text views,
 * shows or hides the optional sections, builds the media pager through getSE, then requests the
 * area by the enterprise's area id. getArea_get replaces the address with province and city. The
 * button sends users who are not logged on to login; otherwise it fetches member info, and
 * getMembersInfo checks phone binding and then real-name status before opening the sign-up page.
 * EventBus registration happens in getLayoutId and ends in onDestroy.
 */
package com.privolix.jct.fragment.home.CompanyRecruitDetails;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.privolix.jct.R;
import com.privolix.jct.base.BaseNewFragment;
import com.privolix.jct.date.BaseUrlApi;
import com.privolix.jct.date.entity.IdEntity;
import com.privolix.jct.date.jsonentity.AddresAreaEntity;
import com.privolix.jct.date.jsonentity.MembersInfo;
import com.privolix.jct.date.jsonentity.RecruitCompanyGalleriesEntity;
import com.privolix.jct.date.jsonentity.RecruitEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.fragment.home.Banner.MyGlideImageLoader;
import com.privolix.jct.fragment.home.Banner.ViewSwitcherHelper;
import com.privolix.jct.fragment.home.Banner.banner.BannerAdapter;
import com.privolix.jct.fragment.home.CompanyRecruitDetails.mvp.CompanyRecruitPresenter;
import com.privolix.jct.fragment.home.CompanyRecruitDetails.mvp.CompanyRecruitView;
import com.privolix.jct.fragment.home.signUp.HomeWYBMFragment;
import com.privolix.jct.fragment.mine.InFO.MineBindingPhoneFragment;
import com.privolix.jct.fragment.mine.InFO.MineIDCRADFragment;
import com.privolix.jct.fragment.mine.login.LoginFragment;
import com.privolix.jct.utils.RichTextUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 公司招聘详情
 */
@Page(name = "招聘详情")
public class CompanyDetailedFragment extends BaseNewFragment<CompanyRecruitPresenter> implements CompanyRecruitView {
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.contact_man)
    TextView contact_man;
    @BindView(R.id.contact_tel)
    TextView contact_tel;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.intro)
    TextView intro;
    @BindView(R.id.xzdy)
    TextView xzdy;
    @BindView(R.id.entry_desc)
    TextView entry_desc;

    /**
     * Argument key under which initViews reads the posting id; the same key carries the id to the
     * sign-up page.
     */
    public static final String KEY_EVENT_NAME = "event_name";
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    public String PageName;
    @BindView(R.id.company_view_pager)
    ViewPager mViewpager;
    @BindView(R.id.company_del)
    LinearLayout del;
    /**
     * Pager pages; getSE appends to this list and never clears it, so a second call adds pages
     * after the existing ones.
     */
    private List<View> mViewlist = new ArrayList<>();
    private ViewSwitcherHelper mViewSwitchHelper;
    @BindView(R.id.layout_button)
    LinearLayout layout_button;
    @BindView(R.id.layout_xzdy)
    LinearLayout layout_xzdy;
    @BindView(R.id.layout_entry_desc)
    LinearLayout layout_entry_desc;
    @BindView(R.id.company_layout_h)
    LinearLayout layout_h;

    /**
     * Replaced by the posting's galleries in getRecruit_get; a null value there hides the media
     * block.
     */
    private List<RecruitCompanyGalleriesEntity> galleries;
    /**
     * Posting id taken from the arguments; sent in the detail request and forwarded to the sign-up
     * page.
     */
    private int _id;

    @Override
    protected CompanyRecruitPresenter createPresenter() {
        return new CompanyRecruitPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        // Registers the fragment for String events each time the layout id is requested; onDestroy
        // undoes it.
        EventBus.getDefault().register(this);
        return R.layout.fragment_company_detailed;
    }


    @Override
    protected void initViews() {
        mPresenter = createPresenter();
        // The argument must be an Integer under KEY_EVENT_NAME; a missing entry fails on unboxing
        // and another type fails on the cast.
        _id = (int) getArguments().getSerializable(KEY_EVENT_NAME);
        Log.d("_id", "_id>>>>>>>>>>>>>>>>>>>>>>>>>>>><>>>>" + _id);
        galleries = new ArrayList<>();
        galleries.clear();

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When not logged on, only the login page opens; when logged on, the flow
                // continues in getMembersInfo once member info returns.
                if (!BaseUrlApi.isLogon) {
                    openNewPage(LoginFragment.class);
                } else {
                    mPresenter.getMembersInfo();
                }
            }
        });
        IdEntity mIdEntity = new IdEntity();
        mIdEntity.setId(_id);
        //请求招聘详情
        mPresenter.getRecruit_get(mIdEntity);
        // Indicator helper that draws one dot per page into del, using the first drawable for the
        // selected page and the second for the others.
        mViewSwitchHelper = new ViewSwitcherHelper(getActivity(), del, getResources().getDrawable(R.mipmap.tab_yes),
                getResources().getDrawable(R.mipmap.tab_no));
        mViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mViewSwitchHelper.setCurrent(position);
                // Playback resumes only when page 0 is selected and pauses on any other page, so a
                // video is expected to be the first gallery item.
                if (position == 0) {
                    JZVideoPlayerStandard.goOnPlayOnResume();
                } else {
                    JZVideoPlayerStandard.goOnPlayOnPause();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Turns each gallery entry into a page: "video" entries get a player page whose URL is used
     * both as the stream and as the thumbnail source, and all other types get an image page. A new
     * adapter is then set over the whole list, and the indicator is reset. For example, [video,
     * image] gives 2 pages and 2 dots, with page 0 selected.
     */
    public void getSE(List<RecruitCompanyGalleriesEntity> list) {
        for (int i = 0; i < list.size(); i++) {
            RecruitCompanyGalleriesEntity entity = list.get(i);
            // Calling equals on the media type throws if an entry has no media type.
            if (entity.getMedia_type().equals("video")) {
                View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.view_guide_video, null);
                JZVideoPlayerStandard videoView = inflate.findViewById(R.id.videoplayer);
                videoView.setUp(entity.getMedia_url(), 0, "");
                Glide.with(getActivity()).load(entity.getMedia_url()).into(videoView.thumbImageView);
                mViewlist.add(inflate);
            } else {
                View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.view_guide_two, null);
                RadiusImageView ivpic = inflate.findViewById(R.id.iv_center);
                MyGlideImageLoader.getInstance().onNetUrl2(getActivity(), ivpic, entity.getMedia_url());
                mViewlist.add(inflate);
            }
        }
        BannerAdapter adapter1 = new BannerAdapter(mViewlist);
        mViewpager.setAdapter(adapter1);
        mViewSwitchHelper.setViewSwitcherTip(mViewlist.size(), 0);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops playback whenever the fragment leaves the foreground.
        JZVideoPlayerStandard.goOnPlayOnPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Frees every player when the fragment is destroyed.
        JZVideoPlayerStandard.releaseAllVideos();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 招聘详情返回
     */
    @Override
    public void getRecruit_get(BaseModel<RecruitEntity> baseEntity) {
        RecruitEntity entity = baseEntity.getData().getEntity();
        IdEntity mIdEntity = new IdEntity();
        // Keeps the enterprise's area id for the follow-up area request at the end of this method.
        mIdEntity.setId(entity.getEnterprise().getArea_id());
        galleries = entity.getEnterprise().getGalleries();
        title.setText(entity.getTitle());
        name.setText(entity.getEnterprise().getName());
        contact_man.setText(entity.getEnterprise().getContact_man());
        contact_tel.setText(entity.getEnterprise().getContact_tel());
        // Shows the street address for now; getArea_get overwrites it once the area request
        // returns.
        address.setText(entity.getEnterprise().getAddress());
        RichTextUtils.showRichHtmlWithImageContent(intro, entity.getIntro());
        // The salary section shows only for non-null, non-empty text, which is rendered as rich
        // HTML; null or "" hides it.
        if (entity.getSalary_desc() == null) {
            layout_xzdy.setVisibility(View.GONE);
        } else {
            if (!entity.getSalary_desc().equals("")) {
                RichTextUtils.showRichHtmlWithImageContent(xzdy, entity.getSalary_desc());
                layout_xzdy.setVisibility(View.VISIBLE);
            } else {
                layout_xzdy.setVisibility(View.GONE);
            }
        }
        // Same rule as the salary section, applied to the entry description.
        if (entity.getEntry_desc() == null) {
            layout_entry_desc.setVisibility(View.GONE);
        } else {
            if (!entity.getEntry_desc().equals("")) {
                RichTextUtils.showRichHtmlWithImageContent(entry_desc, entity.getEntry_desc());
                layout_entry_desc.setVisibility(View.VISIBLE);
            } else {
                layout_entry_desc.setVisibility(View.GONE);
            }
        }

        // A non-null but empty list still runs getSE and shows the block with zero pages.
        if (galleries != null) {
            getSE(galleries);
            layout_h.setVisibility(View.VISIBLE);
        } else {
            layout_h.setVisibility(View.GONE);
        }
        // State 2 hides the sign-up button; any other state shows it.
        if (entity.getState() == 2) {
            layout_button.setVisibility(View.GONE);
        } else {
            layout_button.setVisibility(View.VISIBLE);
        }
        // Passes the posting along so the area callback can attach the area to its enterprise.
        mPresenter.getArea_get(mIdEntity, entity);
    }

    @Override
    public void getArea_get(BaseModel<AddresAreaEntity> baseEntity, RecruitEntity recruitentity) {
        AddresAreaEntity entity = baseEntity.getData().getEntity();
        recruitentity.getEnterprise().setmAddresAreaEntity(entity);
        // The address becomes province, a space, then city; province "A" with city "B" shows "A
        // B".
        address.setText(recruitentity.getEnterprise().getmAddresAreaEntity().getProvince() + " " + recruitentity.getEnterprise().getmAddresAreaEntity().getCity());
    }

    /**
     * 获取个人信息
     */
    @Override
    public void getMembersInfo(BaseModel<MembersInfo> baseEntity) {
        MembersInfo membersInfo = baseEntity.getData().getEntity();
        // Checks run in order: phone binding first, then real-name status. Each failed check shows
        // a confirm dialog whose confirm button opens the matching page, then returns without
        // opening sign-up.
        if (!membersInfo.isBound_mobile()) {
            new XPopup.Builder(getContext())
                    .isDestroyOnDismiss(true)
                    .asConfirm("提示", "你没有绑定电话号", "取消", "确定绑定", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            openNewPage(MineBindingPhoneFragment.class);
                        }
                    }, null, false)
                    .show();
            return;
        }
        if (!membersInfo.isTrusted()) {
            new XPopup.Builder(getContext())
                    .isDestroyOnDismiss(true)
                    .asConfirm("提示", "你没有实名认证", "取消", "确定实名", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            openNewPage(MineIDCRADFragment.class);
                        }
                    }, null, false)
                    .show();
            return;
        }

        // Both flags are already true here because of the early returns above.
        if (membersInfo.isTrusted() && membersInfo.isBound_mobile()) {
            ArrayList<String> con_pic_list = new ArrayList<>();
            Bundle bundle = new Bundle();
            bundle.putString("id", "" + _id);
            bundle.putSerializable("mcheckBoxSeekerCreate_list", con_pic_list);
            // The posting id is passed as a string under KEY_EVENT_NAME.
            openNewPage(HomeWYBMFragment.class, KEY_EVENT_NAME, "" + _id);
        }
    }

    //接收字符串事件（登录成功返回）
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(String s) {
        // Runs on the main thread, at priority 100, for each String posted to the default bus
        // while the fragment is registered; it only logs the value.
        Log.d("mUserAccessTokenEntity", "HomeBuyCarDetailedFragment Access_tokenmembers 登录成功返回要刷新 >>>>>>>>>>>>>" + s);
        if (s.equals("")) {

        }
    }

}
