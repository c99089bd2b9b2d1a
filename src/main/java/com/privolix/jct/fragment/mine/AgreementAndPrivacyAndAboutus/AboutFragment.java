package com.privolix.jct.fragment.mine.AgreementAndPrivacyAndAboutus;

import android.content.pm.PackageManager;
import android.widget.TextView;

import butterknife.BindView;

import com.privolix.jct.R;
import com.privolix.jct.base.BaseFragment;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.grouplist.XUIGroupListView;

import java.util.Calendar;

/**
 * 关于我们：版本号、服务协议与隐私政策入口、版权信息
 */
@Page(name = "关于我们")
public class AboutFragment extends BaseFragment {

    @BindView(R.id.version)
    TextView mVersionTextView;
    @BindView(R.id.about_list)
    XUIGroupListView mAboutGroupListView;
    @BindView(R.id.copyright)
    TextView mCopyrightTextView;

    @Override
    protected int getLayoutId() {
        return R.layout.minea_fragment_about;
    }

    @Override
    protected void initViews() {
        // Stays empty when the package lookup fails, so the label then reads only the app name
        // followed by "V".
        String versionName = "";
        try {
            versionName = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        mVersionTextView.setText(getString(R.string.app_name) + " V" + versionName);
        // Both rows are looked up inside the group list, so its layout must contain both ids or
        // this throws a NullPointerException.
        mAboutGroupListView.findViewById(R.id.minea_about_agreement).setOnClickListener(v -> openNewPage(AgreementFragment.class));
        mAboutGroupListView.findViewById(R.id.minea_about_privacy).setOnClickListener(v -> openNewPage(PrivacyFragment.class));
        // The year comes from the device clock each time the views are set up.
        mCopyrightTextView.setText("© " + Calendar.getInstance().get(Calendar.YEAR) + " " + getString(R.string.app_name));
    }
}
