/*
 * A RecyclerView that scrolls itself. start() posts a task on the view's message queue, and the
 * task posts itself again only while the running flag is set. stop() clears the flag and removes
 * the pending post.
 */
package com.privolix.jct.fragment.other.Redenvelopes;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 自动滚动的RecyclerView：start()后每16毫秒向下滚动2像素，stop()停止
 */
public class AutoPollRecyclerView extends RecyclerView {
    private static final long TIME_AUTO_POLL = 16;
    private boolean running;

    private final Runnable autoPollTask = new Runnable() {
        @Override
        public void run() {
            if (running) {
                scrollBy(2, 2);
                postDelayed(this, TIME_AUTO_POLL);
            }
        }
    };

    public AutoPollRecyclerView(Context context) {
        super(context);
    }

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    //开始
    public void start() {
        // Removing any pending post first means a second start() cannot run two chains of posts at
        // once, which would double the scroll speed.
        stop();
        running = true;
        postDelayed(autoPollTask, TIME_AUTO_POLL);
    }

    //停止
    public void stop() {
        running = false;
        removeCallbacks(autoPollTask);
    }
}
