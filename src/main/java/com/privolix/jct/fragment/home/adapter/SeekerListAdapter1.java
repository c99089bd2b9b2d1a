/*
 * RecyclerView adapter for item_home_seeker rows, each showing a name, a phone number, a gender
 * label, an optional departure line and a selection icon drawn from isXuanzhong. Delete and edit
 * taps go, by bound position, to listeners that may be left unset. Selection taps go to a Check
 * callback, which decides what to change, because the adapter never updates the item itself.
 * text_cflx switches the row between layout_data and layout_edit_data according to the item's
 * isEditor flag. Like the sibling adapters, it stores the caller's list and edits it in place
 * through clear, setSelected and addData.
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
import com.privolix.jct.date.jsonentity.SeekerCreate;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;

import java.util.List;

public class SeekerListAdapter1 extends RecyclerView.Adapter<SeekerListAdapter1.ViewHolder> {




    private boolean flag = true;
    private List<SeekerCreate> items;
    private Context context;




    public SeekerListAdapter1(List<SeekerCreate> items, Context context) {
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

    /**
     * Optional callback for the selection icon. While it is null, tapping the icon does nothing.
     */
    private Check check;


    public void setCheck(Check check) {
        this.check = check;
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
                .inflate(R.layout.item_home_seeker, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final SeekerCreate mSeekerCreate = items.get(position);
        holder.real_name.setText(items.get(position).getReal_name());
        holder.mobile.setText(items.get(position).getMobile());
        // The departure line appears only when start_typevaleu is non-null and non-empty. In that
        // case a non-empty start date is shown in its place, and otherwise the type value itself
        // is shown. A start date with an empty type value leaves the line hidden.
        if (items.get(position).getStart_typevaleu() != null) {
            if (!items.get(position).getStart_typevaleu().equals("")) {
                if (items.get(position).getStart_date() != null){
                    if (!items.get(position).getStart_date().equals("")){
                        holder.start_type.setText("出发:"+items.get(position).getStart_date());
                        holder.start_type.setVisibility(View.VISIBLE);
                    }else {
                        holder.start_type.setText("出发:"+items.get(position).getStart_typevaleu());
                        holder.start_type.setVisibility(View.VISIBLE);
                    }
                }else {
                    holder.start_type.setText("出发:"+items.get(position).getStart_typevaleu());
                    holder.start_type.setVisibility(View.VISIBLE);
                }
            }else {
                holder.start_type.setVisibility(View.GONE);
            }
        }else {
            holder.start_type.setVisibility(View.GONE);
        }
        if (items.get(position).getGender() == 1) {
            holder.gender.setText("男");
        } else if (items.get(position).getGender() == 2) {
            holder.gender.setText("女");
        } else {
            holder.gender.setText("");
        }
        // Delete and edit taps report the position captured at bind time. A tap with no listener
        // set is ignored.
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
        // Picks the pressed or the plain icon from the item's flag on each bind, so recycled rows
        // show their own item's selection.
        if (items.get(position).isXuanzhong == true){
            holder.checkBox.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_bm_xzr_press));

        }else {
            holder.checkBox.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_bm_xzr));
        }
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the position, the departure TextView and the flag as it was before the
                // tap. The callback has to set isXuanzhong and can change the departure line
                // directly through the view it receives.
                if (check != null) {
                    check.mycheck(position,holder.start_type, items.get(position).isXuanzhong);
                }
            }
        });
        // The button text follows isEditor: one text while editing, and a prompt to pick a
        // departure type otherwise.
        if (mSeekerCreate.isEditor() == true){
            holder.text_cflx.setText("完成");
        }else {
            holder.text_cflx.setText("选择出发类型");
        }

        holder.text_cflx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the item captured at bind time and does not change isEditor. layout_data
                // and layout_edit_data are set only here and not during binding, so a row keeps
                // whichever layout it last showed until this is tapped.
                if (mSeekerCreate.isEditor() == true){
                    holder.layout_data.setVisibility(View.GONE);
                    holder.layout_edit_data.setVisibility(View.VISIBLE);
                } else {
                    holder.layout_data.setVisibility(View.VISIBLE);
                    holder.layout_edit_data.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView real_name, gender, mobile,start_type;
        RadiusImageView thumb_url;
        ImageView checkBox;
        LinearLayout layout_edit,layout_delete,layout_data,layout_edit_data;
        MaterialSpinner spinner;
        TextView text_date,text_cflx;
        public ViewHolder(View v) {
            super(v);
            start_type = (TextView) v.findViewById(R.id.start_type);
            real_name = (TextView) v.findViewById(R.id.real_name);
            gender = (TextView) v.findViewById(R.id.gender);
            mobile = (TextView) v.findViewById(R.id.mobile);
            thumb_url = (RadiusImageView) v.findViewById(R.id.thumb_url);
            checkBox = (ImageView) v.findViewById(R.id.checkBox);
            layout_edit = (LinearLayout) v.findViewById(R.id.layout_edit);
            layout_delete = (LinearLayout) v.findViewById(R.id.layout_delete);
            layout_data = (LinearLayout) v.findViewById(R.id.layout_data);
            layout_edit_data = (LinearLayout) v.findViewById(R.id.layout_edit_data);
            spinner = (MaterialSpinner) v.findViewById(R.id.spinner);
            text_date = (TextView) v.findViewById(R.id.text_date);
            text_cflx = (TextView) v.findViewById(R.id.text_cflx);
        }
    }

    /**
     * Each setter replaces the one stored listener. Passing null makes taps of that kind do
     * nothing where the click handler checks for null.
     */
    public void setOnItemClickListener(ItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public void setItemCancelClickListener(ItemCancelClickListener listener) {
        this.mItemCancelClickListener = listener;
    }

    public void setItemDeleteClickListener(ItemDeleteClickListener listener) {
        this.mItemDeleteClickListener = listener;
    }
    public void setItemEditClickListener(ItemEditClickListener listener) {
        this.mItemEditClickListener = listener;
    }

    /**
     * Called before any change, with the bound position, that row's departure TextView and the
     * current selection flag.
     */
    public interface Check {
        void mycheck(int position, TextView start_type, boolean aBoolean);


    }



}
