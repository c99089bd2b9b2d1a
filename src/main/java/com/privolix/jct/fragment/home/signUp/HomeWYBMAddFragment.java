/*
 * Implements a form that adds a job seeker from a name, an ID number, a phone number, an optional
 * ethnicity and area, and a yes/no choice sent as is_poor. initViews wires the click handlers and
 * asks the presenter for the ethnicity dictionary and the area tree. The presenter answers through
 * the HomeSignupAddView callbacks, which fill mNationOption and mNationOption1 and, through
 * loadData, the three parallel picker lists. Tapping scan opens the OCR camera activity, and
 * onActivityResult passes the saved image to recIDCard, which fills the name, ethnicity and ID
 * number fields. Submitting checks the inputs and sends a SeekerCreateAdd; on success the created
 * entity is posted to EventBus and a result is set before the page pops back.
 */
package com.privolix.jct.fragment.home.signUp;

import android.annotation.SuppressLint;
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
import android.view.View.OnClickListener;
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
import com.privolix.jct.fragment.home.signUp.mvp.HomeSignupAddPresenter;
import com.privolix.jct.fragment.home.signUp.mvp.HomeSignupAddView;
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

/**
 * The three param keys are the argument names that the generated AutoWired injector reads into
 * isNeedBack, eventName and eventData.
 */
@Page(name = "求职者添加", params = {HomeWYBMAddFragment.KEY_IS_NEED_BACK, HomeWYBMAddFragment.KEY_EVENT_NAME, HomeWYBMAddFragment.KEY_EVENT_DATA})
public class HomeWYBMAddFragment extends BaseNewFragment<HomeSignupAddPresenter> implements HomeSignupAddView {

    // Argument keys; they must stay equal to the literal strings that the AutoWired injector uses.
    public static final String KEY_IS_NEED_BACK = "is_need_back";
    public static final String KEY_EVENT_NAME = "event_name";
    public static final String KEY_EVENT_DATA = "event_data";
    // Extra key of the result Intent that getSeeker_create sets.
    public static final String KEY_BACK_DATA = "back_data";

