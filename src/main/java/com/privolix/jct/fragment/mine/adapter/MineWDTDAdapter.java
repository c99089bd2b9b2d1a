/*
 * Shows a list of CustomerEntity rows, each with a name, creation time and avatar, and passes row
 * taps to one registered ItemClickListener. The adapter keeps the caller's list object itself, so
 * clear, setSelected and addData change that same list. Each of these calls then redraws every row
 * with notifyDataSetChanged, and getAddData returns that same live list.
 */
package com.privolix.jct.fragment.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privolix.jct.R;
import com.privolix.jct.date.jsonentity.CustomerEntity;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

public class MineWDTDAdapter extends RecyclerView.Adapter<MineWDTDAdapter.ViewHolder> {
    private List<CustomerEntity> items;
    private Context context;
    /**
     * Because the list is shared, the list passed to the constructor is emptied as well.
     */
    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }
    public MineWDTDAdapter(List<CustomerEntity> items, Context context) {
        this.items = items;
        this.context = context;
    }
    /**
     * Replaces the contents in place rather than swapping the reference, so the caller and the
     * adapter keep pointing at one list.
     */
    public void setSelected(List<CustomerEntity> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Appends a further batch after the existing rows, but the whole list is redrawn, not only the
     * added range.
     */
    public void addData(List<CustomerEntity> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }
    public List<CustomerEntity> getAddData(){
        return items;
    }



    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_wdtd, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CustomerEntity item = items.get(position);

        holder.name.setText(item.getName());
        // Concatenating with an empty string turns created_at into text, whatever its type.
        holder.time.setText(items.get(position).getCreated_at()+"");
        // An empty URL shows the bundled default head image. Setting it explicitly also replaces a
        // picture left by an earlier item in a recycled holder.
        if (item.getAvatar_url().equals(""))
            holder.head_pic.setImageResource(R.mipmap.img_mrtx);
        else {
            Glide.with(context).load(item.getAvatar_url()).into(holder.head_pic);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is read at tap time, so a row that moved since binding reports its
                // current index. NO_POSITION, which is returned while a row is being removed, is
                // skipped.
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

    private ItemClickListener mItemClickListener;
    public class ViewHolder extends RecyclerView.ViewHolder {
        RadiusImageView head_pic;
        TextView name,time;

        public ViewHolder(View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.name);
            time=itemView.findViewById(R.id.time);
            head_pic=itemView.findViewById(R.id.head_pic);

        }

    }
    public void setOnItemClickListener(ItemClickListener mItemClickListener) {
        this.mItemClickListener=mItemClickListener;
    }


    public  interface ItemClickListener {
        public  void onItemClick(int position);
    }
}
