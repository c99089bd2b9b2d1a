/*
 * Shows the customer's bound bank card read-only, with the cardholder name, card number and
 * reserved phone masked before display. In initViews the presenter is built with this fragment as
 * its view and asked for the bound card. getCustomerBank_get(BaseModel) takes such a response,
 * passes each sensitive field through tuoMinOrKeep, and writes the results into the four bound
 * TextViews.
 */
package com.privolix.jct.fragment.mine.InFO.bank;

import android.widget.TextView;

import butterknife.BindView;

import com.privolix.jct.R;
import com.privolix.jct.base.BaseNewFragment;
import com.privolix.jct.date.jsonentity.BankEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.fragment.mine.InFO.mvp.SeeBankPresenter;
import com.privolix.jct.fragment.mine.InFO.mvp.SeeBankView;
import com.xuexiang.xpage.annotation.Page;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 查看银行卡
 */
@Page(name = "查看银行卡")
public class MineAddBankNewCHAFragment extends BaseNewFragment<SeeBankPresenter> implements SeeBankView {

    public static final String KEY_EVENT_NAME = "event_name";

    @BindView(R.id.name)
    TextView card_name;
    @BindView(R.id.bank_card)
    TextView bank_card;
    @BindView(R.id.bank_name)
    TextView bank_name;
    @BindView(R.id.pohne_num)
    TextView phone_num;


    @Override
    protected SeeBankPresenter createPresenter() {
        return new SeeBankPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_add_bank_new_cha;
    }

    @Override
    protected void initViews() {
        // The presenter is created here and stored in mPresenter before the request, so the call
        // below always goes through a presenter that holds this view.
        mPresenter = createPresenter();
        //客户绑定的银行卡
        mPresenter.getCustomerBank_get();
    }


    /**
     * Keeps the first front characters and the last mend characters and replaces the middle with
     * stars. A two-character string is checked first and always becomes its first character plus
     * one star, whatever front and mend are. With front 4 and mend 4, "1234567812345678" gives
     * "1234********5678", and a string shorter than front+mend throws.
     */
    public static String tuoMin(String str1,int front,int mend){

        if(str1.length() == 2){

            StringBuilder sb = new StringBuilder(str1);

            sb.replace(1,2,"*");

            str1 = sb.toString();
        }else if(str1.length() < front+mend){

            throw new IllegalArgumentException("明文过短，无法脱敏");

        }else{

            String str2 = str1.substring(0,front);

            String str3 = str1.substring(str1.length()-mend);

            int start = str1.length()-front-mend;

            String pattern = "";

            if(start > 0){

                char[] cs = new char[start];

                AtomicInteger integer = new AtomicInteger(0);

                // Streams a list of cs.length nulls only to count off the indices, writing one
                // star per element through the shared counter.
                Arrays.asList(new Integer[cs.length])

                        .stream()

                        .forEach(v -> cs[integer.getAndIncrement()] = '*');

                pattern = new String(cs);

            }

            str1 = str2 + pattern + str3;

        }

        return str1;

    }

    /**
     * Like tuoMin, but returns text too short to mask as it is.
     */
    private static String tuoMinOrKeep(String str, int front, int mend) {
        try {
            // Only IllegalArgumentException is caught, so a null argument still throws here.
            return tuoMin(str, front, mend);
        } catch (IllegalArgumentException e) {
            return str;
        }
    }

    /**
     * 客户绑定的银行卡
     */
    @Override
    public void getCustomerBank_get(BaseModel<BankEntity> baseModelTwo) {
        BankEntity bankEntity = baseModelTwo.getData().getEntity();

        /**
         * 持卡人的姓名
         */
        String cardholder = bankEntity.getCardholder();

        // With front 1 and mend 1, "ABC" becomes "A*C" and "AB" becomes "A*"; a one-character name
        // is shown unmasked.
        cardholder = tuoMinOrKeep(cardholder,1,1);

        /**
         * 银行卡卡号
         */
        String card_no = bankEntity.getCard_no();

        // Card numbers shorter than eight characters, other than two-character ones, are shown
        // unmasked.
        card_no = tuoMinOrKeep(card_no,4,4);

        card_name.setText(cardholder);
        bank_card.setText(card_no);
        bank_name.setText(bankEntity.getBank_name());


        /**
         * 预留电话号码
         */
        String reserve_mobile = bankEntity.getReserve_mobile();

        // With front 3 and mend 4, "12345678901" becomes "123****8901"; numbers under seven
        // characters, other than two-character ones, are shown unmasked.
        reserve_mobile =tuoMinOrKeep(reserve_mobile,3,4);

        phone_num.setText(reserve_mobile);

        }
}
