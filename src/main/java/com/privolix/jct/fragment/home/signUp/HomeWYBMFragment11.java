/*
 * Lets the user pick saved job seekers and sign them up for one position, whose id arrives as the
 * argument string under KEY_EVENT_NAME. Loading runs as a chain: initViews asks the presenter for
 * the start-type dictionary, its callback fills dictss and then requests the seeker list, and that
 * callback builds one group with one child per seeker and wires up the expandable list adapter.
 * Selection and start-type edits come back through the adapter interfaces, and each one ends with
 * calulate, which recounts the chosen children into mtotalCount and the button text. Pressing the
 * sign-up layout sends one create request per chosen child, and the create callbacks count
 * successes and failures until they add up to mtotalCount. Pull-to-refresh and a "刷新" page result
 * both clear the state and restart the chain.
 */
package com.privolix.jct.fragment.home.signUp;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.privolix.jct.R;
import com.privolix.jct.base.BaseNewFragment;
import com.privolix.jct.date.entity.DictTypeEntity;
import com.privolix.jct.date.entity.IdEntity;
import com.privolix.jct.date.entity.SeekerBMAdd;
import com.privolix.jct.date.entity.SeekerlistEntity;
import com.privolix.jct.date.entity.SetDateSubmit;
import com.privolix.jct.date.jsonentity.DictsEntity;
import com.privolix.jct.date.jsonentity.DictsLiatEntity;
import com.privolix.jct.date.jsonentity.SeekerCreate;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.fragment.home.adapter.SeekerListNewAdapter;
import com.privolix.jct.fragment.home.entity.Utils.UtilsLog;
import com.privolix.jct.fragment.home.entity.entity.GoodsInfo;
import com.privolix.jct.fragment.home.entity.entity.StoreInfo;
import com.privolix.jct.fragment.home.signUp.mvp.HomeSignupListPresenter;
import com.privolix.jct.fragment.home.signUp.mvp.HomeSignupListView;
import com.privolix.jct.fragment.mine.Signup.MineWOBMragment;
import com.privolix.jct.utils.Toasts;
import com.privolix.jct.utils.XToastUtils;
import com.jcodecraeer.xrecyclerview.sexpandableListView.SExpandableListView;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sign-up page: the fragment is its own presenter view and also receives check, start-type and
 * edit/delete callbacks from SeekerListNewAdapter.
 */
@Page(name = "立即报名11")

public class HomeWYBMFragment11 extends BaseNewFragment<HomeSignupListPresenter> implements HomeSignupListView, SeekerListNewAdapter.CheckInterface, SeekerListNewAdapter.ModifyCountInterface, SeekerListNewAdapter.GroupEditorListener {
    /**
     * Argument key used twice: this page reads the position id from it, and childEdit writes the
     * chosen seeker's id under it for the edit page.
     */
    public static final String KEY_EVENT_NAME = "event_name";
    @BindView(R.id.layout_wybm)
    LinearLayout layout_wybm;
    @BindView(R.id.text_bm)
    TextView text_bm;
    @BindView(R.id.sexpandableListView)
    SExpandableListView sexpandableListView;
    @BindView(R.id.empty)
    View emptyView;
    /**
     * Start-type options handed to the adapter; once loaded, index 0 is a placeholder with value 0
     * that means "no type chosen yet".
     */
    List<DictsEntity> dictss;
    SeekerListNewAdapter mSeekerListNewAdapter;
    TitleBar mTitleBar;
    TitleBar.TextAction mEdit;

    private List<SeekerCreate> mSeekerCreate_list;
    private int pageTotal = 0;
    private int pageNo = 1;
    private String _id;
    private boolean flag = false;
    private int failTotal = 0;
    private int successTotal = 0;

    /**
     * Number of chosen children as last counted by calulate; the submit callback also uses it as
     * the number of replies to wait for.
     */
    private int mtotalCount=0;


    @Override
    protected TitleBar initTitle() {
        mTitleBar = super.initTitle();
        mTitleBar.addAction(new AddPersonAction(R.mipmap.icon_ryxz_tjry), 0);
        mTitleBar.getActionCount();
        return mTitleBar;
    }

