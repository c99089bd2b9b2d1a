/*
 * Reads both faces of an identity card with the OCR SDK and stores the recognized fields in two
 * preference files. A button tap launches CameraActivity with a fixed output file and that side's
 * content type. onActivityResult reads the content type back and calls recIDCard with the matching
 * side and path. The recognition callback writes front fields to the "front" file or back fields
 * to the "back" file, marks that side done and shows the image on its button. Only a back result
 * checks whether both sides are marked, then opens MineInfoEditConfirmFragment, so the front must
 * already be stored when the back completes.
 */
package com.privolix.jct.fragment.mine.idcrad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.privolix.jct.R;
import com.privolix.jct.base.BaseFragment;
import com.privolix.jct.utils.BitmapFillet;
import com.xuexiang.xpage.annotation.Page;

import java.io.File;

@Page(name = "实名认证照片")
public class MineOCRIDCRADFragment extends BaseFragment {
    /**
     * One request code serves both camera launches; onActivityResult tells the sides apart by the
     * content type extra in the result intent, not by this code.
     */
    private static final int REQUEST_CODE_CAMERA = 102;
    /**
     * Gallery request codes; onActivityResult maps each one to a side and resolves the picked
     * image's URI to a file path before recognition.
     */
    private static final int REQUEST_CODE_PICK_IMAGE_FRONT = 201;
    private static final int REQUEST_CODE_PICK_IMAGE_BACK = 202;
    private AlertDialog.Builder alertDialog;
    //前后标志：0 正面，1 反面
    private int isIDCardFront_is_IDCardBack = 0;

    @BindView(R.id.id_card_front_button_auto)
    ImageView id_card_front_button_auto;
    @BindView(R.id.id_card_back_button_auto)
    ImageView id_card_back_button_auto;

    public static final String KEY_EVENT_NAME = "event_name";

    private MineOCRIDCRADFragment selfActivity = this;

