/*
 * Shows a web page in a WebView, taking the address from the page argument KEY_URL. openUrl opens
 * the page with that argument already set, in a new activity.
 */
package com.privolix.jct.fragment.mine;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.privolix.jct.R;
import com.privolix.jct.base.BaseFragment;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.core.PageOption;

/**
 * 网页浏览：在WebView中打开KEY_URL给出的网址
 */
@Page(name = "X5浏览内核", params = TBSX5Fragment.KEY_URL)
public class TBSX5Fragment extends BaseFragment {

    public static final String KEY_URL = "url";

    @Override
    protected int getLayoutId() {
        return R.layout.minea_fragment_web;
    }

    @Override
    protected void initViews() {
        WebView webView = findViewById(R.id.minea_web_view);
        // JavaScript is enabled, so scripted pages run.
        webView.getSettings().setJavaScriptEnabled(true);
        // 页面内的链接仍在本页打开
        webView.setWebViewClient(new WebViewClient());
        // getArguments() is used without a check, so the page must be opened with arguments, as
        // openUrl does.
        webView.loadUrl(getArguments().getString(KEY_URL));
    }

    /**
     * 在新的Activity中打开网址
     */
    public static void openUrl(XPageFragment fragment, String url) {
        PageOption.to(TBSX5Fragment.class)
                .setNewActivity(true)
                .putString(KEY_URL, url)
                .open(fragment);
    }
}
