/*
 * Copies the error page's message, code and button views from the inflated layout into the
 * fragment's fields, and nulls them again on unbind.
 */
package com.privolix.jct.fragment.other.Error;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;

/**
 * 错误提示页面
 *
 */
public class ErrorStoreExpiredFragment_ViewBinding implements Unbinder {

    private ErrorStoreExpiredFragment target;

    public ErrorStoreExpiredFragment_ViewBinding(ErrorStoreExpiredFragment target, View source) {
        this.target = target;

        // Each lookup fails at bind time if the layout lacks the id or the view has a different
        // type, and the failure names the field.
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
        target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
        target.btn_err = Utils.findRequiredViewAsType(source, R.id.btn_err, "field 'btn_err'", Button.class);
    }

    @Override
    public void unbind() {
        ErrorStoreExpiredFragment target = this.target;
        // The target field acts as the bound flag: the first unbind clears it, so a second call
        // throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.message = null;
        target.code = null;
        target.btn_err = null;
    }
}
