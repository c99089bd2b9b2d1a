// Stands in for XUI (com.xuexiang.xui), which no registry here serves: an edit text that validates
// its input.
package com.xuexiang.xui.widget.edittext.materialedittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.privolix.jct.R;

import java.util.regex.Pattern;

/**
 * validate() accepts text matching app:xui_met_regexp (the whole text), or, without a pattern, any
 * text that is not blank. On failure the field shows app:xui_met_errorMessage (else its hint) as
 * its error.
 */
public class MaterialEditText extends AppCompatEditText {
    private final Pattern mPattern;
    private final CharSequence mErrorMessage;

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.xui_MaterialEditText);
        String regexp = a.getString(R.styleable.xui_MaterialEditText_xui_met_regexp);
        mErrorMessage = a.getText(R.styleable.xui_MaterialEditText_xui_met_errorMessage);
        a.recycle();
        mPattern = regexp == null ? null : Pattern.compile(regexp);
    }

    public boolean validate() {
        String text = getText() == null ? "" : getText().toString();
        boolean valid = mPattern != null ? mPattern.matcher(text).matches() : !text.trim().isEmpty();
        setError(valid ? null : (mErrorMessage != null ? mErrorMessage : getHint()));
        return valid;
    }

    /** the text without its leading and trailing blanks */
    public String getEditValue() {
        return getText() == null ? "" : getText().toString().trim();
    }
}
