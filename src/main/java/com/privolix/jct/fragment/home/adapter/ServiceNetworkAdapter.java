/*
 * Shows service network entries in a RecyclerView, each row with a Glide-loaded thumbnail, a
 * title, an area line and an address line. The adapter keeps the caller's list by reference, so
 * clear, setSelected and addData change that same list and then call notifyDataSetChanged to
 * redraw every row. onCreateViewHolder inflates the row layout and ViewHolder caches its four
 * views. onBindViewHolder fills them from the entity at the given index. A tap on a row goes to
 * the listener passed to setOnItemClickListener, if one is set.
 */
package com.privolix.jct.fragment.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privolix.jct.R;
import com.privolix.jct.fragment.home.entity.ServiceNetworkEntity;

import java.util.List;

public class ServiceNetworkAdapter extends RecyclerView.Adapter<ServiceNetworkAdapter.ViewHolder> {

   /**
    * This is the caller's own list, assigned in the constructor rather than copied; getAddData
    * returns this same instance.
    */
   private List<ServiceNetworkEntity> items;
    private Context context;
    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public ServiceNetworkAdapter(List<ServiceNetworkEntity> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setSelected(List<ServiceNetworkEntity> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Appends to the end, so 10 existing items plus 5 new ones give 15; all rows are redrawn, not
     * only the added range.
     */
    public void addData(List<ServiceNetworkEntity> item) {
        this.items.addAll(item);
        notifyDataSetChanged();
    }

    public List<ServiceNetworkEntity> getAddData() {
        return items;
    }

    @Override
    public ServiceNetworkAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // and leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_servicenetwork, parent, false);
        // 创建一个ViewHolder
        ServiceNetworkAdapter.ViewHolder holder = new ServiceNetworkAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ServiceNetworkAdapter.ViewHolder holder, int position) {
        // 绑定数据到ViewHolder上

        ServiceNetworkEntity mServiceNetworkEntity = items.get(position);
        holder.title.setText(mServiceNetworkEntity.getTitle());
        holder.address.setText(mServiceNetworkEntity.getExt31());
        // A city short name A and a district B are joined with no separator and show as the area
        // label followed by AB; with no area entity, only the label is shown.
        if  (mServiceNetworkEntity.getmAddresAreaEntity()!=null){
            holder.address_1.setText("区域:"+mServiceNetworkEntity.getmAddresAreaEntity().getCity_shortname()+mServiceNetworkEntity.getmAddresAreaEntity().getDistrict());
        }else{
            holder.address_1.setText("区域:");
        }
        // An empty ext31 shows only the address label; this branch sets the address text in both
        // cases and replaces the text set just above.
        if  (!mServiceNetworkEntity.getExt31().equals("")){
            holder.address.setText("地址:"+mServiceNetworkEntity.getExt31());
        }else{
            holder.address.setText("地址:");
        }
        Glide.with(context)
                .load(mServiceNetworkEntity.getThumb_url())
                .into(holder.thumb_url);
        //为ItemView设置监听器
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the position this holder was bound with; taps made before any listener is
                // set are ignored.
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

    private ItemClickListener mItemClickListener;

    public void setOnItemClickListener(ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    //自定义一个ViewHolder，必须继承RecyclerView.ViewHolder
    public class ViewHolder extends RecyclerView.ViewHolder {


         ImageView thumb_url;
         TextView title;
        TextView address_1;
          TextView address;


        public ViewHolder(View itemView ) {
            super(itemView);


            thumb_url = (ImageView) itemView.findViewById(R.id.thumb_url);
            title = (TextView) itemView.findViewById(R.id.title);
            address_1 = (TextView) itemView.findViewById(R.id.address_1);
            address = (TextView) itemView.findViewById(R.id.address);


        }


    }


}
