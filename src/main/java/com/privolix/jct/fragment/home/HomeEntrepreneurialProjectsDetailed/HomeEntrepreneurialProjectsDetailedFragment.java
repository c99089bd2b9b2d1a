/*
 * Shows a single article. initViews opens a loading dialog, reads the article id passed under
 * KEY_EVENT_NAME and asks the presenter for that article. The presenter answers through either
 * getFrontArticle_get or showError. getFrontArticle_get fills the title, time and view-count text
 * views and passes the HTML body to initfte for the web view. Both answers dismiss the dialog, so
 * the dialog must exist before the request is sent.
 */
package com.privolix.jct.fragment.home.HomeEntrepreneurialProjectsDetailed;

import android.app.ProgressDialog;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.privolix.jct.R;
import com.privolix.jct.base.BaseNewFragment;
import com.privolix.jct.date.entity.IdEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.fragment.home.HomeEntrepreneurialProjectsDetailed.mvp.HomeEntrepreneurialProjectsDetailedListDetailsPresenter;
import com.privolix.jct.fragment.home.HomeEntrepreneurialProjectsDetailed.mvp.HomeEntrepreneurialProjectsDetailedListDetailsView;
import com.privolix.jct.fragment.home.entity.NewSEntity;
import com.privolix.jct.utils.BrowserSettings;
import com.privolix.jct.widget.LollipopFixedWebView;
import com.xuexiang.xpage.annotation.Page;

import io.reactivex.disposables.Disposable;

/**
 * 创业项目详情
 */

@Page(name = "创业项目详情")
public class HomeEntrepreneurialProjectsDetailedFragment extends BaseNewFragment<HomeEntrepreneurialProjectsDetailedListDetailsPresenter> implements HomeEntrepreneurialProjectsDetailedListDetailsView {


    /**
     * Argument key that initViews reads the article id from; the list fragment opens this page
     * with a value under the same string.
     */
    public static final String KEY_EVENT_NAME = "event_name";

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.view_count)
    TextView view_count;

    @BindView(R.id.mLollipopFixedWebView)
    LollipopFixedWebView mLollipopFixedWebView;

    /**
     * Shown in initViews before the request is sent, and dismissed in both the success and error
     * callbacks.
     */
    private ProgressDialog loadingDialog;

    private Disposable mDisposable;

    /**
     * Article id from the fragment arguments, sent to the presenter inside an IdEntity.
     */
    private int _id;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_entrepreneurialprojects_detailed;
    }

    @Override
    protected HomeEntrepreneurialProjectsDetailedListDetailsPresenter createPresenter() {
        return new HomeEntrepreneurialProjectsDetailedListDetailsPresenter(this);
    }

    @Override
    protected void initViews() {

        mPresenter = createPresenter();

        loadingDialog = new ProgressDialog(getActivity());
        loadingDialog.setMessage("数据加载中...");
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();

        // The argument must be present and hold an Integer; if it is absent, the unboxing cast
        // throws NullPointerException.
        _id = (int) getArguments().getSerializable(KEY_EVENT_NAME);
        Log.d("_id", "_id>>>>>>>>>>>>>>>>>>>>>>>>>>>><>>>>" + _id);

        IdEntity mIdEntity = new IdEntity();
        mIdEntity.setId(_id);
        // The answer arrives later through getFrontArticle_get or showError.
        mPresenter.getFrontArticle_get(mIdEntity);

    }


    @Override
    public void getFrontArticle_get(BaseModel<NewSEntity> model) {

        NewSEntity mNewSEntity = model.getData().getEntity();

        time.setText(mNewSEntity.getPublished_at());
        title.setText(mNewSEntity.getTitle());
        // Appending "" turns the count into a String, so setText(CharSequence) is called rather
        // than setText(int), which would treat the number as a string resource id.
        view_count.setText(mNewSEntity.getView_count() + "");

        initfte(mNewSEntity.getContent());

        loadingDialog.dismiss();
    }


    public void initfte(String html) {

        // 初始化浏览器配置
        BrowserSettings.getInstance().addObserver(mLollipopFixedWebView.getSettings());
        // textSize is set through the class name, so it is a static value shared by every user of
        // BrowserSettings, not only this web view.
        BrowserSettings.textSize = WebSettings.TextSize.NORMAL;
        BrowserSettings.getInstance().update();

        // 加载本地网页内容
        mLollipopFixedWebView.setWebViewClient(new WebViewClient() {

            // Loading the URL into the same view and returning true keeps tapped links inside this
            // web view instead of handing them to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 当在Web视图中展开链接时执行操作
                view.loadUrl(url);
                return true;
            }

            // Load errors are ignored and nothing is shown to the user.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }
        });
        // With a null base URL the HTML is loaded from the string itself, so relative links in it
        // have no page to resolve against.
        mLollipopFixedWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

    }

    @Override
    public void showError(int code, String msg) {
        // Dismisses the dialog from initViews before passing the error on to the base class.
        loadingDialog.dismiss();
        super.showError(code, msg);
    }
}
