/*
 * Binds job-seeker records to compact list rows, showing name, a masked ID-card number in the
 * mobile field, and gender, and reports checkbox taps through a registered listener. getView
 * recycles row views through a cached ViewHolder and rebinds every field on each call. tuoMin does
 * the masking, keeping a prefix and suffix and starring the middle, and is public and static.
 */
package com.privolix.jct.fragment.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.privolix.jct.R;
import com.privolix.jct.date.BaseBsjAdapter;
import com.privolix.jct.date.jsonentity.SeekerCreate;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

/*

求职者-显示简版

 */

public class SeekerListNew1Adapter extends BaseBsjAdapter<SeekerCreate> {

    /**
     * Stays null until setOnItemClickListener is called; checkbox taps are ignored while it is
     * null.
     */
    private ItemClickListener mItemClickListener;

    public interface CheckInterface {
        /**
         * 组选框状态改变触发的事件
         */
        void checkChild(int groupPosition, boolean isChecked);

    }

    private Context context;

    public SeekerListNew1Adapter(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // A new row is inflated only when no recycled view is offered; its looked-up child views
        // are cached in the tag so later binds skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_seeker_new11, null);
            holder = new ViewHolder();

            holder.real_name = convertView.findViewById(R.id.real_name);
            holder.gender = convertView.findViewById(R.id.gender);
            holder.mobile = convertView.findViewById(R.id.mobile);
            holder.thumb_url = convertView.findViewById(R.id.thumb_url);

            holder.checkBox = convertView.findViewById(R.id.checkBox);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Set on every bind so a recycled row always shows its checkbox.
        holder.checkBox.setVisibility(View.VISIBLE);

        final SeekerCreate mInfo = getItem(position);

        holder.real_name.setText(mInfo.getReal_name());

        // The mobile view shows the masked id card. Missing ids, and ids of 3 to 9 chars, are shown
        // as they are.
        String id_card = mInfo.getId_card();
        String mobile = (id_card != null && (id_card.length() == 2 || id_card.length() >= 10))
                ? tuoMin(id_card,5,5) : id_card;
        holder.mobile.setText(mobile);

        // 性别：1男 2女
        if (mInfo.getGender() == 1){
            holder.gender.setText("男");
        }else if (mInfo.getGender() == 2){
            holder.gender.setText("女");

        }else {
            // Clearing the text keeps a recycled row from showing the previous record's gender.
            holder.gender.setText("");
        }


        // Replaced on each bind so the listener reports the position of the record now shown, not
        // the one the view was first bound to.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(position);
                }


            }
        });

        return convertView;
    }

    static class ViewHolder {

        TextView real_name;
        TextView gender;
        TextView mobile;
        RadiusImageView thumb_url;

        ImageView checkBox;

    }



    public static String tuoMin(String str, int precontext, int suffixcontext) {
        int length = str.length();
        // Two-character input keeps the first character and stars the second, for example "ab"
        // becomes "a*".
        if (length == 2) {
            StringBuilder stringBuilder = new StringBuilder(str);
            stringBuilder.replace(1, 2, "*");
            return stringBuilder.toString();
        } else if (length < (precontext + suffixcontext)) {
            throw new IllegalArgumentException("明文过短，无法脱敏");
        } else {
            // With 5 and 5 an 18-character ID gives 8 stars between its first and last five
            // characters; a 10-character ID gives 0, so it is returned unchanged.
            int len = length - precontext - suffixcontext;
            String symbol = "";
            if (len > 0) {
                char[] cs = new char[len];
                // 初始化计数器
                final AtomicInteger atomicInteger = new AtomicInteger(0);
                // Each of the len elements advances the counter once, filling every slot of cs
                // with '*'.
                Arrays.asList(new Integer[len]).stream().forEach(i -> cs[atomicInteger.getAndIncrement()] = '*');
                symbol = new String(cs);
            }

            return str.substring(0, precontext) + symbol + str.substring(str.length() - suffixcontext);
        }
    }

    //设置item监听
    public void setOnItemClickListener(ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    //item的监听
    public interface ItemClickListener {
        /**
         * Receives the adapter position captured when the row was last bound.
         */
        void onItemClick(int position);
    }

}
