/*
 * RecyclerView adapter that shows SeekerCreate items in item_home_seeker_new rows, each with a
 * name, a masked ID card number in the mobile view, a gender label and a check box. The box's
 * state comes from each item's isXuanzhong flag. Taps are passed to a CheckInterface, which must
 * be set through setCheckInterface before any box can be tapped. The static tuoMin keeps the first
 * and last characters of a string and stars the middle.
 */
package com.privolix.jct.fragment.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privolix.jct.R;
import com.privolix.jct.date.jsonentity.SeekerCreate;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class SeekerListAdapter extends RecyclerView.Adapter<SeekerListAdapter.ViewHolder> {

    private List<SeekerCreate> items;

    /**
     * Called on every check-box tap without a null check, so it has to be set before the list
     * becomes clickable.
     */
    private CheckInterface checkInterface;

    private Context context;

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }


    public SeekerListAdapter(List<SeekerCreate> items, Context context) {
        this.items = items;
        this.context = context;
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
                .inflate(R.layout.item_home_seeker_new, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.real_name.setText(items.get(position).getReal_name());
        // Keeps the first 5 and last 5 characters of the ID card number. An 18-character number
        // shows 8 stars in the middle. Missing text, or text shorter than 10 characters other
        // than 2, is shown as it is.
        String raw_id_card = items.get(position).getId_card();
        String id_card = (raw_id_card != null && (raw_id_card.length() == 2 || raw_id_card.length() >= 10))
                ? tuoMin(raw_id_card,5,5) : raw_id_card;
        holder.mobile.setText(id_card);
        if (items.get(position).getGender() == 1) {
            holder.gender.setText("男");
        } else if (items.get(position).getGender() == 2) {
            holder.gender.setText("女");
        } else {
            holder.gender.setText("");
        }
        // The box shows the item's stored flag on each bind, so a recycled box reflects its own
        // item. The tap handler does not write isXuanzhong back, so the listener has to update the
        // item for the choice to survive a rebind.
        if (items.get(position).isXuanzhong == true){
            holder.checkBox.setChecked(true);
        }else {
            holder.checkBox.setChecked(false);
        }
        // The position captured here is the one the row had when it was bound, and it is the value
        // reported to checkChild.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.checkBox.setChecked(((CheckBox) view).isChecked());
                checkInterface.checkChild(position, ((CheckBox) view).isChecked());
            }
        });
    }
    public CheckInterface getCheckInterface() {
        return checkInterface;
    }

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    /**
     * 脱敏处理
     * 如果字段长度 == 2 : 脱敏为 首字 + *
     * 否则保留前 front 位和后 back 位，中间用 * 代替
     *
     * @param text  明文
     * @param front 保留前几位
     * @param back  保留后几位
     * @return 脱敏后的字符串
     */
    public static String tuoMin(String text, int front, int back) {
        // A two-character text keeps its first character and stars the second, for example "AB"
        // becomes "A*". front and back are ignored in that case.
        if (text.length() == 2) {
            StringBuilder sb = new StringBuilder(text);
            sb.replace(1, 2, "*");
            return sb.toString();
        }

        //明文长度少于前后保留位数之和时无法脱敏
        if (text.length() < front + back) {
            // With front and back of 5, any text of 3 to 9 characters reaches this throw.
            // onBindViewHolder avoids it by masking only lengths of 2 or at least 10.
            throw new IllegalArgumentException("明文过短，无法脱敏");
        }

        StringBuilder noTuo = new StringBuilder();
        // The star count is length minus front minus back. An 18-character number with 5 and 5
        // gives 8 stars, and exactly 10 characters gives 0, so that text comes back unchanged.
        int noTuoLength = text.length() - front - back;
        if (noTuoLength > 0) {
            char[] noTuoArrays = new char[noTuoLength];
            AtomicInteger index = new AtomicInteger(0);
            // The list of nulls only sets how many steps the stream takes. Each step writes one
            // '*' at the next index of noTuoArrays.
            Arrays.asList(new Integer[noTuoLength]).stream().forEach(e -> {
                noTuoArrays[index.getAndIncrement()] = '*';
            });
            noTuo.append(new String(noTuoArrays));
        }
        // Joins the first front characters, the stars and the last back characters, so the result
        // has the same length as text.
        return text.substring(0, front) + noTuo.toString() + text.substring(text.length() - back);
    }
    @Override
    public int getItemCount() {
        return items.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView real_name, gender, mobile;
        RadiusImageView thumb_url;
        CheckBox checkBox;
        public ViewHolder(View v) {
            super(v);
            real_name = (TextView) v.findViewById(R.id.real_name);
            gender = (TextView) v.findViewById(R.id.gender);
            mobile = (TextView) v.findViewById(R.id.mobile);
            thumb_url = (RadiusImageView) v.findViewById(R.id.thumb_url);
            checkBox = (CheckBox) v.findViewById(R.id.checkBox);
        }
    }

    /**
     * Receives the row's bound position and the box's checked state after the tap.
     */
    public interface CheckInterface {
        public void checkChild(int childPosition, boolean isChecked);
    }
}
