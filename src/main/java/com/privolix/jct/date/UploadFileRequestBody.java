/*
 * Sends a file as an OkHttp request body while reporting upload progress. The file body is built
 * once in the constructor. Each writeTo call routes its bytes through a new CountingSink placed
 * under an Okio buffer. Every chunk that reaches the outgoing sink adds to a running count, which
 * is passed with the total length to the observer.
 */
package com.privolix.jct.date;

import com.privolix.jct.date.entity.Upload;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * 上传文件的RequestBody（可计算上传进度）
 */

public class UploadFileRequestBody extends RequestBody {

    // 实际的待包装请求体
    private RequestBody mRequestBody;
    private FileUploadObserver<ResultNewEntity<Upload>> fileUploadObserver;
    /**
     * 构造函数，赋值
     *
     * @param file 待上传的文件
     */
    public UploadFileRequestBody(File file, FileUploadObserver<ResultNewEntity<Upload>> fileUploadObserver) {
        // contentType and contentLength both come from this inner body, so the total passed with
        // each progress report is the file's byte count.
        mRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        this.fileUploadObserver = fileUploadObserver;

    }

    @Override
    public MediaType contentType() {
        return mRequestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return mRequestBody.contentLength();
    }

    /**
     * 重写调用实际的请求体的writeTo()
     *
     * @param sink BufferedSink
     */
    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A new CountingSink on each call starts the count again at zero if the body is written a
        // second time.
        BufferedSink bufferedSink = Okio.buffer(new CountingSink(sink));
        mRequestBody.writeTo(bufferedSink);  // 此方法中回调progress
        // Pushes the bytes still held in the buffer down through CountingSink, so the last
        // progress report reaches the full length before writeTo returns.
        bufferedSink.flush();
    }

    /**
     * 包装Sink，回调上传进度
     */
    protected final class CountingSink extends ForwardingSink {
        private long bytesWritten = 0;

        public CountingSink(Sink sink) {
            super(sink);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            // For example, a 10,000-byte file sent as chunks of 8192 and 1808 bytes reports
            // 8192/10000 and then 10000/10000.
            bytesWritten += byteCount;
            if (fileUploadObserver != null) {
                fileUploadObserver.onProgressChange(bytesWritten, contentLength());
            }
        }
    }

}
