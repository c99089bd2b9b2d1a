package com.privolix.jct.utils;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Small helpers shared by the pages.
 */
public final class Utils {
    private Utils() {
    }

    /**
     * A money amount as shown to the user: rounded to the cent, without trailing zeros
     * (12.5f gives "12.5", 30f gives "30", 8.456f gives "8.46").
     */
    public static String deserialize(float value) {
        BigDecimal amount = new BigDecimal(Float.toString(value)).setScale(2, RoundingMode.HALF_UP);
        if (amount.signum() == 0) {
            return "0";
        }
        return amount.stripTrailingZeros().toPlainString();
    }

    /**
     * The app's image picking request from fragment: images only, several at a time, at most 4
     * (the feedback grid's size; callers may narrow it). Finish with forResult(requestCode) and
     * read the answer with PictureSelector.obtainMultipleResult in onActivityResult.
     */
    public static PictureSelectionModel getPictureSelector(Fragment fragment) {
        return PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(4);
    }
}
