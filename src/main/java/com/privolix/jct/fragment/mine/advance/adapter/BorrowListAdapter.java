/*
 * Shows BorrowSubmitEntity records in a RecyclerView, one item_home_borrow row each, and reports
 * row taps by position to an optional listener. The adapter keeps the list it was given and
 * changes it in place through clear, setSelected and addData, each followed by a full refresh;
 * getAddData returns that same list. Binding reformats the creation timestamp, picks a status
 * label, colour and repay-row visibility from the numeric status, and shows amount and reason.
 */
package com.privolix.jct.fragment.mine.advance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privolix.jct.R;
import com.privolix.jct.date.jsonentity.BorrowSubmitEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class BorrowListAdapter extends RecyclerView.Adapter<BorrowListAdapter.ViewHolder>{

    /**
     * Held by reference, not copied, so the caller's list and this adapter share contents and
     * clear or setSelected empty the caller's list too.
     */
    private  List<BorrowSubmitEntity> items;
    private  Context context;



    public void clear(){
        items.clear();
        notifyDataSetChanged();
    }
    public BorrowListAdapter(List<BorrowSubmitEntity> mItems, Context context) {
        items = mItems;
        this.context=context;
    }
    /**
     * Replaces the contents in place instead of swapping the reference, so getAddData keeps
     * returning the same list object.
     */
    public void setSelected(List<BorrowSubmitEntity> mItems) {
        items.clear();
        this.items.addAll(mItems);
        notifyDataSetChanged();
    }
    public void addData(List<BorrowSubmitEntity> mItems){
        this.items.addAll(mItems);
        notifyDataSetChanged();
    }
    public List<BorrowSubmitEntity>  getAddData() {
        return items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflate the custom layout
        View contactView = inflater.inflate(R.layout.item_home_borrow, parent, false);
        // Return a new holder instance
        ViewHolder viewHolder = new ViewHolder (contactView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder( ViewHolder viewHolder, int position) {

        BorrowSubmitEntity item=items.get(position);
        // New formatters are built on every bind; a value in yyyy-MM-dd HH:mm:ss form is parsed
        // with the first and reprinted by the second as year, month and day with Chinese unit
        // characters, dropping the time.
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy年MM月dd日");

        // On a ParseException the stack trace is printed and the text view is cleared.
        try {
            String created_at = simpleDateFormat2.format(simpleDateFormat.parse(item.getCreated_at()));
            viewHolder.created_at.setText(created_at);
        } catch (ParseException e) {
            e.printStackTrace();
            viewHolder.created_at.setText("");
        }
        int status=item.getStatus();

        // Both captions are reset on every bind because holders are recycled; only status 3
        // overrides them afterwards.
        viewHolder.date.setText("下一个发薪日");
        viewHolder.textk.setText("扣款日");

        // Handled codes are 0, 1, 2, 3 and 9; any other value leaves repay-row visibility, status
        // text and colour as the recycled holder last had them.
        if(status==0){
            viewHolder.layou_repay_at.setVisibility(View.GONE);
            //等待审核
            viewHolder.status.setText("待审核");
            viewHolder.status.setTextColor(context.getResources().getColor(R.color.status0129));
        }else if(status==1){
            //审核通过，未到账
            viewHolder.layou_repay_at.setVisibility(View.VISIBLE);
            viewHolder.status.setText("未到账(审核通过)");
            viewHolder.status.setTextColor(context.getResources().getColor(R.color.status0129));

        }else if(status==2){
            //已打款，待还款
            viewHolder.layou_repay_at.setVisibility(View.VISIBLE);
            viewHolder.status.setText("待还款(已打款)");
            viewHolder.status.setTextColor(context.getResources().getColor(R.color.status0129));

        }else if(status==3){

            // For repaid items the caption changes and the date shows getRepay_at, reformatted the
            // same way as created_at.
            viewHolder.textk.setText("还款日期");

            //已还款
            viewHolder.layou_repay_at.setVisibility(View.VISIBLE);
            viewHolder.status.setText("已还款");
            viewHolder.status.setTextColor(context.getResources().getColor(R.color.status3));
            try {
                String created_at = simpleDateFormat2.format(simpleDateFormat.parse(item.getRepay_at()));
                viewHolder.date.setText(created_at);
            } catch (ParseException e) {
                e.printStackTrace();
                viewHolder.date.setText("");
            }
        }else if(status==9){
            //审核失败
            viewHolder.layou_repay_at.setVisibility(View.GONE);
            viewHolder.status.setText("审核失败");
            viewHolder.status.setTextColor(context.getResources().getColor(R.color.status3));
        }
        // The amount is shown exactly as getMoney returns it, between a yuan sign and the 元 unit,
        // with no number formatting.
        viewHolder.money.setText("￥"+item.getMoney() +"元");
        viewHolder.reason.setText(item.getReason());


        // A new click handler is attached on each bind; it uses the position passed to this bind
        // and does nothing while no listener is set.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView created_at,status,money,date,reason, textk;

        LinearLayout layou_repay_at;

        public ViewHolder(View itemView) {
            super(itemView);

            created_at = itemView.findViewById(R.id.created_at);
            status = itemView.findViewById(R.id.status);
            money = itemView.findViewById(R.id.money);
            textk = itemView.findViewById(R.id.textk);
            date = itemView.findViewById(R.id.date);

            reason = itemView.findViewById(R.id.reason);


            layou_repay_at = itemView.findViewById(R.id.layou_repay_at);



        }
    }


    /**
     * Read at click time, so a listener set after rows are bound still receives their clicks.
     */
    private ItemClickListener mItemClickListener;

    public interface ItemClickListener {
        public void onItemClick(int p);
    }

    public void setOnItemClickListener(ItemClickListener mListener) {
        this.mItemClickListener = mListener;
    }
}
