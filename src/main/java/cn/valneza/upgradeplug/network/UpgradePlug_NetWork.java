/*
 * Wraps the two upgrade requests made through Buzz_Http and turns each callback into an
 * UpgradePlugMessage posted on the caller's EventMessage. Codes 1–3 cover the version check
 * (start, parsed success, failure), and codes 4–7 cover the download (start, success, failure,
 * progress). The JSON is parsed here, so subscribers receive a model rather than raw text.
 */
package cn.valneza.upgradeplug.network;

import android.content.Context;
import android.util.Log;

import cn.valneza.consts.BuzzConst;
import cn.valneza.tools.Buzz_Http;
import cn.valneza.upgradeplug.message.UpgradePlugMessage;
import cn.valneza.upgradeplug.model.UpgradePlug_DataSource;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import java.io.File;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

/**
 * @category 有关网络请求的抽取类
 */
public class UpgradePlug_NetWork {
	
	/**
	 * 
	 * @param context 上下文
	 * @param eventMessage 消息订阅对象
	 * @param mid uid
	 * @param os os 1 Android
	 * @param version 版本号
	 */
	public static void interface_upgrade_byNetWork(Context context,final EventMessage eventMessage,String mid,String os,String version){
		Buzz_Http fh = Buzz_Http.getBuzz_Http(context);
		AjaxParams params = new AjaxParams();
		params.put("mid", mid);
		params.put("os", os);
		// These are sent as POST form fields to the AppUpdate index endpoint.
		params.put("version", version);
	
		StringBuffer url = new StringBuffer();
		url.append("http://api.upgrade-host.example/index.php");
		url.append("?m=AppUpdate");
		url.append("&a=index");
		fh.post(url.toString(), params, new AjaxCallBack<Object>() {
			
			@Override
			public void onStart() {
				super.onStart();
				eventMessage.post(new UpgradePlugMessage(1, null));
			}
			
			@Override
			public void onSuccess(Object t) {
				super.onSuccess(t);
				Log.e("buzz1", "更新接口 onSuccess:"+t);
				// A parse failure gives null, which is still posted as code 2.
				UpgradePlug_DataSource model = UpgradePlugJsonParser.parserMainViewData(t);
				eventMessage.post(new UpgradePlugMessage(2, model));
			}
			
			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				Log.e("buzz1", "更新接口 onFailure:"+t);
				eventMessage.post(new UpgradePlugMessage(3, null));
			}
		});
	}
	
	public static void interface_download_byNetWork(Context context,final EventMessage eventMessage,String url){
		Buzz_Http fh = Buzz_Http.getBuzz_Http(context);
		// Every download writes to the same Buzz.apk under BuzzConst's APK path, so a new download
		// targets the previous file's location.
		final String target = BuzzConst.getApkPath()+"/Buzz.apk";
		fh.download(url, target, new AjaxCallBack<File>() {
			
			@Override
			public void onStart() {
				super.onStart();
				eventMessage.post(new UpgradePlugMessage(4, null));
			}
			@Override
			public void onLoading(long count, long current) {
				super.onLoading(count, current);
				// The percentage is truncated, not rounded: current 333 of count 1000 gives 33.3,
				// posted as "33%".
				String curr = ((int)(((float)current / count)*100))+"%";
				eventMessage.post(new UpgradePlugMessage(7, curr));
			}
			
			@Override
			public void onSuccess(File t) {
				super.onSuccess(t);
				// The success payload is the downloaded File, which UpgradePlug checks before
				// installing.
				eventMessage.post(new UpgradePlugMessage(5, t));
			}
			
			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				eventMessage.post(new UpgradePlugMessage(6, null));
			}
		});
	}
}
