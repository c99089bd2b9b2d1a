// Stand-in: the app's file reader wrapped the X5 (Tencent TBS) document renderer, which is not
// here. This plain view names the file it is given and its size instead of rendering it; the
// download cache, the loaded path and its Uri work as the pages expect.
package com.privolix.jct.base.webview.x5;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.privolix.jct.R;

import java.io.File;

/**
 * Shows a local file: show(path) once the file is on disk (downloads go to getCacheFileDir()
 * under getFileNameByUrl(url)).
 */
public class FileReaderView extends FrameLayout {
    private final TextView mTextView;
    private String mFilePath;

    public FileReaderView(Context context) {
        this(context, null);
    }

    public FileReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextView = new TextView(context);
        mTextView.setGravity(Gravity.CENTER);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mTextView.setTextColor(ContextCompat.getColor(context, R.color.home_text_color1));
        addView(mTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the file at filePath: its name and size, or that it is missing. */
    public void show(String filePath) {
        mFilePath = filePath;
        File file = new File(filePath);
        if (file.isFile()) {
            mTextView.setText(file.getName() + "\n" + Formatter.formatFileSize(getContext(), file.length()));
        } else {
            mTextView.setText(getContext().getString(R.string.helpers_file_missing, file.getName()));
        }
    }

    /** The path last shown, or null. */
    public String getLoadFilePath() {
        return mFilePath;
    }

    /** The file last shown as a file Uri, or null when nothing has been shown. */
    public Uri getLoadFileUri() {
        return TextUtils.isEmpty(mFilePath) ? null : Uri.fromFile(new File(mFilePath));
    }

    /** The folder downloads for the reader go to (made if missing). */
    public String getCacheFileDir() {
        File base = getContext().getExternalCacheDir();
        File dir = new File(base != null ? base : getContext().getCacheDir(), "file_reader");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * The local name for a download of url: the last part of its path (extension kept) behind a
     * hash of the whole url, so two urls ending alike don't share a file.
     */
    public String getFileNameByUrl(String url) {
        String name = Uri.parse(url).getLastPathSegment();
        String prefix = Integer.toHexString(url.hashCode());
        return TextUtils.isEmpty(name) ? prefix : prefix + "_" + name;
    }

    /** Closes the file shown. */
    public void stop() {
        mFilePath = null;
        mTextView.setText("");
    }
}
