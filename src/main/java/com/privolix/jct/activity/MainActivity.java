/*
 * Main screen with three tab labels: tab i opens PAGES[i] in the activity's container through
 * switchPage, and the home tab opens at start. The back key goes to ClickUtils with a 2000 ms
 * window and this activity as listener, which is called back at onRetry (a toast) or onExit (app
 * exit).
 */
package com.privolix.jct.activity;

import android.view.KeyEvent;
import android.widget.TextView;

import com.privolix.jct.R;
import com.privolix.jct.activity.Splash.SplashPresenter;
import com.privolix.jct.activity.Splash.SplashView;
import com.privolix.jct.base.BaseMvpActivity;
import com.privolix.jct.fragment.Recruit.RecruitFragment;
import com.privolix.jct.fragment.home.HomeFragment;
import com.privolix.jct.fragment.mine.MineFragment;
import com.privolix.jct.utils.XToastUtils;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.common.ClickUtils;

/**
 * 主页面：首页、招聘、我的三个标签，在内部容器中切换
 */
public class MainActivity extends BaseMvpActivity<SplashPresenter> implements SplashView, ClickUtils.OnClick2ExitListener {

    /**
     * Order must match the tabs array in initData: a click on the second label opens
     * RecruitFragment.
     */
    private static final Class<?>[] PAGES = {HomeFragment.class, RecruitFragment.class, MineFragment.class};

    private TextView[] tabs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected SplashPresenter createPresenter() {
        return new SplashPresenter(this);
    }

    @Override
    protected void initData() {
        tabs = new TextView[]{findViewById(R.id.tab_home), findViewById(R.id.tab_recruit), findViewById(R.id.tab_mine)};
        for (int i = 0; i < tabs.length; i++) {
            // Copied into a final local so each lambda keeps its own index.
            final int index = i;
            tabs[i].setOnClickListener(v -> selectTab(index));
        }
        selectTab(0);
    }

    @SuppressWarnings("unchecked")
    private void selectTab(int index) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
        // PAGES is typed Class<?>, so the cast to the page type is unchecked.
        switchPage((Class<XPageFragment>) PAGES[index]);
    }

    /**
     * 再按一次退出程序
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ClickUtils.exitBy2Click(2000, this);
            // Returning true consumes the back press, so the default back handling does not finish
            // the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRetry() {
        XToastUtils.toast("再按一次退出程序");
    }

    @Override
    public void onExit() {
        XUtil.exitApp();
    }
}
