/*
 * Shows a list of orders, each row with serial number, status label, product name and thumbnail,
 * amount and creation time. It also shows one of three action areas chosen by the order's status
 * code. Five separate listener slots receive taps: the row or thumbnail, cancel, pay, delete and
 * details. Each reports the position captured when the row was bound. As in the other adapters,
 * the caller's list object is held and changed in place by clear, setSelected and addData, each
 * followed by a full redraw.
 */
package com.privolix.jct.fragment.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privolix.jct.R;
import com.privolix.jct.date.jsonentity.OrderDetails;
import com.privolix.jct.date.jsonentity.OrderDetailsEntity;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

public class Orderall_created_finishedAdapter  extends RecyclerView.Adapter<Orderall_created_finishedAdapter.ViewHolder> {
    private List<OrderDetailsEntity> items;
    private Context context;

    /**
     * Empties the shared list, which also empties the list the caller passed in, then redraws.
     */
    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public Orderall_created_finishedAdapter(List<OrderDetailsEntity> items, Context context) {
        this.items = items;
        this.context = context;

    }

    /**
     * Refills the held list in place so the caller's reference and this adapter keep seeing the
     * same contents.
     */
    public void setSelected(List<OrderDetailsEntity> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Appends a further batch to the end and redraws every row.
     */
    public void addData(List<OrderDetailsEntity> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so changes made through it also change what this adapter
     * shows.
     */
    public List<OrderDetailsEntity> getAddData() {
        return items;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.order_sn.setText(items.get(position).getOrder_sn());
        // Status codes choose the label, its colour and which action area is visible. Code 1 shows
        // layout_createds, code 4 shows layout_canceleds, and codes 2, 3, 5, 8 and 9 show
        // layout_finisheds. Codes 1 and 4 use actual_amount_color and the rest use black. Any
        // other code matches no branch, so this bind leaves the status text, colour and all three
        // areas unchanged.
        if (items.get(position).getStatus() == 1) {
            holder.status.setText("待付款");
            holder.status.setTextColor(context.getResources().getColor(R.color.actual_amount_color));
            holder.layout_createds.setVisibility(View.VISIBLE);
            holder.layout_finisheds.setVisibility(View.GONE);
            holder.layout_canceleds.setVisibility(View.GONE);
        } else if (items.get(position).getStatus() == 2) {
            holder.status.setText("已付款");
            holder.status.setTextColor(context.getResources().getColor(R.color.black));
            holder.layout_createds.setVisibility(View.GONE);
            holder.layout_finisheds.setVisibility(View.VISIBLE);
            holder.layout_canceleds.setVisibility(View.GONE);
        }else if (items.get(position).getStatus() == 3) {
            holder.status.setText("已发货");
            holder.status.setTextColor(context.getResources().getColor(R.color.black));
            holder.layout_createds.setVisibility(View.GONE);
            holder.layout_finisheds.setVisibility(View.VISIBLE);
            holder.layout_canceleds.setVisibility(View.GONE);
        } else if (items.get(position).getStatus() == 4) {
            holder.status.setText("已退款");
            holder.status.setTextColor(context.getResources().getColor(R.color.actual_amount_color));
            holder.layout_createds.setVisibility(View.GONE);
            holder.layout_finisheds.setVisibility(View.GONE);
            holder.layout_canceleds.setVisibility(View.VISIBLE);
        } else if (items.get(position).getStatus() == 5) {
            holder.status.setText("已取消");
            holder.status.setTextColor(context.getResources().getColor(R.color.black));
            holder.layout_createds.setVisibility(View.GONE);
            holder.layout_finisheds.setVisibility(View.VISIBLE);
            holder.layout_canceleds.setVisibility(View.GONE);
        } else if (items.get(position).getStatus() == 8) {
            holder.status.setText("已完成");
            holder.status.setTextColor(context.getResources().getColor(R.color.black));
            holder.layout_createds.setVisibility(View.GONE);
            holder.layout_finisheds.setVisibility(View.VISIBLE);
            holder.layout_canceleds.setVisibility(View.GONE);
        } else if (items.get(position).getStatus() == 9) {
            holder.status.setText("已关闭");
            holder.status.setTextColor(context.getResources().getColor(R.color.black));
            holder.layout_createds.setVisibility(View.GONE);
            holder.layout_finisheds.setVisibility(View.VISIBLE);
            holder.layout_canceleds.setVisibility(View.GONE);
        }
        // Prefixes the amount with a fixed label and currency sign, so an amount of 12.5 shows as
        // that prefix followed by "12.5".
        holder.actual_amount.setText("金额:￥" + items.get(position).getActual_amount());
        // Concatenating with an empty string turns created_at into text, whatever its type.
        holder.addtime.setText(items.get(position).getCreated_at() + "");

        // Without details the order subject is used as the name and any pending or previous
        // thumbnail load is cleared. Clearing stops a recycled holder from keeping an earlier
        // order's image.
        if (items.get(position).getDetails() == null) {
            holder.name.setText(items.get(position).getSubject());
            Glide.with(context).clear(holder.thumb_url);
        } else {
            // With details, only the first detail entry supplies the name and thumbnail shown for
            // the whole order.
            holder.name.setText(items.get(position).getDetails().get(0).getName());
            Glide.with(context).load(items.get(position).getDetails().get(0).getThumb_url()).into(holder.thumb_url);
        }


        // Thumbnail and row taps both go to the same ItemClickListener, so either reports the row.
        holder.thumb_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(position);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(position);
                }
            }
        });

        // Each action area below has its own listener slot, and each slot is checked for null so
        // that an unset listener ignores the tap. The position passed on is the one captured at
        // bind time.
        holder.layout_canceled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemCancelClickListener != null) {
                    mItemCancelClickListener.onItemCancelClickListener(position);
                }
            }
        });

        // layout_created is wired to the pay listener, while the visible area for status 1 is
        // chosen through layout_createds above.
        holder.layout_created.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemPAYClickListener != null) {
                    mItemPAYClickListener.onItemPAYClickListener(position);
                }
            }
        });

        holder.layout_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemDeleteClickListener != null) {
                    mItemDeleteClickListener.onItemDeleteClickListener(position);
                }
            }
        });
        holder.layout_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemDetailsClickListener != null) {
                    mItemDetailsClickListener.onItemDetailsClickListener(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Each listener is optional and set through its own setter. Only one of each kind is held, so
     * a later setter call replaces the earlier listener.
     */
    private ItemClickListener mItemClickListener;
    private ItemCancelClickListener mItemCancelClickListener;
    private ItemPAYClickListener mItemPAYClickListener;
    private ItemDeleteClickListener mItemDeleteClickListener;
    private ItemDetailsClickListener mItemDetailsClickListener;

    /**
     * Looks up every child view once per inflated row, so binding only sets values and never
     * searches the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView order_sn, status, name, actual_amount, addtime;
        RadiusImageView thumb_url;
        LinearLayout layout_createds, layout_canceled, layout_created, layout_finisheds, layout_delete, layout_details, layout_canceleds, layout_canceledss;

        public ViewHolder(View itemView) {
            super(itemView);
            order_sn = itemView.findViewById(R.id.order_sn);
            status = itemView.findViewById(R.id.status);
            name = itemView.findViewById(R.id.name);
            thumb_url = itemView.findViewById(R.id.thumb_url);
            actual_amount = itemView.findViewById(R.id.actual_amount);
            addtime = itemView.findViewById(R.id.addtime);
            layout_createds = itemView.findViewById(R.id.layout_createds);
            layout_canceled = itemView.findViewById(R.id.layout_canceled);
            layout_created = itemView.findViewById(R.id.layout_created);
            layout_finisheds = itemView.findViewById(R.id.layout_finisheds);
            layout_delete = itemView.findViewById(R.id.layout_delete);
            layout_details = itemView.findViewById(R.id.layout_details);
            layout_canceleds = itemView.findViewById(R.id.layout_canceleds);
            layout_canceledss = itemView.findViewById(R.id.layout_canceledss);


        }
    }

    /**
     * Receives taps on both the thumbnail and the row itself.
     */
    public void setOnItemClickListener(ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public void setItemCancelClickListener(ItemCancelClickListener mItemCancelClickListener) {
        this.mItemCancelClickListener = mItemCancelClickListener;
    }

    /**
     * Receives taps on layout_created, given the bound position.
     */
    public void setItemPAYClickListener(ItemPAYClickListener mItemPAYClickListener) {
        this.mItemPAYClickListener = mItemPAYClickListener;
    }

    public void setItemDeleteClickListener(ItemDeleteClickListener mItemDeleteClickListener) {
        this.mItemDeleteClickListener = mItemDeleteClickListener;
    }

    public void setItemDetailsClickListener(ItemDetailsClickListener mItemDetailsClickListener) {
        this.mItemDetailsClickListener = mItemDetailsClickListener;
    }


    /**
     * Each callback interface below carries only the adapter position, so the receiver must look
     * up the order itself, for example through getAddData.
     */
    public interface ItemClickListener {
        public void onItemClick(int position);
    }

    public interface ItemCancelClickListener {
        public void onItemCancelClickListener(int position);
    }

    public interface ItemPAYClickListener {
        public void onItemPAYClickListener(int position);
    }

    public interface ItemDeleteClickListener {
        public void onItemDeleteClickListener(int position);
    }

    public interface ItemDetailsClickListener {
        public void onItemDetailsClickListener(int position);
    }


}
