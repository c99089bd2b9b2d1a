/*
 * Runs the ID-card verification step. Tapping either card image opens the Baidu OCR CameraActivity
 * for that side; onActivityResult gets the photo path back, and recIDCard sends the photo for
 * recognition. A successful front result stores the personal fields and photo path in the "front"
 * preferences and sets frontyes; a back result stores the issuing fields and path in "back" and
 * sets backyes. The submit button opens MineInfoEditConfirmNewFragment only when both flags are
 * true.
 */
package com.privolix.jct.fragment.mine.InFO;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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

@Page(name = "实名认证")
public class MineIDCRADFragment extends BaseFragment {
    private MineIDCRADFragment selfActivity = this;

	/**
	 * The only request code passed to startActivityForResult here; the card side is told apart by
	 * the content-type extra in the result.
	 */
	private static final int REQUEST_CODE_CAMERA = 102;

	/**
	 * Result codes for images picked from a gallery; onActivityResult resolves their URIs to file
	 * paths before recognition.
	 */
	private static final int REQUEST_CODE_PICK_IMAGE_FRONT = 201;
	private static final int REQUEST_CODE_PICK_IMAGE_BACK = 202;

	/**
	 * This is set when an image is tapped. The asynchronous OCR result follows its idCardSide
	 * instead, to decide which fields are stored and which image view is updated.
	 */
	private int isIDCardFront_is_IDCardBack = 0; // 0 为正面 。1 反面
	/**
	 * Preferences file "front" holds the front-side fields and the frontyes flag; sp1 holds the
	 * back-side fields and backyes in "back".
	 */
	private SharedPreferences sp;
	private SharedPreferences sp1;
	@BindView(R.id.id_card_front_button_auto)
     ImageView id_card_front_button_auto;

	@BindView(R.id.id_card_back_button_auto)
     ImageView id_card_back_button_auto;

	@BindView(R.id.btn_sm)
     Button btn_sm;

	/**
	 * Builder reused by alertText, which shows a title and message on the UI thread.
	 */
	private AlertDialog.Builder alertDialog;

	public static final String KEY_EVENT_NAME = "event_name";


