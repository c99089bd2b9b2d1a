/*
 * Displays the identity already on record. initViews creates SeeRealNamePresenter and requests the
 * record at once. The presenter's callback getCustomerIdentity_get then fills in the name, ID
 * number and sex. tuoMin partly hides the name and ID number before display, and the gender code
 * picks the sex text.
 */
package com.privolix.jct.fragment.mine.InFO;

import android.widget.TextView;

import butterknife.BindView;

import com.privolix.jct.R;
import com.privolix.jct.base.BaseNewFragment;
import com.privolix.jct.date.jsonentity.CustomerIdentityEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.fragment.mine.InFO.mvp.SeeRealNamePresenter;
import com.privolix.jct.fragment.mine.InFO.mvp.SeeRealNameView;
import com.xuexiang.xpage.annotation.Page;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

@Page(name = "认证信息")
public class MineInfoEditConfirmNewcheckFragment extends BaseNewFragment<SeeRealNamePresenter> implements SeeRealNameView {
    public static final String KEY_EVENT_NAME = "event_name";

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.idNumber)
    TextView idNumber;
    @BindView(R.id.sex)
    TextView sex;

    @Override
    protected SeeRealNamePresenter createPresenter() {
        return new SeeRealNamePresenter(this);
    }

    @Override
    protected void initViews() {
        mPresenter = createPresenter();
        mPresenter.getCustomerIdentity_get();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_info_edit_confirm_new_c;
    }

    /**
     * Keeps the first before and last after characters and puts one '*' in place of each character
     * between them. For example, "abcde" with 1 and 1 gives "a***e", and an 18-character ID with 6
     * and 4 keeps six leading and four trailing characters around eight stars. A two-character
     * word always becomes its first character plus "*", whatever before and after are.
     */
    public static String tuoMin(String word,int before,int after){
        if (word.length()==2){
            StringBuilder sb = new StringBuilder(word);
            sb.replace(1, 2, "*");
            return sb.toString();
        }
        String star = "";//初始化一个空字符串，用来存放处理后的断码
        // When before plus after equals the word's length, star stays empty and the word comes
        // back unchanged.
        if (word.length() - before - after > 0) {
            //按需要隐藏的长度创建字符数组
            char[] charArray = new char[word.length() - before - after];
            //定义一个AtomicInteger，用来规定对应位数的值为*号
            AtomicInteger index = new AtomicInteger(0);
            //先将需要隐藏的长度转换为list集合，之后通过map把集合里的元素全部转换为*号，返回一个string类型的集合，最后赋值给star
            star = Arrays.asList(new Integer[word.length() - before - after]).stream().map(f -> (charArray[index.getAndIncrement()] = '*') + "").collect(Collectors.joining());
        }
        //其中word.substring(0, before)取字符串的前几位  word.substring(word.length() - after)取字符串的从尾数第几位
        return word.substring(0, before) + star + word.substring(word.length() - after);
    }

    @Override
    public void getCustomerIdentity_get(BaseModel<CustomerIdentityEntity> result) {
        CustomerIdentityEntity customerIdentityEntity = result.getData().getEntity();
        // The name keeps its first and last characters, and the ID keeps its first six and last
        // four.
        String name1 = tuoMin(customerIdentityEntity.getReal_name(),1,1);
        name.setText(name1);
        String idNumber1 = tuoMin(customerIdentityEntity.getId_card(),6,4);
        idNumber.setText(idNumber1);
        // Gender 1 shows "男" and gender 2 shows "女"; any other value leaves the sex view as the
        // layout set it.
        if (customerIdentityEntity.getGender() == 1){
            sex.setText("男");
        }else if (customerIdentityEntity.getGender() == 2){
            sex.setText("女");
        }

    }
}
