/*
 * A page that only shows an explanation layout; tapping its start button opens the
 * MineOCRIDCRADFragment page on top of it.
 */
package com.privolix.jct.fragment.mine.idcrad;

import com.privolix.jct.R;
import com.privolix.jct.base.BaseFragment;
import com.xuexiang.xpage.annotation.Page;

/**
 * 认证客户信息：说明后进入身份证拍照识别
 */
@Page(name = "认证客户信息")
public class MineOCRInFoFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.minea_fragment_ocr_info;
    }

    @Override
    protected void initViews() {
        findViewById(R.id.minea_ocr_start).setOnClickListener(v -> openNewPage(MineOCRIDCRADFragment.class));
    }
}
