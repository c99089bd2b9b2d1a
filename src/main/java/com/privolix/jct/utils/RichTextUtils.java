package com.privolix.jct.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Shows HTML in a TextView.
 */
public final class RichTextUtils {
    private RichTextUtils() {
    }

    /**
     * Shows html (null shows nothing) with working links. Each &lt;img&gt; is loaded from its src
     * with Glide and drawn at the text's width at most, keeping its aspect ratio; the text is
     * laid out again as each image arrives.
     */
    @SuppressWarnings("deprecation") // the form that works from API 21 on
    public static void showRichHtmlWithImageContent(final TextView textView, String html) {
        if (html == null) {
            textView.setText("");
            return;
        }
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(Html.fromHtml(html, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                final LevelListDrawable holder = new LevelListDrawable();
                Glide.with(textView.getContext()).load(source).into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                        int width = resource.getIntrinsicWidth();
                        int height = resource.getIntrinsicHeight();
                        if (maxWidth > 0 && width > maxWidth) {
                            height = height * maxWidth / width;
                            width = maxWidth;
                        }
                        holder.addLevel(1, 1, resource);
                        holder.setBounds(0, 0, width, height);
                        holder.setLevel(1);
                        textView.setText(textView.getText());
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
                return holder;
            }
        }, null));
    }
}
