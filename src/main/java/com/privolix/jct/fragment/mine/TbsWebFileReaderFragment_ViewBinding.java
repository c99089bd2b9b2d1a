/*
 * Binds the FileReaderView of a TbsWebFileReaderFragment layout into its fileReaderView field and
 * nulls it on unbind. The view is required, so a missing id or wrong class fails at construction,
 * and unbinding twice throws IllegalStateException.
 */
package com.privolix.jct.fragment.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;
import com.privolix.jct.base.webview.x5.FileReaderView;

public class TbsWebFileReaderFragment_ViewBinding implements Unbinder {
  private TbsWebFileReaderFragment target;

  public TbsWebFileReaderFragment_ViewBinding(TbsWebFileReaderFragment target, View source) {
    this.target = target;

    target.fileReaderView = Utils.findRequiredViewAsType(source, R.id.file_reader_view, "field 'fileReaderView'", FileReaderView.class);
  }

  @Override
  public void unbind() {
    TbsWebFileReaderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fileReaderView = null;
  }
}
