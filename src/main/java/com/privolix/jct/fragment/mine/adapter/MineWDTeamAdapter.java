/*
 * Shows a list of CustomerTramEntity team members, each row with avatar, real name, bracketed ID,
 * mobile, rank name and three counters. Taps on a row are reported to one ItemClickListener. The
 * adapter works on the caller's own list object: clear, setSelected and addData change it in place
 * and then redraw every row. getAddData returns that same list for the caller to read or page
 * through.
 */
package com.privolix.jct.fragment.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privolix.jct.R;
import com.privolix.jct.date.jsonentity.CustomerTramEntity;

import java.util.List;

public class MineWDTeamAdapter extends RecyclerView.Adapter<MineWDTeamAdapter.ViewHolder> {
    private List<CustomerTramEntity> items;
    private Context context;
    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }
    /**
     * The list is stored by reference, so later changes made through this adapter are also visible
     * to whoever built the list.
     */
    public MineWDTeamAdapter(List<CustomerTramEntity> items, Context context) {
        this.items = items;
        this.context = context;
    }
    /**
     * Clears and refills the held list instead of assigning the new one, which keeps the caller's
     * reference and the adapter's in step.
     */
    public void setSelected(List<CustomerTramEntity> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Appends a further batch after the rows already held and redraws the whole list.
     */
    public void addData(List<CustomerTramEntity> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }
    public List<CustomerTramEntity> getAddData(){
        return items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_wdteam, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,  final int position) {
        CustomerTramEntity item = items.get(position);

        holder.real_name.setText(item.getReal_name());
        // The ID is wrapped for display, so a customer_id of 42 shows as "(ID:42)".
        holder.customer_id.setText("(ID:"+item.getCustomer_id()+")");
        // An empty avatar URL falls back to the bundled default image. Setting it explicitly
        // replaces whatever a recycled holder showed before.
        if (item.getAvatar_url().equals(""))
            holder.avatar_url.setImageResource(R.mipmap.img_mrtx);
        else {
            Glide.with(context).load(item.getAvatar_url()).into(holder.avatar_url);
        }
        holder.mobile.setText(item.getMobile());
        // A missing rank gives an empty label rather than leaving the previous row's rank in a
        // reused holder.
        if(item.getRank()!=null)
        holder.rank_name.setText(item.getRank().getName());
        else
            holder.rank_name.setText("");
        // When metas is absent, all three counters show "0" so that no stale values remain from an
        // earlier bind.
        if(item.getMetas()!=null){
            holder.primary_num.setText(item.getMetas().getPrimary_num());
            holder.job_num.setText(item.getMetas().getJob_num());
            holder.recommender_num.setText(item.getMetas().getRecommender_num());
        }else {
            holder.primary_num.setText("0");
            holder.job_num.setText("0");
            holder.recommender_num.setText("0");
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured when this row was bound, not one looked up at tap
                // time.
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

    private ItemClickListener mItemClickListener;
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView avatar_url;
        TextView real_name,customer_id,mobile,rank_name,primary_num,job_num,recommender_num;

        public ViewHolder(View itemView) {
            super(itemView);
            avatar_url=itemView.findViewById(R.id.avatar_url);
            real_name=itemView.findViewById(R.id.real_name);
            customer_id=itemView.findViewById(R.id.customer_id);
            mobile=itemView.findViewById(R.id.mobile);
            rank_name=itemView.findViewById(R.id.rank_name);
            primary_num=itemView.findViewById(R.id.primary_num);
            job_num=itemView.findViewById(R.id.job_num);
            recommender_num=itemView.findViewById(R.id.recommender_num);

        }


    }
    public void setOnItemClickListener(ItemClickListener mItemClickListener) {
        this.mItemClickListener=mItemClickListener;
    }


    public  interface ItemClickListener {
        public  void onItemClick(int position);
    }
}
