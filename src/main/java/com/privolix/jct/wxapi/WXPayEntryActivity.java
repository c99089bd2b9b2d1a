/*
 * Shows the WeChat payment result screen. onCreate inflates the result layout, wires the close,
 * back and home buttons, then gives the intent to the SDK, which calls onResp. onResp reads the
 * error code. On success it shows one of two success panels chosen by the static
 * BaseUrlApi.orderType, and for type 0 it loads the order details for order_id into the text
 * views. A failure shows the failure panel, and a cancel closes the screen with a toast.
 * onNewIntent refreshes order_id before handling a new result in a reused instance.
 */
package com.privolix.jct.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.privolix.jct.R;
import com.privolix.jct.activity.MainActivity;
import com.privolix.jct.date.BaseObserver;
import com.privolix.jct.date.BaseUrlApi;
import com.privolix.jct.date.ResultNewEntity;
import com.privolix.jct.date.entity.IdEntity;
import com.privolix.jct.date.jsonentity.OrderDetailsEntity;
import com.privolix.jct.date.mvp.api.ApiRetrofit;
import com.privolix.jct.utils.XToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

	private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

    private IWXAPI api;
	private ImageView icon_close;
	private TextView title;
	private TextView name;
	private TextView order_sn;
	private TextView actual_amount;
	private TextView created_at;
	private LinearLayout layout_home;//回到首页
	private LinearLayout layout_fh;

    private LinearLayout layout_success;
    private LinearLayout layout_success_1;
	private LinearLayout layout_fail;//失败
    private LinearLayout layout_pay;
    /**
     * Read when the instance is built and read again in onNewIntent, so a reused instance loads
     * the current BaseUrlApi.order_id.
     */
    private int order_id= BaseUrlApi.order_id;

	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    	
        setContentView(R.layout.pay_result);
//    	支付结果页面
		icon_close=findViewById(R.id.icon_close);
		title=findViewById(R.id.title);
		name=findViewById(R.id.name);
		order_sn=findViewById(R.id.order_sn);
		actual_amount=findViewById(R.id.actual_amount);
		created_at=findViewById(R.id.created_at);

        layout_home=findViewById(R.id.layout_home);
		layout_success_1=findViewById(R.id.layout_success_1);
        layout_fh=findViewById(R.id.layout_fh);
        layout_success=findViewById(R.id.layout_success);
        layout_fail=findViewById(R.id.layout_fail);
        layout_pay=findViewById(R.id.layout_pay);

		// Close and back both just finish this screen; the home button also starts MainActivity
		// first.
		icon_close.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View view) {
				WXPayEntryActivity.this.finish();

			}});
        layout_fh.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                WXPayEntryActivity.this.finish();

            }});
        layout_home.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(WXPayEntryActivity.this,MainActivity.class);
                startActivity(intent);
                WXPayEntryActivity.this.finish();

            }});
        layout_fail.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {

            }});
        // The views must be found and assigned before this call, because onResp writes to them.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
    }

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent so getIntent returns the latest payment result rather than
		// the one this instance was created with.
		setIntent(intent);
		order_id = BaseUrlApi.order_id;
        // order_id is refreshed on the line before this, so the success path fetches details for
        // the current order.
        api.handleIntent(intent, this);
	}

	//微信发送的请求将回调到onReq方法
	@Override
	public void onReq(BaseReq req) {
	
		
	}

	//app发送消息给微信，处理返回消息的回调
	@Override
	public void onResp(BaseResp resp) {
		Log.d("resp.getType()","resp.getType()<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<>"+resp.getType());
		Log.d("resp.errStr","resp.errStr<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<>"+resp.errStr);
		Log.d("String.valueOf","<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<>"+String.valueOf(resp.errCode));

		int  num = resp.errCode;
		Log.d("num","<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<>"+num);

		// 0 means paid, -1 failed and -2 cancelled; any other code only leaves the log lines
		// above. With an orderType other than 0 or 1, success only changes the title.
		if(resp.errCode == 0){
			title.setText("支付成功");

			if (BaseUrlApi.orderType==0) {
				layout_success.setVisibility(View.VISIBLE);
				layout_fail.setVisibility(View.GONE);
				// Only type 0 orders load their details; the type 1 panel is shown without a
				// request.
				getMyOrder_display(order_id);
			} else if (BaseUrlApi.orderType==1){
				layout_success_1.setVisibility(View.VISIBLE);
				layout_fail.setVisibility(View.GONE);
			}
		}else if (num == -1){
			title.setText("支付失败");
			// Hides only the type 0 success panel; layout_success_1 is not touched here.
			layout_success.setVisibility(View.GONE);

			layout_fail.setVisibility(View.VISIBLE);

		}else  if (num ==-2){
			Toast.makeText(getApplicationContext(), "支付取消", Toast.LENGTH_SHORT).show();
			// A cancel closes the screen straight away instead of showing the failure panel.
			finish();
		}


	}



	public void getMyOrder_display(int id) {

		IdEntity    idEntity=new IdEntity();

		idEntity.setId(id);
		BaseObserver baseObserver = new BaseObserver<ResultNewEntity<OrderDetailsEntity>>() {
			@Override
			public void Success(ResultNewEntity<OrderDetailsEntity> resultNewEntity) {

				try {
					// Result code 1 is success; otherwise the server's message is shown as a
					// warning and the views keep their layout text.
					if (resultNewEntity.getCode() == 1) {
						OrderDetailsEntity  e= resultNewEntity.getData().getEntity();
						// The first detail item supplies the name, so a missing or empty details
						// list throws, and the catch below turns that into an error toast.
						name.setText(e.getDetails().get(0).getName());
						actual_amount.setText("￥"+e.getActual_amount());
						order_sn.setText(e.getOrder_sn());

						created_at.setText(e.getCreated_at());
					}else {
						XToastUtils.warning(resultNewEntity.getMessage());
					}
				}catch (Exception e){
					XToastUtils.error("获取订单详情失败");
				}

			}

			@Override
			public void Fail(Throwable e) {
				XToastUtils.error("异常失败");
			}

		};
		// The request runs on the IO scheduler, and the results are applied to the views on the
		// main thread.
		ApiRetrofit.getInstance().getMineApi().getMyOrder_display(idEntity)

				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(baseObserver);

	}
}
