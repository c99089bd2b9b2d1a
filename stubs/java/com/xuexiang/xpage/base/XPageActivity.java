// Stands in for XPage's XPageActivity (com.xuexiang.xpage): activity hosting pages in
// R.id.fragment_container. Opens the page named in its Intent, opens pages in itself (on its back
// stack) or in a new XPageActivity, switches tab pages, and routes keys to the top page.
package com.xuexiang.xpage.base;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.privolix.jct.R;
import com.xuexiang.xpage.core.CoreSwitchBean;
import com.xuexiang.xpage.model.PageInfo;

import java.util.List;

public class XPageActivity extends AppCompatActivity {
    /** Intent extras of a page opened in a new activity: its class name and its arguments. */
    public static final String KEY_PAGE_CLASS = "xpage_page_class";
    public static final String KEY_PAGE_ARGS = "xpage_page_args";
    private static final String TAG = "XPageActivity";

    /** Layout holding R.id.fragment_container. */
    protected int getLayoutId() {
        return R.layout.xpage_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        String pageClass = getIntent().getStringExtra(KEY_PAGE_CLASS);
        if (savedInstanceState == null && pageClass != null) {
            try {
                Class<? extends XPageFragment> clazz =
                        Class.forName(pageClass, true, getClassLoader()).asSubclass(XPageFragment.class);
                openPage(new CoreSwitchBean(clazz)
                        .setBundle(getIntent().getBundleExtra(KEY_PAGE_ARGS))
                        .setAddToBackStack(false));
            } catch (ClassNotFoundException e) {
                Log.e(TAG, "no page " + pageClass, e);
                finish();
            }
        }
    }

    public Fragment openPage(CoreSwitchBean bean) {
        return openPage(bean, null);
    }

    /**
     * Opens the page in a new XPageActivity (returns null), or in this one above the top page,
     * which is hidden until the new page closes; then opener.onFragmentResult gets the request code.
     */
    public Fragment openPage(CoreSwitchBean bean, XPageFragment opener) {
        Class<? extends XPageFragment> clazz = bean.getPageClass();
        if (clazz == null) {
            Log.w(TAG, "unknown page " + bean.getPageName());
            return null;
        }
        PageInfo.of(clazz);
        if (bean.isNewActivity()) {
            startActivity(new Intent(this, XPageActivity.class)
                    .putExtra(KEY_PAGE_CLASS, clazz.getName())
                    .putExtra(KEY_PAGE_ARGS, bean.getBundle()));
            return null;
        }
        XPageFragment page = newPage(clazz, bean.getBundle());
        page.setOpener(opener, bean.getRequestCode());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        XPageFragment top = getTopPage();
        if (top != null) {
            transaction.hide(top);
        }
        transaction.add(R.id.fragment_container, page, clazz.getName());
        if (bean.isAddToBackStack()) {
            transaction.addToBackStack(clazz.getName());
        }
        transaction.commit();
        return page;
    }

    /** Shows the page of this class in the container (adding it the first time), hiding the others. */
    public <T extends XPageFragment> T changePage(Class<T> clazz) {
        FragmentManager manager = getSupportFragmentManager();
        Fragment page = manager.findFragmentByTag(clazz.getName());
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment fragment : manager.getFragments()) {
            if (fragment != page && isPage(fragment) && !fragment.isHidden()) {
                transaction.hide(fragment);
            }
        }
        if (page == null) {
            page = newPage(clazz, new Bundle());
            transaction.add(R.id.fragment_container, page, clazz.getName());
        } else {
            transaction.show(page);
        }
        transaction.commitNow();
        return clazz.cast(page);
    }

    /** The visible page on top of the container, or null. */
    public XPageFragment getTopPage() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (isPage(fragment) && !fragment.isHidden()) {
                return (XPageFragment) fragment;
            }
        }
        return null;
    }

    /** The top page gets the key first; back then closes the top page, or this activity. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        XPageFragment top = getTopPage();
        if (top != null && top.onKeyDown(keyCode, event)) {
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            popPage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /** Pops the top page off the back stack and hands its result to its opener; finishes when none. */
    void popPage() {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() == 0) {
            finish();
            return;
        }
        XPageFragment top = getTopPage();
        manager.popBackStackImmediate();
        if (top != null) {
            top.deliverResult();
        }
    }

    private boolean isPage(Fragment fragment) {
        return fragment instanceof XPageFragment && fragment.getId() == R.id.fragment_container;
    }

    private static XPageFragment newPage(Class<? extends XPageFragment> clazz, Bundle args) {
        try {
            XPageFragment page = clazz.getDeclaredConstructor().newInstance();
            page.setArguments(args != null ? args : new Bundle());
            return page;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create page " + clazz.getName(), e);
        }
    }
}
