// Stands in for PictureSelector v2 (com.luck.picture.lib), which no registry here serves: a picking
// request. forResult opens the system's image picker (ACTION_GET_CONTENT) from the fragment; the
// fragment's onActivityResult then reads the pictures with PictureSelector.obtainMultipleResult.
package com.luck.picture.lib;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {
    final Context context;
    private final Fragment fragment;
    private final String type;
    List<LocalMedia> selection = new ArrayList<>();
    int maxSelectNum = 9;
    int selectionMode = PictureConfig.MULTIPLE;

    PictureSelectionModel(Fragment fragment, int mimeType) {
        this.fragment = fragment;
        this.context = fragment.requireContext().getApplicationContext();
        this.type = mimeType == PictureMimeType.ofImage() ? "image/*" : "*/*";
    }

    /** The pictures already chosen; in multiple mode the result keeps them and adds the new ones. */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selected) {
        selection = selected == null ? new ArrayList<LocalMedia>() : new ArrayList<>(selected);
        return this;
    }

    public PictureSelectionModel maxSelectNum(int max) {
        maxSelectNum = max;
        return this;
    }

    /** PictureConfig.SINGLE (1) or MULTIPLE (2). */
    public PictureSelectionModel selectionMode(int mode) {
        selectionMode = mode;
        return this;
    }

    public void forResult(int requestCode) {
        PictureSelector.pending = this;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType(type).addCategory(Intent.CATEGORY_OPENABLE);
        if (selectionMode == PictureConfig.MULTIPLE && maxSelectNum - selection.size() > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        fragment.startActivityForResult(intent, requestCode);
    }
}
