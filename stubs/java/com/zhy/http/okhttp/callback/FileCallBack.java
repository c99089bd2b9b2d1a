// Stands in for okhttputils (com.zhy.http.okhttp), which no registry here serves: writes the body
// to destFileDir/destFileName, reporting each new whole percent, and hands over the file.
package com.zhy.http.okhttp.callback;

import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;

public abstract class FileCallBack extends Callback<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File parseNetworkResponse(Response response, final int id) throws Exception {
        File dir = new File(destFileDir);
        dir.mkdirs();
        File file = new File(dir, destFileName);
        final long total = response.body().contentLength();
        long read = 0;
        int reported = -1;
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                read += n;
                final float progress = total > 0 ? read * 1f / total : 0f;
                // Progress is posted only when the whole percent changes; okhttputils'
                // FileCallBack posts inProgress after every buffer it reads.
                if ((int) (progress * 100) != reported) {
                    reported = (int) (progress * 100);
                    OkHttpUtils.runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            inProgress(progress, total, id);
                        }
                    });
                }
            }
        }
        return file;
    }
}
