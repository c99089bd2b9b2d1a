/*
 * Renders the user's "mine" page: a header with login state, avatar, real-name badge and invitee
 * count, and a set of entries that open other pages. initViews reads BaseUrlApi.isLogon to fill
 * the header and, when logged in, asks MinePresenter for a customer page and the member info. The
 * presenter answers through the MineView callbacks, which update the header, store mMembersInfo
 * and route the partner and advance entries. Login and logout arrive as String events on the
 * default EventBus, and logout resets the header through the Handler. initViews runs again
 * whenever the page becomes visible, so the header, listeners and requests are all refreshed each
 * time.
 */
package com.privolix.jct.fragment.mine;

import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.privolix.jct.R;
import com.privolix.jct.activity.MainActivity;
import com.privolix.jct.base.BaseNewFragment;
import com.privolix.jct.date.BaseUrlApi;
import com.privolix.jct.date.cache.UserInfoCache;
import com.privolix.jct.date.entity.Customer;
import com.privolix.jct.date.jsonentity.ApplyRankEntity;
import com.privolix.jct.date.jsonentity.BorrowConfigEntity;
import com.privolix.jct.date.jsonentity.CustomerEntityList;
import com.privolix.jct.date.jsonentity.MembersInfo;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.fragment.home.partner.HomeApplierPpplyAwaitFragment;
import com.privolix.jct.fragment.home.partner.HomeApplierPpplyFailFragment;
import com.privolix.jct.fragment.home.partner.HomeApplierPpplyFragment;
import com.privolix.jct.fragment.home.partner.HomeApplierPpplySuccessFragment;
import com.privolix.jct.fragment.mine.InFO.MineIDCRADFragment;
import com.privolix.jct.fragment.mine.InFO.MineInfoNewFragment;
import com.privolix.jct.fragment.mine.Payroll_wdgzd.MineWOGZDragment;
import com.privolix.jct.fragment.mine.Settings.SettingsFragment;
import com.privolix.jct.fragment.mine.Signup.MineBMDAragment;
import com.privolix.jct.fragment.mine.Signup.MineWOBMragment;
import com.privolix.jct.fragment.mine.Signup.MineWORZragment;
import com.privolix.jct.fragment.mine.WorkingHours.MineJGSListMragment;
import com.privolix.jct.fragment.mine.advance.MineSQJCragment;
import com.privolix.jct.fragment.mine.attendance.HomeKQDKFragment;
import com.privolix.jct.fragment.mine.feedback.MineFKragment;
import com.privolix.jct.fragment.mine.idcrad.MineOCRInFoFragment;
import com.privolix.jct.fragment.mine.invitation.MineWOYQragment;
import com.privolix.jct.fragment.mine.invitation.MineYQHYragment;
import com.privolix.jct.fragment.mine.login.LoginFragment;
import com.privolix.jct.fragment.mine.mineMVP.MinePresenter;
import com.privolix.jct.fragment.mine.mineMVP.MineView;
import com.privolix.jct.fragment.mine.order.OrderFragment;
import com.privolix.jct.fragment.mine.question.MineGZGMragment;
import com.privolix.jct.fragment.mine.rck.MineRCKMragment;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * “我的”模块
 */
@Page(anim = CoreAnim.none, name = "我的")
public class MineFragment extends BaseNewFragment<MinePresenter> implements MineView
{
    @BindView(R.id.layout_hhr)
    LinearLayout layout_hhr;
    @BindView(R.id.layout_lxkf)
    LinearLayout layout_lxkf;
    @BindView(R.id.layout_login)
    LinearLayout layout_login;
    @BindView(R.id.login_text)
    TextView login_text;
    @BindView(R.id.layout_login_you)
    LinearLayout layout_login_you;
    @BindView(R.id.imageview_sz)
    ImageView imageview_sz;
    @BindView(R.id.riv_head_pic)
    RadiusImageView rivHeadPic;
    @BindView(R.id.layout_wdsy)
    LinearLayout layout_wdsy;
    @BindView(R.id.layout_wdzp)
    LinearLayout layout_wdzp;
    @BindView(R.id.layout_wdyq)
    LinearLayout layout_wdyq;
    @BindView(R.id.layout_jgs)
    LinearLayout layout_jgs;
    @BindView(R.id.layout_sbdk)
    LinearLayout layout_sbdk;
    @BindView(R.id.layout_gzd)
    LinearLayout layout_gzd;
    @BindView(R.id.layout_sqjc)
    LinearLayout layout_sqjc;
    @BindView(R.id.layout_wdmp)
    LinearLayout layout_wdmp;
    @BindView(R.id.layout_wdbm)
    LinearLayout layout_wdbm;
    @BindView(R.id.layout_wdrz)
    LinearLayout layout_wdrz;
    @BindView(R.id.layout_jiax)
    LinearLayout layout_jiax;
    @BindView(R.id.layout_gzgm)
    LinearLayout layout_gzgm;
    @BindView(R.id.layout_wdfk)
    LinearLayout layout_wdfk;

