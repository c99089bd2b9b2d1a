/*
 * Shows job postings in a RecyclerView. Each row shows the title, the enterprise logo and
 * location, the pay and work type, the job text, the accommodation text, a recruiting-state badge,
 * and the posting's tags laid out in an AutoWrapLayout. Every bind resets the visibility of the
 * badge and the tag row, because holders are reused for other postings. Rows can be replaced with
 * setSelected or extended with addData, and tapping a row reports its position and the posting id.
 */
package com.privolix.jct.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privolix.jct.R;
import com.privolix.jct.date.jsonentity.RecruitEntity;
import com.privolix.jct.utils.Utils;
import com.privolix.jct.widget.AutoWrapLayout;
import com.haozhang.lib.SlantedTextView;

import java.util.ArrayList;
import java.util.List;

public class RecruitAdapter extends RecyclerView.Adapter<RecruitAdapter.ViewHolder> {
    /**
     * Starts as an empty list for the context-only constructor. The two-argument constructor
     * replaces it with the caller's list, which the adapter then edits in place.
     */
    private List<RecruitEntity> items = new ArrayList<>();

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    private Context context;

    public RecruitAdapter(Context ctx) {
        this.context = ctx;
    }

    public RecruitAdapter(List<RecruitEntity> items, Context ctx) {
        this.items = items;
        this.context = ctx;
    }

    public void setSelected(List<RecruitEntity> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }


    /**
     * Appends after the existing entries without clearing them, then redraws all rows.
     */
    public void addData(List<RecruitEntity> data) {
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_company, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Declared final because the tag adapter and the click listener below are anonymous
        // classes that read it after this method returns.
        final RecruitEntity mRecruitEntity = items.get(position);
        holder.title.setText(mRecruitEntity.getTitle());
        // A posting with no enterprise gets the placeholder logo and an empty address. Otherwise
        // the city short name from the area entity is preferred, and the enterprise's own address
        // text is used only when there is no area entity.
        if (items.get(position).getEnterprise() != null) {
            Glide.with(context).load(items.get(position).getEnterprise().getLogo_url()).into(holder.thumb_url);
            if (mRecruitEntity.getEnterprise().getmAddresAreaEntity() != null) {
                holder.address.setText(mRecruitEntity.getEnterprise().getmAddresAreaEntity().getCity_shortname());
            } else {
                holder.address.setText(mRecruitEntity.getEnterprise().getAddress());
            }
        } else {
            Glide.with(context).load(R.drawable.picture_icon_placeholder).into(holder.thumb_url);
            holder.address.setText("");
        }

        // Work type 1 is hourly pay from hour_price, and 2 is monthly pay from salary_min. Other
        // values clear both texts.
        if (mRecruitEntity.getWork_type() == 1) {
            holder.price.setText(Utils.deserialize(mRecruitEntity.getHour_price()) + "元/小时");
            holder.workerType.setText("小时工");
        } else if (mRecruitEntity.getWork_type() == 2) {
            holder.price.setText(Utils.deserialize(mRecruitEntity.getSalary_min()) + "元/月");
            holder.workerType.setText("同工同酬");
        } else {
            holder.price.setText("");
            holder.workerType.setText("");
        }

        holder.job_intro.setText(mRecruitEntity.getJob_intro());
        holder.accommodation.setText(mRecruitEntity.getAccommodation());
        // State 1 shows the recruiting badge in the theme colour, and 2 shows the stopped badge in
        // red. Other states hide the badge.
        holder.mSlantedTextView.setVisibility(View.VISIBLE);
        if (mRecruitEntity.getState() == 1) {
            holder.mSlantedTextView.setText("招聘中");
            holder.mSlantedTextView.setSlantedBackgroundColor(context.getResources().getColor(R.color.app_color_theme_6));
        } else if (mRecruitEntity.getState() == 2) {
            holder.mSlantedTextView.setText("已停止");
            holder.mSlantedTextView.setSlantedBackgroundColor(context.getResources().getColor(R.color.red));
        } else {
            holder.mSlantedTextView.setVisibility(View.GONE);
        }

        // A null or empty tag list hides the row. Otherwise a new WrapAdapter is built on each
        // bind and reads the tags from mRecruitEntity when the layout asks for them.
        if (mRecruitEntity.getTags() != null) {
            if (mRecruitEntity.getTags().size() > 0) {
                AutoWrapLayout.WrapAdapter adapter = new AutoWrapLayout.WrapAdapter() {
                    @Override
                    public int getItemCount() {
                        return mRecruitEntity.getTags().size();
                    }

                    @Override
                    public TextView onCreateTextView(int index) {
                        // Each tag view is inflated without a parent, and its index is stored as
                        // the view tag, so a view can be matched back to its entry in getTags.
                        TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_wrap_tv, null);
                        tv.setText(mRecruitEntity.getTags().get(index).getName());
                        tv.setTag(index);
                        return tv;
                    }
                };
                holder.wrap_layout.setAdapter(adapter);
                holder.wrap_layout.setVisibility(View.VISIBLE);
            } else {
                holder.wrap_layout.setVisibility(View.GONE);
            }
        } else {
            holder.wrap_layout.setVisibility(View.GONE);
        }

        // Sends both the row position and the posting's id. The id is read from the entity
        // captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null)
                    mItemClickListener.onItemClick(position, mRecruitEntity.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView thumb_url;
        TextView title;
        TextView price;
        TextView accommodation;
        TextView job_intro;
        TextView workerType;// 用工类型 同工同酬 小时工
        TextView address;
        AutoWrapLayout wrap_layout;
        SlantedTextView mSlantedTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            thumb_url = (ImageView) itemView.findViewById(R.id.thumb_url);
            title = (TextView) itemView.findViewById(R.id.title);
            price = (TextView) itemView.findViewById(R.id.price);
            accommodation = (TextView) itemView.findViewById(R.id.accommodation);
            job_intro = (TextView) itemView.findViewById(R.id.job_intro);
            workerType = (TextView) itemView.findViewById(R.id.workerType);
            address = (TextView) itemView.findViewById(R.id.address);
            wrap_layout = (AutoWrapLayout) itemView.findViewById(R.id.wrap_layout);
            mSlantedTextView = (SlantedTextView) itemView.findViewById(R.id.mSlantedTextView);
        }
    }

    /**
     * The second argument is the id of the posting that was tapped.
     */
    public interface ItemClickListener {
        void onItemClick(int position, int recruitid);
    }

    private ItemClickListener mItemClickListener;

    public void setOnItemClickListener(ItemClickListener listener) {
        this.mItemClickListener = listener;
    }
}
