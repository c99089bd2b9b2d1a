/*
 * Binds the contract fragment's reader view and floating sign button by id when built with the
 * fragment and its root view, and clears both fields in unbind. Each lookup throws if the id is
 * missing or the view has the wrong type. unbind nulls the stored target first, so a second call
 * throws IllegalStateException.
 */
package com.privolix.jct.fragment.mine.MineContract;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;
import com.privolix.jct.base.webview.x5.FileReaderView;
import com.privolix.jct.view.DragFloatActionButton;

public class MineContractFragment_ViewBinding implements Unbinder {
  private MineContractFragment target;

  public MineContractFragment_ViewBinding(MineContractFragment target, View source) {
    this.target = target;

    target.fileReaderView = Utils.findRequiredViewAsType(source, R.id.file_reader_view, "field 'fileReaderView'", FileReaderView.class);
    target.btn_sign = Utils.findRequiredViewAsType(source, R.id.btn_sign, "field 'btn_sign'", DragFloatActionButton.class);
  }

  @Override
  public void unbind() {
    MineContractFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fileReaderView = null;
    target.btn_sign = null;
  }
}
