/*
 * Shows an invite screen with a vertically auto-scrolling list of sample name and number rows, a
 * close control, and a share control that sends a WeChat mini program card to a chat. During setup
 * it requests the member info, fills the list and starts scrolling. The member-info callback
 * stores the member, whose id becomes the invite_id in the mini program path, so sharing works
 * only after that reply has arrived. Closing by the control or by the back key stops the scroll
 * before popping the page.
 */
package com.privolix.jct.fragment.other.Redenvelopes;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.privolix.jct.R;
import com.privolix.jct.base.BaseNewFragment;
import com.privolix.jct.date.jsonentity.AddresAreaEntity;
import com.privolix.jct.date.jsonentity.MembersInfo;
import com.privolix.jct.date.jsonentity.NumCreate;
import com.privolix.jct.date.jsonentity.RecruitEntity;
import com.privolix.jct.date.jsonentity.RecruitEntityList;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.fragment.other.Redenvelopes.mvp.RedenvelopesPresenter;
import com.privolix.jct.fragment.other.Redenvelopes.mvp.RedenvelopesView;
import com.privolix.jct.wxapi.Util;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请分享好友
 */
@Page(name = "邀请分享好友")
public class RedenvelopesFragment extends BaseNewFragment<RedenvelopesPresenter> implements RedenvelopesView {

    @BindView(R.id.recyclerview_red)
    AutoPollRecyclerView mRecyclerView;

    @BindView(R.id.icon_close)
    LinearLayout icon_close;

    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.layout1)
    LinearLayout layout1;
    @BindView(R.id.layout4)
    LinearLayout layout4;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.layout_yq)
    LinearLayout layout_yq;

    /**
     * Stays null until the getMembersInfo callback arrives. The share click reads its id, and does
     * nothing before then.
     */
    MembersInfo mMembersInfo;


    private static final int THUMB_SIZE = 30;


    @Override
    protected RedenvelopesPresenter createPresenter() {
        return new RedenvelopesPresenter(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_redenvelopes;
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {
        StatusBarUtils.translucent(getActivity());
        StatusBarUtils.setStatusBarLightMode(getActivity());
        mPresenter = createPresenter();
        // The reply arrives later through getMembersInfo; nothing in the setup below waits for it.
        mPresenter.getMembersInfo();


        List<NumCreate> list = new ArrayList<>();
        list.clear();
        // Builds four sample rows for i from 1 to 4, each named with the index and carrying the
        // index as its number.
        for (int i = 1; i < 5; i++) {
            NumCreate item = new NumCreate();

            item.setName("张三" + i);
            item.setNum(i);
            list.add(item);
        }
        //构建适配器
        AutoPollAdapter adapter = new AutoPollAdapter(getActivity(), mRecyclerView, list);
        //构建布局管理器
        mRecyclerView.setLayoutManager(new LinearLayoutManager(
                getActivity(), LinearLayoutManager.VERTICAL, false));
        // 设置适配器
        mRecyclerView.setAdapter(adapter);

        //开始滚动
        mRecyclerView.start();



        // mutate gives this view its own drawable state, so the alpha reaches no other view
        // sharing that background; an alpha of 74 out of 255 is about 29 percent opaque, and 25 is
        // about 10 percent.
        layout.getBackground().mutate().setAlpha(74);//0~255透明度值
        layout1.getBackground().mutate().setAlpha(74);//0~255透明度值
        layout4.getBackground().mutate().setAlpha(25);//0~255透明度值

        //屏幕宽度
        DisplayMetrics dm = getActivity().getResources().getDisplayMetrics();
        Log.d("dm", "widthPixels>>>>>>>>>>>>>>>>>>>>>" + dm.widthPixels);
        Log.d("dm", "dm>>>>>>>>>>>>>>>>>>>>>" + (dm.widthPixels - 240));




        //x关闭
        icon_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("icon_close", "icon_close>>>>>>>>>>>>>>>>>>>>>点击事件");

                // Uses the same stop-then-pop order as the back key in onKeyDown.
                mRecyclerView.stop();
                popToBack();
            }
        });

        //分享给好友
        layout_yq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMembersInfo == null) {
                    return;
                }

                IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");

                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
                miniProgramObj.miniprogramType = 1;// 正式版:0，测试版:1，体验版:2


                miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";// 小程序原始id
                Log.d("getId", "getId>>>>>>>>>>>>>>>>>>>>" + mMembersInfo.getId());
                // With member id 42 the path becomes pages/home/index?invite_id=42.
                miniProgramObj.path = "pages/home/index?invite_id=" + mMembersInfo.getId();

                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                msg.title = "就创通-就业创业平台";                    // 小程序消息title
                msg.description = "分享就创通-就业创业平台";               // 小程序消息desc

                Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
                // Scales the launcher icon to a 30 by 30 thumbnail and releases the full-size
                // bitmap right after; the scaled bitmap goes to bmpToByteArray with true.
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
                bmp.recycle();
                msg.thumbData = Util.bmpToByteArray(thumbBmp, true);


                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("miniProgram");
                req.message = msg;
                // WXSceneSession sends the card to a chat conversation.
                req.scene = SendMessageToWX.Req.WXSceneSession;
                api.sendReq(req);

            }
        });


    }

    private static String buildTransaction(final String type) {
        // A null type yields only the millisecond time; otherwise the type comes first, so
        // "miniProgram" at 123456 ms gives "miniProgram123456".
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    @Override
    protected void initListeners() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back stops scrolling and pops the page, and true is returned for every key code.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //停止
            mRecyclerView.stop();
            popToBack();
        }
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void getrecruit_list_search(BaseModel<RecruitEntityList> baseModel) {

    }

    @Override
    public void getArea_get(BaseModel<AddresAreaEntity> baseModel, RecruitEntity lde) {

    }

    @Override
    public void getMembersInfo(BaseModel<MembersInfo> baseModel) {
        // Stores the member entity from the reply, which lets the share click proceed.
        mMembersInfo = baseModel.getData().getEntity();
    }
}
