/*
 * Builds the home screen: a pull-to-refresh recruit list whose header holds a search bar, scan
 * button, banner, notice ticker, shortcut grid and two image shortcuts. initViews inflates that
 * header, wires click handlers that open pages, and then asks the presenter for recruit pages, the
 * nav grid, notice titles and banner articles. The HomeView overrides below take the matching
 * BaseModel results and fill the shared lists and adapters. The loading listener and
 * getrecruit_list_search share the paging state pageNo and pageTotal. A scan result comes back
 * through onActivityResult and may store a recommender id in UserInfoCache, and mHandler holds the
 * delayed list loads until onDestroy clears it.
 */
package com.privolix.jct.fragment.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.privolix.jct.R;
import com.privolix.jct.activity.MainActivity;
import com.privolix.jct.adapter.GridAdapter;
import com.privolix.jct.adapter.RecruitAdapter;
import com.privolix.jct.base.BaseNewFragment;
import com.privolix.jct.date.BaseUrlApi;
import com.privolix.jct.date.cache.UserInfoCache;
import com.privolix.jct.date.entity.ClassifyIdEntity;
import com.privolix.jct.date.entity.HomeTreeEntity;
import com.privolix.jct.date.entity.IdEntity;
import com.privolix.jct.date.entity.Recruit1Entity;
import com.privolix.jct.date.jsonentity.AddresAreaEntity;
import com.privolix.jct.date.jsonentity.ApplyRankEntity;
import com.privolix.jct.date.jsonentity.HomeTreeJosnEntity;
import com.privolix.jct.date.jsonentity.RecruitEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.fragment.home.CompanyRecruitDetails.CompanyDetailedFragment;
import com.privolix.jct.fragment.home.HomeBuyCar.HomeBuyCarFragment;
import com.privolix.jct.fragment.home.HomeDriversSchool.HomeDriversSchoolragment;
import com.privolix.jct.fragment.home.HomeEntrepreneurialProjectsDetailed.HomeEntrepreneurialProjectsFragment;
import com.privolix.jct.fragment.home.HomeServiceNetworkDetailed.HomeServiceNetworkFragment;
import com.privolix.jct.fragment.home.HotRecruit.HomeHotRecruitFragment;
import com.privolix.jct.fragment.home.homemvp.HomePresenter;
import com.privolix.jct.fragment.home.homemvp.HomeView;
import com.privolix.jct.fragment.home.news.HomeNewsFragment;
import com.privolix.jct.fragment.home.partner.HomeApplierPpplyAwaitFragment;
import com.privolix.jct.fragment.home.partner.HomeApplierPpplyFailFragment;
import com.privolix.jct.fragment.home.partner.HomeApplierPpplyFragment;
import com.privolix.jct.fragment.home.partner.HomeApplierPpplySuccessFragment;
import com.privolix.jct.fragment.mine.WorkingHours.MineJGSListMragment;
import com.privolix.jct.fragment.mine.entity.CommonProblem;
import com.privolix.jct.fragment.mine.feedback.MineFKragment;
import com.privolix.jct.fragment.mine.invitation.MineYQHYragment;
import com.privolix.jct.fragment.mine.login.LoginFragment;
import com.privolix.jct.fragment.mine.question.MineGZGMragment;
import com.privolix.jct.fragment.other.Redenvelopes.RedenvelopesFragment;
import com.privolix.jct.fragment.other.Search.SearchFragment;
import com.privolix.jct.view.CustomTextSwitcher;
import com.privolix.jct.widget.MyGridView;
import com.privolix.jct.widget.RadiusImageBanner;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.king.zxing.CaptureActivity;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Page(anim = CoreAnim.none)
public class HomeFragment extends BaseNewFragment<HomePresenter> implements HomeView {

    /**
     * Ticker titles, rebuilt from scratch on each getFrontArticle_search response.
     */
    String[] data;
    /**
     * Filled by HomeFragment_ViewBinding and set back to null by its unbind and by onDestroy, so
     * delayed code must null-check it.
     */
    @BindView(R.id.recyclerview)
    XRecyclerView mRecyclerView;
    /**
     * The header fields below are not bound by annotation; initViews looks each one up in the
     * inflated header view.
     */
    CustomTextSwitcher tvDownUpTextSwitcher;
    LinearLayout layout_tvDownUpTextSwitcher;
    ImageView imageview_scan;
    @BindView(R.id.chatView)
    ImageView chatView;
    TextView text_more;
    MyGridView grid_view;
    RadiusImageBanner rib_simple_usage;
    RadiusImageView layout_jgs, layout_yqhy;
    LinearLayout search_layout;
    /**
     * Stays 0 until the first recruit response sets it, so onLoadMore before that loads nothing.
     */
    private int pageTotal = 0;
    /**
     * Next page to request: reset to 1 by onRefresh, and raised by each onLoadMore call that gets
     * past the pageTotal == 0 check.
     */
    private int pageNo = 1;
    /**
     * Rows shown by the recruit list; this same list object is handed to RecruitAdapter, and the
     * two response callbacks append to it.
     */
    private List<RecruitEntity> mRecruitEntity_list_l;
    /**
     * Replaced by getHome_tree; the grid click handler indexes into it, so it must stay the list
     * the grid adapter was given.
     */
    private List<HomeTreeJosnEntity> gridview_list;
    private GridAdapter mGridAdapter;
    RecruitAdapter mRecruitAdapter;


