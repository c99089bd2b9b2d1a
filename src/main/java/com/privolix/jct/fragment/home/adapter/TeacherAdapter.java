/*
 * Displays teachers in a RecyclerView, each row with an avatar that Glide loads into a
 * RadiusImageView, the teacher's name and an achievement text. The adapter keeps the caller's list
 * by reference, so clear and setSelected change that list in place and redraw all rows.
 * onBindViewHolder reads the entity at the bound index. It also wires a click on the whole row to
 * the optional ItemClickListener, which receives that index.
 */
package com.privolix.jct.fragment.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privolix.jct.R;
import com.privolix.jct.date.jsonentity.TeacherEntity;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

public class TeacherAdapter extends RecyclerView.Adapter<TeacherAdapter.ViewHolder> {

    /**
     * This is the same list object the caller passed in; clear and setSelected empty it and refill
     * it in place.
     */
    private List<TeacherEntity> items;
    private Context context;
    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }
    public TeacherAdapter(List<TeacherEntity> items, Context context) {
        this.items = items;
        this.context = context;
    }

    /**
     * Replaces the contents, so with 3 current teachers and 5 passed in, the list ends up holding
     * just those 5.
     */
    public void setSelected(List<TeacherEntity> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }


    @Override
    public TeacherAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teacher_view, parent, false);
        // 创建一个ViewHolder
        TeacherAdapter.ViewHolder holder = new TeacherAdapter.ViewHolder(view);
        return holder;
    }

    /**
     * Starts the Glide avatar load for img_icon, then sets the name and the achievement text, all
     * from the entity at this position.
     */
    @Override
    public void onBindViewHolder(TeacherAdapter.ViewHolder holder, int position) {
        // 绑定数据到ViewHolder上
        Glide.with(context)
                .load(items.get(position).getAvatar_url())

                .into(holder.img_icon );
        holder.txt_icon.setText(items.get(position).getName());
        holder.introduction.setText(items.get( position).getAchievement());
        //为ItemView设置监听器
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are dropped while no listener is set; the index sent is the one bound
                // here and matches the order of items.
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static interface ItemClickListener {
        void onItemClick(int position);
    }

    private TeacherAdapter.ItemClickListener mItemClickListener;

    public void setOnItemClickListener(TeacherAdapter.ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    //自定义一个ViewHolder，必须继承RecyclerView.ViewHolder
    public class ViewHolder extends RecyclerView.ViewHolder {


        RadiusImageView img_icon;
        TextView txt_icon;
        TextView introduction;


        public ViewHolder(View itemView) {
            super(itemView);

            //在这里使用findViewById方法
            img_icon = (RadiusImageView) itemView.findViewById(R.id.img_icon);
            txt_icon = (TextView) itemView.findViewById(R.id.txt_icon);
            introduction = (TextView) itemView.findViewById(R.id.introduction);


        }
    }
}
