/*
 * Offers two ways to reach customer service. A tap on the WeChat row sends an
 * open-customer-service-chat request through the WeChat API. A tap on the phone row places a call
 * straight to the number shown in the tel view. The call path needs CALL_PHONE:
 * checkReadPermission either confirms it or starts a system permission request tagged with
 * REQUEST_CALL_PERMISSION, and onRequestPermissionsResult then finishes the call through call(),
 * which checks the permission once more.
 */
package com.privolix.jct.fragment.mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.privolix.jct.R;
import com.privolix.jct.base.BaseFragment;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuexiang.xpage.annotation.Page;

@Page(name = "联系客服")
public class MineCustomerFragment extends BaseFragment
{
    @BindView(R.id.layout_wx)
    LinearLayout layout_wx;

    @BindView(R.id.layout_tel)
    LinearLayout layout_tel;

    @BindView(R.id.tel)
    TextView tel;

    public final static String KEY_EVENT_NAME = "event_name";
    /**
     * Request code that pairs the CALL_PHONE request with its branch in
     * onRequestPermissionsResult; results carrying any other code are ignored there.
     */
    public static final int REQUEST_CALL_PERMISSION=10111;
    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_mine_customer;
    }
    @Override
    protected void initViews()
    {
        // One API object is created per initViews run and captured by the WeChat click listener
        // below, which uses it for both the log line and sendReq.
        final IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID");

        layout_wx.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Log.d("api","api>>>>>>>>>>>>>>>>>>>>>>>>>>"+api.getWXAppSupportAPI());
                WXOpenCustomerServiceChat.Req req=new WXOpenCustomerServiceChat.Req();
                req.corpId= "YOUR_CORP_ID";
                // The request carries the enterprise id and the customer-service link; sendReq
                // hands it to the WeChat app to open that chat.
                req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
                //调用api接口发送数据到微信
                api.sendReq(req);
            }
        });
        layout_tel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The number is read from the tel view at tap time, so whatever that view
                // currently shows is what gets dialed.
                String phoneNumber=tel.getText().toString();
                if (checkReadPermission(Manifest.permission.CALL_PHONE, REQUEST_CALL_PERMISSION))
                {
                    // 直接打电话
                    Intent i = new Intent(Intent.ACTION_CALL);
                    // ACTION_CALL dials immediately instead of opening the dialer, which is why
                    // CALL_PHONE must already be granted before this intent is started.
                    i.setData(Uri.parse("tel:"+phoneNumber));
                    getActivity().startActivity(i);
                } else
                {
                   // Reached right after checkReadPermission has launched the permission request;
                   // if the user grants it, the call is placed later from
                   // onRequestPermissionsResult, not from here.
                   Toast.makeText(getActivity(),"没有拨打电话权限",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Returns true only when the permission is already held; otherwise it asks the system through
     * the fragment and returns false, and the user's answer arrives asynchronously in
     * onRequestPermissionsResult with the same requestCode.
     */
    public boolean checkReadPermission(String permission, int requestCode)
    {
        boolean flag =true;
        if (ContextCompat.checkSelfPermission(this.getActivity(), permission)!= PackageManager.PERMISSION_GRANTED)
        {
            // 如果没有授予该权限，就去提示用户请求
            requestPermissions(new String[]{permission}, requestCode);
            flag=false;
        }
        return flag;
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode)
        {
            case REQUEST_CALL_PERMISSION:
            {
                // A denial shows a hint; a grant, or an empty permissions array as delivered when
                // the request is interrupted, falls through to call().
                if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED)
                {
                    Toast.makeText(getActivity(),"请允许拨号权限后再试",Toast.LENGTH_SHORT).show();
                } else
                {
                    // call() takes a complete URI, so the tel: scheme is prefixed here rather than
                    // inside call().
                    call("tel:"+tel.getText().toString());
                }
            }
            break;
        }
    }
    public void call(String phoneNumber)
    {
        // Checked again because this path is also reached when the result arrays were empty, so
        // the grant is not yet confirmed.
        if (checkReadPermission(Manifest.permission.CALL_PHONE, REQUEST_CALL_PERMISSION))
        {
            // 直接打电话
            Intent i = new Intent(Intent.ACTION_CALL, Uri.parse(phoneNumber));
            startActivity(i);
        }
    }
    @Override
    public void onResume()
    {
        super.onResume();
    }

}
