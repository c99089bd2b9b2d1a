/*
 * RecyclerView adapter that draws one item_mine_worz row per InductionEntity, showing name, phone,
 * department, enterprise name, dates, work type, hourly price, recommender and a note. The list
 * handed to the constructor is used directly, and clear, setSelected and addData change it in
 * place before redrawing every row. onBindViewHolder fills the views, switches between the two
 * state layouts, and wires two icons that open and close the row's ExpandLayout.
 */
package com.privolix.jct.fragment.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privolix.jct.R;
import com.privolix.jct.date.jsonentity.InductionEntity;
import com.privolix.jct.view.ExpandLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class InductionListAdapter extends RecyclerView.Adapter<InductionListAdapter.ViewHolder> {

    /**
     * The caller's list object itself, not a copy, so the caller and this adapter see the same
     * contents.
     */
    private List<InductionEntity> items;
    private Context context;

    /**
     * Empties the shared list and rebinds all rows. The caller's reference then sees an empty list
     * too.
     */
    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }


    public InductionListAdapter(List<InductionEntity> items, Context context) {
        this.items = items;
        this.context = context;
    }


    /**
     * Replaces the contents but keeps the same list object, so any reference the caller holds
     * stays in step with what is shown.
     */
    public void setSelected(List<InductionEntity> news) {
        items.clear();
        items.addAll(news);
        notifyDataSetChanged();
    }

    /**
     * Appends to the end and redraws the whole list rather than only the new range, so every
     * visible row is bound again.
     */
    public void addData(List<InductionEntity> news) {
        items.addAll(news);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list. Changes made through it are not drawn until one of the notify calls
     * runs.
     */
    public List<InductionEntity> getAddData() {
        return items;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the row's XML layout params apply.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mine_worz, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final InductionEntity inductionEntity = items.get(position);
        holder.real_name.setText(inductionEntity.getReal_name());
        holder.mobile.setText(inductionEntity.getMobile());
        // State 1 shows layout_state1 and hides the quit-date row, and state 2 shows layout_state2
        // and the quit-date row. Any other state leaves these three views as the last bind of this
        // recycled holder set them.
        if (inductionEntity.getState() == 1) {
            holder.layout_state1.setVisibility(View.VISIBLE);
            holder.layout_state2.setVisibility(View.GONE);
            holder.layout_quit_date.setVisibility(View.GONE);
        } else if (inductionEntity.getState() == 2) {
            holder.layout_state2.setVisibility(View.VISIBLE);
            holder.layout_state1.setVisibility(View.GONE);
            holder.layout_quit_date.setVisibility(View.VISIBLE);
        }
        holder.dept_name.setText(inductionEntity.getDept_name());
        // getEnterprise() is dereferenced directly, so every entity is expected to carry an
        // enterprise object.
        holder.name.setText(inductionEntity.getEnterprise().getName());
        // sdf reads the "yyyy-MM-dd HH:mm:ss" text from the entity, and formatter writes the same
        // date back as year, month and day with Chinese unit characters.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
        // Each date is shown when it parses, and cleared when it does not. A current worker (state 1) has no quit date.
        try {
            holder.entry_date.setText(formatter.format(sdf.parse(inductionEntity.getEntry_date())));
        } catch (ParseException e) {
            e.printStackTrace();
            holder.entry_date.setText("");
        }
        if (inductionEntity.getQuit_date() != null) {
            try {
                holder.quit_date.setText(formatter.format(sdf.parse(inductionEntity.getQuit_date())));
            } catch (ParseException e) {
                e.printStackTrace();
                holder.quit_date.setText("");
            }
        }
        // Codes 1 and 2 get fixed labels. Any other code clears the text so a recycled row does
        // not keep a label from an earlier item.
        if (inductionEntity.getWork_type() == 1) {
            holder.work_type.setText("小时工");
        } else if (inductionEntity.getWork_type() == 2) {
            holder.work_type.setText("同工同酬");
        } else {
            holder.work_type.setText("");
        }


        holder.hour_price.setText(inductionEntity.getHour_price() + "元/小时");
        // Appending "" turns the value into text. TextView.setText(int) would instead look the
        // number up as a string resource id.
        holder.recommender_id.setText(inductionEntity.getRecommender_id()+"");
        holder.demo.setText(inductionEntity.getDemo());
        // Each bind collapses the panel and shows only the expand icon. A recycled holder
        // therefore never opens in the state of its previous row, and an opened row closes again
        // once it is rebound.
        holder.expandLayout.initExpand(false);
        holder.icon_zwxx_zk.setVisibility(View.VISIBLE);
        holder.icon_zwxx_sq.setVisibility(View.GONE);
        // The two icons hand over to each other. Each tap toggles the panel and swaps which icon
        // is visible, so exactly one is shown and it matches the panel's current state.
        holder.icon_zwxx_zk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.expandLayout.toggleExpand();
                holder.icon_zwxx_zk.setVisibility(View.GONE);
                holder.icon_zwxx_sq.setVisibility(View.VISIBLE);
            }
        });
        holder.icon_zwxx_sq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.expandLayout.toggleExpand();
                holder.icon_zwxx_zk.setVisibility(View.VISIBLE);
                holder.icon_zwxx_sq.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up each child view once per inflated row, so binding does not search the view tree
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RadiusImageView thumb_url;
        TextView real_name, mobile, entry_date, dept_name, quit_date, name;
        LinearLayout layout_state1, layout_state2, layout_dept_name, layout_quit_date;
        ImageView icon_zwxx_zk, icon_zwxx_sq;
        ExpandLayout expandLayout;
        TextView work_type, hour_price, recommender_id, demo;
        public ViewHolder(View v) {
            super(v);
            thumb_url = (RadiusImageView) v.findViewById(R.id.thumb_url);
            real_name = (TextView) v.findViewById(R.id.real_name);
            mobile = (TextView) v.findViewById(R.id.mobile);
            layout_state1 = (LinearLayout) v.findViewById(R.id.layout_state1);
            layout_state2 = (LinearLayout) v.findViewById(R.id.layout_state2);
            name = (TextView) v.findViewById(R.id.name);
            entry_date = (TextView) v.findViewById(R.id.entry_date);
            layout_dept_name = (LinearLayout) v.findViewById(R.id.layout_dept_name);
            dept_name = (TextView) v.findViewById(R.id.dept_name);
            layout_quit_date = (LinearLayout) v.findViewById(R.id.layout_quit_date);
            quit_date = (TextView) v.findViewById(R.id.quit_date);
            icon_zwxx_zk = (ImageView) v.findViewById(R.id.icon_zwxx_zk);
            expandLayout = (ExpandLayout) v.findViewById(R.id.expandLayout);
            work_type = (TextView) v.findViewById(R.id.work_type);
            hour_price = (TextView) v.findViewById(R.id.hour_price);
            recommender_id = (TextView) v.findViewById(R.id.recommender_id);
            demo = (TextView) v.findViewById(R.id.demo);
            icon_zwxx_sq = (ImageView) v.findViewById(R.id.icon_zwxx_sq);
        }
    }

}
