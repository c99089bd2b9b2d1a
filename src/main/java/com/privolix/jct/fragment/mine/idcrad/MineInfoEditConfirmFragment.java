/*
 * Shows identity-card details held in two private preference files, "front" and "back", as a
 * confirmation page, and opens the bank-card page when the add row is tapped. initViews reads each
 * value with an empty-string default, so a missing key shows as a blank field. Date strings are
 * reformatted only when they are exactly eight characters long. The annotated view fields must
 * already be bound when initViews writes to them.
 */
package com.privolix.jct.fragment.mine.idcrad;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.privolix.jct.R;
import com.privolix.jct.base.BaseFragment;
import com.xuexiang.xpage.annotation.Page;

@Page(name = "个人资料确认")
public class MineInfoEditConfirmFragment extends BaseFragment {


    public static final String KEY_EVENT_NAME = "event_name";


    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.idNumber)
    TextView idNumber;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.nation)
    TextView nation;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.birthday)
    TextView birthday;
    @BindView(R.id.issueAuthority)
    TextView issueAuthority;
    @BindView(R.id.signDate_expiryDate)
    TextView signDate_expiryDate;
    @BindView(R.id.layout_add)
    LinearLayout layout_add;

    /**
     * 存储身份证背面信息
     */
    private SharedPreferences sp;
    /**
     * 存储身份证正面信息
     */
    private SharedPreferences sp1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_info_edit_confirm;
    }

    @Override
    protected void initViews() {
        // sp1 reads the front-side values and sp reads the back-side values, matching the file
        // names given here.
        sp1 = getActivity().getSharedPreferences("front", Context.MODE_PRIVATE);
        sp = getActivity().getSharedPreferences("back", Context.MODE_PRIVATE);

        String name2 = sp1.getString("name", "");
        //内容set进去
        name.setText(name2);

        String id2 = sp1.getString("idNumber", "");
        //内容set进去
        idNumber.setText(id2);

        String sex2 = sp1.getString("sex", "");
        //内容set进去
        sex.setText(sex2);

        String nation2 = sp1.getString("nation", "");
        //内容set进去
        nation.setText(nation2);

        String address2 = sp1.getString("address", "");
        //内容set进去
        address.setText(address2);

        String birth2 = sp1.getString("birthday", "");
        //内容set进去
        if (birth2.length() == 8) {
            birth2 = birth2.substring(0, 4) + "年" + birth2.substring(4, 6) + "月" + birth2.substring(6, 8) + "日";
            birthday.setText(birth2);
        }


        String qianfa = sp.getString("issueAuthority", "");
        //内容set进去
        issueAuthority.setText(qianfa);

        String qian = sp.getString("signDate", "");
        // Unlike the birthday, a signDate of any other length is blanked so the range below can
        // still be shown. For example, "20200315" becomes "2020.03.15".
        if (qian.length() == 8) {
            qian = qian.substring(0, 4) + "." + qian.substring(4, 6) + "." + qian.substring(6, 8);
        } else {
            qian = "";
        }


        String fa = sp.getString("expiryDate", "");
        if (fa.length() == 8) {
            fa = fa.substring(0, 4) + "." + fa.substring(4, 6) + "." + fa.substring(6, 8);
        } else {
            fa = "";
        }

        // Joins the two dates with a tilde, giving for example "2020.03.15~2040.03.15". When both
        // dates are blank, the view shows only "~".
        String str5_2 = qian + "~" + fa;
        //内容set进去
        signDate_expiryDate.setText(str5_2);

        layout_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the add row opens MineAddBankFragment as a new page.
                openNewPage(MineAddBankFragment.class);
            }
        });
    }




}
