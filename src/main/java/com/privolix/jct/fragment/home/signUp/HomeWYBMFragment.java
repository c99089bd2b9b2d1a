/*
 * Lists people from a paged seeker search and lets the user pick who to sign up for an event id
 * passed in the arguments. `initViews` builds the adapter over `mSeekerCreate_list` and starts a
 * refresh. Refresh and load-more post delayed presenter requests on a main-thread Handler, and the
 * presenter calls back `getseeker_search_list`. That callback appends rows, records the user's own
 * entry for the header and stores the page count. Tapping submit copies the ticked rows, plus the
 * self entry when its checkbox is on, then posts them on EventBus and opens the next page with
 * them. Returning from the add page with a refresh result reloads from page 1.
 */
package com.privolix.jct.fragment.home.signUp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.privolix.jct.R;
import com.privolix.jct.base.BaseNewFragment;
import com.privolix.jct.date.entity.SeekerlistEntity;
import com.privolix.jct.date.jsonentity.SeekerCreate;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.fragment.home.adapter.SeekerListAdapter;
import com.privolix.jct.fragment.home.signUp.mvp.HomeSignupListNewPresenter;
import com.privolix.jct.fragment.home.signUp.mvp.HomeSignupListNewView;
import com.privolix.jct.fragment.mine.Signup.MineWOBMragment;
import com.privolix.jct.utils.Toasts;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;

@Page(name = "人员选择")
public class HomeWYBMFragment extends BaseNewFragment<HomeSignupListNewPresenter> implements  HomeSignupListNewView {


    @BindView(R.id.recyclerview_wybm)
    XRecyclerView mRecyclerView;


    /**
     * Page count taken from the latest response. It stays 0 until a response sets it, and
     * load-more treats 0 as nothing to fetch.
     */
    private int pageTotal = 0;
    /**
     * Page number the next request sends. Refresh and the add-page result set it to 1, and
     * load-more increments it.
     */
    private int pageNo = 1;
    private boolean flag = false;

    /**
     * Rows shown in the list. `checkChild` writes each row's ticked state here by adapter
     * position.
     */
    private List<SeekerCreate> mSeekerCreate_list;
    /**
     * Latest item flagged `is_self` from any response, and it is never reset. It fills the header
     * views and is added to the submission when `checkBox` is checked.
     */
    private SeekerCreate mSeekerCreate_is_self;
    TitleBar.TextAction mEdit;
    TitleBar mTitleBar;

    public static final String KEY_EVENT_NAME = "event_name";
    private String _id;
    /**
     * Rebuilt on every submit tap and handed both to EventBus and to the next page's bundle.
     */
    private ArrayList<SeekerCreate> mcheckBoxSeekerCreate_list;
    /**
     * `failTotal` and `successTotal` are zeroed in `initViews` and on the add-page result, and are
     * read by the tip dialog text.
     */
    private int failTotal = 0;
    private int successTotal = 0;
    SeekerListAdapter mSeekerListAdapter;
    @BindView(R.id.layout_add)
    LinearLayout layout_add;
    @BindView(R.id.layout_Trusted)
    LinearLayout layout_Trusted;
    @BindView(R.id.layout_wybm)
    LinearLayout layout_wybm;

    @BindView(R.id.empty)
    View emptyView;
    @BindView(R.id.text_bm)
    TextView text_bm;

    @BindView(R.id.real_name)
    TextView real_name;
    @BindView(R.id.mobile)
    TextView mobile;
    @BindView(R.id.gender)
    TextView gender;
    @BindView(R.id.thumb_url)
    RadiusImageView thumb_url;
    @BindView(R.id.checkBox)
    CheckBox checkBox;

    /**
     * Selection count written by `calulate` and checked by the submit listener.
     */
    private int mtotalCount= 0;
    /**
     * Bound to the main looper, so the delayed load runnables touch views on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    @Override
    protected TitleBar initTitle() {
        mTitleBar = super.initTitle();
        return mTitleBar;
    }


    @Override
    public void onDestroy() {
        // A null token removes every pending delayed load, so none runs after the fragment is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_wybm;
    }

    @Override
    protected HomeSignupListNewPresenter createPresenter() {
        return new HomeSignupListNewPresenter(this);
    }

    /**
     * Counts ticked rows plus one when the self checkbox is checked. For example, two ticked rows
     * with `checkBox` on gives 3.
     */
    private void calulate(){
        mtotalCount = 0;
        for (int i = 0; i < mSeekerCreate_list.size(); i++) {
            SeekerCreate signUpCreate = mSeekerCreate_list.get(i);

                if (signUpCreate.isXuanzhong) {
                    mtotalCount = mtotalCount + 1;
                }
            }
        if (checkBox.isChecked()) {
            mtotalCount = mtotalCount + 1;
        }



    }

