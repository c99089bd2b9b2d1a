package com.privolix.jct.widget;

import android.app.Activity;

import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

/**
 * The app's one loading dialog: shown over an activity while a request runs, cancelled from
 * anywhere when it answers.
 */
public class LoadingDialog {
    private static MiniLoadingDialog mLoadingDialog;

    /** Shows the loading dialog over activity (closing one still open) and returns it. */
    public static MiniLoadingDialog showDialogForLoading(Activity activity) {
        cancelDialogForLoading();
        mLoadingDialog = new MiniLoadingDialog(activity);
        mLoadingDialog.show();
        return mLoadingDialog;
    }

    /** Closes the loading dialog if one is showing. */
    public static void cancelDialogForLoading() {
        if (mLoadingDialog != null) {
            if (mLoadingDialog.isShowing()) {
                mLoadingDialog.cancel();
            }
            mLoadingDialog = null;
        }
    }
}