    /**
     * Preference file "front" holds name, sex, nation, birthday, address and idNumber, the image
     * path under "filePath_z" and the "frontyes" flag.
     */
    private SharedPreferences sp;
    /**
     * Preference file "back" holds issueAuthority, expiryDate and signDate, the image path under
     * "filePath_f" and the "backyes" flag; the flags persist across restarts, so getIntentOne can
     * pair a front stored earlier with a new back.
     */
    private SharedPreferences sp1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_card;
    }

    @Override
    protected void initViews() {
        alertDialog = new AlertDialog.Builder(getActivity());

        alertDialog = new AlertDialog.Builder(getActivity());
        // Both files must be opened before setonClick, because the recognition callbacks those
        // clicks lead to use sp and sp1 directly.
        sp = getActivity().getSharedPreferences("front", getActivity().MODE_PRIVATE);
        sp1 = getActivity().getSharedPreferences("back", getActivity().MODE_PRIVATE);

        setonClick();

    }

    /**
     * Each button sets the side flag before launching the camera. The recognition callback reads
     * its idCardSide argument to choose the preference file and image view.
     */
    private void setonClick() {
        id_card_front_button_auto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isIDCardFront_is_IDCardBack = 0;
                Intent intent = new Intent(getActivity(), CameraActivity.class);
                // The camera writes to this fixed path; onActivityResult rebuilds the same path
                // from getSaveFile_FRONT rather than reading it from the result.
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                        getSaveFile_FRONT(getActivity().getApplication()).getAbsolutePath());
                // The license from the OCR singleton and the native flag go to CameraActivity with
                // the side's content type, which onActivityResult later reads from the result
                // intent.
                intent.putExtra(CameraActivity.KEY_NATIVE_TOKEN, OCR.getInstance(getActivity()).getLicense());
                intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE,
                        true);
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                startActivityForResult(intent, REQUEST_CODE_CAMERA);

            }
        });
        id_card_back_button_auto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isIDCardFront_is_IDCardBack = 1;
                Intent intent = new Intent(getActivity(), CameraActivity.class);
                // Same launch as the front button but with the back file and content type; both
                // buttons share REQUEST_CODE_CAMERA.
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                        getSaveFile_BACK(getActivity().getApplication()).getAbsolutePath());
                intent.putExtra(CameraActivity.KEY_NATIVE_TOKEN, OCR.getInstance(getActivity()).getLicense());
                intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE,
                        true);
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
                startActivityForResult(intent, REQUEST_CODE_CAMERA);

            }
        });

    }

    /**
     * Builds the fixed front image path in the context's internal files directory; it creates no
     * file, so the path may not exist until the camera writes it.
     */
    public File getSaveFile_FRONT(Context context) {
        File file = new File(context.getFilesDir(), "CONTENT_TYPE_ID_CARD_FRONT.jpg");
        Log.d("getPath", "getPath>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + file.getPath());
        Log.d("getName", "getName>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + file.getName());
        return file;
    }

    /**
     * Back counterpart of getSaveFile_FRONT; the two file names differ, so both images can exist
     * at once.
     */
    public File getSaveFile_BACK(Context context) {
        File file = new File(context.getFilesDir(), "CONTENT_TYPE_ID_CARD_BACK.jpg");
        Log.d("getPath", "getPath>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + file.getPath());
        Log.d("getName", "getName>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + file.getName());
        return file;
    }

    /**
     * idCardSide tells OCR which face to read. The branch taken on success follows
     * idCardSide. A null result writes nothing.
     */
    private void recIDCard(final String idCardSide, final String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(20);

        // onResult handles a parsed result; onError only shows a toast and logs, leaving both
        // preference files unchanged.
        OCR.getInstance(getActivity()).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {


                if (result != null) {



                    // Chooses the side by the idCardSide passed to recIDCard, for camera and
                    // gallery results alike.
                    if (IDCardParams.ID_CARD_SIDE_FRONT.equals(idCardSide)) {
                        SharedPreferences.Editor editor = sp.edit();
                        // Each field defaults to an empty string, so a field OCR did not read is
                        // stored as "" and replaces any value kept from an earlier scan.
                        String name = "";
                        if (result.getName() != null) {
                            name = result.getName().toString();
                            Log.d("name1", "name1>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + name);
                        }

                        String sex = "";
                        if (result.getGender() != null) {
                            sex = result.getGender().toString();
                            Log.d("sex1", "sex1>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + sex);
                        }
                        String nation = "";
                        if (result.getEthnic() != null) {
                            nation = result.getEthnic().toString();
                            Log.d("nation1", "nation1>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + nation);
                        }
                        String birthday = "";
                        if (result.getBirthday() != null) {
                            birthday = result.getBirthday().toString();
                            Log.d("birthday1", "birthday1>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + birthday);
                            Log.d("birthday1", "birthday1>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + birthday.length());
                        }

                        String idNumber = "";
                        if (result.getIdNumber() != null) {
                            idNumber = result.getIdNumber().toString();
                            Log.d("idNumber1", "idNumber1>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + idNumber);
                        }

                        String address = "";
                        if (result.getAddress() != null) {
                            address = result.getAddress().toString();
                            Log.d("address1", "address1>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + address);
                        }

                        // frontyes is set even when every field came back empty, so any non-null
                        // result counts as a recognized front.
                        editor.putBoolean("frontyes", true);
                        editor.putString("name", name);
                        editor.putString("sex", sex);
                        editor.putString("nation", nation);
                        editor.putString("birthday", birthday);
                        editor.putString("address", address);
                        editor.putString("idNumber", idNumber);
                        editor.putString("filePath_z", filePath);

                        editor.commit();
                        // The image is read back from filePath, whether the camera wrote it or the
                        // gallery supplied it.
                        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                        Bitmap roundCornerBitmap = BitmapFillet.fillet(bitmap, 20);//设置圆角的弧度
                        id_card_front_button_auto.setImageBitmap(roundCornerBitmap);
                        if (bitmap != null) {
                            // The box runs from just right of the address to past the ID number's
                            // right edge, and from the name's top to just above the ID number.
                            // Example: address left 100, width 300 gives x 410; name top 50 gives
                            // y 50; ID number left 200, width 400, top 400 gives w 600-410+70 =
                            // 260 and h 400-50-20 = 330.
                            if (result.getAddress() != null && result.getName() != null && result.getIdNumber() != null) {
                                int x = result.getAddress().getLocation().getLeft() + result.getAddress().getLocation().getWidth() + 10;
                                int y = result.getName().getLocation().getTop();
                                int w = result.getIdNumber().getLocation().getLeft() + result.getIdNumber().getLocation().getWidth() - x + 70;
                                int h = result.getIdNumber().getLocation().getTop() - result.getName().getLocation().getTop() - 20;
                                // Clamping keeps the box inside the bitmap: on a 640x480 image the
                                // example keeps x 410 and y 50, cuts w to 640-410 = 230, and keeps
                                // h 330 since 480-50 = 430.
                                x = Math.max(0, Math.min(x, bitmap.getWidth() - 1));
                                y = Math.max(0, Math.min(y, bitmap.getHeight() - 1));
                                w = Math.min(w, bitmap.getWidth() - x);
                                h = Math.min(h, bitmap.getHeight() - y);
                                // A box with w or h of zero or less is skipped, since createBitmap
                                // rejects non-positive sizes.
                                if (w > 0 && h > 0) {
                                    Bitmap.createBitmap(bitmap, x, y, w, h, null, false);
                                }



                            }
                        }
                    } else {
                        // Any side other than the front is handled as the back.
                        SharedPreferences.Editor editor1 = sp1.edit();
                        String issueAuthority = "";
                        if (result.getIssueAuthority() != null) {
                            issueAuthority = result.getIssueAuthority().toString();
                            Log.d("address1", "issueAuthority1>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + issueAuthority);
                        }

                        String expiryDate = "";
                        if (result.getExpiryDate() != null) {
                            expiryDate = result.getExpiryDate().toString();
                            Log.d("expiryDate1", "expiryDate1>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + expiryDate);

                            Log.d("expiryDate1", "expiryDate1>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + expiryDate.length());

                        }
                        String signDate = "";

                        if (result.getSignDate() != null) {
                            signDate = result.getSignDate().toString();
                            Log.d("signDate1", "signDate1>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + signDate);
                            Log.d("signDate1", "signDate1>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + signDate.length());

                        }


                        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                        Bitmap roundCornerBitmap = BitmapFillet.fillet(bitmap, 20);//设置圆角的弧度
                        id_card_back_button_auto.setImageBitmap(roundCornerBitmap);

                        // backyes is written in the same commit as the back fields, before
                        // getIntentOne reads both flags.
                        editor1.putString("issueAuthority", issueAuthority);
                        editor1.putString("expiryDate", expiryDate);
                        editor1.putString("signDate", signDate);
                        editor1.putString("filePath_f", filePath);
                        editor1.putBoolean("backyes",true);
                        editor1.commit();

                        // Only this branch checks for navigation, so recognizing the front after
                        // the back does not open the confirm page.
                        getIntentOne();
                    }


                }
            }

            // Opens MineInfoEditConfirmFragment when both "frontyes" and "backyes" read true. A
            // missing key reads as false.
            private void getIntentOne() {
                if (sp.getBoolean("frontyes", false) && sp1.getBoolean("backyes", false)) {

                    openNewPage(MineInfoEditConfirmFragment.class);
                }


            }

            @Override
            public void onError(OCRError error) {
                Toast.makeText(getActivity(), "识别出错,请查看log错误代码", Toast.LENGTH_SHORT).show();
                Log.d("MainActivity", "onError: " + error.getMessage());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every branch requires RESULT_OK, so a cancelled camera or picker leads to no
        // recognition.
        super.onActivityResult(requestCode, resultCode, data);
        // 相册获取图片识别
        if (requestCode == REQUEST_CODE_PICK_IMAGE_FRONT && resultCode == Activity.RESULT_OK) {
            // A gallery image is recognized from its resolved path and is not copied to the
            // internal front or back file, so that path is what gets stored.
            String filePath = getRealPathFromURI(data.getData());
            Log.d("filePath", "filePath>>REQUEST_CODE_PICK_IMAGE_FRONT>>>>>>>>>>>>>>>>>>>>>>>>>>>" + filePath);
            recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, filePath);
        }
        if (requestCode == REQUEST_CODE_PICK_IMAGE_BACK && resultCode == Activity.RESULT_OK) {
            String filePath = getRealPathFromURI(data.getData());
            Log.d("filePath", "filePath>>REQUEST_CODE_PICK_IMAGE_BACK>>>>>>>>>>>>>>>>>>>>>>>>>>>" + filePath);
            recIDCard(IDCardParams.ID_CARD_SIDE_BACK, filePath);
        }

        // 相机拍照识别
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            // The content type extra, not the request code, picks the side; an empty or unknown
            // type skips recognition.
            if (data != null) {
                String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
                if (!TextUtils.isEmpty(contentType)) {
                    if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                        // The path is rebuilt from the same fixed file name the launch passed as
                        // KEY_OUTPUT_FILE_PATH, so it points at the captured image.
                        String filePath = getSaveFile_FRONT(getActivity().getApplicationContext()).getAbsolutePath();
                        Log.d("filePath", "filePath>>>>CONTENT_TYPE_ID_CARD_FRONT>>>>>>>>>>>>>>>>>>>>>>>>>" + filePath);
                        recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, filePath);
                    } else if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(contentType)) {
                        String filePath = getSaveFile_BACK(getActivity().getApplicationContext()).getAbsolutePath();
                        Log.d("filePath", "filePath>>>>CONTENT_TYPE_ID_CARD_BACK>>>>>>>>>>>>>>>>>>>>>>>>>" + filePath);
                        recIDCard(IDCardParams.ID_CARD_SIDE_BACK, filePath);
                    }
                }
            }
        }


    }

    /**
     * Shows the dialog on the UI thread whatever thread calls it; the single shared builder takes
     * the new title and message before each show.
     */
    private void alertText(final String title, final String message) {
        getActivity().runOnUiThread(new java.lang.Runnable() {
            @Override
            public void run() {
                alertDialog.setTitle(title)
                        .setMessage(message)
                        .setPositiveButton("确定", null)
                        .show();
            }
        });


    }

    /**
     * Queries the content resolver for the URI and returns the "_data" column of the first row,
     * closing the cursor; when the query gives no cursor, it falls back to the URI's own path.
     */
    private String getRealPathFromURI(Uri contentURI) {
        String filePath;
        Cursor cursor = getActivity().getContentResolver().query(contentURI, null, null, null, null);
        if (cursor == null) {
            filePath = contentURI.getPath();
        } else {
            cursor.moveToFirst();
            int index = cursor.getColumnIndex("_data");
            filePath = cursor.getString(index);
            cursor.close();
        }
        return filePath;
    }
}