    private HomeWYBMAddFragment selfActivity=this;
    // Request code for the OCR camera; onActivityResult tells front from back by the content type
    // the camera returns, not by this code.
    private static final int REQUEST_CODE_CAMERA = 102;
    // Gallery pick codes handled in onActivityResult, where the returned URI is turned into a file
    // path by getRealPathFromURI.
    private static final int REQUEST_CODE_PICK_IMAGE_FRONT = 201;
    private static final int REQUEST_CODE_PICK_IMAGE_BACK = 202;
    // One builder serves every error dialog. It is created in initViews, so alertText needs
    // initViews to have run first.
    private AlertDialog.Builder alertDialog;
    // 0 means the front side. recIDCard fills the form only when this is 0, and the scan button
    // resets it to 0 before it opens the camera.
    private int isIDCardFront_is_IDCardBack = 0;
    @BindView(R.id.layout_nation)
    LinearLayout layout_nation;
    @BindView(R.id.nation)
    TextView nation;
    @BindView(R.id.layout_address)
    LinearLayout layout_address;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.layout_add)
    LinearLayout layout_add;
    @BindView(R.id.scan)
    ImageView scan;
    @BindView(R.id.name)
    MaterialEditText name;
    @BindView(R.id.idNumber)
    MaterialEditText idNumber;
    @BindView(R.id.tel)
    MaterialEditText tel;

    // Ethnicity dictionary entries; entry i lines up with mNationOption1[i], so a picker index
    // also selects the code from getValue.
    private List<DictsEntity> mNationOption;
    // Labels for the ethnicity picker. It stays null until getDictType_list parses a reply, and
    // the nation click handler checks for that.
    String[] mNationOption1;
    // Ethnicity code sent as nation. It is set by the picker or by OCR matching, and it is sent
    // only when the nation text is non-empty.
    int MZ_value=0;
    // Id of the deepest real level picked (province, city or district); sent only when the address
    // text is non-empty.
    int area_id=0;
    // Last picked ethnicity index, preselected when the picker opens again.
    private int nativeSelectOption=0;

    // Gate for showPickerView; loadData sets it true at its end and onDestroyView sets it false,
    // both under mAreaLock.
    private boolean mHasLoaded;// 解析数据是否成功
    // Parallel lists for the linked picker: options2Items.get(i) holds the cities of province i,
    // and options3Items.get(i).get(k) holds the districts of city k in province i.
    private List<AddressTree> options1Items = new ArrayList<>();
    private List<List<AddressTree>> options2Items = new ArrayList<>();
    private List<List<List<AddressTree>>> options3Items = new ArrayList<>();
    // Keeps the rebuild in loadData, which is annotated to run on an IO thread, apart from the
    // clearing in onDestroyView.
    private final Object mAreaLock = new Object();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_wybm_add;
    }

    @Override
    protected HomeSignupAddPresenter createPresenter() {
        return new HomeSignupAddPresenter(this);
    }

    @SuppressLint({"StringFormatInvalid", "ResourceAsColor"})
    @Override
    protected void initViews() {
        // The presenter must be set before the dictionary and area requests further down use it.
        mPresenter = createPresenter();
        alertDialog = new AlertDialog.Builder(getActivity());

        scan.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // Marks the scan as the front side, which is the branch recIDCard uses to fill the
                // form.
                isIDCardFront_is_IDCardBack = 0;

                Intent intent = new Intent(getActivity(), CameraActivity.class);
                // The camera activity writes the photo to this path, and onActivityResult reads it
                // back from the same getSaveFile_FRONT file.
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                        getSaveFile_FRONT(getActivity().getApplication()).getAbsolutePath());
                // Hands the OCR SDK's license token to the camera activity.
                intent.putExtra(CameraActivity.KEY_NATIVE_TOKEN,
                        OCR.getInstance(getActivity()).getLicense());
                intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE,
                        true);
                // This content type comes back in the result Intent and picks the side in
                // onActivityResult.
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                        CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
            }
        });

        // Starts as an empty list so the matching loop in recIDCard finds nothing, rather than
        // failing, until the dictionary arrives.
        mNationOption=new ArrayList<>();
        mNationOption.clear();
        DictTypeEntity entity=new DictTypeEntity();
        // Dictionary keyword for the ethnicity list; the reply arrives in getDictType_list.
        entity.setKeywords("com_nation");
        mPresenter.getDictType_list(entity);

        IdEntity entity2=new IdEntity();
        // Asks for the area tree with an empty IdEntity; the reply arrives in getLesson_area_get.
        mPresenter.getLesson_area_get(entity2);

        layout_nation.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // mNationOption1 stays null until the dictionary reply is parsed, so an early tap
                // only shows a loading toast.
                if (mNationOption1 == null) {
                    XToastUtils.toast("数据加载中...");
                    return;
                }
                showNativePickerView(mNationOption1);
            }
        });

        layout_address.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // false is passed to isDialog on the picker builder.
                showPickerView(false);
            }
        });

        // The two buttons are kept mutually exclusive by hand; RadioButton_int 2 becomes is_poor
        // true and 1 becomes false on submit.
        radioButton_yes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                radioButton_yes.setChecked(true);
                radioButton_no.setChecked(false);
                RadioButton_int=2;
            }
        });
        radioButton_no.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                radioButton_no.setChecked(true);
                radioButton_yes.setChecked(false);
                RadioButton_int=1;
            }
        });

        layout_add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order and stop at the first failure: empty name, empty ID
                // number, an ID number that IDCard.IDCardValidate rejects, then empty phone.
                if (name.getText().toString().equals("")){
                    Toasts.showShort(getActivity(),"请输入真实姓名");
                    return;
                }
                if (idNumber.getText().toString().equals("")){
                    Toasts.showShort(getActivity(),"请输入身份证号码");
                    return;
                }
                try {
                    if (!IDCard.IDCardValidate(idNumber.getText().toString())){
                        Toasts.showShort(getActivity(),"请输入正确身份证号码");
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (tel.getText().toString().equals("")){
                    Toasts.showShort(getActivity(),"请输入电话号码用于接收预约信息");
                    return;
                }
                SeekerCreateAdd entity=new SeekerCreateAdd();
                entity.setReal_name(name.getText().toString());
                entity.setId_card(idNumber.getText().toString());
                entity.setMobile(tel.getText().toString());
                // RadioButton_int starts at 1, so is_poor is false unless the yes button was
                // tapped.
                if (RadioButton_int==1){
                    entity.setIs_poor(false);
                }else if (RadioButton_int==2){
                    entity.setIs_poor(true);
                }
                // Nation and area are optional and are set only when a choice shows in the text
                // field; for example, an untouched address leaves area_id unset on the entity.
                if (!nation.getText().toString().equals("")){
                    entity.setNation(MZ_value);
                }
                if (!address.getText().toString().equals("")){
                    entity.setArea_id(area_id);
                }

                // The success reply arrives in getSeeker_create.
                mPresenter.getSeeker_create(entity);
            }
        });
    }


    // Flattens the province list into the three parallel picker lists. A province without children
    // gets one placeholder city and one placeholder district, both with empty names and the
    // province's area_id, so every province index has at least one entry at each level.
    @IOThread
    private void loadData(List<AddressTree> provinceInfos) {
        synchronized (mAreaLock) {
        // options1Items is replaced here, but options2Items and options3Items are appended to.
        // Both must be empty first, or index i no longer matches province i. They are cleared
        // here and in onDestroyView.
        options2Items.clear();
        options3Items.clear();
        // Level one is the caller's own list, not a copy, so the clear() in onDestroyView empties
        // that same list.
        options1Items=provinceInfos;
        Log.d("options1Items", "options1Items>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>"+options1Items.size());
        for (int i = 0; i < options1Items.size(); i++) {
            List<AddressTree> city1 = new ArrayList<>();
            List<List<AddressTree>> area = new ArrayList<>();
            // Each city is added one by one, and its districts go into a fresh list; a city with
            // null children gets an empty district list, which showPickerView checks with isEmpty.
            if (options1Items.get(i).getChildren()!=null){
                for (int k = 0; k < options1Items.get(i).getChildren().size(); k++) {
                    city1.add(options1Items.get(i).getChildren().get(k));
                    List<AddressTree> city3 = new ArrayList<>();
                    if (options1Items.get(i).getChildren().get(k).getChildren()!=null){
                        city3.addAll(options1Items.get(i).getChildren().get(k).getChildren());
                    }
                    area.add(city3);
                }
            }else {
                // The empty name marks a placeholder; showPickerView reads an empty city name as a
                // pick of the province itself.
                AddressTree placeholderCity=new AddressTree();
                placeholderCity.setName("");
                placeholderCity.setArea_id(options1Items.get(i).getArea_id());

                List<AddressTree> city3 = new ArrayList<>();
                AddressTree placeholderDistrict=new AddressTree();
                placeholderDistrict.setName("");
                placeholderDistrict.setArea_id(options1Items.get(i).getArea_id());
                city3.add(placeholderDistrict);

                placeholderCity.setChildren(city3);
                city1.add(placeholderCity);

                area.add(city3);
            }

            options2Items.add(city1);
            options3Items.add(area);
        }

        // Set only after all three lists are filled.
        mHasLoaded = true;
        }
    }


    /**
     * 自定义选项
     */
    private void showPickerView(boolean DIY) {// 弹出条件选择器
        // The picker does not open until loadData has set mHasLoaded.
        if (!mHasLoaded) {
            XToastUtils.toast("数据加载中...");
            return;
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), (v, option1, option2, option3) -> {
            String area_STR= "";
            // Picks the deepest real level. A placeholder city gives the province id and name; an
            // empty or placeholder district gives province-city; otherwise all three names are
            // joined by "-". For example, province A, city B and district C give the text A-B-C
            // and C's id.
            if (options2Items.get(option1).get(option2).getName().equals("")){
                area_id= options1Items.get(option1).getId();
                area_STR = options1Items.get(option1).getName();
            }else {
                if (options3Items.get(option1).get(option2).isEmpty() || options3Items.get(option1).get(option2).get(option3).getName().equals("")){
                    area_id= options2Items.get(option1).get(option2).getId();
                    area_STR = options1Items.get(option1).getName() +"-"+options2Items.get(option1).get(option2).getName();
                }else {
                    area_id= options3Items.get(option1).get(option2).get(option3).getId();
                    area_STR = options1Items.get(option1).getName() +"-"+options2Items.get(option1).get(option2).getName()+"-"+options3Items.get(option1).get(option2).get(option3).getName();
                }
            }
            address.setText(area_STR);
            return false;
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .setTextColorCenter(Color.BLACK) //设置选中项的颜色
                .setContentTextSize(20)
                .isDialog(DIY)
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);//添加数据源
        pvOptions.show();

    }


    /**
     * 民族选择器
     */
    private void showNativePickerView(String[] dictsEntities) {
        // options1 indexes both dictsEntities and mNationOption, which getDictType_list builds in
        // the same order.
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(getContext(), (v, options1, options2, options3) -> {
            String tx = dictsEntities[options1];// 赋值
            nation.setText(tx);
            nativeSelectOption=options1;
            MZ_value=mNationOption.get(options1).getValue();
            return false;
        }).setTitleText("民族选择")
                .setSelectOptions(nativeSelectOption)//默认选中项
                .build();
        pvNoLinkOptions.setPicker(dictsEntities);
        pvNoLinkOptions.show();
    }

    @Override
    public void onDestroyView() {
        // Clears under the same lock that loadData holds, so a rebuild in progress finishes before
        // the lists are emptied.
        synchronized (mAreaLock) {
            options1Items.clear();
            options2Items.clear();
            options3Items.clear();
            mHasLoaded = false;
        }
        super.onDestroyView();
    }


    // Fixed file names in the app's private files directory, so each scan of a side overwrites the
    // image from the previous scan.
    public File getSaveFile_FRONT(Context context) {
        File file = new File(context.getFilesDir(), "CONTENT_TYPE_ID_CARD_FRONT.jpg");
        return file;
    }

    public File getSaveFile_BACK(Context context) {
        File file = new File(context.getFilesDir(), "CONTENT_TYPE_ID_CARD_BACK.jpg");
        return file;
    }

    /**
     * 身份证识别
     */
    private void recIDCard(String idCardSide, String filePath) {
        // Sends the image to the OCR SDK; the result arrives later through the listener below.
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量0-100
        param.setImageQuality(20);
        OCR.getInstance(getActivity()).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    // Only the front-side branch writes to the form fields.
                    if (isIDCardFront_is_IDCardBack == 0) {
                        if (result.getName() != null) {
                            String getName = result.getName().toString();
                            name.setText(getName);
                        }
                        if (result.getEthnic() != null) {
                            String getgetEthnic = result.getEthnic().toString();
                            // The "族" suffix is added so the text can match the dictionary labels.
                            // A match on entry i sets MZ_value to that entry's value; no match
                            // leaves MZ_value unchanged.
                            nation.setText(getgetEthnic + "族");
                            for (int i=0;i<mNationOption.size();i++){
                                if (nation.getText().equals(mNationOption.get(i).getText())){
                                    MZ_value=mNationOption.get(i).getValue();
                                }
                            }
                        }
                        if (result.getIdNumber() != null) {
                            String getgetIdNumber = result.getIdNumber().toString();
                            idNumber.setText(getgetIdNumber);
                        }
                        if (result.getAddress() != null && result.getName() != null && result.getIdNumber() != null) {
                            int address_width = result.getAddress().getLocation().getWidth();
                            int address_left = result.getAddress().getLocation().getLeft();
                            int left = result.getName().getLocation().getTop();
                            int idNumber_right = result.getIdNumber().getLocation().getTop();
                            int idNumber_width = result.getIdNumber().getLocation().getWidth();
                            int idNumber_height = result.getIdNumber().getLocation().getLeft();
                        }
                        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                    } else {
                        String getrIssueAuthority = "";
                        String getgetExpiryDate = "";
                        String getgetSignDate = "";
                        if (result.getIssueAuthority() != null) {
                            getrIssueAuthority = result.getIssueAuthority().toString();
                        }
                        if (result.getExpiryDate() != null) {
                            getgetExpiryDate = result.getExpiryDate().toString();
                        }
                        if (result.getSignDate() != null) {
                            getgetSignDate = result.getSignDate().toString();
                        }
                        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                    }
                }
            }

            @Override
            public void onError(OCRError error) {
                // alertText posts to the UI thread, so this works from whatever thread the
                // listener runs on.
                alertText("", error.getMessage());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery results carry a URI, which is turned into a file path before recognition.
        if (requestCode == REQUEST_CODE_PICK_IMAGE_FRONT && resultCode == Activity.RESULT_OK) {
            String filePath = getRealPathFromURI(data.getData());
            recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, filePath);
        }

        if (requestCode == REQUEST_CODE_PICK_IMAGE_BACK && resultCode == Activity.RESULT_OK) {
            String filePath = getRealPathFromURI(data.getData());
            recIDCard(IDCardParams.ID_CARD_SIDE_BACK, filePath);
        }

        // Camera results are matched by the returned content type, and the image is read from the
        // fixed file that was passed as the output path.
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

    private void alertText(final String title, final String message) {
        // Shows the dialog on the UI thread with the shared builder; its OK button has no
        // listener.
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
     * 获取照片路径
     */
    private String getRealPathFromURI(Uri uri) {
        String result;
        // With no cursor, the URI's own path is used; otherwise the DATA column of the first row
        // gives the file path.
        Cursor cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) {
            result = uri.getPath();
        } else {
            cursor.moveToFirst();
            int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            result = cursor.getString(index);
            cursor.close();
        }
        return result;
    }

    @Override
    public void getSeeker_create(BaseModel<SeekerCreate> model) {
        Toasts.showShort(getActivity(), "添加成功");
        SeekerCreate entity = model.getData().getEntity();

        // Posts the created seeker to EventBus subscribers, then returns result code 500 with a
        // refresh marker under KEY_BACK_DATA and pops this page.
        EventBus.getDefault()
                .post(entity);

        Intent intent = new Intent();
        intent.putExtra(KEY_BACK_DATA, "刷新");
        setFragmentResult(500, intent);
        popToBack();
    }

    @Override
    public void getLesson_area_get(BaseModel<AddressTree> model) {
        AddressTree entity = model.getData().getEntity();
        // The root node only wraps the provinces, and its children become level one of the picker;
        // a null child list leaves the picker unloaded.
        if (entity.getChildren()!=null){
            loadData(entity.getChildren());
        }
    }

    @Override
    public void getDictType_list(BaseModel<DictsLiatEntity> model) {
        // Only the dicts of the first item are used; an empty item list or null dicts leaves the
        // current options in place.
        if (model.getData() != null) {
            if (model.getData().getItems().size() > 0) {
                List<DictsLiatEntity> mdata = model.getData().getItems();
                if (mdata.get(0).getDicts() != null) {
                    List<DictsEntity> entities = mdata.get(0).getDicts();

                    if (entities != null) {
                        mNationOption = entities;
                        // Labels are copied in list order, so an array index and an entity index
                        // point to the same entry.
                        mNationOption1 = new String[mNationOption.size()];
                        for (int i = 0; i < mNationOption.size(); i++) {
                            mNationOption1[i] = mNationOption.get(i).getText();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        // Any error the presenter reports is shown as an error toast with the given message.
        XToastUtils.error(errorMsg);
    }

    @BindView(R.id.radioButton_yes)
    RadioButton radioButton_yes;
    @BindView(R.id.radioButton_no)
    RadioButton radioButton_no;
    // Defaults to 1, the "no" choice.
    private int RadioButton_int=1;

    /*参数*/
    String eventName,eventData;

    // eventName, eventData and isNeedBack are filled from the page arguments by the generated
    // injector.
    boolean isNeedBack;

}
