/*
 * RecyclerView adapter for job offers, each row showing the enterprise name, job title, applicant
 * name, mobile number, gender and start date. Offers live in the list handed to the constructor,
 * which clear, setSelected and addData edit in place before refreshing. Gender and start type
 * arrive as numeric codes and are turned into text by looking them up in dictionary groups
 * supplied separately through setSelected_dictss. Clicks on the enterprise name and on the title
 * go to two separate optional listeners, each given the row position.
 */
package com.privolix.jct.fragment.mine.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privolix.jct.R;
import com.privolix.jct.date.jsonentity.DictsEntity;
import com.privolix.jct.date.jsonentity.DictsLiatEntity;
import com.privolix.jct.date.jsonentity.PositionOfferEntity;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 职位offer
 */
public class MinePositionOfferAdapter extends RecyclerView.Adapter<MinePositionOfferAdapter.ViewHolder> {

    public interface ItemEnterpriseClickListener {
        void onItemEnterpriseClickListener(int position);
    }

    public interface ItemPositionClickListener {
        void onItemPositionClickListener(int position);
    }

    private Context context;
    private List<PositionOfferEntity> items;
    /**
     * Dictionary groups used to translate codes. The list starts empty, so rows bind without
     * lookups until setSelected_dictss is called.
     */
    private List<DictsLiatEntity> dictss;

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public MinePositionOfferAdapter(List<PositionOfferEntity> items, Context context) {
        this.items = items;
        this.context = context;
        dictss = new ArrayList<>();
    }

    /**
     * 刷新
     */
    public void setSelected(List<PositionOfferEntity> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    /**
     * 设置字典数据
     */
    public void setSelected_dictss(List<DictsLiatEntity> newItems1) {
        // Keeps the given list itself and triggers no refresh, so rows already on screen keep
        // their old text until they are bound again; a null list makes onBindViewHolder skip the
        // lookups.
        dictss = newItems1;
    }

    /**
     * 追加数据
     */
    public void addData(List<PositionOfferEntity> newItems) {
        this.items.addAll(newItems);
        notifyDataSetChanged();
    }

    /**
     * 获取数据
     */
    public List<PositionOfferEntity> getAddData() {
        return items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_mine_wdbm, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        PositionOfferEntity item = items.get(position);
        // Enterprise name and title are written only when the offer has a position, and the name
        // additionally needs an enterprise.
        if (item.getPosition() != null) {
            if (item.getPosition().getEnterprise() != null) {
                viewHolder.name.setText(item.getPosition().getEnterprise().getName());
            }
            viewHolder.title.setText(item.getPosition().getTitle());
        }
        // Both click handlers report the position captured at bind time and do nothing while their
        // listener is unset.
        viewHolder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemEnterpriseClickListener != null) {
                    mItemEnterpriseClickListener.onItemEnterpriseClickListener(position);
                }
            }
        });
        viewHolder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemPositionClickListener != null) {
                    mItemPositionClickListener.onItemPositionClickListener(position);
                }
            }
        });
        viewHolder.real_name.setText(item.getReal_name());
        viewHolder.mobile.setText(item.getMobile());

        // Logs the dictionary size on every bind, or 0 when no dictionary is set.
        Log.d("dictss", "dictss>>>>>>>>>>>>>>>>>>>>>>>>" + (dictss == null ? 0 : dictss.size()));
        if (dictss != null) {
            // Walks every group: the group named com_gender supplies the gender text and the group
            // named job_start_type supplies the start-date text.
            for (int i = 0; i < dictss.size(); i++) {
                DictsLiatEntity dictsLiatEntity = dictss.get(i);
                if (dictsLiatEntity.getName().equals("com_gender")) {
                    for (int j = 0; j < dictsLiatEntity.getDicts().size(); j++) {
                        DictsEntity dictsEntity = dictsLiatEntity.getDicts().get(j);
                        // A gender matches the entry with the same value; if several entries
                        // match, the last one wins because each match overwrites the text.
                        if (item.getGender() == dictsEntity.getValue()) {
                            viewHolder.sex.setText(dictsEntity.getText());
                        }
                    }
                }

                if (dictsLiatEntity.getName().equals("job_start_type")) {
                    for (int j = 0; j < dictsLiatEntity.getDicts().size(); j++) {
                        DictsEntity dictsEntity = dictsLiatEntity.getDicts().get(j);
                        // For start type 1 the offer's own start date is shown, cut from a
                        // yyyy-MM-dd HH:mm:ss string to its date part and cleared when it cannot
                        // be parsed. An empty start date leaves the view untouched. This branch
                        // runs once per entry in the group and writes the same text each time.
                        if (item.getStart_type() == 1) {
                            if (!item.getStart_date().equals("")) {
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                                try {
                                    String format = df.format(simpleDateFormat.parse(item.getStart_date()));
                                    viewHolder.start_date.setText(format);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                    viewHolder.start_date.setText("");
                                }
                            }
                        } else {
                            // Any other start type is shown as the text of the dictionary entry
                            // with the same value.
                            if (item.getStart_type() == dictsEntity.getValue()) {
                                viewHolder.start_date.setText(dictsEntity.getText());
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        TextView title;
        RadiusImageView thumb_url1;
        TextView real_name;
        TextView mobile;
        TextView sex;
        TextView start_date;
        TextView state;
        LinearLayout layout_edit;
        TextView mine_wdbm_state2;

        public ViewHolder(View view) {
            super(view);

            name = (TextView) view.findViewById(R.id.name);
            title = (TextView) view.findViewById(R.id.title);
            sex = (TextView) view.findViewById(R.id.sex);
            layout_edit = (LinearLayout) view.findViewById(R.id.layout_edit);
            mine_wdbm_state2 = (TextView) view.findViewById(R.id.mine_wdbm_state1);
            thumb_url1 = (RadiusImageView) view.findViewById(R.id.thumb_url1);
            real_name = (TextView) view.findViewById(R.id.real_name);
            mobile = (TextView) view.findViewById(R.id.mobile);
            state = (TextView) view.findViewById(R.id.state);
            start_date = (TextView) view.findViewById(R.id.start_date);
        }
    }

    private ItemEnterpriseClickListener mItemEnterpriseClickListener;

    public void setOnItemEnterpriseClickListener(ItemEnterpriseClickListener listener) {
        this.mItemEnterpriseClickListener = listener;
    }

    private ItemPositionClickListener mItemPositionClickListener;

    public void setItemPositionClickListener(ItemPositionClickListener listener) {
        this.mItemPositionClickListener = listener;
    }

}
