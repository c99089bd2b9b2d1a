/*
 * Shows a positioned popup whose root layout forwards each tap to one listener supplied from
 * outside. The listener is kept in a field and read at tap time, so it may be set before or after
 * onCreate; a tap with no listener set does nothing.
 */
package com.privolix.jct.fragment.other.Redenvelopes;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.privolix.jct.R;
import com.lxj.xpopup.core.PositionPopupView;

public class QQMsgPopup extends PositionPopupView {
    public LinearLayout layout;
    public QQMsgPopup(Context context) {
        super(context);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_qq_msg;
    }

    @Override
    protected void onCreate() {
        // layout stays null until onCreate has run on the popup_qq_msg layout.
        layout = contentView.findViewById(R.id.layout);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListenerener != null) mClickListenerener.onClick();
            }
        };
        layout.setOnClickListener(onClickListener);
    }

    private ClickListenerener mClickListenerener;

    /**
     * Replaces any earlier listener, and passing null turns taps off.
     */
    public void setClickListenerener(ClickListenerener clickListenerener) {
        mClickListenerener = clickListenerener;
    }

    public interface ClickListenerener {
        void onClick();
    }


}
