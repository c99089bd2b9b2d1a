/*
 * Single-choice dialog that lists TYPEEntity rows in a MyListView above confirm and cancel
 * buttons. The constructor gives the caller's list to a TYPEAdapter with row 0 highlighted,
 * records the preselected entity, and then inflates the view. Each row tap moves the highlight and
 * replaces the recorded entity, and getUserEntity returns that entity. The field mTYPEEntity holds
 * the caller's list itself, and taps index into it by row position.
 */
package com.privolix.jct.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.privolix.jct.R;
import com.privolix.jct.date.jsonentity.TYPEEntity;
import com.privolix.jct.fragment.home.adapter.TYPEAdapter;

import java.util.ArrayList;
import java.util.List;

public class CustomTypeDialog extends Dialog {
    Context mContext;
    TYPEAdapter mTYPEAdapter;
    private TYPEEntity mTYPEEntity2;
    List<TYPEEntity> mTYPEEntity;
    public CustomTypeDialog(Context context, List<TYPEEntity> TYPEEntity) {
        super(context, R.style.CustomDialog);
        mContext=context;
        mTYPEAdapter = new TYPEAdapter(context);
        mTYPEEntity=new ArrayList<>();
        // Row 0 is highlighted before any data arrives, which matches the default chosen entity
        // set below.
        mTYPEAdapter.setSelectItem(0);
        mTYPEEntity.clear();
        mTYPEEntity=TYPEEntity;
        mTYPEAdapter.addData(mTYPEEntity);
        // Row 0 shows as selected, so it is the chosen entity until a row is tapped.
        mTYPEEntity2 = mTYPEEntity.isEmpty() ? new TYPEEntity() : mTYPEEntity.get(0);
        Log.d("mTYPEEntity","mTYPEEntity>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>"+mTYPEEntity.size());
        initView();
    }
    private MyListView mListView;


    private TextView btnCancle;

    private TextView btnSure;

    public void initView(){
        View view= LayoutInflater.from(mContext).inflate(R.layout.type_dialog, null);

        btnSure=((TextView) view.findViewById(R.id.dialog_confirm_sure));
        btnCancle=((TextView) view.findViewById(R.id.dialog_confirm_cancle));
        mListView=(MyListView)view.findViewById(R.id.list);
        // The adapter is attached before the click listener, so the rows exist as soon as the
        // dialog is shown.
        mListView.setAdapter(mTYPEAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mTYPEAdapter.setSelectItem(position);
                // The row position indexes the list directly: tapping the third row (position 2)
                // stores mTYPEEntity.get(2), so the adapter's row order has to match the list's
                // order.
                mTYPEEntity2 = mTYPEEntity.get(position);

            }
        });
        super.setContentView(view);

    }
    /**
     * Returns the last tapped entity. If nothing was tapped, it returns item 0, or a blank entity
     * when the list is empty.
     */
    public TYPEEntity getUserEntity(){
        return mTYPEEntity2;
    }
    /**
     * The listener is attached straight to the button and does not close the dialog on its own. A
     * confirm handler can read getUserEntity before it calls dismiss.
     */
    public  void setOnSureListener( View.OnClickListener onClickListener) {
        btnSure.setOnClickListener(onClickListener);
    }
    public  void setOnCanlceListener( View.OnClickListener onClickListener) {
        btnCancle.setOnClickListener(onClickListener);
    }


}
