/*
 * Edits a stored job seeker record: it loads the seeker, lets the user correct the fields, and
 * sends the update. initViews asks the presenter for the nation dictionary and the full area tree.
 * When the tree arrives, loadData_aroundBody0 flattens it into three index-aligned picker lists
 * and only then requests the seeker record, which fills the form. Scanning an ID card through
 * Baidu OCR can overwrite the name, nation and ID number. Saving validates the fields and sends
 * them with the loaded record's id. On success it posts the updated entity on EventBus, sets a
 * fragment result and pops back.
 */
package com.privolix.jct.fragment.home.signUp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.Location;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.privolix.jct.R;
import com.privolix.jct.base.BaseNewFragment;
import com.privolix.jct.date.entity.DictTypeEntity;
import com.privolix.jct.date.entity.IdEntity;
import com.privolix.jct.date.entity.SeekerCreateAdd;
import com.privolix.jct.date.jsonentity.AddresAreaEntity;
import com.privolix.jct.date.jsonentity.AddressTree;
import com.privolix.jct.date.jsonentity.DictsEntity;
import com.privolix.jct.date.jsonentity.DictsLiatEntity;
import com.privolix.jct.date.jsonentity.SeekerCreate;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.fragment.home.signUp.mvp.HomeSignupEditPresenter;
import com.privolix.jct.fragment.home.signUp.mvp.HomeSignupEditView;
import com.privolix.jct.utils.IDCard;
import com.privolix.jct.utils.Toasts;
import com.privolix.jct.utils.XToastUtils;
import com.xuexiang.xaop.annotation.IOThread;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.greenrobot.eventbus.EventBus;

@Page(name = "求职者修改",params = {"is_need_back", "event_name", "event_data"})
public class HomeWYBMEditFragment extends BaseNewFragment<HomeSignupEditPresenter> implements HomeSignupEditView {
	// Passed to the presenter as its view, so presenter callbacks land in the overridden get*
	// methods below.
	private HomeWYBMEditFragment selfActivity = this;
	public static final String KEY_IS_NEED_BACK = "is_need_back";
	public static final String KEY_EVENT_DATA = "event_data";//回调在（其他引用该界面）界面
	public static final String KEY_EVENT_NAME = "event_name";
	public static final String KEY_BACK_DATA = "back_data";
	// These three are filled by the XRouter AutoWired injector from the page arguments.
	boolean isNeedBack;
	String eventName;
	String eventData;
	// Taken from the event_name argument and parsed as the integer seeker id once the area tree is
	// loaded.
	private String _id;

	//region 身份证解析

	private static final int REQUEST_CODE_CAMERA = 102;
	private static final int REQUEST_CODE_PICK_IMAGE_FRONT = 201;
	private static final int REQUEST_CODE_PICK_IMAGE_BACK = 202;
	private AlertDialog.Builder alertDialog;
	// Chooses the branch in the OCR result handler; the scan button sets 0, which fills the
	// front-side fields.
	private int isIDCardFront_is_IDCardBack = 0;  //0 正面；   1 反面
	//endregion

	@BindView(R.id.layout_nation)
	LinearLayout layout_nation;
	@BindView(R.id.layout_address)
	LinearLayout layout_address;
	@BindView(R.id.layout_edit)
	LinearLayout layout_edit;

