// Stand-in for Baidu OCR's camera screen (com.baidu.ocr.ui.camera), a camera device that is not
// here: the user picks the card's picture (ACTION_GET_CONTENT) instead of taking it. The picture is
// written to the path given as KEY_OUTPUT_FILE_PATH and the screen ends with RESULT_OK and the
// KEY_CONTENT_TYPE it was given; with no picture (or one that can't be copied) it ends
// RESULT_CANCELED. KEY_NATIVE_TOKEN and KEY_NATIVE_ENABLE (the native quality check) are ignored.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CameraActivity extends Activity {
    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";
    public static final String KEY_NATIVE_TOKEN = "nativeToken";
    public static final String KEY_NATIVE_ENABLE = "nativeEnable";
    public static final String CONTENT_TYPE_ID_CARD_FRONT = "IDCardFront";
    public static final String CONTENT_TYPE_ID_CARD_BACK = "IDCardBack";
    public static final String CONTENT_TYPE_BANK_CARD = "bankCard";

    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String type = getIntent().getStringExtra(KEY_CONTENT_TYPE);
        TextView hint = new TextView(this);
        hint.setGravity(Gravity.CENTER);
        hint.setText(CONTENT_TYPE_BANK_CARD.equals(type) ? "请选择银行卡照片"
                : CONTENT_TYPE_ID_CARD_BACK.equals(type) ? "请选择身份证背面照片" : "请选择身份证正面照片");
        setContentView(hint);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(pick, REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        String output = getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH);
        if (resultCode == RESULT_OK && data != null && data.getData() != null && output != null && copy(data.getData(), new File(output))) {
            setResult(RESULT_OK, new Intent().putExtra(KEY_CONTENT_TYPE, getIntent().getStringExtra(KEY_CONTENT_TYPE)));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private boolean copy(Uri from, File to) {
        File dir = to.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try (InputStream in = getContentResolver().openInputStream(from); OutputStream out = new FileOutputStream(to)) {
            if (in == null) {
                return false;
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
