/*
 * Receives WeChat SDK callbacks for share requests, shows a toast with the share result and then
 * closes itself.
 */
package cn.valneza.main.wxapi;

import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity{

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID",false);
        // handleIntent runs before super.onCreate and routes the launching intent's data to this
        // activity, which the SDK then calls back through onReq or onResp.
        api.handleIntent(getIntent(),this);
        super.onCreate(savedInstanceState);  
    }
    @Override
    public void onReq(BaseReq req) {
    }
    @Override
    public void onResp(BaseResp resp) {  
        super.onResp(resp);
        // Error code 0 toasts success, -4 failure and -2 cancellation, and each then finishes; any
        // other code shows nothing and leaves the activity open.
        switch (resp.errCode) {
            case 0:
                Toast.makeText(this, "分享成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case -4:
                Toast.makeText(this, "分享失败", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case -2:
                Toast.makeText(this, "分享取消", Toast.LENGTH_SHORT).show();
                finish();
                break;
        }
    }
}