	@BindView(R.id.name)
	TextView name;
	@BindView(R.id.idNumber)
	TextView idNumber;
	@BindView(R.id.nation)
	TextView nation;
	@BindView(R.id.tel)
	MaterialEditText tel;
	@BindView(R.id.radioButton_yes)
	RadioButton radioButton_yes;
	@BindView(R.id.radioButton_no)
	RadioButton radioButton_no;
	@BindView(R.id.address)
	TextView address;
	@BindView(R.id.scan)
	ImageView scan;
	private List<DictsEntity> mNationOption;//民族
	String[] mNationOption1;//民族
	// Nation dictionary value sent on save; it stays 0 until a picker choice, an OCR match or the
	// loaded record sets it.
	int MZ_value = 0;
	// Area id sent on save; it is set from the loaded record or from the city picker.
	int area_id = 0;
	// Null until getSeeker_get runs; saving is refused while null because the update needs its id.
	SeekerCreate mSeekerCreate;
	@Override
	protected HomeSignupEditPresenter createPresenter() {
		return new HomeSignupEditPresenter(selfActivity);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_home_wybm_edit;
	}
	@Override
	protected void initViews() {
		mPresenter = createPresenter();
		// The seeker id comes from the event_name key, not from a separate key.
		_id = getArguments().getString("event_name");
		Log.d("_id","_id>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + _id);
		alertDialog = new AlertDialog.Builder(getActivity());

		scan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				isIDCardFront_is_IDCardBack = 0;
				Intent intent = new Intent(getActivity(), CameraActivity.class);
				// The camera writes the photo to this fixed path, and onActivityResult reads the
				// same path back according to the returned contentType.
				intent.putExtra("outputFilePath", getSaveFile_FRONT(getActivity().getApplication()).getAbsolutePath());
				intent.putExtra("nativeToken", OCR.getInstance(getActivity()).getLicense());
				intent.putExtra("nativeEnable", true);
				intent.putExtra("contentType", "IDCardFront");
				startActivityForResult(intent, REQUEST_CODE_CAMERA);
			}
		});

		mNationOption = new ArrayList<>();
		mNationOption.clear();
		DictTypeEntity dictTypeEntity = new DictTypeEntity();
		dictTypeEntity.setKeywords("com_nation");
		// The answer arrives in getDictType_list, which builds the nation picker arrays.
		mPresenter.getDictType_list(dictTypeEntity);

		IdEntity dictTypeEntity2 = new IdEntity();
		// An empty IdEntity requests the whole area tree. Its answer goes to getLesson_area_get
		// and then loadData, which is what finally requests the seeker record.
		mPresenter.getLesson_area_get(dictTypeEntity2);


		layout_nation.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// mNationOption1 stays null until the dictionary response has been processed.
				if (mNationOption1 == null) {
					XToastUtils.toast("数据加载中...");
					return;
				}
				showNativePickerView(mNationOption1);
			}
		});
		layout_address.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showPickerView(false);
			}
		});

        radioButton_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radioButton_yes.setChecked(true);
                radioButton_no.setChecked(false);
                // RadioButton_int uses 2 for yes (is_poor true) and 1 for no. Save maps these
                // values back.
                RadioButton_int = 2;
            }
        });
        radioButton_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radioButton_no.setChecked(true);
                radioButton_yes.setChecked(false);
                RadioButton_int = 1;
            }
        });
		layout_edit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Checks run in order (name, ID number present and valid, phone, record loaded).
				// The first failure shows a toast and aborts the save.
				if (name.getText().toString().equals("")) {
					Toasts.showShort(getActivity(), "请输入真实姓名");
					return;
				}
				if (idNumber.getText().toString().equals("")) {
					Toasts.showShort(getActivity(), "请输入身份证号码");
					return;
				}else {
					try {
						if (!IDCard.IDCardValidate(idNumber.getText().toString())) {
							Toasts.showShort(getActivity(), "请输入正确身份证号码");
							return;
						}
					} catch (ParseException e) {
						e.printStackTrace();
					}
				}
				if (tel.getText().toString().equals("")) {
					Toasts.showShort(getActivity(), "请输入电话号码用于接收预约信息");
					return;
				}
				if (mSeekerCreate == null) {
					XToastUtils.toast("数据加载中...");
					return;
				}
				SeekerCreateAdd seekerCreateAdd = new SeekerCreateAdd();
				seekerCreateAdd.setReal_name(name.getText().toString());
				seekerCreateAdd.setId_card(idNumber.getText().toString());
				seekerCreateAdd.setMobile(tel.getText().toString());
				seekerCreateAdd.setId(mSeekerCreate.getId());
				// Any value other than 1 or 2 leaves is_poor unset on the request.
				if(RadioButton_int==1){
					seekerCreateAdd.setIs_poor(false);
				}else if(RadioButton_int==2){
					seekerCreateAdd.setIs_poor(true);
				}
				// Nation and area are sent as they currently stand, which can be 0 if neither was
				// ever set.
				seekerCreateAdd.setNation(MZ_value);
				seekerCreateAdd.setArea_id(area_id);
				mPresenter.getSeeker_update(seekerCreateAdd);
			}
		});
	}


	//region 城市选择器

	private List<AddressTree> options1Items = new ArrayList<>();    //省
	// options2Items.get(i) holds the cities of province i, and options3Items.get(i).get(k) holds
	// the districts of city k of that province.
	private List<List<AddressTree>> options2Items = new ArrayList<>();    //市
	private List<List<List<AddressTree>>> options3Items = new ArrayList<>();    //区
	// Gates the city picker until the three lists have been built.
	private boolean mHasLoaded = false; // 解析数据是否成功

	@IOThread
	private void loadData(List<AddressTree> provinceInfos) {
		// The static body is called here with a null join point.
		loadData_aroundBody0(this, provinceInfos, null);
	}

	// 整理省市区三级数据，完成后再请求求职者信息
	static final void loadData_aroundBody0(HomeWYBMEditFragment fragment, List<AddressTree> provinceInfos, JoinPoint point) {
		// Each province gets one city list and one district-list-per-city, so the three lists stay
		// index-aligned. A province whose children are null gets one nameless placeholder city
		// holding one nameless placeholder district, both carrying the province's area_id. A
		// province with an empty, non-null child list gets no cities. A city with null children
		// gets an empty district list.
		fragment.options1Items = provinceInfos;
		for (int i = 0; i < fragment.options1Items.size(); i++) {
			List<AddressTree> options2Items_temp = new ArrayList<>();
			List<List<AddressTree>> options3Items_temp = new ArrayList<>();
			if (fragment.options1Items.get(i).getChildren() != null) {
				for (int k = 0; k < fragment.options1Items.get(i).getChildren().size(); k++) {
					options2Items_temp.add(fragment.options1Items.get(i).getChildren().get(k));
					List<AddressTree> options2Items_temp2 = new ArrayList<>();
					if (fragment.options1Items.get(i).getChildren().get(k).getChildren() != null) {
						options2Items_temp2.addAll(fragment.options1Items.get(i).getChildren().get(k).getChildren());
					}
					options3Items_temp.add(options2Items_temp2);
				}
			} else {
				AddressTree placeholderCity = new AddressTree();
				placeholderCity.setName("");
				placeholderCity.setArea_id(fragment.options1Items.get(i).getArea_id());
				List<AddressTree> options2Items_temp2 = new ArrayList<>();
				AddressTree placeholderDistrict = new AddressTree();
				placeholderDistrict.setName("");
				placeholderDistrict.setArea_id(fragment.options1Items.get(i).getArea_id());
				options2Items_temp2.add(placeholderDistrict);
				placeholderCity.setChildren(options2Items_temp2);
				options2Items_temp.add(placeholderCity);
				options3Items_temp.add(options2Items_temp2);
			}
			// Entries are appended rather than replaced, so onDestroyView must clear the lists
			// before a new view rebuilds them.
			fragment.options2Items.add(options2Items_temp);
			fragment.options3Items.add(options3Items_temp);
		}
		fragment.mHasLoaded = true;
		IdEntity idEntity = new IdEntity();
		// Throws NumberFormatException if _id is null or not a decimal integer, and in that case
		// the seeker record is never requested.
		idEntity.setId(Integer.parseInt(fragment._id));
		fragment.mPresenter.getSeeker_get(idEntity);
	}

	// Remembers the last chosen nation index so that the picker reopens on it.
	private int nativeSelectOption = 0;

	private void showPickerView(boolean blockMulti) {
		if (!mHasLoaded) {
			XToastUtils.toast("数据加载中...");
			return;
		}
		OptionsPickerView pickerView = new OptionsPickerBuilder(getContext(),
				(v, options1, options2, options3) -> {
					//返回的分别是三个级别的选中位置
					//名称为空的下级表示没有该级，取上一级
					String tx = "";
					// A nameless city is a placeholder. The text becomes the province name alone,
					// and area_id takes the province's getId().
					if (options2Items.get(options1).get(options2).getName().equals("")) {
						tx = options1Items.get(options1).getName();
						area_id = options1Items.get(options1).getId();
					} else {
						// An empty district list or a placeholder district gives "Province-City"
						// and the city's id. Example: options (3,0,0) on a city with no districts
						// yields that two-part text.
						if (options3Items.get(options1).get(options2).isEmpty() || options3Items.get(options1).get(options2).get(options3).getName().equals("")) {
							tx = options1Items.get(options1).getName() +
									"-" +
									options2Items.get(options1).get(options2).getName();
							area_id = options2Items.get(options1).get(options2).getId();
						} else {
							// Otherwise the text is all three names joined with "-", and area_id
							// is the district's id.
							tx = options1Items.get(options1).getName() +
									"-" +
									options2Items.get(options1).get(options2).getName() +
									"-" +
									options3Items.get(options1).get(options2).get(options3).getName();
							area_id = options3Items.get(options1).get(options2).get(options3).getId();
						}
					}
					address.setText(tx);
					return false;
				})

				.setTitleText("城市选择")
				.setDividerColor(Color.BLACK)
				.isRestoreItem(true)
				.setTextColorCenter(Color.BLACK) //设置选中项文字颜色
				.setContentTextSize(20)
				.isDialog(blockMulti)
				.build();
		// The picker relies on the three lists being index-aligned, which loadData_aroundBody0
		// guarantees.
		pickerView.setPicker(options1Items, options2Items, options3Items);
		pickerView.show();
	}

	private void showNativePickerView(String[] nationStr) {
		OptionsPickerView pickerView = new OptionsPickerBuilder(getContext(), (v, options1, options2, options3) -> {
			// options1 indexes nationStr and mNationOption alike, because mNationOption1 was built
			// from mNationOption in the same order.
			nation.setText(nationStr[options1]);
			nativeSelectOption = options1;
			MZ_value = mNationOption.get(options1).getValue();
			return false;
		})
				.setTitleText("民族选择")
				.setSelectOptions(nativeSelectOption)
				.build();
		pickerView.setPicker(nationStr);
		pickerView.show();
	}


	@Override
	public void onDestroyView() {
		// Clearing the lists and resetting the flag makes a recreated view rebuild the lists from
		// an empty start, and blocks the picker until then.
		options1Items.clear();
		options2Items.clear();
		options3Items.clear();
		mHasLoaded = false;
		super.onDestroyView();
	}

	//endregion

	//region 身份证解析


	public File getSaveFile_FRONT(Context context) {
		// Fixed names in the app's files directory, so each new capture overwrites the previous
		// photo.
		return new File(context.getFilesDir(), "CONTENT_TYPE_ID_CARD_FRONT.jpg");
	}

	public File getSaveFile_BACK(Context context) {
		return new File(context.getFilesDir(), "CONTENT_TYPE_ID_CARD_BACK.jpg");
	}

	// Sends the image file to Baidu OCR for the given card side, with direction detection on. The
	// recognized fields are applied in the listener below.
	private void recIDCard(String idCardSide, final String filePath) {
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
				if (result != null) {
					if (isIDCardFront_is_IDCardBack == 0) {

						if (result.getName() != null) {
							String str = result.getName().toString();
							name.setText(str);
						}
						if (result.getEthnic() != null) {
							String ethnicStr = result.getEthnic().toString();

							// Appends "族" to the recognized text before matching it against the
							// dictionary texts. The last match wins, and with no match MZ_value
							// keeps its old value.
							nation.setText(ethnicStr+"族");
							for (int i = 0; i < mNationOption.size(); i++) {
								if (nation.getText().equals(mNationOption.get(i).getText())) {
									MZ_value = mNationOption.get(i).getValue();
								}
							}
						}

						if (result.getIdNumber() != null) {
							String str = result.getIdNumber().toString();
							idNumber.setText(str);
						}


						Location locationName;
						if (result.getAddress() != null) {
							locationName = result.getAddress().getLocation();
							locationName.getWidth();
							locationName.getLeft();
						}

						if (result.getName() != null) {
							locationName = result.getName().getLocation();
							locationName.getTop();
						}

						if (result.getIdNumber() != null) {
							locationName = result.getIdNumber().getLocation();
							locationName.getTop();
							locationName.getWidth();
							locationName.getLeft();
						}


						BitmapFactory.decodeFile(filePath);


					} else {

						if (result.getIssueAuthority() != null) {
							result.getIssueAuthority().toString();
						}
						if (result.getExpiryDate() != null) {
							result.getExpiryDate().toString();
						}
						if (result.getExpiryDate() != null) {
							result.getSignDate().toString();
						}


						BitmapFactory.decodeFile(filePath);
					}
				}
			}

			@Override
			public void onError(OCRError error) {
				// Recognition errors are shown in a dialog with an empty title.
				alertText("", error.getMessage());
			}
		});
	}



	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 识别成功回调，本地图片身份证正面
		if (requestCode == REQUEST_CODE_PICK_IMAGE_FRONT && resultCode == Activity.RESULT_OK) {
			Uri uri = data.getData();
			String filePath = getRealPathFromURI(uri);
			recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, filePath);
		}

		// 识别成功回调，本地图片身份证反面
		if (requestCode == REQUEST_CODE_PICK_IMAGE_BACK && resultCode == Activity.RESULT_OK) {
			Uri uri = data.getData();
			String filePath = getRealPathFromURI(uri);
			recIDCard(IDCardParams.ID_CARD_SIDE_BACK, filePath);
		}

		// 识别成功回调，身份证拍照
		if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
			if (data != null) {
				String contentType = data.getStringExtra("contentType");
				if (!TextUtils.isEmpty(contentType)) {
					if ("IDCardFront".equals(contentType)) {
						recIDCard(IDCardParams.ID_CARD_SIDE_FRONT,
								getSaveFile_FRONT(getActivity().getApplicationContext()).getAbsolutePath());
					} else if ("IDCardBack".equals(contentType)) {
						recIDCard(IDCardParams.ID_CARD_SIDE_BACK,
								getSaveFile_BACK(getActivity().getApplicationContext()).getAbsolutePath());
					}
				}
			}
		}
	}

	private void alertText(final String title, final String message) {
		// Posted to the UI thread so the dialog can be shown whichever thread the OCR listener
		// calls from.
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

	// If the query returns no cursor, the URI's own path is used. Otherwise the DATA column of the
	// first row is read.
	private String getRealPathFromURI(Uri contentURI) {
		String result;
		Cursor cursor = getActivity().getContentResolver().query(contentURI, null, null, null, null);
		if (cursor == null) {
			result = contentURI.getPath();
		} else {
			cursor.moveToFirst();
			int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
			result = cursor.getString(idx);
			cursor.close();
		}
		return result;
	}

	//endregion

	private int RadioButton_int = 1;
	// Fills the form from the loaded record and keeps it in mSeekerCreate as the id source for
	// saving.
	@Override
	public void getSeeker_get(BaseModel<SeekerCreate> seekerCreateBaseModel) {
		mSeekerCreate = seekerCreateBaseModel.getData().getEntity();
		name.setText(mSeekerCreate.getReal_name());
		idNumber.setText(mSeekerCreate.getId_card());
		tel.setText(mSeekerCreate.getMobile());
		// The checkboxes and RadioButton_int are both set from the stored value here.
		if(mSeekerCreate.isIs_poor()){
			radioButton_yes.setChecked(true);
			radioButton_no.setChecked(false);
			RadioButton_int = 2;
		}else {
			radioButton_yes.setChecked(false);
			radioButton_no.setChecked(true);
			RadioButton_int = 1;
		}
		// The nation text can only be matched if the dictionary has already arrived. If not,
		// getDictType_list sets it later, so the two responses may come in either order.
		MZ_value = mSeekerCreate.getNation();
		for (int i = 0; i < mNationOption.size(); i++) {

			if (mSeekerCreate.getNation() == mNationOption.get(i).getValue()) {
				nation.setText(mNationOption.get(i).getText());
			}
		}

		// An area id of 0 means none is stored. Otherwise the id is kept for saving and
		// getArea_get fetches the display text.
		if (mSeekerCreate.getArea_id()!= 0) {
			area_id =  mSeekerCreate.getArea_id();
			IdEntity dictTypeEntity2 = new IdEntity();
			dictTypeEntity2.setId(mSeekerCreate.getArea_id());
			mPresenter.getArea_get(dictTypeEntity2);
		}else {
			address.setText("");
		}
	}
	@Override
	public void getSeeker_update(BaseModel<SeekerCreate> loginDeptBaseModel) {
		// Posts the updated entity on EventBus, then returns result code 500 with KEY_BACK_DATA to
		// the opening page and pops this page.
		Toasts.showShort(getActivity(),"修改成功");

		SeekerCreate update = loginDeptBaseModel.getData().getEntity();
		EventBus.getDefault().post(update);

		Intent intent = new Intent();
		intent.putExtra(KEY_BACK_DATA, "刷新");
		setFragmentResult(500, intent);//对应到getFragmentForResult返回的data，获取data的数据
		popToBack();
	}

	@Override
	public void getLesson_area_get(BaseModel<AddressTree> modelBaseModel) {
		// The root's children are the provinces. If they are null, loadData never runs, so the
		// picker stays locked and the seeker record is never requested.
		AddressTree addressTree = modelBaseModel.getData().getEntity();
		if (addressTree.getChildren() != null) {
			loadData(addressTree.getChildren());
		}
	}

	// Takes the dicts of the first returned item as the nation list and builds a parallel array of
	// display texts for the picker.
	@Override
	public void getDictType_list(BaseModel<DictsLiatEntity> modelBaseModel) {
		if (modelBaseModel.getData() != null) {
			if (modelBaseModel.getData().getItems().size() > 0) {
				List<DictsLiatEntity> list = modelBaseModel.getData().getItems();
				if (list.get(0).getDicts() != null) {
					List<DictsEntity> mListDicts = list.get(0).getDicts();
					if (mListDicts != null) {
						mNationOption = mListDicts;
						mNationOption1 = new String[mNationOption.size()];
						for (int i = 0; i < mNationOption.size(); i++) {
							mNationOption1[i] = mNationOption.get(i).getText();
						}
					}
				}
			}

			// 求职者信息尚未返回时，由getSeeker_get负责回显民族
			if (mSeekerCreate != null) {
				MZ_value = mSeekerCreate.getNation();
				for (int i = 0; i < mNationOption.size(); i++) {
					if (mSeekerCreate.getNation() == mNationOption.get(i).getValue()) {
						nation.setText(mNationOption.get(i).getText());
					}
				}
			}
		}
	}

	@Override
	public void getArea_get(BaseModel<AddresAreaEntity> modelBaseModel) {
		// The address is shown as province, city and district joined with "-".
		AddresAreaEntity entity = modelBaseModel.getData().getEntity();
		address.setText(entity.getProvince()+"-"+entity.getCity()+"-"+entity.getDistrict());
	}
}
