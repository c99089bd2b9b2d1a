/*
 * RecyclerView adapter for frequently asked questions, each row showing a title, publish time and
 * rich-text answer. Rows come from the list passed to the constructor, which clear, setSelected
 * and addData modify in place before refreshing every row. Answers are rendered into a TextView
 * through RichTextUtils. initfte separately prepares a LollipopFixedWebView to show HTML content
 * in place. Row clicks go to an optional ItemClickListener.
 */
package com.privolix.jct.fragment.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privolix.jct.R;
import com.privolix.jct.fragment.mine.entity.CommonProblem;
import com.privolix.jct.utils.BrowserSettings;
import com.privolix.jct.utils.RichTextUtils;
import com.privolix.jct.widget.LollipopFixedWebView;

import java.util.List;

/**
 * 常见问题
 */
public class MineSJWTAdapter extends RecyclerView.Adapter<MineSJWTAdapter.ViewHolder> {

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    private Context context;
    private Activity mActivity;
    private List<CommonProblem> items;

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public MineSJWTAdapter(List<CommonProblem> items, Context context, Activity activity) {
        this.items = items;
        this.context = context;
        this.mActivity = activity;
    }

    /**
     * 刷新
     */
    public void setSelected(List<CommonProblem> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    /**
     * 追加数据
     */
    public void addData(List<CommonProblem> newItems) {
        this.items.addAll(newItems);
        notifyDataSetChanged();
    }

    /**
     * 获取数据
     */
    public List<CommonProblem> getAddData() {
        return items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_mine_cjwt, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Title and publish time are shown as received, with no formatting.
        CommonProblem item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.time.setText(item.getPublished_at());

        // The answer content goes to RichTextUtils together with the questionAnswering TextView
        // held in mWebView.
        RichTextUtils.showRichHtmlWithImageContent(holder.mWebView, items.get(position).getContent());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens rather than captured at bind, so
                // moves after binding are respected. NO_POSITION, returned while the holder has no
                // adapter position, is ignored.
                int pos = holder.getAdapterPosition();
                if (mItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    mItemClickListener.onItemClick(pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView time;
        TextView text_ren;
        TextView name;
        TextView mWebView;
        LollipopFixedWebView mLollipopFixedWebView;

        public ViewHolder(View view) {
            super(view);
            // Views are looked up on itemView, the same view passed to the constructor.
            title = (TextView) itemView.findViewById(R.id.title);
            time = (TextView) itemView.findViewById(R.id.time);
            text_ren = (TextView) itemView.findViewById(R.id.text_ren);
            name = (TextView) itemView.findViewById(R.id.name);
            mWebView = (TextView) itemView.findViewById(R.id.questionAnswering);
        }
    }

    /**
     * Sets up a web view for HTML content: its settings are registered with the shared
     * BrowserSettings instance, the static text size is set to NORMAL, and that instance is then
     * updated.
     */
    public void initfte(LollipopFixedWebView mWebView, String content) {
        BrowserSettings.getInstance().addObserver(mWebView.getSettings());
        BrowserSettings.textSize = WebSettings.TextSize.NORMAL;
        BrowserSettings.getInstance().update();

        // Every link is loaded inside the same view by calling loadUrl and returning true, and
        // load errors are ignored.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
            }
        });
        // Content is loaded as an HTML string rather than from a URL, with no base URL for
        // resolving relative links.
        mWebView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }

    private ItemClickListener mItemClickListener;

    public void setOnItemClickListener(ItemClickListener listener) {
        this.mItemClickListener = listener;
    }
}
