/*
 * Shows why a partner application was rejected. initViews creates the presenter, asks it for the
 * applicant record and wires text2 to open HomeApplierPpplyFragment. The answer arrives in
 * getMyApplier_get, which writes the reason into content. A failure shows the message as an error
 * toast.
 */
package com.privolix.jct.fragment.home.partner;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.privolix.jct.R;
import com.privolix.jct.base.BaseNewFragment;
import com.privolix.jct.date.jsonentity.ApplyRankFailEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.fragment.home.partner.mvp.HomeApplierPpplyFailPresenter;
import com.privolix.jct.fragment.home.partner.mvp.HomeApplierPpplyFailView;
import com.privolix.jct.utils.XToastUtils;
import com.xuexiang.xpage.annotation.Page;

@Page(name = "审核失败")
public class HomeApplierPpplyFailFragment extends BaseNewFragment<HomeApplierPpplyFailPresenter> implements HomeApplierPpplyFailView {

    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.content)
    TextView content;
    @Override
    protected HomeApplierPpplyFailPresenter createPresenter() {
        return new HomeApplierPpplyFailPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_apply_fail;
    }

    @Override
    protected void initViews() {
        // mPresenter is assigned here so that the request on the next line has a presenter to
        // call.
        mPresenter =createPresenter();
        mPresenter.getMyApplier_get();
        text2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNewPage(HomeApplierPpplyFragment.class);
            }
        });
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void showError(int errorCode, String msg) {
        XToastUtils.error(msg);
    }


    @Override
    public void getMyApplier_get(BaseModel<ApplyRankFailEntity> baseModel) {
        // Reads data and then entity with no null check. The reason is appended to a fixed label,
        // so a null reason is shown as the text "null".
        ApplyRankFailEntity mApplyRankFailEntity = baseModel.getData().getEntity();
        content.setText("审核失败原因:"+mApplyRankFailEntity.getReason());
    }
}
