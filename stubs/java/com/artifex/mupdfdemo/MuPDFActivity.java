// Stand-in for MuPDF's viewer (com.artifex.mupdfdemo), a PDF renderer that is not here: it accepts
// the file it is given (ACTION_VIEW with the file's Uri) and shows the file's name, without
// rendering its pages.
package com.artifex.mupdfdemo;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class MuPDFActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        String name = uri == null ? null : uri.getLastPathSegment();
        TextView view = new TextView(this);
        view.setGravity(Gravity.CENTER);
        view.setText(name == null ? "没有文件" : name);
        setTitle(view.getText());
        setContentView(view);
    }
}
