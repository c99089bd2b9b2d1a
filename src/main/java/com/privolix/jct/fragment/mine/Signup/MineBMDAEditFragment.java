/*
 * Edits an existing sign-up record for a seeker. On view setup it asks the presenter for the
 * nation dictionary, the area tree and the seeker record, and each presenter callback fills its
 * own part of the form. The three replies can come back in any order, so the nation label is
 * matched in both getSeeker_get and getDictType_list. The user picks a nation and an area from
 * pickers, or scans the front of an ID card with the Baidu OCR camera to fill in name, nation and
 * number. Submit checks the fields, builds a SeekerCreateAdd with the chosen dictionary value and
 * area id, and on success posts the result and goes back a page.
 */
package com.privolix.jct.fragment.mine.Signup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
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
import com.privolix.jct.fragment.mine.Signup.mvp.SignupEditPresenter;
import com.privolix.jct.fragment.mine.Signup.mvp.SignupEditView;
import com.privolix.jct.utils.IDCard;
import com.privolix.jct.utils.Toasts;
import com.privolix.jct.utils.XToastUtils;
import com.privolix.jct.widget.LoadingDialog;
import com.xuexiang.xaop.annotation.IOThread;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The params list the three argument keys the router may pass. The autowired fields below receive
 * their values.
 */
@Page(name = "我要报名修改", params = {"is_need_back", "event_name", "event_data"})
public class MineBMDAEditFragment extends BaseNewFragment<SignupEditPresenter> implements SignupEditView {
    public static final String KEY_IS_NEED_BACK = "is_need_back";
    public static final String KEY_EVENT_NAME = "event_name";
    public static final String KEY_EVENT_DATA = "event_data";
    public static final String KEY_BACK_DATA = "back_data";
    @AutoWired(name = KEY_IS_NEED_BACK)
    boolean isNeedBack;
    @AutoWired(name = KEY_EVENT_NAME)
    String eventName;
    @AutoWired(name = KEY_EVENT_DATA)
    String eventData;
    private MineBMDAEditFragment selfActivity = MineBMDAEditFragment.this;
    // Request codes for gallery picks of the card's front and back images. onActivityResult sends
    // each one to recIDCard with the matching side.
    private static final int REQUEST_CODE_PICK_IMAGE_FRONT = 201;
    private static final int REQUEST_CODE_PICK_IMAGE_BACK = 202;

