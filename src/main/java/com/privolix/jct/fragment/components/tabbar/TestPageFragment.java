/*
 * Fragment that shows one centered TextView with the page content set into a fixed sentence.
 * newInstance stores the content both in a field and in the arguments Bundle.
 */
package com.privolix.jct.fragment.components.tabbar;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.privolix.jct.R;

public class TestPageFragment extends Fragment {
    String content;

    public static TestPageFragment newInstance(String content) {
        TestPageFragment fragment = new TestPageFragment().setContent(content);
        Bundle args = new Bundle();
        args.putString("content", content);
        fragment.setArguments(args);
        return fragment;
    }

    public TestPageFragment setContent(String content) {
        this.content = content;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(getContext());
        text.setTextAppearance(getContext(), R.style.TextStyle_Content_Match);
        text.setGravity(Gravity.CENTER);
        // When the system recreates the fragment through the no-argument constructor, the field is
        // null, so the text is restored from the "content" argument. With neither one set, the
        // text shows "null".
        if (this.content == null && getArguments() != null) {
            this.content = getArguments().getString("content");
        }
        text.setText("这个是" + this.content + "页面的内容");
        return text;
    }
}