	@Override
	protected void initViews() {
		alertDialog = new AlertDialog.Builder(getActivity());
		alertDialog = new AlertDialog.Builder(getActivity());
		// Both flags are reset to false on every view setup, so results stored on an earlier visit
		// do not satisfy the submit check; commit writes synchronously.
		sp = getActivity().getSharedPreferences("front", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean("frontyes", false);
		editor.commit();

		sp1 = getActivity().getSharedPreferences("back", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor1 = sp1.edit();
		editor1.putBoolean("backyes", false);
		editor1.commit();

		setonClick();

	}


	private void setonClick() {
		id_card_front_button_auto.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				isIDCardFront_is_IDCardBack = 0 ;
				// The camera gets the save location through KEY_OUTPUT_FILE_PATH and the side to
				// frame through KEY_CONTENT_TYPE; the OCR license token and the native flag are
				// passed along for the camera's native mode.
				Intent intent = new Intent(getActivity(), CameraActivity.class);
				intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
						getSaveFile_FRONT(getActivity().getApplication()).getAbsolutePath());
				intent.putExtra(CameraActivity.KEY_NATIVE_TOKEN,
						OCR.getInstance(getActivity()).getLicense());
				intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE, true);
				intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
				startActivityForResult(intent, REQUEST_CODE_CAMERA);
			}
		});

		id_card_back_button_auto.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				isIDCardFront_is_IDCardBack = 1 ;
				// Back side: same request code, but the back file and CONTENT_TYPE_ID_CARD_BACK,
				// which onActivityResult reads to choose the side.
				Intent intent = new Intent(getActivity(), CameraActivity.class);
				intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
						getSaveFile_BACK(getActivity().getApplication()).getAbsolutePath());
				intent.putExtra(CameraActivity.KEY_NATIVE_TOKEN,
						OCR.getInstance(getActivity()).getLicense());
				intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE, true);

				intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
				startActivityForResult(intent, REQUEST_CODE_CAMERA);
			}
		});

		btn_sm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.d("frontyes","frontyes>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>"+sp.getBoolean("frontyes",false));
				Log.d("backyes","backyes>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>"+sp1.getBoolean("backyes",false));
				// Both flags are set only inside successful OCR callbacks, so a side that was
				// photographed but not recognized blocks the next page.
				if(sp.getBoolean("frontyes",false)&&sp1.getBoolean("backyes",false)){
					openPage(MineInfoEditConfirmNewFragment.class,false, "","");
				}else {
					Toast.makeText(getActivity(), "请点击图片,上传身份证的正反面", Toast.LENGTH_SHORT).show();
				}
			}
		});

	}

	/**
	 * 调用本地相机拍照时存照片的地方
	 */
	//相机保存
	public File getSaveFile_FRONT(Context context) {
		// Fixed name under the app's internal files directory, so each new front photo overwrites
		// the last one; getSaveFile_BACK uses its own name the same way.
		File file = new File(context.getFilesDir(), "CONTENT_TYPE_ID_CARD_FRONT.jpg");
		return file;
	}
	//相机保存
	public File getSaveFile_BACK(Context context) {
		File file = new File(context.getFilesDir(), "CONTENT_TYPE_ID_CARD_BACK.jpg");
		return file;
	}


	/**
	 * 身份证识别，区分正反面
	 *
	 * @param idCardSide
	 * @param filePath
	 */
	private void recIDCard(String idCardSide, String filePath) {
		// Builds the request for one card side; the result listener runs later, after this method
		// has returned.
		IDCardParams param = new IDCardParams();
		param.setImageFile(new File(filePath));
		// 设置身份证正反面
		param.setIdCardSide(idCardSide);
		// 设置方向检测
		param.setDetectDirection(true);
		// 设置图像参数压缩质量0-100, 越大图像质量越好但是请求时间越长。
		param.setImageQuality(20);

		OCR.getInstance(getActivity()).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
			@Override
			public void onResult(IDCardResult result) {
				// A null result is ignored silently; only onError shows a message.
				if (result != null) {
					// The branch follows idCardSide, not the last tapped image.
					if(IDCardParams.ID_CARD_SIDE_FRONT.equals(idCardSide)){
						String name ;
						String sex ;
						String nation ;
						String birthday ;
						String address ;
						String idNumber ;

						// Each field that OCR leaves null is stored as an empty string, so every
						// key written by a successful front result holds a string.
						if(result.getName()==null){
							name = "";
						}else {
							name = result.getName().toString();
						}
						if(result.getGender()==null){
							sex = "";
						}else {
							sex = result.getGender().toString();
						}
						if(result.getEthnic()==null){
							nation = "";
						}else {
							nation = result.getEthnic().toString();
						}
						if(result.getBirthday()==null){
							birthday = "";
						}else {
							birthday = result.getBirthday().toString();
						}
						if(result.getIdNumber()==null){
							idNumber = "";
						}else {
							idNumber = result.getIdNumber().toString();
						}
						if(result.getAddress()==null){
							address = "";
						}else {
							address = result.getAddress().toString();
						}

						// The photo is decoded again from filePath, given rounded corners with
						// radius 20, and shown in the front image view as a preview.
						Bitmap bitmap = BitmapFactory.decodeFile(filePath);
						//设置圆角
						Bitmap bitmap_font = BitmapFillet.fillet(bitmap, 20);
						id_card_front_button_auto.setImageBitmap(bitmap_font);

						// All front fields, the path under filePath_z and the frontyes flag share
						// one editor and one commit, so the flag is written together with its
						// data.
						SharedPreferences.Editor editor = sp.edit();
						//保存识别出的正面信息
						editor.putBoolean("frontyes", true);
						editor.putString("name", name);
						editor.putString("sex", sex);
						editor.putString("nation", nation);
						editor.putString("birthday", birthday);
						editor.putString("address", address);
						editor.putString("idNumber", idNumber);
						editor.putString("filePath_z", filePath);
						editor.commit();

					}else {
						String issueAuthority ;
						String expiryDate ;
						String signDate ;
						if(result.getIssueAuthority()==null){
							issueAuthority = "";
						}else {
							issueAuthority = result.getIssueAuthority().toString();
						}
						if(result.getExpiryDate()==null){
							expiryDate = "";
						}else {
							expiryDate = result.getExpiryDate().toString();
						}
						if(result.getSignDate()==null){
							signDate = "";
						}else {
							signDate = result.getSignDate().toString();
						}
						Bitmap bitmap = BitmapFactory.decodeFile(filePath);
						//设置圆角
						Bitmap bitmap_font = BitmapFillet.fillet(bitmap, 20);
						id_card_back_button_auto.setImageBitmap(bitmap_font);
						// Back-side values and filePath_f are committed with backyes in one
						// editor, as on the front side.
						SharedPreferences.Editor editor1 = sp1.edit();
						editor1.putString("issueAuthority", issueAuthority);
						editor1.putString("expiryDate", expiryDate);
						editor1.putString("signDate", signDate);
						editor1.putString("filePath_f", filePath);
						editor1.putBoolean("backyes", true);
						editor1.commit();
					}
				}
			}
			@Override
			public void onError(OCRError error) {
				// On failure, the flag for that side keeps its previous value and no image is
				// updated.
				Toast.makeText(getActivity(), "识别出错,请查看log错误代码" , Toast.LENGTH_SHORT).show();
			}
		});

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// 识别成功回调，身份证识别
		if (requestCode == REQUEST_CODE_PICK_IMAGE_FRONT && resultCode == Activity.RESULT_OK) {
			String filePath = getRealPathFromURI(data.getData());
			recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, filePath);
		}
		if (requestCode == REQUEST_CODE_PICK_IMAGE_BACK && resultCode == Activity.RESULT_OK) {
			String filePath = getRealPathFromURI(data.getData());
			recIDCard(IDCardParams.ID_CARD_SIDE_BACK, filePath);
		}
		// 识别成功回调，相机拍摄的身份证正反面
		if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
			// Camera results carry the content type sent in the intent; an empty one is ignored,
			// and the path is rebuilt from the same fixed file name instead of read from the
			// result.
			if (data == null) {
				return;
			}
			String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
			String filePath = null;
			if (!TextUtils.isEmpty(contentType)) {
				if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
					filePath = getSaveFile_FRONT(getActivity()
							.getApplicationContext()).getAbsolutePath();
					recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, filePath);

				} else if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(contentType)) {
					filePath = getSaveFile_BACK(getActivity()
							.getApplicationContext()).getAbsolutePath();
					recIDCard(IDCardParams.ID_CARD_SIDE_BACK, filePath);

				}
			}
		}
	}

	private void alertText(final String title, final String message) {
		getActivity().runOnUiThread(new Runnable() {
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
	 * 根据Uri获取图片文件的绝对路径
	 */
	private String getRealPathFromURI(Uri contentUri) {
		String res = null;
		// Queries the resolver for the URI; with no cursor the URI's own path is used, otherwise
		// the MediaStore DATA column of the first row.
		Cursor cursor = getActivity().getContentResolver().query(contentUri, null, null, null, null);
		if (null == cursor) {
			res =  contentUri.getPath();
		} else {
			cursor.moveToFirst();
			int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
			res = cursor.getString(column_index);
			cursor.close();
		}
		return res;
	}
	@Override
	protected int getLayoutId() {
		return R.layout.fragment_mine_info_card;
	}
}
