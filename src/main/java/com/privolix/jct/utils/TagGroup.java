/*
 * Shows a list of tags as wrapping labels. setTagView hands AutoWrapLayout an adapter over the
 * list, and AutoWrapLayout builds one styled TextView per entry at once, replacing the labels
 * shown before.
 */
package com.privolix.jct.utils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.privolix.jct.R;
import com.privolix.jct.date.jsonentity.RecruitWorkerTypeEntity;
import com.privolix.jct.widget.AutoWrapLayout;

import java.util.List;

/**
 * The tags of a position as small outlined labels, wrapped into rows.
 */
public class TagGroup extends AutoWrapLayout {

    public TagGroup(Context context) {
        super(context);
    }

    public TagGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** One label per tag, showing its name. */
    public void setTagView(final List<RecruitWorkerTypeEntity> tags) {
        // setAdapter reads the list only during this call, so later changes to it show only after
        // another setTagView.
        setAdapter(new WrapAdapter() {
            @Override
            public int getItemCount() {
                return tags.size();
            }

            @Override
            public TextView onCreateTextView(int index) {
                Context context = getContext();
                // Sizes are in dp converted by density; at density 3 the padding is 18 by 6 px and
                // the corner radius 9 px.
                float density = context.getResources().getDisplayMetrics().density;
                int color = ContextCompat.getColor(context, R.color.app_color_theme_6);
                TextView tv = new TextView(context);
                tv.setText(tags.get(index).getName());
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                tv.setTextColor(color);
                tv.setPadding((int) (6 * density), (int) (2 * density), (int) (6 * density), (int) (2 * density));
                GradientDrawable border = new GradientDrawable();
                // The stroke is one dp, held to at least one pixel where density is below 1.
                border.setStroke((int) Math.max(1, density), color);
                border.setCornerRadius(3 * density);
                tv.setBackground(border);
                return tv;
            }
        });
    }
}
