/*
 * Supplies the poster gallery ViewPager with one image page for each entry in a list passed in by
 * the caller. The adapter keeps that same list and changes it in place through clear, setSelected
 * and addData. Each of these calls notifyDataSetChanged afterwards so the pager counts its pages
 * again. Tapping an image shows a short toast with that page's index.
 */
package com.privolix.jct.fragment.mine.playbill.viewpager_gallery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.privolix.jct.R;
import com.privolix.jct.date.jsonentity.FrontPosterGalleryEntity;
import com.privolix.jct.fragment.mine.adapter.MineWDZPAdapter;

import java.util.List;

//viewpager_gallery首页海报
public class MyAdapter extends PagerAdapter {
    // ViewPager里面填充的数据
    private List<FrontPosterGalleryEntity> items;
    private Context context = null;
    private MineWDZPAdapter.ItemClickListener mItemClickListener;

    /**
     * The list is the one given to the constructor, so the caller's list is emptied too.
     */
    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public MyAdapter(List<FrontPosterGalleryEntity> items, Context context) {
        this.items = items;
        this.context = context;
    }

    //用外部传入的数据替换当前数据
    public void setSelected(List<FrontPosterGalleryEntity> items) {
        // If the argument is the same object as items, clear empties it before addAll. The list
        // then ends up empty.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void addData(List<FrontPosterGalleryEntity> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy. Changes made through it reach the pager only after
     * notifyDataSetChanged is called.
     */
    public List<FrontPosterGalleryEntity> getAddData() {
        return this.items;
    }

    @Override
    public int getCount() { // 返回ViewPager的子组件个数
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // 过滤相同的组件
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) { // 方法返回一个当前位置的Object,也就是一个子组件对象
        View view = View.inflate(container.getContext(), R.layout.viewpage_gallery_item, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_icon);
        // Glide uses the constructor's context, while inflation above uses the container's
        // context.
        Glide.with(context).load(items.get(position).getPreview_url()).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured when the page is created, so the toast shows that page's
                // index.
                Toast.makeText(context, "当前条目：" + position, Toast.LENGTH_SHORT).show();
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // 把当前索引位置是position的这个组件移除
        container.removeView((View) object);
    }

    /**
     * The listener type is MineWDZPAdapter.ItemClickListener, not the interface declared below.
     */
    public void setOnItemClickListener(MineWDZPAdapter.ItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

}
