// Stand-in for Baidu's OCR service (com.baidu.ocr.sdk), a cloud recognition service that is not
// here. It reads a card from a QR code printed on the card's image (decoded with zxing): the QR
// text is UTF-8, one "key=value" line per field; unknown keys and other lines are ignored.
//   ID card front: name, gender, ethnic, birthday (yyyyMMdd), address, idNumber
//   ID card back:  issueAuthority, signDate (yyyyMMdd), expiryDate (yyyyMMdd)
//   bank card:     bankCardNumber, bankName, bankCardType (Debit or Credit)
// e.g. "name=张三\ngender=男\nethnic=汉\nbirthday=19900307\naddress=北京市东城区某街1号\nidNumber=110101199003071234".
// A field the QR text lacks is read as empty. An image that can't be read, has no QR code, or whose
// QR text has none of the requested card's keys ends in onError. The field positions follow the
// layout of a resident ID card scaled to the image. The result is delivered on the main thread.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.Location;
import com.baidu.ocr.sdk.model.Word;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class OCR {
    private static final String[] FRONT = {"name", "gender", "ethnic", "birthday", "address", "idNumber"};
    private static final String[] BACK = {"issueAuthority", "signDate", "expiryDate"};
    private static final String[] BANK = {"bankCardNumber", "bankName", "bankCardType"};
    private static OCR instance;

    private final Handler main = new Handler(Looper.getMainLooper());

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    /** No licence token: the camera screen stand-in needs none. */
    public String getLicense() {
        return "";
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        try {
            boolean front = !IDCardParams.ID_CARD_SIDE_BACK.equals(params.getIdCardSide());
            Card card = read(params.getImageFile(), front ? FRONT : BACK, front ? "身份证正面" : "身份证背面");
            int w = card.width;
            int idRight = Math.min(w * 9 / 10, w - 80);
            deliver(listener, new IDCardResult(
                    card.word("name", 0.18, 0.11, 0.20),
                    card.word("gender", 0.18, 0.24, 0.08),
                    card.word("ethnic", 0.40, 0.24, 0.10),
                    card.word("birthday", 0.18, 0.36, 0.35),
                    card.word("address", 0.18, 0.49, 0.44),
                    new Word(card.text("idNumber"), new Location(w * 33 / 100, card.height * 80 / 100,
                            Math.max(1, idRight - w * 33 / 100))),
                    card.word("issueAuthority", 0.40, 0.72, 0.45),
                    card.word("signDate", 0.40, 0.84, 0.20),
                    card.word("expiryDate", 0.62, 0.84, 0.20)), null);
        } catch (OCRError e) {
            deliver(listener, null, e);
        }
    }

    public void recognizeBankCard(BankCardParams params, OnResultListener<BankCardResult> listener) {
        try {
            Card card = read(params.getImageFile(), BANK, "银行卡");
            String type = card.text("bankCardType");
            deliver(listener, new BankCardResult(card.text("bankCardNumber"), card.text("bankName"),
                    "Debit".equalsIgnoreCase(type) ? BankCardResult.BankCardType.Debit
                            : "Credit".equalsIgnoreCase(type) ? BankCardResult.BankCardType.Credit
                            : BankCardResult.BankCardType.Unknown), null);
        } catch (OCRError e) {
            deliver(listener, null, e);
        }
    }

    private <T> void deliver(final OnResultListener<T> listener, final T result, final OCRError error) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    listener.onError(error);
                } else {
                    listener.onResult(result);
                }
            }
        });
    }

    private static Card read(File file, String[] keys, String kind) throws OCRError {
        if (file == null || !file.isFile()) {
            throw new OCRError("图片不存在");
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(file, options);
        Card card = new Card(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (Math.max(card.width, card.height) / options.inSampleSize > 1600) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = decode(file, options);
        if (bitmap == null) {
            throw new OCRError("无法读取图片");
        }
        int bw = bitmap.getWidth();
        int bh = bitmap.getHeight();
        int[] pixels = new int[bw * bh];
        bitmap.getPixels(pixels, 0, bw, 0, 0, bw, bh);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        String text;
        try {
            text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bw, bh, pixels))), hints).getText();
        } catch (ReaderException e) {
            throw new OCRError("图片上没有可识别的" + kind);
        }
        for (String line : text.split("\r?\n")) {
            int eq = line.indexOf('=');
            if (eq > 0) {
                card.fields.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
            }
        }
        for (String key : keys) {
            if (card.fields.containsKey(key)) {
                return card;
            }
        }
        throw new OCRError("图片上没有" + kind + "的信息");
    }

    private static Bitmap decode(File file, BitmapFactory.Options options) {
        try (InputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }

    private static final class Card {
        final int width;
        final int height;
        final Map<String, String> fields = new HashMap<>();

        Card(int width, int height) {
            this.width = width;
            this.height = height;
        }

        String text(String key) {
            String value = fields.get(key);
            return value == null ? "" : value;
        }

        Word word(String key, double left, double top, double width) {
            return new Word(text(key), new Location((int) (left * this.width), (int) (top * height), (int) (width * this.width)));
        }
    }
}
