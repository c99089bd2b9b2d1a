/*
 * Registration form page that collects a name, ID number, phone, ethnicity, area and a yes/no
 * flag, then submits them through SignupAddPresenter. On start it requests the ethnicity
 * dictionary and the area tree, and their callbacks fill the picker data. Each picker refuses to
 * open until its data has arrived. Scanning launches the OCR camera for the card front, and
 * onActivityResult passes the saved image to recIDCard, which fills the name, ethnicity and ID
 * number. A successful submit posts the created record on EventBus, sets a fragment result and
 * returns to the previous page.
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
import com.privolix.jct.date.jsonentity.AddressTree;
import com.privolix.jct.date.jsonentity.DictsEntity;
import com.privolix.jct.date.jsonentity.DictsLiatEntity;
import com.privolix.jct.date.jsonentity.SeekerCreate;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.fragment.mine.Signup.mvp.SignupAddPresenter;
import com.privolix.jct.fragment.mine.Signup.mvp.SignupAddView;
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

import org.greenrobot.eventbus.EventBus;

@Page(name = "我要报名",params = {MineBMDAAddFragment.KEY_IS_NEED_BACK,MineBMDAAddFragment.KEY_EVENT_NAME,MineBMDAAddFragment.KEY_EVENT_DATA})
public class MineBMDAAddFragment  extends BaseNewFragment<SignupAddPresenter> implements SignupAddView {

    private MineBMDAAddFragment selfActivity =this;
    @BindView(R.id.scan)
    ImageView scan;
    @BindView(R.id.name)
    MaterialEditText name;
    @BindView(R.id.idNumber)
    MaterialEditText idNumber;
    @BindView(R.id.tel)
    MaterialEditText tel;
    @BindView(R.id.nation)
    TextView nation;
    @BindView(R.id.layout_nation)
    LinearLayout layout_nation;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.layout_address)
    LinearLayout layout_address;
    @BindView(R.id.radioButton_yes)
    RadioButton radioButton_yes;
    @BindView(R.id.radioButton_no)
    RadioButton radioButton_no;
    @BindView(R.id.layout_add)
    LinearLayout layout_add;

    // Reused for every OCR error dialog; created once in initViews.
    private AlertDialog.Builder alertDialog;

    // Filled from the page arguments by the XRouter injector, under the keys below.
    boolean isNeedBack;
    String eventName;
    String eventData;

    // Parameter keys listed in the @Page annotation; they must stay equal to the strings the
    // injector reads.
    public static final String KEY_IS_NEED_BACK ="is_need_back";
    public static final String KEY_EVENT_NAME ="event_name";
    public static final String KEY_EVENT_DATA ="event_data";
    // Extra key of the result Intent set after a successful submit.
    public static final String KEY_BACK_DATA ="back_data";

    // Request codes that let onActivityResult tell a camera capture apart from gallery picks of
    // the card front and back.
    private static final int REQUEST_CODE_CAMERA = 102;
    private static final int REQUEST_CODE_PICK_IMAGE_FRONT = 201;
    private static final int REQUEST_CODE_PICK_IMAGE_BACK = 202;
    // A value of 0 treats the OCR result as a card front. The scan button resets it to 0 before
    // each capture, and any other value routes results to the back-side branch.
    private int  isIDCardFront_is_IDCardBack=0;
    // Ethnicity dictionary entries; index i lines up with mNationOption1[i], so a picker index
    // maps directly to an entry's value.
    private List<DictsEntity> mNationOption;

    // Dictionary value of the chosen ethnicity and id of the chosen area; each is sent only when
    // its label is non-empty.
    int MZ_value =0;
    int area_id = 0;
    // Last index picked in the ethnicity picker, used to reopen the picker on that row.
    private int nativeSelectOption = 0;

    // Labels for the ethnicity picker; this stays null until the dictionary arrives, which the
    // picker's click handler checks.
    String[] mNationOption1 ;
    // Three-level picker data: provinces, cities per province, and districts per city per
    // province, all aligned by index.
    private List<AddressTree> options1Items = new ArrayList<>();
    private List<List<AddressTree>> options2Items = new ArrayList<>();
    private List<List<List<AddressTree>>> options3Items = new ArrayList<>();
    // Set only after loadData has built all three lists; until then the area picker shows a toast
    // and does not open.
    private boolean mHasLoaded = false;

    @Override
    protected SignupAddPresenter createPresenter() {
        return new SignupAddPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_mine_wybm_add;
    }

    // A value of 1 means the no button is chosen and 2 means yes; it starts at 1.
    private int RadioButton_int =1;
    @Override
    protected void initViews() {
        mPresenter =  createPresenter();
        alertDialog = new AlertDialog.Builder(getActivity());
        scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the coming capture as a card front so that recIDCard fills the form
                // fields.
                isIDCardFront_is_IDCardBack =0;
                Intent intent = new Intent(getActivity(), CameraActivity.class);
                // The camera activity writes the image to this fixed internal file and returns the
                // content type in its result.
                intent.putExtra("outputFilePath",
                        getSaveFile_FRONT(getActivity().getApplication()).getAbsolutePath());
                intent.putExtra("contentType",
                        "IDCardFront");
                intent.putExtra("nativeToken",
                        OCR.getInstance(getActivity()).getLicense());
                intent.putExtra("nativeEnable",
                        true);
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
            }
        });
        mNationOption =new ArrayList<>();
        mNationOption.clear();
        // Requests the ethnicity dictionary by its keyword; the answer arrives in
        // getDictType_list.
        DictTypeEntity dictTypeEntity =new DictTypeEntity();
        dictTypeEntity.setKeywords("com_nation");
        mPresenter.getDictType_list(dictTypeEntity);
        // An empty IdEntity requests the area tree, which is delivered to getLesson_area_get.
        IdEntity idEntity =new IdEntity();
        mPresenter.getLesson_area_get(idEntity);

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
                radioButton_yes.setChecked(true);
                radioButton_no.setChecked(false);
                RadioButton_int =2;
            }
        });

        radioButton_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radioButton_no.setChecked(true);
                radioButton_yes.setChecked(false);
                RadioButton_int =1;
            }
        });

        layout_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first empty or invalid field, which is
                // reported in a toast.
                if(name.getText().toString().equals("")){
                    Toasts.showShort(getActivity(), "请输入真实姓名");
                    return;
                }
                if(idNumber.getText().toString().equals("")){
                    Toasts.showShort(getActivity(), "请输入身份证号码");
                    return;
                }
                // A ParseException from the validator is only logged, and submission then
                // continues past this check.
                try {
                    if(IDCard.IDCardValidate(idNumber.getText().toString())){

                    }else {
                        Toasts.showShort(getActivity(), "请输入正确身份证号码");
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                if(tel.getText().toString().equals("")){
                    Toasts.showShort(getActivity(), "请输入电话号码用于接收预约信息");
                    return;
                }


                SeekerCreateAdd seekerCreateAdd =new SeekerCreateAdd();
                seekerCreateAdd.setReal_name(name.getText().toString());
                seekerCreateAdd.setId_card(idNumber.getText().toString());
                seekerCreateAdd.setMobile(tel.getText().toString());
                // Maps the radio state to the flag: 1 gives false and 2 gives true.
                if(RadioButton_int==1){
                    seekerCreateAdd.setIs_poor(false);
                }else if(RadioButton_int==2){
                    seekerCreateAdd.setIs_poor(true);
                }
                // Nation and area are set only when the user or the OCR result has filled their
                // labels; otherwise they stay unset on the request.
                if(!nation.getText().toString().equals("")){
                    seekerCreateAdd.setNation(MZ_value);
                }
                if(!address.getText().toString().equals("")){
                    seekerCreateAdd.setArea_id(area_id);
                }
                // The response comes back through getSeeker_create on success, or through
                // showError on failure.
                mPresenter.getSeeker_create(seekerCreateAdd);
            }
        });
    }

    /**
     * 显示选项选择器
     */
    private void showPickerView(boolean disableAnim) {
        // Returns early until loadData has finished, because the selection callback indexes into
        // all three lists.
        if (!mHasLoaded) {
            XToastUtils.toast("数据加载中...");
            return;
        }

        OptionsPickerView pickerView = new OptionsPickerBuilder(getContext(), (v, options1, options2, options3) -> {
            String areaText;
            // An empty city name marks the placeholder that loadData adds for a province without
            // cities. In that case the province itself is chosen, so picking such a province
            // yields its id and a label holding only its name.
            if (options2Items.get(options1).get(options2).getName().equals("")) {
                area_id = options1Items.get(options1).getId();
                areaText = options1Items.get(options1).getName();
            } else {
                // When there are no districts, or the district is a placeholder, the city is
                // chosen and the label is province-city. Otherwise the district id is used and the
                // label joins all three names.
                if (options3Items.get(options1).get(options2).isEmpty() || options3Items.get(options1).get(options2).get(options3).getName().equals("")) {
                    area_id = options2Items.get(options1).get(options2).getId();
                    areaText = options1Items.get(options1).getName() + "-"
                            + options2Items.get(options1).get(options2).getName();
                } else {
                    area_id = options3Items.get(options1).get(options2).get(options3).getId();
                    areaText = options1Items.get(options1).getName() + "-"
                            + options2Items.get(options1).get(options2).getName() + "-"
                            + options3Items.get(options1).get(options2).get(options3).getName();
                }
            }
            address.setText(areaText);

            return false;
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .isRestoreItem(true)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .isDialog(disableAnim)
                .build();

        // All three lists are passed together so that choosing a row at one level shows the
        // matching children at the next.
        pickerView.setPicker(options1Items, options2Items, options3Items);
        pickerView.show();
    }
    // @IOThread runs this method on an IO thread rather than the caller's thread.
    @IOThread
    private void loadData(List<AddressTree> provinceInfos) {
        // Provinces are taken as given, while city and district lists are appended. The lists line
        // up with the provinces by index only if they start empty, which onDestroyView ensures for
        // a recreated view.
        options1Items = provinceInfos;
        for (int i = 0; i < options1Items.size(); i++) {
            List<AddressTree> cityList = new ArrayList<>();
            List<List<AddressTree>> mDistrictList = new ArrayList<>();
            // A province with cities contributes each city and that city's districts, with an
            // empty district list where a city has none.
            if (options1Items.get(i).getChildren() != null) {
                for (int j = 0; j < options1Items.get(i).getChildren().size(); j++) {
                    cityList.add(options1Items.get(i).getChildren().get(j));
                    List<AddressTree> districtList = new ArrayList<>();
                    if (options1Items.get(i).getChildren().get(j).getChildren() != null) {
                        districtList.addAll(options1Items.get(i).getChildren().get(j).getChildren());
                    }
                    mDistrictList.add(districtList);
                }
            } else {
                // A province without cities gets one nameless city holding one nameless district.
                // The picker then still has a row at every level, and the selection callback can
                // detect the placeholder by its empty name.
                AddressTree addressInfo = new AddressTree();
                addressInfo.setName("");
                addressInfo.setArea_id(options1Items.get(i).getArea_id());
                List<AddressTree> districtList2 = new ArrayList<>();
                AddressTree addressInfo2 = new AddressTree();
                addressInfo2.setName("");
                addressInfo2.setArea_id(options1Items.get(i).getArea_id());
                districtList2.add(addressInfo2);
                addressInfo.setChildren(districtList2);
                cityList.add(addressInfo);
                mDistrictList.add(districtList2);
            }

            options2Items.add(cityList);
            options3Items.add(mDistrictList);
        }
        // Set last, so the picker never reads half-built lists.
        mHasLoaded = true;
    }

    // Shows the ethnicity labels with the last choice preselected; a pick stores the label, the
    // index and the matching dictionary value.
    private void showNativePickerView(String[] demoList) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), (v, options1, options2, options3) -> {
            nation.setText(demoList[options1]);
            nativeSelectOption = options1;
            // Indexing mNationOption works because mNationOption1 was built from it in the same
            // order.
            MZ_value =mNationOption.get(options1).getValue();
            return false;
        }).setTitleText("民族选择").setSelectOptions(nativeSelectOption).build();
        pvOptions.setPicker(demoList);
        pvOptions.show();
    }



    // Clears the area data so that a recreated view rebuilds it from empty lists and the picker
    // waits for loadData again.
    @Override
    public void onDestroyView() {
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        mHasLoaded = false;
        super.onDestroyView();
    }


    // Uses a fixed file name in the app's internal files directory, so each new front capture
    // overwrites the previous one; the back file below works the same way.
    public File getSaveFile_FRONT(Context context) {
        return new File(context.getFilesDir(), "CONTENT_TYPE_ID_CARD_FRONT"+".jpg");
    }
    public File getSaveFile_BACK(Context context) {
        return new File(context.getFilesDir(), "CONTENT_TYPE_ID_CARD_BACK"+".jpg");
    }



    // Sends the image at filePath to the OCR SDK for the given side, with direction detection on.
    // The result listener fills the form fields only for a front scan.
    private void recIDCard(String idCardSide, String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像参数压缩质量0-100
        param.setImageQuality(20);

        OCR.getInstance(getActivity()).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    // A front scan fills the name, the ethnicity label and the ID number from
                    // whichever of those fields were recognised.
                    if(isIDCardFront_is_IDCardBack==0){
                        if (result.getName() != null) {
                            String name_text = result.getName().toString();
                            name.setText(name_text);
                        }
                        if (result.getEthnic() != null) {
                            String ethnic_text =result.getEthnic().toString();
                            // A suffix is appended to the recognised text, and the resulting label
                            // is compared with each dictionary entry's text. When nothing matches,
                            // MZ_value keeps its earlier value; when several entries match, the
                            // last one wins.
                            nation.setText(ethnic_text+"族");

                            for(int i =0;i<mNationOption.size();i++){
                                if(nation.getText().equals(mNationOption.get(i).getText())){
                                    MZ_value = mNationOption.get(i).getValue();
                                }
                            }
                        }
                        if (result.getIdNumber() != null) {
                            String CardNumber_text =result.getIdNumber().toString();
                            idNumber.setText(CardNumber_text);
                        }
                        if (result.getAddress() != null && result.getName() != null && result.getIdNumber() != null) {
                            Location rect = result.getAddress().getLocation();
                            int width = rect.getWidth();
                            int left =rect.getLeft();
                            int q = result.getName().getLocation().getTop();
                            Location rect1 = result.getIdNumber().getLocation();
                            int Number_top =rect1.getTop();
                            int Number_width =rect1.getWidth();
                            int Number_left =rect1.getLeft();
                        }

                        Bitmap bmpt=BitmapFactory.decodeFile(filePath);
                    }else {
                        if (result.getIssueAuthority() != null) {
                            String issueAuthority_text =result.getIssueAuthority().toString();
                        }
                        if (result.getExpiryDate() != null) {
                            String ExpiryDate_text =result.getExpiryDate().toString();
                        }
                        if (result.getSignDate() != null) {
                            String SignDate_text =result.getSignDate().toString();
                        }
                        Bitmap bmpt=BitmapFactory.decodeFile(filePath);

                    }
                }
            }
            @Override
            public void onError(OCRError error) {
                // Shows the SDK's error message in a dialog with an empty title.
                alertText("", error.getMessage());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery picks resolve the content Uri to a file path before recognition.
        if (requestCode == REQUEST_CODE_PICK_IMAGE_FRONT && resultCode == Activity.RESULT_OK) {
            recIDCard("front", getRealPathFromURI(data.getData()));
        }

        if (requestCode == REQUEST_CODE_PICK_IMAGE_BACK && resultCode == Activity.RESULT_OK) {
            recIDCard("back", getRealPathFromURI(data.getData()));
        }

        // Camera captures are read back from the fixed file chosen by the content type the camera
        // activity returned; an empty or unknown type does nothing.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String contentType = data.getStringExtra("contentType");
                if (!TextUtils.isEmpty(contentType)) {
                    if ("IDCardFront".equals(contentType)) {
                        recIDCard("front", getSaveFile_FRONT(getActivity().getApplicationContext()).getAbsolutePath());
                    } else if ("IDCardBack".equals(contentType)) {
                        recIDCard("back", getSaveFile_BACK(getActivity().getApplicationContext()).getAbsolutePath());
                    }
                }
            }
        }
    }

    // Posts the dialog to the UI thread, so this method can be called from any thread.
    private void alertText(final String title, final String message) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                alertDialog
                        .setTitle(title)
                        .setMessage(message)
                        .setPositiveButton("确定", null)
                        .show();
            }
        });
    }

    // Returns the MediaStore DATA column of the first row for the Uri, or the Uri's own path when
    // the resolver returns no cursor.
    private String getRealPathFromURI(Uri contentUri) {
        String result;
        Cursor cursor = getActivity().getContentResolver().query(contentUri, null, null, null, null);
        if (cursor == null) {
            result = contentUri.getPath();
        } else {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            result = cursor.getString(idx);
            cursor.close();
        }
        return result;
    }

    @Override
    public void getSeeker_create(BaseModel<SeekerCreate> seekerCreateBaseModel) {
        // Posts the created record on the default EventBus, then hands KEY_BACK_DATA back with
        // result code 500 before leaving the page.
        Toasts.showShort(getActivity(), "添加成功");
        SeekerCreate seekerCreate =seekerCreateBaseModel.getData().getEntity();
        EventBus.getDefault().post(seekerCreate);
        Intent intent =new Intent();
        intent.putExtra(KEY_BACK_DATA,"刷新");
        setFragmentResult(500,intent);
        popToBack();
    }

    @Override
    public void getLesson_area_get(BaseModel<AddressTree> addressTreeBaseModel) {
        // The returned entity is the tree root and its children are the provinces; a null child
        // list leaves the area picker closed.
        AddressTree addressTree =addressTreeBaseModel.getData().getEntity();
        List<AddressTree> provinceInfo = addressTree.getChildren();
        if (provinceInfo != null) {
            loadData(provinceInfo);
        }
    }

    @Override
    public void getDictType_list(BaseModel<DictsLiatEntity> dictsLiatEntityBaseModel) {
        // Only the first dictionary group's entries are used. A null response or an empty item
        // list leaves mNationOption1 null, so the ethnicity picker keeps showing the toast instead
        // of opening.
        if(dictsLiatEntityBaseModel.getData()!=null){
            if(dictsLiatEntityBaseModel.getData().getItems().size()>0){
                List<DictsLiatEntity> dictsEntities =dictsLiatEntityBaseModel.getData().getItems();
                if(dictsEntities.get(0).getDicts()!=null){
                    List<DictsEntity> dictsEntityList =dictsEntities.get(0).getDicts();
                    if(dictsEntityList!=null){
                        mNationOption = dictsEntityList;
                        mNationOption1 = new String[mNationOption.size()];
                        for (int i =0;i<mNationOption.size();i++){
                            mNationOption1[i] = mNationOption.get(i).getText();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        // Shows the presenter's error message as an error toast.
        XToastUtils.error(errorMsg);
    }


}
