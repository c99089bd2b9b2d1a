package com.privolix.jct.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.privolix.jct.R;

/**
 * Asks for a line of text under a title, with sure and cancel buttons.
 */
public class CustomEditTextDialog extends Dialog {
    Context mContext;

    /**
     * Views are inflated here, so the setters work right after construction.
     */
    public CustomEditTextDialog(Context context) {
        super(context, R.style.CustomDialog);
        mContext = context;
        initView();
    }

    private TextView title;
    private EditText editText;
    private TextView btnSure;
    private TextView btnCancle;

    public void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.edittext_dialog, null);

        title = ((TextView) view.findViewById(R.id.dialog_title));
        editText = ((EditText) view.findViewById(R.id.dialog_edit_text));
        btnSure = ((TextView) view.findViewById(R.id.dialog_confirm_sure));
        btnCancle = ((TextView) view.findViewById(R.id.dialog_confirm_cancle));
        super.setContentView(view);
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * The text goes into the title. Returns this so calls can be chained.
     */
    public CustomEditTextDialog setTile(String text) {
        title.setText(text);
        return this;
    }

    /**
     * Neither button dismisses the dialog by itself.
     */
    public void setOnSureListener(View.OnClickListener onClickListener) {
        btnSure.setOnClickListener(onClickListener);
    }

    public void setOnCanlceListener(View.OnClickListener onClickListener) {
        btnCancle.setOnClickListener(onClickListener);
    }
}
