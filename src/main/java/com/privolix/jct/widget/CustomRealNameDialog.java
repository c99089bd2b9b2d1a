/*
 * Dialog in the CustomDialog style, built from the realname_dialog layout, that lets callers
 * attach handlers only to its confirm and cancel buttons. The constructor inflates the view at
 * once, so the listener setters can be called right after construction.
 */
package com.privolix.jct.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.privolix.jct.R;

public class CustomRealNameDialog extends Dialog{
    Context mContext;

    public CustomRealNameDialog(Context context) {
        super(context, R.style.CustomDialog);
        // mContext must be set before initView, because inflation uses it.
        mContext=context;
        initView();
    }
    private ListView mListView;


    private TextView btnCancle;

    private TextView btnSure;

    public void initView(){
        View view= LayoutInflater.from(mContext).inflate(R.layout.realname_dialog, null);

        btnSure=((TextView) view.findViewById(R.id.dialog_confirm_sure));
        btnCancle=((TextView) view.findViewById(R.id.dialog_confirm_cancle));
        mListView=(ListView)view.findViewById(R.id.list);
        super.setContentView(view);

    }

    /**
     * The listener is attached straight to the button, and nothing here closes the dialog, so the
     * listener has to call dismiss itself.
     */
    public  void setOnSureListener( View.OnClickListener onClickListener) {
        btnSure.setOnClickListener(onClickListener);
    }
    public  void setOnCanlceListener( View.OnClickListener onClickListener) {
        btnCancle.setOnClickListener(onClickListener);
    }
    // 标题参数不会被显示，仅为链式调用返回自身
    public CustomRealNameDialog setTile(String title){

        return this;
    }

}
