/*
 * Shows a full-screen error page whose code and message come from a failed request, and closes the
 * whole app when its button or the back key is pressed. During setup it builds its presenter and
 * asks it for the first page of the "rotation" category. A failure comes back through showError,
 * which fills the two text views. A success reaches onrotationSuccess and changes nothing on
 * screen. Both exit paths end in XUtil.exitApp, so this page never returns to an earlier screen.
 */
package com.privolix.jct.fragment.other.Error;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.privolix.jct.R;
import com.privolix.jct.base.BaseNewFragment;
import com.privolix.jct.date.entity.ClassifyIdEntity;
import com.privolix.jct.date.jsonentity.ClassifyEntityList;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.fragment.other.Error.mvp.ErrorPresenter;
import com.privolix.jct.fragment.other.Error.mvp.ErrorView;
import com.privolix.jct.utils.XToastUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.common.ClickUtils;

@Page(name = "错误提示页面")
public class ErrorStoreExpiredFragment extends BaseNewFragment<ErrorPresenter> implements ErrorView , ClickUtils.OnClick2ExitListener {


    public static final String KEY_EVENT_NAME = "event_name";


    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.code)
    TextView code;
    @BindView(R.id.btn_err)
    Button btn_err;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_err;
    }

    @Override
    protected ErrorPresenter createPresenter() {
        return new ErrorPresenter(this);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {

        // The presenter is created here, before the request on the following lines uses it.
        mPresenter = createPresenter();

        // Asks for page 1 with 20 entries of the "rotation" category; only the error path of this
        // request updates the page.
        ClassifyIdEntity CI=new ClassifyIdEntity();
        CI.setPaged(1);
        CI.setPage_size(20);
        CI.setCat_slug("rotation");
        mPresenter.getrotation(CI);

        btn_err.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onExit();
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back exits the app, and true is returned for every key code, not only back.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            onExit();
        }
        return true;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showError(int errCode, String errMsg) {
        // Prefixes the numeric code with a fixed label, so code 404 is shown as 错误码:404.
        code.setText("错误码:"+errCode);
        message.setText(errMsg);
    }

    @Override
    public void onrotationSuccess(BaseModel<ClassifyEntityList> baseModel) {

    }

    @Override
    public void hideLoading() {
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
