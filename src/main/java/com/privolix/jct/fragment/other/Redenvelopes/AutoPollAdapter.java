/*
 * Supplies an endlessly repeating list of name and number rows to an AutoPollRecyclerView. A
 * non-empty list reports Integer.MAX_VALUE rows, and each position is folded back onto the real
 * list by remainder, so the items cycle. Each row's touch listener pauses the owning list on press
 * and restarts it when the gesture ends. A release within 100 ms of the press shows a toast with
 * the row's real index.
 */
package com.privolix.jct.fragment.other.Redenvelopes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.privolix.jct.R;
import com.privolix.jct.date.jsonentity.NumCreate;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

public class AutoPollAdapter extends RecyclerView.Adapter<AutoPollAdapter.ViewHolder> {


   private Context context;
   /**
    * Whether this list is empty decides both the row count and whether the remainder in
    * onBindViewHolder runs, so its size must not drop to zero without a data refresh.
    */
   private List<NumCreate> items;
   /**
    * 按下时间戳
    */
   private long down_timestamp = 0;

   /**
    * 自定义控件，获取Item-View停靠事件更新开始和暂停
    */
   private AutoPollRecyclerView listview;

   /**
    * Leaves listview unset, so touching a row pauses and resumes nothing.
    */
   public AutoPollAdapter(List<NumCreate> items , Context context) {
      this.items = items;
      this.context = context;

   }
   /**
    * Keeps listview so that touching a row can stop and restart its scrolling.
    */
   public AutoPollAdapter(Context context, AutoPollRecyclerView listview, List<NumCreate> items) {
      this.context = context;
      this.items = items;
      this.listview = listview;

   }

   @Override
   public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_red, parent, false);
      return new ViewHolder(view);
   }

   @Override
   public void onBindViewHolder(ViewHolder holder, int position) {
      // Wraps the virtual position onto the real list: with 4 items, position 5 shows index 1.
      // An empty list has no rows, so position % 0 is never reached.
      final int index = position % items.size();
      NumCreate item = items.get(index);
      holder.textView.setText(""+item.getNum());

      holder.real_name.setText(item.getName());
      //获取item-view触摸
      holder.llRoot.setOnTouchListener(new View.OnTouchListener() {
         @Override
         public boolean onTouch(View v, MotionEvent event) {
            // Returning true below consumes every event on the row, so the row receives the whole
            // gesture from down through up.
            switch (event.getAction()) {
               case MotionEvent.ACTION_DOWN: // 按下
                  // 控制事件
                  System.out.println("手势：停止");
                  // The null check covers the two-argument constructor, which leaves listview
                  // unset.
                  if (listview != null) {
                     listview.stop();
                  }
                  // 记录按下事件的时间戳
                  down_timestamp = System.currentTimeMillis();
                  break;
               // Release, cancel and outside all resume scrolling, so the list does not stay
               // paused when a gesture ends away from the row.
               case MotionEvent.ACTION_UP: // 弹起
               case MotionEvent.ACTION_CANCEL: // 取消
               case MotionEvent.ACTION_OUTSIDE: // 手势范围超出目标控件
                  System.out.println("手势：开始");
                  if (listview != null) {
                     listview.start();
                  }
                  // 区分点击和触碰事件
                  if (System.currentTimeMillis() - down_timestamp < 100) {
                     // The press time is one adapter field shared by all rows; for example, a
                     // press at 1000 ms and a release at 1060 ms counts as a click and shows the
                     // folded index, not the virtual position.
                     Toast.makeText(context, "点击事件：" + index, Toast.LENGTH_SHORT).show();
                  }
                  break;
            }
            return true;
         }
      });

   }

   @Override
   public int getItemCount() {
      // A non-empty list claims Integer.MAX_VALUE rows, so scrolling does not reach an end in
      // practice; onBindViewHolder maps those positions back onto the real items.
      return items.isEmpty() ? 0 : Integer.MAX_VALUE;
   }

   public class ViewHolder extends RecyclerView.ViewHolder {


      public TextView real_name;
      public RadiusImageView icon ;
      public TextView textView;
      LinearLayout llRoot;

      /**
       * Looks up the row's views once per inflated row, so binding only sets text and the touch
       * listener.
       */
      public ViewHolder(View itemView) {
         super(itemView);

            icon = itemView.findViewById(R.id.thumb_url);
            textView = itemView.findViewById(R.id.invite);
            real_name = itemView.findViewById(R.id.real_name);
            llRoot = itemView.findViewById(R.id.ll_root);

      }
   }
}
