/*
 * RecyclerView adapter for item_home_mine_seeker rows, each showing a name, a masked ID card
 * number, a gender label and edit and delete controls. Items flagged by isIs_self have the
 * layout_ead area hidden. Delete and edit taps are passed by bound position to listeners that may
 * be unset. The list is shared with the caller and edited in place, and tuoMin repeats the masking
 * used by SeekerListAdapter.
 */
package com.privolix.jct.fragment.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privolix.jct.R;
import com.privolix.jct.date.jsonentity.SeekerCreate;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class SeekerListMineAdapter extends RecyclerView.Adapter<SeekerListMineAdapter.ViewHolder> {




    /**
     * The caller's list object. clear, setSelected and addData change it directly and then redraw
     * every row.
     */
    private List<SeekerCreate> items;

    private Context context;


    public SeekerListMineAdapter(List<SeekerCreate> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public interface ItemCancelClickListener {
        void onItemCancelClickListener(int position);
    }
    public interface ItemDeleteClickListener {
        void onItemDeleteClickListener(int position);
    }
    public interface ItemEditClickListener {
        void onItemEditClickListener(int position);
    }

    private ItemClickListener mItemClickListener;
    private ItemCancelClickListener mItemCancelClickListener;
    private ItemDeleteClickListener mItemDeleteClickListener;
    private ItemEditClickListener mItemEditClickListener;

    public void setCheck(Check check) {
        this.check = check;
    }

    private Check check;

    public interface Check {
        void mycheck(int postion,boolean is_self);
    }


    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }


    public void setSelected(List<SeekerCreate> news) {
        items.clear();
        items.addAll(news);
        notifyDataSetChanged();
    }

    public void addData(List<SeekerCreate> news) {
        items.addAll(news);
        notifyDataSetChanged();
    }

    public List<SeekerCreate> getAddData() {
        return items;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_mine_seeker, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.real_name.setText(items.get(position).getReal_name());
        // Keeps the first 5 and last 5 characters of the ID card number. Missing text, or text
        // shorter than 10 characters other than 2, is shown as it is.
        String raw_id_card = items.get(position).getId_card();
        String id_card = (raw_id_card != null && (raw_id_card.length() == 2 || raw_id_card.length() >= 10))
                ? tuoMin(raw_id_card,5,5) : raw_id_card;
        holder.mobile.setText(id_card);
        if (items.get(position).getGender() == 1) {
            holder.gender.setText("男");
        } else if (items.get(position).getGender() == 2) {
            holder.gender.setText("女");
        } else {
            holder.gender.setText("");
        }
        // Both branches set visibility, so a recycled row never keeps the hidden or shown state of
        // a previous item.
        if (items.get(position).isIs_self() == true){
            holder.layout_ead.setVisibility(View.GONE);
        }else{
            holder.layout_ead.setVisibility(View.VISIBLE);
        }

        // Reports the position captured when the row was bound. A tap with no delete or edit
        // listener set is ignored.
        holder.layout_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemDeleteClickListener != null){
                    mItemDeleteClickListener.onItemDeleteClickListener(position);
                }
            }
        });
        holder.layout_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemEditClickListener != null){
                    mItemEditClickListener.onItemEditClickListener(position);
                }
            }
        });
    }
    /**
     * 脱敏处理
     * 如果字段长度 == 2 : 脱敏为 首字 + *
     * 否则保留前 front 位和后 back 位，中间用 * 代替
     *
     * @param text  明文
     * @param front 保留前几位
     * @param back  保留后几位
     * @return 脱敏后的字符串
     */
    public static String tuoMin(String text, int front, int back) {
        // Exactly two characters become the first character plus one star, whatever front and back
        // are.
        if (text.length() == 2) {
            StringBuilder sb = new StringBuilder(text);
            sb.replace(1, 2, "*");
            return sb.toString();
        }

        //明文长度少于前后保留位数之和时无法脱敏
        if (text.length() < front + back) {
            // For 5 and 5 this covers lengths 3 to 9, which the bind step never passes here.
            throw new IllegalArgumentException("明文过短，无法脱敏");
        }

        StringBuilder noTuo = new StringBuilder();
        // The middle length is the number of stars, for example 8 for an 18-character number and 0
        // for a 10-character one, which is returned unchanged.
        int noTuoLength = text.length() - front - back;
        if (noTuoLength > 0) {
            char[] noTuoArrays = new char[noTuoLength];
            AtomicInteger index = new AtomicInteger(0);
            // Streams over a null-filled list only to run once per star, writing '*' at the next
            // array index each time.
            Arrays.asList(new Integer[noTuoLength]).stream().forEach(e -> {
                noTuoArrays[index.getAndIncrement()] = '*';
            });
            noTuo.append(new String(noTuoArrays));
        }
        // Result length equals the input length: the front characters, the stars, then the back
        // characters.
        return text.substring(0, front) + noTuo.toString() + text.substring(text.length() - back);
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the row's child views once at inflation so each bind reuses them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView real_name, gender, mobile;
        RadiusImageView thumb_url;
        LinearLayout layout_edit,layout_delete,layout_ead;
        public ViewHolder(View v) {
            super(v);
            real_name = (TextView) v.findViewById(R.id.real_name);
            gender = (TextView) v.findViewById(R.id.gender);
            mobile = (TextView) v.findViewById(R.id.mobile);
            thumb_url = (RadiusImageView) v.findViewById(R.id.thumb_url);
            layout_edit = (LinearLayout) v.findViewById(R.id.layout_edit);
            layout_delete = (LinearLayout) v.findViewById(R.id.layout_delete);
            layout_ead = (LinearLayout) v.findViewById(R.id.layout_ead);
        }
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public void setItemCancelClickListener(ItemCancelClickListener listener) {
        this.mItemCancelClickListener = listener;
    }

    /**
     * Replacing a listener affects every row at once, because the click handlers read the field
     * when tapped rather than at bind time.
     */
    public void setItemDeleteClickListener(ItemDeleteClickListener listener) {
        this.mItemDeleteClickListener = listener;
    }
    public void setItemEditClickListener(ItemEditClickListener listener) {
        this.mItemEditClickListener = listener;
    }
}
