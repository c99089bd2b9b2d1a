// Stands in for JiaoZiVideoPlayer (cn.jzvd), whose 6.2.x build needs the old support library at
// run time: a video's thumbnail (thumbImageView) with a play button over it. Tapping it plays the
// URL given to setUp in a VideoView. The static calls pause, resume or stop the one playing.
package cn.jzvd;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

public class JZVideoPlayerStandard extends FrameLayout {
    public static final int SCREEN_WINDOW_NORMAL = 0;

    private static JZVideoPlayerStandard current;
    private static boolean pausedByPage;

    public ImageView thumbImageView;
    /** The URL given to setUp. */
    public String url;
    private final VideoView videoView;
    private final ImageView startButton;
    private final TextView titleView;

    public JZVideoPlayerStandard(Context context) {
        this(context, null);
    }

    public JZVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        videoView.setVisibility(GONE);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleView = new TextView(context);
        titleView.setTextColor(0xFFFFFFFF);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        OnClickListener play = new OnClickListener() {
            @Override
            public void onClick(View v) {
                startVideo();
            }
        };
        thumbImageView.setOnClickListener(play);
        startButton.setOnClickListener(play);
    }

    /** objects[0], when given, is the title shown over the video. */
    public void setUp(String url, int screen, Object... objects) {
        // The screen argument is ignored in this stub, while JiaoZiVideoPlayer keeps it as the
        // window mode the player is laid out for.
        this.url = url;
        titleView.setText(objects.length > 0 && objects[0] != null ? objects[0].toString() : "");
    }

    private void startVideo() {
        if (url == null) {
            return;
        }
        releaseAllVideos();
        current = this;
        thumbImageView.setVisibility(GONE);
        startButton.setVisibility(GONE);
        videoView.setVisibility(VISIBLE);
        videoView.setVideoURI(Uri.parse(url));
        // Playback here shows no progress bar, full-screen button or other controls, which
        // JiaoZiVideoPlayer's standard player shows.
        videoView.start();
    }

    private void release() {
        videoView.stopPlayback();
        videoView.setVisibility(GONE);
        thumbImageView.setVisibility(VISIBLE);
        startButton.setVisibility(VISIBLE);
    }

    public static void goOnPlayOnPause() {
        if (current != null && current.videoView.isPlaying()) {
            current.videoView.pause();
            pausedByPage = true;
        }
    }

    public static void goOnPlayOnResume() {
        if (current != null && pausedByPage) {
            current.videoView.start();
        }
        pausedByPage = false;
    }

    public static void releaseAllVideos() {
        if (current != null) {
            current.release();
            current = null;
        }
        pausedByPage = false;
    }
}
