/*
 * Dialog built from the success_dialog layout, with one line of text and two tappable images that
 * act as confirm and close. The constructor inflates the views, so setTile and the listener
 * setters work immediately after construction.
 */
package com.privolix.jct.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.privolix.jct.R;

public class CustomSuccessDialog extends Dialog{
    Context mContext;

    public CustomSuccessDialog(Context context) {
        super(context, R.style.CustomDialog);
        mContext=context;
        initView();
    }


    private TextView tv_date;
    private ImageView success;
    private ImageView iv_close;

    public void initView(){
        View view= LayoutInflater.from(mContext).inflate(R.layout.success_dialog, null);

        tv_date=((TextView) view.findViewById(R.id.tv_date));
        success=((ImageView) view.findViewById(R.id.success));
        iv_close=((ImageView) view.findViewById(R.id.iv_close));
        super.setContentView(view);

    }
    /**
     * Writes the text into the tv_date view and returns this dialog so that calls can be chained.
     */
    public CustomSuccessDialog setTile(String title){
        tv_date.setText(title);
        return this;
    }
    public  void setOnSureListener( View.OnClickListener onClickListener) {
        success.setOnClickListener(onClickListener);
    }


    /**
     * The close image gets the cancel listener, and dismissing the dialog is left to that
     * listener.
     */
    public  void setOnCanlceListener( View.OnClickListener onClickListener) {
        iv_close.setOnClickListener(onClickListener);
    }
}