    /**
     * Banner items; getSE appends to it and initViews is the only place that clears it.
     */
    private List<BannerItem> mData;
    /**
     * Category slugs and the tree name sent with the article and nav-grid requests.
     */
    private String notice = "notice", rotation = "rotation", app_home_nav = "app_home_nav";
    /**
     * Camera permission request code, matched again in onRequestPermissionsResult.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS = 123;
    /**
     * Posts on the main thread, so the delayed runnables can touch views; onDestroy drops anything
     * still pending.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    /**
     * The cast fails if another activity hosts this fragment, and the result is null while the
     * fragment is detached.
     */
    public MainActivity getContainer() {
        return (MainActivity) getActivity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * A TitleBar left at the root's first slot is removed, and initTitle runs again; here
     * initTitle builds nothing, so no bar is added back.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ViewGroup contentView = (ViewGroup) getRootView();
        if (contentView.getChildAt(0) instanceof TitleBar) {
            contentView.removeViewAt(0);
            initTitle();
        }
    }

    /**
     * Returns no title bar, so the home screen shows none from this method.
     */
    @Override
    protected TitleBar initTitle() {

        return null;

    }

    @Override
    protected void initListeners() {

    }


    @Override
    protected void initViews() {
        // The presenter must exist before the requests at the end of this method and before the
        // loading callbacks fire.
        mPresenter = createPresenter();
        mData = new ArrayList<>();
        mData.clear();
        mRecruitEntity_list_l = new ArrayList<>();
        mRecruitEntity_list_l.clear();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setLoadingMoreProgressStyle(7);
        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        // Shows the last refresh time in the pull-down header.
        mRecyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        // 直接将对应的布局解析成View
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.recyclerview_headerhome, (ViewGroup) findViewById(android.R.id.content), false);
        search_layout = view.findViewById(R.id.search_layout);
        imageview_scan = view.findViewById(R.id.imageview_scan);
        text_more = view.findViewById(R.id.text_more);
        text_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNewPage(HomeHotRecruitFragment.class);

            }
        });

        rib_simple_usage = view.findViewById(R.id.rib_simple_usage);
        search_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNewPage(SearchFragment.class);
            }
        });


        tvDownUpTextSwitcher = view.findViewById(R.id.tvDownUpTextSwitcher);
        layout_tvDownUpTextSwitcher = view.findViewById(R.id.layout_tvDownUpTextSwitcher);

        imageview_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    //动态申请权限
                    if (getActivity().checkSelfPermission(Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.CAMERA},
                                REQUEST_CODE_ASK_PERMISSIONS);
                        return;
                    }
                    Intent intent = new Intent(getActivity(), CaptureActivity.class);
                    // Request code 1 is the case onActivityResult handles.
                    startActivityForResult(intent, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
        layout_jgs = view.findViewById(R.id.layout_jgs);
        layout_yqhy = view.findViewById(R.id.layout_yqhy);
        layout_jgs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The static BaseUrlApi.isLogon flag decides; logged-out users are sent to
                // LoginFragment instead of the target page.
                if (!BaseUrlApi.isLogon) {
                    //打开登陆界面
                    openNewPage(LoginFragment.class);
                } else {
                    openNewPage(MineJGSListMragment.class);
                }


            }
        });

        layout_yqhy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!BaseUrlApi.isLogon) {
                    //打开登陆界面
                    openNewPage(LoginFragment.class);
                } else {
                    openNewPage(MineYQHYragment.class);
                }
            }
        });
        grid_view = view.findViewById(R.id.grid_view);

        mRecyclerView.addHeaderView(view);
        mRecyclerView.getDefaultFootView().setLoadingHint(getResources().getString(R.string.jia_z));
        mRecyclerView.getDefaultFootView().setNoMoreHint(getResources().getString(R.string.jia_wc));

        mRecyclerView.setLimitNumberToCallLoadMore(2);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                // After 2 seconds this empties the list, resets paging and requests page 1 of 20.
                // refreshComplete is called right after the request is issued, without waiting for
                // the getrecruit_list_search callback.
                mHandler.postDelayed(new Runnable() {
                    public void run() {
                        Recruit1Entity entity = new Recruit1Entity();
                        mRecruitEntity_list_l.clear();
                        mRecruitAdapter.clear();
                        mRecruitAdapter.notifyDataSetChanged();
                        // Restarting at 1 means the next onLoadMore asks for page 2, because
                        // pageNo is raised before its runnable reads it.
                        pageNo = 1;
                        entity.setPaged(pageNo);
                        entity.setPage_size(20);
                        mPresenter.getrecruit_list_search(entity);
                        mRecruitAdapter.notifyDataSetChanged();
                        // onDestroy removes pending runnables, but the view can be unbound in
                        // onDestroyView while this one is still pending, so it is checked.
                        if (mRecyclerView != null) {
                            mRecyclerView.refreshComplete();
                        }
                    }
                }, 2000);            //refresh data here
            }

            @Override
            public void onLoadMore() {
                // Before the first response, pageTotal is 0 and there is nothing more to load.
                if (pageTotal == 0) {
                    mRecyclerView.loadMoreComplete();
                    return;
                }
                // Equal page counts mean the last page is already loaded, so this returns before
                // the increment.
                if (pageNo == pageTotal) {
                    mRecyclerView.setNoMore(true);
                    mRecruitAdapter.notifyDataSetChanged();
                    return;
                } else if (pageNo < pageTotal) {
                    // The runnable reads pageNo only when it fires, after the pageNo++ below has
                    // already run.
                    mHandler.postDelayed(new Runnable() {
                        public void run() {
                            Recruit1Entity entity = new Recruit1Entity();
                            entity.setPaged(pageNo);
                            entity.setPage_size(20);
                            mPresenter.getrecruit_list_search(entity);
                            if (mRecyclerView != null) {
                                mRecyclerView.loadMoreComplete();

                                mRecruitAdapter.notifyDataSetChanged();
                            }
                        }
                    }, 2000);
                } else {
                    mHandler.postDelayed(new Runnable() {
                        public void run() {
                            Recruit1Entity entity = new Recruit1Entity();
                            entity.setPaged(pageNo);
                            entity.setPage_size(20);
                            mPresenter.getrecruit_list_search(entity);
                            if (mRecyclerView != null) {
                                mRecyclerView.setNoMore(true);
                                mRecruitAdapter.notifyDataSetChanged();
                            }
                        }
                    }, 2000);
                }
                // Worked example with pageTotal 3 after page 1: the first call moves pageNo to 2
                // and requests page 2, the next call moves it to 3 and requests page 3, and the
                // third call sees pageNo == pageTotal and sets no more.
                pageNo++;
            }
        });

        // mRecruitAdapter is assigned before refresh(), so it already exists when the refresh
        // runnable posted by the listener uses it.
        mRecruitAdapter = new RecruitAdapter(mRecruitEntity_list_l, getActivity());
        mRecyclerView.setAdapter(mRecruitAdapter);
        mRecyclerView.refresh();
        mRecruitAdapter.setOnItemClickListener(new RecruitAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, int id) {
                // The clicked row's id goes to the detail page under the "event_name" key.
                openNewPage(CompanyDetailedFragment.class, "event_name", id);
            }
        });

        gridview_list = new ArrayList<HomeTreeJosnEntity>();
        gridview_list.clear();

        mGridAdapter = new GridAdapter(getActivity());
        grid_view.setAdapter(mGridAdapter);

        HomeTreeEntity homeTreeEntity = new HomeTreeEntity();
        homeTreeEntity.setName(app_home_nav);
        // Asks for the shortcut grid under the app_home_nav tree; getHome_tree fills gridview_list
        // with the result.
        mPresenter.getHome_tree(homeTreeEntity);
        mGridAdapter.setOnItemClickListener(new GridAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int i) {
                // Each item's name is matched against fixed keys. A name with no matching branch
                // opens nothing.
                HomeTreeJosnEntity homeTreeJosnEntity = gridview_list.get(i);
                if (homeTreeJosnEntity.getName().equals("jobs")) {
                    openNewPage(HomeHotRecruitFragment.class);
                } else if (homeTreeJosnEntity.getName().equals("drive")) {
                    // Besides the page, this passes a fixed text as the event_name argument.
                    openNewPage(HomeDriversSchoolragment.class, "event_name", "驾校报名");

                } else if (homeTreeJosnEntity.getName().equals("car")) {
                    openNewPage(HomeBuyCarFragment.class);
                } else if (homeTreeJosnEntity.getName().equals("projects")) {
                    openNewPage(HomeEntrepreneurialProjectsFragment.class);
                } else if (homeTreeJosnEntity.getName().equals("news")) {
                    openNewPage(HomeNewsFragment.class);
                } else if (homeTreeJosnEntity.getName().equals("network")) {
                    openNewPage(HomeServiceNetworkFragment.class);
                } else if (homeTreeJosnEntity.getName().equals("question")) {
                    openNewPage(MineGZGMragment.class);
                } else if (homeTreeJosnEntity.getName().equals("feedback")) {
                    // Feedback is the only grid entry that requires login.
                    if (!BaseUrlApi.isLogon) {
                        //打开登陆界面
                        openNewPage(LoginFragment.class);
                    } else {
                        openNewPage(MineFKragment.class);
                    }
                }
            }
        });
        chatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!BaseUrlApi.isLogon) {
                    //打开登陆界面
                    openNewPage(LoginFragment.class);
                } else {
                    openNewPage(RedenvelopesFragment.class);
                }
            }
        });


        // pageNo is still 1 here, because the refresh and load runnables run only after a delay.
        // Both article requests therefore ask for the first 20 items.
        ClassifyIdEntity aticleEntity = new ClassifyIdEntity();
        aticleEntity.setPaged(pageNo);
        aticleEntity.setPage_size(20);
        aticleEntity.setCat_slug(notice);
        mPresenter.getFrontArticle_search(aticleEntity);

        ClassifyIdEntity aticleEntity_rotatio = new ClassifyIdEntity();
        aticleEntity_rotatio.setPaged(pageNo);
        aticleEntity_rotatio.setPage_size(20);
        aticleEntity_rotatio.setCat_slug(rotation);
        mPresenter.getFrontArticle_search_home(aticleEntity_rotatio);


    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Pending delayed loads are removed first, so none can run against a torn-down fragment.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        EventBus.getDefault().unregister(getActivity());

        // Pending load runnables were removed above, so none can reach the view after this.
        if (mRecyclerView != null) {
            mRecyclerView.destroy();
            mRecyclerView = null;
        }

        EventBus.getDefault().unregister(getActivity());
    }

    /**
     * Each article adds one banner item with its thumbnail URL and title. Because mData is not
     * cleared here, a second call adds to the banner's earlier items.
     */
    public void getSE(List<CommonProblem> result) {


        for (int i = 0; i < result.size(); i++) {
            BannerItem bannerItem = new BannerItem();
            bannerItem.imgUrl = result.get(i).getThumb_url();
            bannerItem.title = result.get(i).getTitle();
            mData.add(bannerItem);

        }
        rib_simple_usage.setSource(mData).startScroll();

    }

    @Override
    public void onDestroyView() {
        // The banner is recycled while its view still exists, before super tears the view down.
        rib_simple_usage.recycle();
        super.onDestroyView();
    }

    /**
     * 通过指定字符串拆分字符串
     *
     * @param s     需要拆分的字符串
     * @param split 指定的分隔符
     */
    private static String[] stringToArray(String s, String split) {
        // String.split takes a regex; ":" is literal, but a separator such as "." or "|" would
        // need escaping.
        String[] newArrStr = s.split(split);
        return newArrStr;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果
        if (resultCode == getActivity().RESULT_OK) {
            switch (requestCode) {
                case 1:
                    String result = data.getStringExtra("SCAN_RESULT");
                    Log.d("result", "result>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + result);
                    if (result == null) {
                        break;
                    }
                    // "x:42" gives ["x","42"] and stores "42". A result with no colon, or whose
                    // second part is not a number (a web link), is skipped.
                    String[] temp = stringToArray(result, ":");
                    // 只有形如 "前缀:推荐人id" 的结果才保存
                    if (temp.length < 2 || !temp[1].matches("\\d+")) {
                        break;
                    }
                    Log.d("temp", "temp>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + temp[0]);
                    Log.d("temp", "temp>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + temp[1]);
                    // Only the second part is stored: "a:7:9" splits into three parts, and "7" is
                    // saved.
                    UserInfoCache.putRecommender_id(temp[1]);
                    Log.d("result_save", "result_save>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + UserInfoCache.getRecommender_id());

                    break;
            }
        }

    }

    @Override
    public void getMyApplier_apply(BaseModel<ApplyRankEntity> baseModel) {
        // States 3 and 4 open the same failure page. Any state outside 0 to 4 opens nothing.
        ApplyRankEntity applyRankEntity = baseModel.getData().getEntity();
        if (applyRankEntity.getState() == 0) {
            //申请合伙人
            openNewPage(HomeApplierPpplyFragment.class);
        } else if (applyRankEntity.getState() == 1) {
            //等待审核
            openNewPage(HomeApplierPpplyAwaitFragment.class);
        } else if (applyRankEntity.getState() == 2) {
            //审核成功
            openNewPage(HomeApplierPpplySuccessFragment.class);
        } else if (applyRankEntity.getState() == 3) {
            //审核失败
            openNewPage(HomeApplierPpplyFailFragment.class);
        } else if (applyRankEntity.getState() == 4) {
            openNewPage(HomeApplierPpplyFailFragment.class);
        }





    }

    @Override
    public void getrecruit_list_search(BaseModel<RecruitEntity> baseModel) {
        // A response without items returns early and leaves pageTotal unchanged.
        if (baseModel.getData().getItems() == null) {
            return;
        } else {
            List<RecruitEntity> mRecruitEntitys = baseModel.getData().getItems();
            // Every response overwrites pageTotal, including the page-1 response after a refresh.
            pageTotal = baseModel.getData().getPager().getPage_count();
            if (mRecruitEntitys.size() > 0) {
                for (int i = 0; i < mRecruitEntitys.size(); i++) {
                    IdEntity idEntity = new IdEntity();
                    // A row with an enterprise is added only when its area lookup returns, so it
                    // can land after later rows without one.
                    if (mRecruitEntitys.get(i).getEnterprise() != null) {
                        idEntity.setId(mRecruitEntitys.get(i).getEnterprise().getArea_id());
                        // The row itself travels with the area request, so getArea_get can attach
                        // the area to it and then append it.
                        mPresenter.getArea_get(idEntity, mRecruitEntitys.get(i));
                    } else {
                        RecruitEntity mRecruitEntity = mRecruitEntitys.get(i);
                        mRecruitEntity_list_l.add(mRecruitEntity);
                        // The adapter is notified once for each appended row.
                        mRecruitAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void getArea_get(BaseModel<AddresAreaEntity> baseModel, RecruitEntity recruitEntity) {
        AddresAreaEntity mAddresAreaEntity = baseModel.getData().getEntity();
        // The area is attached to the row before it is added, so the adapter never shows it
        // without the area.
        recruitEntity.getEnterprise().setmAddresAreaEntity(mAddresAreaEntity);
        mRecruitEntity_list_l.add(recruitEntity);
        mRecruitAdapter.notifyDataSetChanged();
    }

    @Override
    public void getHome_tree(BaseModel<HomeTreeJosnEntity> baseModel) {
        // The list reference is replaced rather than filled, so the click handler and mGridAdapter
        // both end up using this new list.
        gridview_list = baseModel.getData().getItems();
        mGridAdapter.setData(gridview_list);
        mGridAdapter.notifyDataSetChanged();
    }

    @Override
    public void getFrontArticle_search_home(BaseModel<CommonProblem> baseModel) {
        // A null item list hides the banner entirely instead of showing it empty.
        if (baseModel.getData().getItems() == null) {
            rib_simple_usage.setVisibility(View.GONE);
            return;
        } else {
            rib_simple_usage.setVisibility(View.VISIBLE);
            getSE(baseModel.getData().getItems());
        }

    }

    @Override
    public void getFrontArticle_search(BaseModel<CommonProblem> baseModel) {
        if (baseModel.getData().getItems() == null) {
            layout_tvDownUpTextSwitcher.setVisibility(View.GONE);
            return;
        } else {
            layout_tvDownUpTextSwitcher.setVisibility(View.VISIBLE);
        }

        List<CommonProblem> commonProblemList = baseModel.getData().getItems();
        // The array is sized to this response, so titles from an earlier call are dropped before
        // the switcher is rebound.
        data = new String[commonProblemList.size()]; // 直接传的list数组
        for (int i = 0; i < commonProblemList.size(); i++) {
            data[i] = commonProblemList.get(i).getTitle();
        }
        tvDownUpTextSwitcher.setInAnimation(R.anim.animation_down_up_in_animation)
                .setOutAnimation(R.anim.animation_down_up_out_animation)
                .bindData(data)
                .startSwitch(2000);


    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // A camera permission result ends here without opening the scanner; any other request code
        // goes to super.
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS://刚才的识别码
                int RESULT_OK = grantResults.length > 0 ? grantResults[0] : PackageManager.PERMISSION_DENIED;
                break;
            default:
                super.onRequestPermissionsResult(requestCode,
                        permissions, grantResults);
        }
    }
}