    // Request code for the OCR camera page that the scan button opens.
    private static final int REQUEST_CODE_CAMERA = 102;
    // A single builder that alertText reuses for every OCR error dialog.
    private AlertDialog.Builder alertDialog;
    // recIDCard reads this to decide which fields to take from an OCR result. The scan button
    // resets it to 0 before it opens the camera.
    private int isIDCardFront_is_IDCardBack = 0; // 正反面标志，0为正面
    // Dictionary value of the chosen nation, sent as nation on update. It is set from the seeker
    // record, the nation picker or an OCR text match.
    int MZ_value = 0;
    // Display texts that line up by index with mNationOption. It stays null until the dictionary
    // arrives, which is how the nation row knows the data is still loading.
    String[] mNationOption1;
    // Area id sent on update. A value of 0 means no area, the same test getSeeker_get applies to
    // the record.
    int area_id = 0;//地址id
    // Nation dictionary entries. getDictType_list replaces the whole list, so index i here and in
    // mNationOption1 always name the same nation.
    private List<DictsEntity> mNationOption;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.idNumber)
    TextView idNumber;
    @BindView(R.id.nation)
    TextView nation;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.tel)
    MaterialEditText tel;
    @BindView(R.id.radioButton_yes)
    RadioButton radioButton_yes;
    @BindView(R.id.radioButton_no)
    RadioButton radioButton_no;
    @BindView(R.id.layout_edit)
    LinearLayout layout_edit;
    @BindView(R.id.layout_nation)
    LinearLayout layout_nation;
    @BindView(R.id.layout_address)
    LinearLayout layout_address;
    @BindView(R.id.scan)
    ImageView scan;

    @Override
    protected SignupEditPresenter createPresenter() {
        return new SignupEditPresenter(this);
    }

    private String _id;

    @Override
    protected void initViews() {
        // The event_name argument carries the seeker id. It must be a decimal integer string,
        // because it goes through Integer.parseInt below before the record is requested.
        _id = getArguments().getString("event_name");
        Log.d("_id", "_id>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + _id);
        mPresenter = createPresenter();
        alertDialog = new AlertDialog.Builder(getActivity());

        scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Marks the pending OCR as the front side, then opens the camera in ID-card-front
                // mode with the getSaveFile_FRONT path as its output. The OCR license token and
                // the native-mode flag go to the camera page as extras.
                isIDCardFront_is_IDCardBack = 0;//身份证正面为0
                // 身份证拍照
                Intent intent1 = new Intent(getActivity(), CameraActivity.class);
                intent1.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                        getSaveFile_FRONT(getActivity().getApplication()).getAbsolutePath());
                intent1.putExtra(CameraActivity.KEY_NATIVE_TOKEN, OCR.getInstance(getActivity()).getLicense());
                intent1.putExtra(CameraActivity.KEY_NATIVE_ENABLE,
                        true);
                intent1.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                startActivityForResult(intent1, REQUEST_CODE_CAMERA);

            }
        });
        // The list starts empty, so the loops over it in the OCR and seeker callbacks run zero
        // times until the dictionary arrives.
        mNationOption = new ArrayList<>();
        mNationOption.clear();
        //加载民族列表
        DictTypeEntity entity = new DictTypeEntity();
        entity.setKeywords("com_nation");
        mPresenter.getDictType_list(entity);
        //区域地址初始化
        IdEntity mParent = new IdEntity();
        // An IdEntity with no id asks for the whole area tree. getLesson_area_get receives the
        // root and hands its children to loadData.
        mPresenter.getLesson_area_get(mParent);
        //考生信息
        IdEntity id = new IdEntity();
        id.setId(Integer.parseInt(_id));
        mPresenter.getSeeker_get(id);

        layout_nation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                // The radio buttons are toggled by hand. RadioButton_int records the choice as 2
                // for yes and 1 for no, and submit maps these to is_poor true and false.
                radioButton_yes.setChecked(true);
                radioButton_no.setChecked(false);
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
                // The checks run in order and stop at the first failure with a toast: name, ID
                // number, ID format, phone, and finally whether the seeker record has loaded.
                if (name.getText().toString().equals("")) {
                    Toasts.showShort(getActivity(), "请输入真实姓名");
                } else if (idNumber.getText().toString().equals("")) {
                    Toasts.showShort(getActivity(), "请输入身份证号码");
                } else {
                    // A ParseException from the validator is only printed, and the flow goes on to
                    // the phone check.
                    try {
                        if (!IDCard.IDCardValidate(idNumber.getText().toString())) {
                            Toasts.showShort(getActivity(), "请输入正确身份证号码");
                            return;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (tel.getText().toString().equals("")) {
                        Toasts.showShort(getActivity(), "请输入电话号码用于接收预约信息");
                    } else {
                        SeekerCreateAdd mSeekerCreateAdd = new SeekerCreateAdd();
                        mSeekerCreateAdd.setReal_name(name.getText().toString());
                        mSeekerCreateAdd.setId_card(idNumber.getText().toString());
                        mSeekerCreateAdd.setMobile(tel.getText().toString());
                        // The update needs the server-side id, so submit waits until getSeeker_get
                        // has stored the record.
                        if (mSeekerCreate == null) {
                            XToastUtils.toast("数据加载中...");
                            return;
                        }
                        mSeekerCreateAdd.setId(mSeekerCreate.getId());
                        // is_poor is set only for the two known values. RadioButton_int starts at
                        // 1, and getSeeker_get sets it again from the record.
                        if (RadioButton_int == 1) {
                            mSeekerCreateAdd.setIs_poor(false);
                        } else if (RadioButton_int == 2) {
                            mSeekerCreateAdd.setIs_poor(true);
                        }
                        mSeekerCreateAdd.setNation(MZ_value);
                        mSeekerCreateAdd.setArea_id(area_id);
                        mPresenter.getSeeker_update(mSeekerCreateAdd);
                    }

                }
            }
        });
    }

    // Index of the last nation picked, used to preselect that row when the nation picker opens
    // again.
    private int nativeSelectOption = 0; //已选民族下标

    // Three parallel levels for the linked picker: provinces, then the cities of each province,
    // then the districts of each city. The index paths [i], [i][c] and [i][c][d] line up across
    // the three lists.
    private List<AddressTree> options1Items = new ArrayList<>();
    private List<List<AddressTree>> options2Items = new ArrayList<>();
    private List<List<List<AddressTree>>> options3Items = new ArrayList<>();

    // Set once loadData finishes. showPickerView will not open before this, and onDestroyView
    // clears it.
    private boolean mHasLoaded;

    @IOThread
    private void loadData(final List<AddressTree> provinceInfos) {
        // The provinces are used as given. The city and district levels are appended to the
        // existing lists, which is why onDestroyView empties them.
        options1Items = provinceInfos;
        // 遍历省份
        for (int i = 0; i < options1Items.size(); i++) {
            List<AddressTree> cityInfo = new ArrayList<>();
            List<List<AddressTree>> areaList = new ArrayList<>();
            if (options1Items.get(i).getChildren() != null) {
                // 遍历该省份的所有城市
                for (int c = 0; c < options1Items.get(i).getChildren().size(); c++) {
                    cityInfo.add(options1Items.get(i).getChildren().get(c));
                    List<AddressTree> areaList1 = new ArrayList<>();
                    if (options1Items.get(i).getChildren().get(c).getChildren() != null) {
                        areaList1.addAll(options1Items.get(i).getChildren().get(c).getChildren());
                    }
                    // A city with no districts gets one placeholder district with an empty name,
                    // so the third picker column is never empty. showPickerView reads an empty
                    // name as stopping at the level above.
                    if (areaList1.isEmpty()) {
                        AddressTree addressTree1 = new AddressTree();
                        addressTree1.setName("");
                        addressTree1.setArea_id(options1Items.get(i).getChildren().get(c).getArea_id());
                        areaList1.add(addressTree1);
                    }
                    areaList.add(areaList1);
                }
            } else {
                // A province with no cities gets one empty-named placeholder city that holds one
                // empty-named placeholder district. Example: for a childless province P,
                // options2Items[i] becomes [""] and options3Items[i] becomes [[""]], so picking P
                // yields P's own id and the text "P".
                AddressTree addressTree = new AddressTree();
                addressTree.setName("");
                addressTree.setArea_id(options1Items.get(i).getArea_id());
                List<AddressTree> areaList1 = new ArrayList<>();
                AddressTree addressTree1 = new AddressTree();
                addressTree1.setName("");
                addressTree1.setArea_id(options1Items.get(i).getArea_id());
                areaList1.add(addressTree1);
                addressTree.setChildren(areaList1);
                cityInfo.add(addressTree);
                areaList.add(areaList1);
            }
            options2Items.add(cityInfo);
            options3Items.add(areaList);
        }
        mHasLoaded = true;
        LoadingDialog.cancelDialogForLoading();
    }

    // The isDialog flag goes to the builder's isDialog setting. The area row passes false.
    private void showPickerView(boolean isDialog) {// 弹出选择器
        if (!mHasLoaded) {
            XToastUtils.toast("数据加载中...");
            return;
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), (v, option1, option2, option3) -> {
            String address_data;
            // The depth chosen sets area_id. An empty city name means a province without cities,
            // so the province's id and name are used. An empty district name gives the city's id
            // and "province-city". Otherwise the district's id and all three names joined by
            // dashes are used. Placeholder ids are never read.
            if (options2Items.get(option1).get(option2).getName().equals("")) {
                area_id = options1Items.get(option1).getId();
                address_data = options1Items.get(option1).getName();
            } else if (options3Items.get(option1).get(option2).get(option3).getName().equals("")) {
                area_id = options2Items.get(option1).get(option2).getId();
                address_data = options1Items.get(option1).getName() + "-" + options2Items.get(option1).get(option2).getName();
            } else {
                area_id = options3Items.get(option1).get(option2).get(option3).getId();
                address_data = options1Items.get(option1).getName() + "-" + options2Items.get(option1).get(option2).getName() + "-" + options3Items.get(option1).get(option2).get(option3).getName();
            }
            address.setText(address_data);
            return false;
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .isRestoreItem(true)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .isDialog(isDialog)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);//添加数据源
        pvOptions.show();
    }

    private void showNativePickerView(String[] nation) {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), (v, option1, option2, option3) -> {
            // option1 indexes both the text array and mNationOption. This relies on
            // getDictType_list building the two together.
            String tx = nation[option1];
            MZ_value = mNationOption.get(option1).getValue();
            nativeSelectOption = option1;
            this.nation.setText(tx);
            return false;
        }).setTitleText("民族选择")
                .setSelectOptions(nativeSelectOption)
                .build();
        pvOptions.setPicker(nation);
        pvOptions.show();
    }

    @Override
    public void onDestroyView() {
        // Clearing here keeps a rebuilt view from appending a second copy of the city and district
        // levels in loadData.
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        mHasLoaded = false;
        super.onDestroyView();
    }

    // A fixed file in the app's internal storage. The camera writes the front image here and
    // onActivityResult reads it back from the same path, so each new scan overwrites the last one.
    public File getSaveFile_FRONT(Context context) {
        return new File(context.getFilesDir(), "CONTENT_TYPE_ID_CARD_FRONT.jpg");
    }

    public File getSaveFile_BACK(Context context) {
        return new File(context.getFilesDir(), "CONTENT_TYPE_ID_CARD_BACK.jpg");
    }

    // Sends the image at filePath to the OCR service with direction detection on and image quality
    // 20. The result arrives in the listener, and errors are shown through alertText.
    private void recIDCard(String idCardSide, String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(20);

        OCR.getInstance(getActivity()).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    String idNumber_str = "";//证书号
                    String idName_str = "";//姓名
                    String idNation_str = "";//民族

                    String idAuth_str = "";//机关
                    String idDate_star_str = "";//始字段
                    String idDate_end_str = "";//末字段

                    int width_address;
                    int left_address;

                    int top_name;

                    int width_idNumber;
                    int top_idNumber;
                    int left_idNumber;
                    Bitmap bitmap = null;
                    // Only a front-side result changes the form: name, nation text and ID number.
                    if (isIDCardFront_is_IDCardBack == 0) {
                        // 身份证正面识别
                        if (result.getName() != null) {
                            idName_str = result.getName().toString();
                            name.setText(idName_str);
                        }

                        if (result.getEthnic() != null) {
                            idNation_str = result.getEthnic().toString();
                            // The OCR ethnic value gets 族 appended so it matches the dictionary
                            // text. If an entry has that exact text, its value becomes MZ_value;
                            // otherwise MZ_value keeps its earlier value.
                            nation.setText(idNation_str + "族");
                            for (int i = 0; i < mNationOption.size(); i++) {
                                if (nation.getText().equals(mNationOption.get(i).getText())) {
                                    MZ_value = mNationOption.get(i).getValue();
                                }
                            }
                        }

                        if (result.getIdNumber() != null) {
                            idNumber_str = result.getIdNumber().toString();
                            idNumber.setText(idNumber_str);
                        }

                        if (result.getAddress() != null) {
                            Location location_address = result.getAddress().getLocation();
                            width_address = location_address.getWidth();
                            left_address = location_address.getLeft();
                        }

                        if (result.getName() != null) {
                            Location location_name = result.getName().getLocation();
                            top_name = location_name.getTop();
                        }

                        if (result.getIdNumber() != null) {
                            Location location_idNumber = result.getIdNumber().getLocation();
                            top_idNumber = location_idNumber.getTop();
                            width_idNumber = location_idNumber.getWidth();
                            left_idNumber = location_idNumber.getLeft();
                        }
                        bitmap = BitmapFactory.decodeFile(filePath);
                    } else {
                        // 身份证反面识别
                        if (result.getIssueAuthority() != null) {
                            idAuth_str = result.getIssueAuthority().toString();
                        }

                        if (result.getExpiryDate() != null) {
                            idDate_star_str = result.getExpiryDate().toString();
                        }
                        if (result.getSignDate() != null) {
                            idDate_end_str = result.getSignDate().toString();
                        }
                        bitmap = BitmapFactory.decodeFile(filePath);
                    }
                }
            }

            @Override
            public void onError(OCRError error) {
                // alertText posts to the UI thread, so the dialog can be shown whichever thread
                // delivers the error.
                alertText("", error.getMessage());
            }

        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A gallery pick returns a content URI, which is turned into a file path before OCR. data
        // must be non-null here, because getData is called on it.
        if (requestCode == REQUEST_CODE_PICK_IMAGE_FRONT &&
                resultCode == Activity.RESULT_OK) {
            recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, getRealPathFromURI(data.getData()));
        }
        if (requestCode == REQUEST_CODE_PICK_IMAGE_BACK &&
                resultCode == Activity.RESULT_OK) {
            recIDCard(IDCardParams.ID_CARD_SIDE_BACK, getRealPathFromURI(data.getData()));
        }
        // 拍照回调，识别身份证
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
                if (!TextUtils.isEmpty(contentType)) {
                    if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                        recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, getSaveFile_FRONT(getActivity().getApplicationContext()).getAbsolutePath());
                    } else if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(contentType)) {
                        recIDCard(IDCardParams.ID_CARD_SIDE_BACK, getSaveFile_BACK(getActivity().getApplicationContext()).getAbsolutePath());
                    }
                }
            }
        }
    }

    // Shows the message through the shared builder, with a single confirm button that only closes
    // the dialog.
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

    // When the resolver returns no cursor, the URI's own path is used. Otherwise the DATA column
    // of the first row is read and the cursor is closed.
    private String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = getActivity().getContentResolver().query(contentUri, null, null, null, null);
        String realPath;
        if (cursor == null) {
            realPath = contentUri.getPath();
        } else {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            realPath = cursor.getString(idx);
            cursor.close();
        }
        return realPath;
    }

    // 1 means not poor and 2 means poor, as set by the radio button handlers and by getSeeker_get.
    private int RadioButton_int = 1;
    // Seeker record from getSeeker_get. It is null until that reply arrives, and submit needs its
    // id.
    SeekerCreate mSeekerCreate;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_mine_wybm_edit;
    }


    @Override
    public void showError(int errorCode, String errorMsg) {
        XToastUtils.error(errorMsg);
    }

    @Override
    public void getSeeker_get(BaseModel<SeekerCreate> entityBaseModel) {
        // Fills the form from the record and keeps RadioButton_int and MZ_value in step with it,
        // so submitting without changes sends the same values back.
        mSeekerCreate = entityBaseModel.getData().getEntity();

        name.setText(mSeekerCreate.getReal_name());
        idNumber.setText(mSeekerCreate.getId_card());
        tel.setText(mSeekerCreate.getMobile());
        if (mSeekerCreate.isIs_poor()) {
            radioButton_yes.setChecked(true);
            radioButton_no.setChecked(false);
        } else {
            radioButton_yes.setChecked(false);
            radioButton_no.setChecked(true);
        }
        RadioButton_int = mSeekerCreate.isIs_poor() ? 2 : 1;
        MZ_value = mSeekerCreate.getNation();
        // The nation label can be found only if the dictionary has already loaded. If not,
        // getDictType_list sets it later.
        for (int i = 0; i < mNationOption.size(); i++) {
            if (mSeekerCreate.getNation() == mNationOption.get(i).getValue()) {
                nation.setText(mNationOption.get(i).getText());
            }
        }
        // A non-zero area id is turned into names through getArea_get, which writes the address
        // text. area_id is set now, so a submit made before that reply still keeps the area.
        if (mSeekerCreate.getArea_id() != 0) {
            area_id = mSeekerCreate.getArea_id();
            IdEntity mId = new IdEntity();
            mId.setId(mSeekerCreate.getArea_id());
            mPresenter.getArea_get(mId);
        } else {
            address.setText("");
        }


    }

    @Override
    public void getSeeker_update(BaseModel<SeekerCreate> entityBaseModel) {
        Toasts.showShort(getActivity(), "修改成功");
        SeekerCreate mData = entityBaseModel.getData().getEntity();
        // Subscribers receive the updated entity. The fragment result with code 500 and a
        // back_data extra goes to the opening page before this page pops.
        EventBus.getDefault().post(mData);//发送广播
        Intent intent = new Intent();
        intent.putExtra(KEY_BACK_DATA, "刷新");
        setFragmentResult(500, intent);
        popToBack();

    }

    @Override
    public void getLesson_area_get(BaseModel<AddressTree> addressTreeBaseModel) {
        //保存区域数据
        AddressTree mAddressTree;
        // The root node's children are the provinces. A root with no children leaves mHasLoaded
        // false, so the area picker keeps reporting that data is loading.
        mAddressTree = addressTreeBaseModel.getData().getEntity();

        if (mAddressTree.getChildren() != null) {
            loadData(mAddressTree.getChildren());
        }
    }

    @Override
    public void getDictType_list(BaseModel<DictsLiatEntity> entityBaseModel) {

        if (entityBaseModel.getData() != null) {
            // Only the first dictionary group is used. Its entries replace mNationOption, and
            // their texts fill mNationOption1 at the same indexes.
            if (entityBaseModel.getData().getItems().size() > 0) {
                List<DictsLiatEntity> mDictsLiatEntityList = entityBaseModel.getData().getItems();
                if (mDictsLiatEntityList.get(0).getDicts() != null) {
                    List<DictsEntity> mDictsEntityList = mDictsLiatEntityList.get(0).getDicts();
                    if (mDictsEntityList != null) {
                        mNationOption = mDictsEntityList;
                        mNationOption1 = new String[mDictsEntityList.size()];
                        for (int i = 0; i < mNationOption.size(); i++) {
                            mNationOption1[i] = mNationOption.get(i).getText();
                        }
                    }
                }
            }


            // 考生信息可能尚未返回
            if (mSeekerCreate != null) {
                // Repeats the label match from getSeeker_get, for the case where the seeker record
                // came back before the dictionary.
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
    public void getArea_get(BaseModel<AddresAreaEntity> addressTreeBaseModel) {


        AddresAreaEntity mAddresAreaEntity = addressTreeBaseModel.getData().getEntity();
        // Example: province A, city B and district C show as "A-B-C", the same dash format the
        // area picker produces.
        String _address = mAddresAreaEntity.getProvince() + "-" + mAddresAreaEntity.getCity() + "-" + mAddresAreaEntity.getDistrict();
        address.setText(_address);
    }
}