    /**
     * Runs a pull-to-refresh 2000 ms after onRefresh posts a message with arg1 20.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.arg1) {
                //下拉刷新
                case 20:
                    // Ends the refresh spinner, then clears every list and counter before the
                    // reload, so the new dictionary and seeker data are not appended to the old.
                    sexpandableListView.refreshComplete();
                    Log.d("TAG---刷新:", "------------------>-->");
                    dictss.clear();
                    mSeekerCreate_list.clear();
                    failTotal = 0;
                    successTotal = 0;
                    mtotalCount=0;
                    misChoosedList.clear();
                    // Recounts over the old groups, which at this point still hold the previous
                    // selection state.
                    calulate();
                    DictTypeEntity entity1 = new DictTypeEntity();
                    entity1.setKeywords("job_start_type");
                    mPresenter.getDictType_list(entity1);

            }
        }
    };

    @Override
    public void onDestroy() {
        // Drops any pending delayed refresh so that handleMessage cannot touch views after the
        // fragment is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected HomeSignupListPresenter createPresenter() {
        return new HomeSignupListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_wybm;
    }

    @Override
    protected void initViews() {
        mPresenter = createPresenter();

        // Kept as a string and parsed to an int only when the sign-up requests are built.
        _id = getArguments().getString(KEY_EVENT_NAME);
        Log.d("_id", "_id>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + _id);
        mSeekerCreate_list = new ArrayList<>();
        mSeekerCreate_list.clear();

        misChoosedList = new ArrayList<>();
        misChoosedList.clear();

        dictss = new ArrayList<>();
        dictss.clear();

        failTotal = 0;
        successTotal = 0;
        // Starts the load chain; the seeker list is requested only after this dictionary reply
        // arrives.
        DictTypeEntity entity1 = new DictTypeEntity();
        entity1.setKeywords("job_start_type");
        mPresenter.getDictType_list(entity1);


        layout_wybm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilt on each press, so a press that stops early on a validation toast leaves
                // nothing from an earlier press behind.
                misChoosedList.clear();
                if( mtotalCount==0){
                    Toasts.showShort(getActivity(), "至少要选择一个人报名!!");
                    return;
                }
                // Walks every group's children in order; the first chosen child whose start type
                // is still the placeholder 0 stops the whole submit, so no request is sent unless
                // every chosen person has a type.
                for (int i = 0; i < groups.size(); i++) {
                    StoreInfo group = groups.get(i);
                    List<GoodsInfo> childs = HomeWYBMFragment11.this.childs.get(group.getId());
                    for (int j = 0; j < childs.size(); j++) {
                        GoodsInfo child = childs.get(j);
                        if (child.isChoosed()) {
                            if(child.getStart_type()==0){
                                Toasts.showShort(getActivity(), "请选择"+child.getReal_name()+"的出发类型");
                                return;
                            }else {
                                misChoosedList.add(child);
                            }


                        }
                    }
                }
                // Reset before sending, because getPositionOffer_create compares their sum with
                // mtotalCount to know when every reply is in.
                failTotal=0;
                successTotal=0;
                for (int i = 0; i < misChoosedList.size(); i++) {
                    SeekerBMAdd entity = new SeekerBMAdd();
                    // For example, two chosen children give two requests, both carrying the same
                    // position id from _id and each with its own start date and type.
                    entity.setPosition_id(Integer.parseInt(_id));
                    entity.setStart_date(misChoosedList.get(i).getStart_date());
                    entity.setStart_type(misChoosedList.get(i).getStart_type());

                    mPresenter.getPositionOffer_create(entity);
                }

            }
        });

    }

    /**
     * Shows the tally of the finished batch, for example "你报名成功2人,失败1人" for three replies;
     * confirming opens the MineWOBMragment page.
     */
    private void showSimpleTipDialog() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                .iconRes(R.drawable.icon_tip)
                .title("提示")
                .content("你报名成功" + successTotal + "人,失败" + failTotal + "人")
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        openNewPage(MineWOBMragment.class);
                    }
                });
        builder.show();
    }

    /**
     * Title bar button that opens the add-person page with request code 100; a "刷新" result from it
     * reloads the list in onFragmentResult.
     */
    class AddPersonAction extends TitleBar.ImageAction {
        public AddPersonAction(int imageRes) {
            super(imageRes);
        }

        @SingleClick
        @Override
        public void performAction(View view) {
            PageOption.to(HomeWYBMAddFragment.class)
                    .putBoolean("is_need_back", true)
                    .setRequestCode(100)
                    .open(HomeWYBMFragment11.this);

        }

    }


    /**
     * One group per loaded seeker; its id is the seeker's index in the loaded list, as a string,
     * and is the key into childs.
     */
    private List<StoreInfo> groups;/*组元素列表*/
    /**
     * Maps a group id to its children; initData puts exactly one child in each list.
     */
    private Map<String, List<GoodsInfo>> childs; /*子元素列表*/
    /**
     * Chosen children gathered by the last press of the sign-up layout.
     */
    List<GoodsInfo> misChoosedList;

    /**
     * Turns the seeker list into the adapter's two-level data, for example seekers A and B become
     * groups "0" and "1", each holding one unchosen child that copies that seeker's id, name,
     * gender and mobile.
     */
    private void initData(List<SeekerCreate> mList) {
        groups = new ArrayList<StoreInfo>();
        childs = new HashMap<String, List<GoodsInfo>>();
        for (int i = 0; i < mList.size(); i++) {
            groups.add(new StoreInfo(i + "", mList.get(i).getReal_name()));
            List<GoodsInfo> goodslist = new ArrayList<GoodsInfo>();
            GoodsInfo good = new GoodsInfo();
            good.setId(mList.get(i).getId());
            good.setReal_name(mList.get(i).getReal_name());
            good.setGender(mList.get(i).getGender());
            good.setMobile(mList.get(i).getMobile());
            good.setChoosed(false);

            goodslist.add(good);

            childs.put(groups.get(i).getId(), goodslist);


        }
        // Creates a new adapter over these fresh collections, then resets the count and button
        // text.
        initEvents();
        calulate();
    }


    private void initEvents() {
        // The adapter shares groups, childs and dictss with this fragment, so the callbacks below
        // change them in place and only call notifyDataSetChanged.
        mSeekerListNewAdapter = new SeekerListNewAdapter(groups, childs, getActivity(), dictss, getActivity());
        mSeekerListNewAdapter.setCheckInterface(this);
        mSeekerListNewAdapter.setModifyCountInterface(this);
        mSeekerListNewAdapter.setGroupEditorListener(this);

        sexpandableListView.setGroupIndicator(null);
        sexpandableListView.setLoadingMoreEnabled(true);
        sexpandableListView.setPullRefreshEnabled(true);
        sexpandableListView.setAdapter(mSeekerListNewAdapter);
        // Every group starts expanded so that each seeker's child row is shown at once.
        for (int i = 0; i < mSeekerListNewAdapter.getGroupCount(); i++) {
            sexpandableListView.expandGroup(i);
        }
        sexpandableListView.setmLoadingListener(new SExpandableListView.LoadingListener() {

            @Override
            public void onLoadMore() {
                UtilsLog.d("onLoadMore>>>>>>>>>>>>>>>>");


            }

            @Override
            public void onRefresh() {
                // The reload is not done here but posted with a 2000 ms delay to the handler's
                // case 20.
                Message message = handler.obtainMessage();
                message.arg1 = 20;
                handler.sendMessageDelayed(message, 2000);
                UtilsLog.d("onRefresh>>>>>>>>>>>>>>>>");

            }
        });

        sexpandableListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                // Scroll positions are only logged; nothing is changed here.
                int firstVisiablePosition = view.getFirstVisiblePosition();
                View firstView = view.getChildAt(firstVisibleItem);
                UtilsLog.d("childCount=" + view.getChildCount());
                int top = -1;
                if (firstView != null) {
                    top = firstView.getTop();
                }
                UtilsLog.d("firstVisiableItem=" + firstVisibleItem
                        + ",fistVisiablePosition=" + firstVisiablePosition
                        + ",firstView=" + firstView
                        + ",top=" + top);
            }
        });


        // Marks loading as finished with no further pages, so load-more stays idle even though it
        // is enabled above.
        sexpandableListView.refreshComplete();
        sexpandableListView.setNoMore(true);

    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only a result whose "back_data" extra is "刷新" triggers the same reset and reload as
        // pull-to-refresh; any other result is ignored.
        if (data != null) {
            String content = data.getExtras().getString("back_data");
            if (content.equals("刷新")) {
                dictss.clear();
                mSeekerCreate_list.clear();
                failTotal = 0;
                successTotal = 0;
                mtotalCount=0;
                misChoosedList.clear();
                calulate();
                DictTypeEntity entity1 = new DictTypeEntity();
                entity1.setKeywords("job_start_type");
                mPresenter.getDictType_list(entity1);
            }

        }
    }


    @Override
    public void onDestroyView() {
        KeyboardUtils.setSoftInputAdjustPan(getActivity());
        super.onDestroyView();
    }


    /**
     * Sets the group's check state to isChecked only when all its children already match
     * isChecked, otherwise clears it; with one child per group the group simply follows that
     * child.
     */
    @Override
    public void checkChild(int groupPosition, int childPosition, boolean isChecked) {
        boolean isAllChildSelected = true;
        StoreInfo group = groups.get(groupPosition);
        List<GoodsInfo> childs = this.childs.get(group.getId());
        for (int i = 0; i < childs.size(); i++) {
            if (childs.get(i).isChoosed() != isChecked) {
                isAllChildSelected = false;
                break;
            }
        }
        if (isAllChildSelected) {
            group.setChoosed(isChecked);
        } else {
            group.setChoosed(false);
        }

        mSeekerListNewAdapter.notifyDataSetChanged();
        calulate();
    }

    /**
     * Copies the chosen start type onto the group's only child; value 0 clears the type, text,
     * position and date, value 1 keeps the picked start date, and any other value stores the
     * type's text as the start date.
     */
    @Override
    public void doUpdate(int groupPosition, SetDateSubmit date1) {
        // Index 0 is used because initData gives each group a single child.
        GoodsInfo childItem = (GoodsInfo) mSeekerListNewAdapter.getChild(groupPosition, 0);
        childItem.setStart_type(date1.getStart_type());
        childItem.setStart_typevaleu(date1.getStart_typevaleu());
        childItem.setStart_type_position(date1.getStart_type_position());
        if (date1.getStart_type() == 0) {
            childItem.setStart_type(0);
            childItem.setStart_typevaleu("");
            childItem.setStart_type_position(0);
            childItem.setStart_date("");
        } else if (date1.getStart_type() == 1) {
            childItem.setStart_date(date1.getStart_date());
        } else {
            childItem.setStart_date(date1.getStart_typevaleu());

        }
        mSeekerListNewAdapter.notifyDataSetChanged();
        calulate();

    }

    @Override
    public void groupEditor(int groupPosition) {

    }


    /**
     * 统计选中人数，刷新报名按钮文字
     */
    private void calulate() {
        // Counts chosen children across all groups, for example two of three chosen gives
        // "立即报名(2)", and zero gives plain "立即报名".
        mtotalCount = 0;
        for (int i = 0; i < groups.size(); i++) {
            StoreInfo group = groups.get(i);
            List<GoodsInfo> childs = HomeWYBMFragment11.this.childs.get(group.getId());
            for (int j = 0; j < childs.size(); j++) {
                GoodsInfo child = childs.get(j);
                if (child.isChoosed()) {
                    mtotalCount++;
                }
            }
        }
        if (mtotalCount == 0) {
            text_bm.setText("立即报名");
        } else {
            text_bm.setText("立即报名(" + mtotalCount + ")");
        }

    }

    /*编辑成员-----*/
    @Override
    public void childEdit(int groupPosition, int childPosition) {

        // Opens the edit page with the child's seeker id and request code 100, so a "刷新" result
        // reloads the list.
        StoreInfo group = groups.get(groupPosition);
        List<GoodsInfo> childs = HomeWYBMFragment11.this.childs.get(group.getId());

        int selector_position = childs.get(childPosition).getId();

        PageOption.to(HomeWYBMEditFragment.class)
                .putString(KEY_EVENT_NAME, selector_position + "")
                .putBoolean("is_need_back", true)
                .setRequestCode(100)
                .open(this);
    }

    /*删除成员-------*/
    @Override
    public void childDelete(int groupPosition, int childPosition) {
        StoreInfo group = groups.get(groupPosition);
        List<GoodsInfo> childs = HomeWYBMFragment11.this.childs.get(group.getId());

        // Sends the delete request for this seeker id, then removes the row locally without
        // waiting for the reply.
        int selector_position = childs.get(childPosition).getId();

        IdEntity mIdEntity = new IdEntity();
        mIdEntity.setId(selector_position);
        mPresenter.getSeeker_delete(mIdEntity);
        childs.remove(childPosition);
        // An emptied group is removed as well; because groups are looked up in childs by id
        // string, not position, the remaining groups still find their children.
        if (childs.size() == 0) {
            groups.remove(groupPosition);
        }
        mSeekerListNewAdapter.notifyDataSetChanged();
        calulate();


    }

    /**
     * Seeker list reply: null items show the empty view, an empty list builds nothing, and a
     * non-empty list is rebuilt into groups.
     */
    @Override
    public void getseeker_search_list(BaseModel<SeekerCreate> metKindsEntity) {
        if (metKindsEntity.getData().getItems() == null) {
            emptyView.setVisibility(View.VISIBLE);
            sexpandableListView.setVisibility(View.GONE);
            return;
        }
        this.mSeekerCreate_list = metKindsEntity.getData().getItems();
        // Stores the page count from the reply's pager.
        pageTotal = metKindsEntity.getData().getPager().getPage_count();
        if (mSeekerCreate_list != null) {
            if (mSeekerCreate_list.size() > 0) {
                initData(mSeekerCreate_list);
            }
        } else {

            emptyView.setVisibility(View.VISIBLE);
            sexpandableListView.setVisibility(View.GONE);
        }
    }


    /**
     * Only a toast; the row was already removed in childDelete.
     */
    @Override
    public void getSeeker_delete(BaseModel<SeekerCreate> metKindsEntity) {
        Toasts.showShort(getActivity(), "删除成功");

    }

    /**
     * Dictionary reply: uses only the first entry's dicts, puts the "请选择出发类型" placeholder at index
     * 0 in front of them, then requests page pageNo of the seeker list with 50 per page.
     */
    @Override
    public void getDictType_list(BaseModel<DictsLiatEntity> metKindsEntity) {
        if (metKindsEntity.getData() != null && metKindsEntity.getData().getItems().size() > 0) {
            List<DictsLiatEntity> mList = metKindsEntity.getData().getItems();
            if (mList.get(0).getDicts() != null) {
                DictsEntity gldt = new DictsEntity();
                gldt.setValue(0);
                gldt.setText("请选择出发类型");
                dictss.add(gldt);
                for (int i = 0; i < mList.get(0).getDicts().size(); i++) {
                    DictsEntity gldt1 = mList.get(0).getDicts().get(i);
                    dictss.add(gldt1);
                }
                SeekerlistEntity entity = new SeekerlistEntity();
                entity.setPaged(pageNo);
                entity.setPage_size(50);
                mPresenter.getseeker_search_list(entity);
            }

        }


    }

    @Override
    public void getPositionOffer_create(BaseModel<SeekerCreate> metKindsEntity) {
        // Reply code 1 counts as a success; anything else counts as a failure and shows the server
        // message.
        if (metKindsEntity.getCode() == 1) {
            SeekerCreate metKindsEntity1 = metKindsEntity.getData().getEntity();

            successTotal++;
        } else {
            failTotal++;

            String s = metKindsEntity.getMessage();
            Toasts.showLong(getActivity(), s);
        }
        // When every reply is in, for example 2 successes and 1 failure with mtotalCount 3, the
        // summary dialog is shown.
        if (successTotal + failTotal == mtotalCount) {
            showSimpleTipDialog();
        }

    }

    /**
     * Presenter errors are shown as an error toast with the given message.
     */
    @Override
    public void showError(int errorCode, String msg) {

        XToastUtils.error(msg);
    }


}