    @Override
    protected void initViews() {
        mPresenter = createPresenter();
        // Requires an arguments bundle. A missing key leaves `_id` null, which is later
        // concatenated into the bundle as text.
        _id = getArguments().getString(KEY_EVENT_NAME);
        Log.d("_id", "_id>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + _id);
        mSeekerCreate_list = new ArrayList<>();
        mSeekerCreate_list.clear();

        mcheckBoxSeekerCreate_list = new ArrayList<>();
        mcheckBoxSeekerCreate_list.clear();

        failTotal = 0;
        successTotal = 0;
        layout_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 100 opens the add page. `onFragmentResult` reacts to any code that
                // comes back with data.
                PageOption.to(HomeWYBMAddFragment.class)
                        .putBoolean("is_need_back", true)
                        .setRequestCode(100)
                        .open(HomeWYBMFragment.this);
            }
        });

        layout_wybm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calulate();
                // With nothing selected, the user gets a toast and no page opens.
                if (mtotalCount == 0){
                    Toasts.showShort(getActivity(),"至少要选择一个人报名!!");
                    return;
                }

                // Cleared first so repeated taps do not accumulate entries from earlier
                // submissions.
                mcheckBoxSeekerCreate_list.clear();
                // The self entry goes first, and only when both the checkbox is on and a self item
                // has arrived from a response.
                if (checkBox.isChecked() && mSeekerCreate_is_self != null){
                    SeekerCreate mSeekerCreate_list_is_self = new SeekerCreate();
                    mSeekerCreate_list_is_self.setId(mSeekerCreate_is_self.getId());
                    mSeekerCreate_list_is_self.setIs_self(true);
                    mSeekerCreate_list_is_self.setReal_name(mSeekerCreate_is_self.getReal_name());
                    mSeekerCreate_list_is_self.setGender(mSeekerCreate_is_self.getGender());
                    mSeekerCreate_list_is_self.setId_card(mSeekerCreate_is_self.getId_card());
                    mcheckBoxSeekerCreate_list.add(mSeekerCreate_list_is_self);
                }
                for (int i = 0; i < mSeekerCreate_list.size(); i++) {
                    SeekerCreate signUpCreate = mSeekerCreate_list.get(i);
                    if (signUpCreate.isXuanzhong){
                        // Each ticked row is copied into a new object that carries only id, name,
                        // gender and id card, with `is_self` set to false.
                        SeekerCreate mSeekerCreate_listitem = new SeekerCreate();
                        mSeekerCreate_listitem.setId(signUpCreate.getId());
                        mSeekerCreate_listitem.setIs_self(false);
                        mSeekerCreate_listitem.setReal_name(signUpCreate.getReal_name());
                        mSeekerCreate_listitem.setGender(signUpCreate.getGender());
                        mSeekerCreate_listitem.setId_card(signUpCreate.getId_card());
                        mcheckBoxSeekerCreate_list.add(mSeekerCreate_listitem);
                    }

                }

                // The same list instance is posted on EventBus and put into the bundle for
                // `HomeWYBMnewFragment`.
                EventBus.getDefault().post(mcheckBoxSeekerCreate_list);
                Bundle bundle = new Bundle();
                bundle.putString("id",""+_id);
                bundle.putSerializable("mcheckBoxSeekerCreate_list",mcheckBoxSeekerCreate_list);
                openNewPage(HomeWYBMnewFragment.class,bundle);
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setLoadingMoreProgressStyle(7);
        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);

        mRecyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        mRecyclerView.getDefaultFootView().setLoadingHint(getResources().getString(R.string.jia_z));
        mRecyclerView.getDefaultFootView().setNoMoreHint(getResources().getString(R.string.jia_wc));

        mRecyclerView.setLimitNumberToCallLoadMore(2);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // After a 2000 ms delay the list is emptied, `pageNo` goes back to 1 and page 1 is
                // requested with 50 items per page.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSeekerCreate_list.clear();
                        mSeekerListAdapter.clear();
                        mSeekerListAdapter.notifyDataSetChanged();
                        pageNo = 1;



                        SeekerlistEntity seekerlistEntity = new SeekerlistEntity();
                        seekerlistEntity.setPaged(pageNo);
                        seekerlistEntity.setPage_size(50);
                        mPresenter.getseeker_search_list(seekerlistEntity);

                        // The refresh is marked complete right after the request is issued,
                        // without waiting for `getseeker_search_list`.
                        mSeekerListAdapter.notifyDataSetChanged();
                        if (mRecyclerView != null) {
                            mRecyclerView.refreshComplete();
                        }

                    }
                }, 2000);
            }

            @Override
            public void onLoadMore() {
                // While pageTotal is still 0, before any response, there is nothing more to load.
                if (pageTotal == 0) {
                    mRecyclerView.loadMoreComplete();
                    return;
                }
                // Example with pageTotal 3: refresh loads page 1. Load-more then fetches 2, then
                // 3. The next call finds pageNo == pageTotal and only marks no-more.
                if (pageNo == pageTotal) {
                    mRecyclerView.setNoMore(true);
                    mSeekerListAdapter.notifyDataSetChanged();
                    return;
                } else if (pageNo < pageTotal) {
                    // The runnable reads `pageNo` when it runs 2000 ms later, after the increment
                    // below. From `pageNo` 1 it therefore requests page 2.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SeekerlistEntity seekerlistEntity = new SeekerlistEntity();
                            seekerlistEntity.setPaged(pageNo);
                            seekerlistEntity.setPage_size(50);
                            mPresenter.getseeker_search_list(seekerlistEntity);
                            if (mRecyclerView != null) {
                                mRecyclerView.loadMoreComplete();
                                mSeekerListAdapter.notifyDataSetChanged();
                            }
                        }
                    }, 2000);
                } else {

                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {


                            SeekerlistEntity seekerlistEntity = new SeekerlistEntity();
                            seekerlistEntity.setPaged(pageNo);
                            seekerlistEntity.setPage_size(50);
                            mPresenter.getseeker_search_list(seekerlistEntity);
                            if (mRecyclerView != null) {
                                mRecyclerView.setNoMore(true);
                                mSeekerListAdapter.notifyDataSetChanged();
                            }
                        }
                    }, 2000);
                }
                // Runs immediately in both posting branches, before the delayed runnable reads the
                // value.
                pageNo++;


            }
        });
        // The adapter starts over the empty shared list. `refresh()` triggers `onRefresh`, whose
        // 2000 ms delay lets the check interface below be set before any rows arrive.
        mSeekerListAdapter = new SeekerListAdapter(mSeekerCreate_list, getActivity());
        mRecyclerView.setAdapter(mSeekerListAdapter);
        mRecyclerView.refresh();

        mSeekerListAdapter.setCheckInterface(new SeekerListAdapter.CheckInterface() {
            @Override
            public void checkChild(int position, boolean isChecked) {
                // Stores the tick on the row object so `calulate` and submit can read it later.
                mSeekerCreate_list.get(position).setXuanzhong(isChecked);
                mSeekerListAdapter.notifyDataSetChanged();
            }

        });

    }

    /**
     * Shows the success and failure counts. Confirming opens `MineWOBMragment`.
     */
    private void showSimpleTipDialog() {
        new MaterialDialog.Builder(getContext())
                .iconRes(R.drawable.icon_tip)
                .title("提示")
                .content("你报名成功" + successTotal + "人,失败" + failTotal + "人")
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        openNewPage(MineWOBMragment.class);
                    }
                })
                .show();
    }


    @Override
    public void getseeker_search_list(BaseModel<SeekerCreate> model) {
        List<SeekerCreate> mModels = model.getData().getItems();

        // A null item list shows the empty view, hides the list and leaves `pageTotal` and the
        // rows untouched.
        if (mModels == null) {
            emptyView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);

            if (model.getData().getItems()!=null) {
                for (int i = 0; i < model.getData().getItems().size(); i++) {
                    SeekerCreate signUpCreate = model.getData().getItems().get(i);
                    //当前数据是否是我自己的
                    if (signUpCreate.isIs_self()) {
                        mSeekerCreate_is_self = signUpCreate;
                    }
                }
            }
            // This page's items are appended to mSeekerCreate_list, the adapter's own list.
            for (int i = 0; i < mModels.size(); i++) {
                SeekerCreate signUpCreate = model.getData().getItems().get(i);
                //当前数据是否是我自己的
                if (signUpCreate.isIs_self()) {
                    // Self items are removed from `mModels`, so the user appears in the header
                    // rather than as a list row.
                    mModels.remove(i);
                }

            }

            // Refreshed from every non-null response, so load-more compares against the latest
            // page count.
            pageTotal = model.getData().getPager().getPage_count();
            mSeekerListAdapter.addData(mModels);

            if (mSeekerCreate_is_self != null) {
                real_name.setText(mSeekerCreate_is_self.getReal_name());
                // Masks the id card keeping 5 characters at each end. An 18-character id becomes 5
                // characters, 8 stars and 5 characters, and the result is shown in the `mobile`
                // TextView.
                String data =  tuoMin(mSeekerCreate_is_self.getId_card(), 5, 5);
                mobile.setText(data);
                // Gender 1 shows 男 and 2 shows 女. Any other value leaves the previous text in
                // place.
                if (mSeekerCreate_is_self.getGender() == 1){
                    gender.setText("男");
                }else if (mSeekerCreate_is_self.getGender() == 2){
                    gender.setText("女");
                }
            }
        }

    }


    // Masks the text with '*', keeping the first begin and the last end characters
    public static String tuoMin(String plainText, int begin, int end) {
        // Stays empty when nothing needs masking, so equal-length input such as 10 characters with
        // 5 and 5 comes back unchanged.
        String res = "";
        // Handled before the length check. Otherwise a two-character name would throw with the
        // usual 5 and 5, and instead "ab" becomes "a*".
        if (plainText.length() == 2){
            StringBuilder stringBuilder = new StringBuilder(plainText);
            res = stringBuilder.replace(1,2,"*").toString();
            return res;
        }
        // For example, 9 characters with 5 and 5 throws IllegalArgumentException. A null
        // `plainText` fails earlier at `length()`.
        if (plainText.length() < begin + end) {
            throw new IllegalArgumentException("明文过短，无法脱敏");
        }
        int toReplaceLen = plainText.length() - begin - end;
        if (toReplaceLen > 0) {
            char[] cs = new char[toReplaceLen];
            final AtomicInteger atomicInteger = new AtomicInteger(0);
            // Streams over `toReplaceLen` null slots, and the counter supplies each index. The
            // array ends up all '*'.
            Arrays.asList(new Integer[toReplaceLen]).stream().forEach(i -> {
                cs[atomicInteger.getAndIncrement()] = '*';
            });
            res = new String(cs);
        }
        // With 12 characters and 5 and 5, this gives the first 5 characters, 2 stars and the last
        // 5.
        return plainText.substring(0, begin) + res + plainText.substring(plainText.length() - end);
    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (data != null) {
            // When `data` is non-null, its extras must hold `back_data`. Only the value 刷新
            // triggers a reload.
            if (data.getExtras().getString("back_data").equals("刷新")) {
                // Clears the rows, counters and self checkbox so the list is rebuilt from scratch.
                mSeekerCreate_list.clear();
                failTotal = 0;
                successTotal = 0;
                mtotalCount = 0;
                checkBox.setChecked(false);
                mSeekerListAdapter.clear();
                mSeekerListAdapter.notifyDataSetChanged();
                SeekerlistEntity seekerlistEntity = new SeekerlistEntity();
                // Restarts at page 1 so later pages load again through load-more.
                pageNo = 1;
                // Re-enables load-more after an earlier pass reached the end.
                mRecyclerView.setNoMore(false);
                seekerlistEntity.setPaged(pageNo);
                seekerlistEntity.setPage_size(50);
                // Requests page 1 at once, without the 2000 ms delay that `onRefresh` uses.
                mPresenter.getseeker_search_list(seekerlistEntity);
            }
        }
    }

}