    @BindView(R.id.layout_yqhy)
    LinearLayout layout_yqhy;
    @BindView(R.id.layout_rck)
    LinearLayout layout_rck;

    @BindView(R.id.login_ti)
    TextView login_ti;

    @BindView(R.id.trusted)
    ImageView trusted;

    @BindView(R.id.total_yq)
    TextView total_yq;

    PopupWindow popupWindow;
    /**
     * Latest member info from the presenter; null until the first getMembersInfo reply, and read
     * by the advance entry to decide between the ID-card page and the borrow-config request.
     */
    MembersInfo mMembersInfo;

    /**
     * Created with the no-argument constructor, so messages run on the looper of the thread that
     * builds this fragment. what=1 carries the invitee total in arg1; what=2 resets the header to
     * the logged-out state.
     */
    private Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
           Log.d("msg.what","msg.what>>>>>>>>>>>>>>>>>>>>"+msg.what);
            switch (msg.what)
            {
                case 1:{
                    // The int is turned into a String first because setText(int) would treat it as
                    // a string resource id; for example, arg1 = 37 shows "37".
                    total_yq.setText(msg.arg1+"");
                }break;

                // Resets more than the logged-out branch of initViews does: besides the texts,
                // badge and row, it also restores the default avatar and sets the count to 0.
                case 2:
                    login_text.setText("登录/注册");
                    login_ti.setText("请登录体验.......");
                    layout_login_you.setVisibility(View.INVISIBLE );
                    trusted.setVisibility(View.GONE);
                    rivHeadPic.setImageResource(R.mipmap.img_mrtx);
                    total_yq.setText("0");
                    break;
                default:
                    break;
            }
        }
    };
    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter(this);
    }

    /**
     * EventBus registration is done here, as part of building the view, and is undone in
     * onDestroy.
     */
    @Override
    protected int getLayoutId()
    {
        EventBus.getDefault().register(this);
        return R.layout.fragment_mine;
    }

    @Override
    protected void initViews() {
        StatusBarUtils.translucent(getActivity());
        // A new presenter is assigned on every initViews run, and initViews runs each time the
        // page becomes visible.
        mPresenter = createPresenter();
        Log.d("是否登录","是否登录>>>>>>>>>>>>>"+ UserInfoCache.getisLogon());
        // Login state comes from BaseUrlApi.isLogon, not from the UserInfoCache value logged just
        // above.
        if(!BaseUrlApi.isLogon){
            //未登录
            login_text.setText("登录/注册");
            login_ti.setText("请登录体验.......");
            layout_login_you.setVisibility(View.INVISIBLE );
            trusted.setVisibility(View.GONE );
        }else {
            //已登录
            trusted.setVisibility(View.VISIBLE );
            // Asks for the first page of 20 customers; only the pager total from the reply is
            // used, and it becomes the invitee count in getCustomer_search.
            Customer customer=new Customer();
            customer.setPaged(1);
            customer.setPage_size(20);
            mPresenter.getCustomer_search(customer);

            //登陆后更新用户信息
            mPresenter.getMembersInfo();
        }
        layout_hhr.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {//合伙人的状态判断
                // When logged in, the target page is not known yet: the presenter fetches the
                // application state and getMyApplier_apply chooses the page.
                if (!BaseUrlApi.isLogon){
                    openNewPage(LoginFragment.class);
                }else
                    mPresenter.getMyApplier_apply();
            }
        });

        layout_lxkf.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Customer service opens without a login check, as do the settings and feedback
                // entries.
                openNewPage(MineCustomerFragment.class);
            }
        });

        imageview_sz.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                openNewPage(SettingsFragment.class);
            }
        });

        layout_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The header row and the avatar below share this logic: logged out goes to login,
                // logged in goes to the profile page.
                if (!BaseUrlApi.isLogon){
                    openNewPage(LoginFragment.class);
                }else {
                    openNewPage(MineInfoNewFragment.class);
                }
            }
        });


        rivHeadPic.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (!BaseUrlApi.isLogon){
                    openNewPage(LoginFragment.class);
                }else {
                    openNewPage(MineInfoNewFragment.class);
                }
            }
        });

        layout_wdsy.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The same gate is repeated for most entries below: logged out opens
                // LoginFragment, otherwise the entry's own page opens.
                if (!BaseUrlApi.isLogon){
                    openNewPage(LoginFragment.class);
                }else {
                    openNewPage(MineWOSYFragment.class);
                }
            }
        });
        layout_wdzp.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                if (!BaseUrlApi.isLogon){
                    openNewPage(LoginFragment.class);
                }else {
                    openNewPage(MineWOZPFragment.class);
                }
            }
        });
        layout_wdyq.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (!BaseUrlApi.isLogon){
                    openNewPage(LoginFragment.class);
                }else {
                    openNewPage(MineWOYQragment.class);
                }
            }
        });

        layout_jgs.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (!BaseUrlApi.isLogon){
                    openNewPage(LoginFragment.class);
                }else {
                    openNewPage(MineJGSListMragment.class);
                }
            }
        });
        layout_sbdk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                if (!BaseUrlApi.isLogon){
                    openNewPage(LoginFragment.class);
                }else {
                    openNewPage(HomeKQDKFragment.class);
                }
            }
        });
        layout_gzd.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (!BaseUrlApi.isLogon){
                    openNewPage(LoginFragment.class);
                }else {
                    openNewPage(MineWOGZDragment.class);
                }
            }
        });
        // The advance entry needs a verified identity: logged out opens login, missing member info
        // triggers a fetch, an unverified user goes to the ID-card page, and a verified user waits
        // for the borrow config, whose reply opens the advance page.
        layout_sqjc.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (!BaseUrlApi.isLogon){
                    openNewPage(LoginFragment.class);
                }else {
                    // mMembersInfo is only set by getMembersInfo; until that reply has arrived it
                    // is requested again.
                    if (mMembersInfo == null)
                    {
                        // This reply only updates the header and mMembersInfo; the user has to tap
                        // the entry again to move on.
                        mPresenter.getMembersInfo();
                    }else if (!mMembersInfo.isTrusted())
                    {    //待实名
                        openNewPage(MineIDCRADFragment.class);
                    }else
                    {    //已实名
                        mPresenter.getBorrowConfig_get();
                    }
                }
            }
        });
        layout_wdmp.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (!BaseUrlApi.isLogon){
                    openNewPage(LoginFragment.class);
                }else {
                    openNewPage(MineBMDAragment.class);
                }
            }
        });
        layout_wdbm.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (!BaseUrlApi.isLogon){
                    openNewPage(LoginFragment.class);
                }else {
                    openNewPage(MineWOBMragment.class);
                }
            }
        });
        layout_wdrz.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (!BaseUrlApi.isLogon){
                    openNewPage(LoginFragment.class);
                }else {
                    openNewPage(MineWORZragment.class);
                }
            }
        });
        layout_jiax.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (!BaseUrlApi.isLogon){
                    openNewPage(LoginFragment.class);
                }else {
                    openNewPage(OrderFragment.class);
                }
            }
        });


        layout_gzgm.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (!BaseUrlApi.isLogon){
                    openNewPage(LoginFragment.class);
                }else {
                    openNewPage(MineGZGMragment.class);
                }
            }
        });
        layout_wdfk.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                openNewPage(MineFKragment.class);
            }
        });


        //认证客户信息的页面
        layout_login_you.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (!BaseUrlApi.isLogon){
                    openNewPage(LoginFragment.class);
                }else
                    openNewPage(MineOCRInFoFragment.class);
            }
        });

        layout_yqhy.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (!BaseUrlApi.isLogon){
                    openNewPage(LoginFragment.class);
                }else
                    openNewPage(MineYQHYragment.class);
            }
        });


        layout_rck.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (!BaseUrlApi.isLogon){
                    openNewPage(LoginFragment.class);
                }else
                    openNewPage(MineRCKMragment.class);
            }
        });


    }

    /**
     * The cast throws ClassCastException if the hosting activity is not a MainActivity.
     */
    public MainActivity getContainer() {
        return (MainActivity) getActivity();
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected TitleBar initTitle() {
        // No title bar is built for this page.
        return null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // If the root's first child is a TitleBar it is removed; because initTitle returns null,
        // no new one is added in its place.
        ViewGroup mContentView = (ViewGroup) getRootView();
        View mStatusBarView = mContentView.getChildAt(0);
        if (mStatusBarView instanceof TitleBar) {
            mContentView.removeViewAt(0);
            initTitle();
        }
    }

    /**
     * Receives every String posted on the default EventBus, delivered on the main thread; priority
     * 100 places this subscriber ahead of lower-priority subscribers in the same thread mode.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(String access_tokenmembers)
    {
        if (access_tokenmembers.equals("outLogin")){
            Log.d("mUserAccessTokenEntity","MineFragment mUserAccessTokenEntity 退出的 >>>>>>>>>>>>>"+access_tokenmembers);
            // The reset is posted through the handler, so it runs on a later loop pass instead of
            // inside the event dispatch.
            Message m1 = handler.obtainMessage();
            m1.what = 2;
            handler.sendMessage(m1);
        }else{
            Log.d("mUserAccessTokenEntity","MineFragment Access_tokenmembers 登录成功返回要刷新 >>>>>>>>>>>>>"+access_tokenmembers);
            // Any other non-empty string is taken as a login signal and triggers a member-info
            // refresh; an empty string is ignored.
            if (!access_tokenmembers.equals(""))
            {
                mPresenter.getMembersInfo();
            }
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Balances the registration in getLayoutId.
        EventBus.getDefault().unregister(this);
    }

    /*
     * 不可见变可见时
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            //fragment可见时
            Log.d("mUserAccessTokenEntity","setUserVisibleHint setUserVisibleHint>>>>>>>>>>>>>>>>>>>>");
            // Re-running initViews reapplies the header from the current login flag, replaces
            // every click listener and, when logged in, requests the customer count and member
            // info again.
            initViews();
        }
    }
    /*
     * fragment出现或隐藏的时候触发
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Covers show/hide transactions, in which setUserVisibleHint is not called.
        if (!hidden) {//出现
            Log.d("mUserAccessTokenEntity","onHiddenChanged onHiddenChanged>>>>>>>>>>>>>>>>>>>>");
            initViews();
        }
    }
    @Override
    public void onResume()
    {
        super.onResume();
        // 可见时才刷新
        if (isVisible())
        {
            // isVisible is false while the fragment is hidden or its view is not attached, so a
            // hidden page waits for onHiddenChanged before refreshing.
            initViews();
        }
    }


    //获取用户信息
    @Override
    public void getMembersInfo(BaseModel<MembersInfo> data)
    {
        // Stored for the advance entry, which reads isTrusted from it on the next tap.
        mMembersInfo = data.getData().getEntity();
        login_text.setText(mMembersInfo.getName());
        // The header shows the member's name with "ID: " plus the numeric id in place of the login
        // prompt.
        login_ti.setText("ID: "+mMembersInfo.getId());
        layout_login_you.setVisibility(View.INVISIBLE );

        // An empty avatar URL falls back to the bundled default picture; any other value is loaded
        // into the round view with Glide.
        if (mMembersInfo.getAvatar_url().equals(""))
        {
            rivHeadPic.setImageResource(R.mipmap.img_mrtx);
        }else
        {
            Glide.with(getActivity()).load(mMembersInfo.getAvatar_url()).into(rivHeadPic);
        }
        // The badge is made visible here; isTrusted then picks either the unverified or the
        // verified label image.
        trusted.setVisibility(View.VISIBLE);
        if (!mMembersInfo.isTrusted()){
            //待实名
            trusted.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.img_label_noname));
        }else{
            //已实名
            trusted.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.img_label_realname));
        }
    }

    //  我的点击合伙人的申请状态
    @Override
    public void getMyApplier_apply(BaseModel<ApplyRankEntity> data)
    {
        ApplyRankEntity applyRankEntity= data.getData().getEntity();

        // State selects the partner page: 0 opens the application form, 1 the waiting page, 2 the
        // success page, and 3 or 4 the failure page; any other value opens nothing.
        if (applyRankEntity.getState()==0)
        {
            openNewPage(HomeApplierPpplyFragment.class);
        }else if (applyRankEntity.getState()==1)
        {
            openNewPage(HomeApplierPpplyAwaitFragment.class);
        }else if (applyRankEntity.getState()==2)
        {
            // 申请通过了
            openNewPage(HomeApplierPpplySuccessFragment.class);
        }else if (applyRankEntity.getState()==3)
        {
            openNewPage(HomeApplierPpplyFailFragment.class);
        }else if (applyRankEntity.getState()==4)
        {
            openNewPage(HomeApplierPpplyFailFragment.class);
        }
    }


    // 获取客户列表
    @Override
    public void getCustomer_search(BaseModel<CustomerEntityList> data)
    {
        // Only the pager total is used. For example, total = 37 goes into arg1 of a what=1
        // message, and the handler shows "37" in total_yq.
        int total = data.getData().getPager().getTotal();
        Message m1 = handler.obtainMessage();
        m1.what = 1;
        m1.arg1 = total;
        handler.sendMessage(m1);
    }

    //借支配置
    @Override
    public void getBorrowConfig_get(BaseModel<BorrowConfigEntity> data)
    {
        BorrowConfigEntity mBorrowConfigEntity=data.getData().getEntity();
        // This reply is the last step of the advance entry's verified path, and its arrival is
        // what opens the advance page.
        openNewPage(MineSQJCragment.class);
    }
}
