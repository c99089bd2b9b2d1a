/*
 * Shows job postings in the same row layout as RecruitAdapter, with the enterprise name, a
 * daily-hours hint for the pay type, and tags shown through a TagGroup. The list can be replaced
 * or appended to, and each change redraws every row. Unlike RecruitAdapter, it reads the
 * enterprise without a null check, shows the area's full city name, and passes prices straight
 * into the text. Taps report only the position, through a listener of MCResAdapter's interface
 * type.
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
import com.privolix.jct.utils.TagGroup;

import java.util.ArrayList;
import java.util.List;

public class RecruitAdapter1 extends RecyclerView.Adapter<RecruitAdapter1.ViewHolder> {
    private List<RecruitEntity> items = new ArrayList<>();

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    private Context context;

    public RecruitAdapter1(Context ctx) {
        this.context = ctx;
    }

    public RecruitAdapter1(List<RecruitEntity> items, Context ctx) {
        this.items = items;
        this.context = ctx;
    }

    public void setSelected(List<RecruitEntity> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }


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
        RecruitEntity mRecruitEntity = items.get(position);
        holder.title.setText(mRecruitEntity.getTitle());
        // Every posting needs a non-null enterprise here, because the logo, the name and the
        // address are all read from it with no fallback.
        Glide.with(context).load(items.get(position).getEnterprise().getLogo_url()).into(holder.thumb_url);

        // Work type 1 shows the hourly price with 8 to 10 hours a day, and 2 shows the monthly
        // minimum with 8 hours a day; other values clear the texts. Prices are shown as returned
        // by the getters.
        if (mRecruitEntity.getWork_type() == 1) {
            // For example, a work type of 1 with an hour price of 25 shows 25元/小时, 小时工 and
            // 每天8~10小时.
            holder.price.setText(mRecruitEntity.getHour_price() + "元/小时");
            holder.workerType.setText("小时工");
            holder.priceType_.setText("每天8~10小时");
        } else if (mRecruitEntity.getWork_type() == 2) {
            holder.price.setText(mRecruitEntity.getSalary_min() + "元/月");
            holder.workerType.setText("同工同酬");
            holder.priceType_.setText("每天8小时");
        } else {
            holder.price.setText("");
            holder.workerType.setText("");
            holder.priceType_.setText("");
        }


        holder.name.setText(mRecruitEntity.getEnterprise().getName());
        // When the area entity exists, the full city name is used rather than the short name.
        // Otherwise the enterprise address text is shown.
        if (mRecruitEntity.getEnterprise().getmAddresAreaEntity() != null) {
            holder.address.setText(mRecruitEntity.getEnterprise().getmAddresAreaEntity().getCity());
        } else {
            holder.address.setText(mRecruitEntity.getEnterprise().getAddress());
        }


        // The tag group is filled and shown only when the posting has at least one tag. Otherwise
        // it is hidden, so a reused holder does not keep an earlier posting's tags.
        if (mRecruitEntity.getTags() != null && mRecruitEntity.getTags().size() > 0) {
            holder.container.setTagView(mRecruitEntity.getTags());
            holder.container.setVisibility(View.VISIBLE);
        } else {
            holder.container.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) mItemClickListener.onItemClick(position);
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
        TextView workerType;// 用工类型 同工同酬 小时工
        TextView priceType_;
        TextView name;
        TextView address;
        TagGroup container;

        public ViewHolder(View itemView) {
            super(itemView);
            thumb_url = (ImageView) itemView.findViewById(R.id.thumb_url);
            title = (TextView) itemView.findViewById(R.id.title);
            price = (TextView) itemView.findViewById(R.id.price);
            workerType = (TextView) itemView.findViewById(R.id.workerType);
            priceType_ = (TextView) itemView.findViewById(R.id.priceType_);
            name = (TextView) itemView.findViewById(R.id.name);
            address = (TextView) itemView.findViewById(R.id.address);
            container = (TagGroup) itemView.findViewById(R.id.container);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    /**
     * setOnItemClickListener takes MCResAdapter's interface, so callers must pass that type, and
     * each tap reports only the row position.
     */
    private MCResAdapter.ItemClickListener mItemClickListener;

    public void setOnItemClickListener(MCResAdapter.ItemClickListener listener) {
        this.mItemClickListener = listener;
    }
}
