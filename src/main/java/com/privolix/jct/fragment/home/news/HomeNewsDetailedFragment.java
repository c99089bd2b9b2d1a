/*
 * Shows one news article. initViews reads the article id from the fragment arguments, shows a
 * blocking progress dialog and asks the presenter for that article. The presenter answers through
 * getFrontArticle_get, which fills the title, publish time and view count and passes the HTML body
 * to initfte. It can instead answer through showError, and either path dismisses the dialog.
 * initfte ties the web view's settings to the shared BrowserSettings, keeps followed links inside
 * the same web view and loads the HTML string directly.
 */
package com.privolix.jct.fragment.home.news;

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
import com.privolix.jct.fragment.home.entity.NewSEntity;
import com.privolix.jct.fragment.home.news.mvp.HomeNewsListDetailsPresenter;
import com.privolix.jct.fragment.home.news.mvp.HomeNewsListDetailsView;
import com.privolix.jct.utils.BrowserSettings;
import com.privolix.jct.widget.LollipopFixedWebView;
import com.xuexiang.xpage.annotation.Page;

import io.reactivex.disposables.Disposable;

/**
 * @describe 文章详情
 */

@Page(name = "新闻详情")
public class HomeNewsDetailedFragment extends BaseNewFragment<HomeNewsListDetailsPresenter> implements HomeNewsListDetailsView{
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.view_count)
    TextView view_count;
    @BindView(R.id.mLollipopFixedWebView)
    LollipopFixedWebView mLollipopFixedWebView;
    /**
     * Argument key under which the list page passes the article id; initViews reads it back with
     * getSerializable and casts it to Integer.
     */
    public static final String KEY_EVENT_NAME = "event_name";
    private ProgressDialog loadingDialog;
    private Disposable mDisposable;
    /**
     * Article id taken from the arguments and sent as the IdEntity of the detail request.
     */
    private int _id;
    @Override
    protected HomeNewsListDetailsPresenter createPresenter() {
        return new HomeNewsListDetailsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_news_detailed;
    }

    @Override
    protected void initViews() {
        mPresenter= createPresenter();
        // The dialog is shown before the request is sent; the answer or showError dismisses it.
        loadingDialog = new ProgressDialog(getActivity());
        loadingDialog.setMessage("数据加载中...");
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();

        _id= (Integer) getArguments().getSerializable(KEY_EVENT_NAME);
        Log.d("_id","_id>>>>>>>>>>>>>>>>>>>>>>>>>>>><>>>>"+_id);
        IdEntity entity=new IdEntity();
        entity.setId(_id);
        mPresenter.getFrontArticle_get(entity);
    }


    /**
     * Registers this web view's settings with BrowserSettings and sets the static text size to
     * NORMAL before update runs. It then loads str as the page content.
     */
    public void initfte(String str) {


        BrowserSettings.getInstance().addObserver(mLollipopFixedWebView.getSettings());
        BrowserSettings.textSize = WebSettings.TextSize.NORMAL;
        BrowserSettings.getInstance().update();

        mLollipopFixedWebView.setWebViewClient(new WebViewClient() {


            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // 加载出错时不做处理
            }

            // Returning true after loadUrl means the app handles the URL itself, here by opening
            // it in this same web view.
            public boolean shouldOverrideUrlLoading(WebView view,
                                                    String url) {
                view.loadUrl(url);
                return true;
            }
        });

        // Loads the article body from the HTML string in UTF-8 with no base URL, rather than from
        // a network address.
        mLollipopFixedWebView.loadDataWithBaseURL(null, str, "text/html", "utf-8", null);


    }


    @Override
    public void getFrontArticle_get(BaseModel<NewSEntity> model) {
        NewSEntity entity=model.getData().getEntity();
        time.setText(entity.getPublished_at());
        title.setText(entity.getTitle());
        // Appending an empty string makes the argument a String, so setText never takes it as a
        // resource id.
        view_count.setText(entity.getView_count()+"");
        initfte(entity.getContent());
        loadingDialog.dismiss();
    }

    @Override
    public void showError(int code, String msg) {
        // Dismissed before the base error handling so the dialog does not stay over the error.
        loadingDialog.dismiss();
        super.showError(code, msg);
    }
}
