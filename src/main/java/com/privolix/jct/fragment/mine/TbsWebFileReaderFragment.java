/*
 * Displays the local file named by the KEY_FILE_PATH argument in a FileReaderView. It stops that
 * view when the fragment's view is destroyed.
 */
package com.privolix.jct.fragment.mine;

import android.text.TextUtils;

import butterknife.BindView;

import com.privolix.jct.R;
import com.privolix.jct.base.BaseFragment;
import com.privolix.jct.base.webview.x5.FileReaderView;
import com.xuexiang.xpage.annotation.Page;

/**
 * 文件浏览：显示KEY_FILE_PATH给出的本地文件
 */
@Page(name = "文件浏览", params = TbsWebFileReaderFragment.KEY_FILE_PATH)
public class TbsWebFileReaderFragment extends BaseFragment {

    public static final String KEY_FILE_PATH = "key_file_path";

    @BindView(R.id.file_reader_view)
    FileReaderView fileReaderView;

    @Override
    protected int getLayoutId() {
        return R.layout.minea_fragment_file_reader;
    }

    @Override
    protected void initViews() {
        // Missing arguments or an empty path leave the view blank instead of failing.
        String filePath = getArguments() != null ? getArguments().getString(KEY_FILE_PATH) : null;
        if (!TextUtils.isEmpty(filePath)) {
            fileReaderView.show(filePath);
        }
    }

    @Override
    public void onDestroyView() {
        // The reader is stopped before the base teardown runs. The null check covers a view that
        // was never bound.
        if (fileReaderView != null) {
            fileReaderView.stop();
        }
        super.onDestroyView();
    }
}
