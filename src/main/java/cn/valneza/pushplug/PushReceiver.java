/*
 * Handles pass-through push messages. The text is parsed by PushJsonParser, and when that yields a
 * model it goes to DbPushModel for storage; messages that give null are dropped.
 */
package cn.valneza.pushplug;

import android.content.Context;

import cn.valneza.user.DBConst;

import com.baidu.android.pushservice.PushMessageReceiver;

/**
 * 推送到达时解析消息并保存到本地（只保存一条），话题列表加载后取出并打开对应的话题或活动
 */
public class PushReceiver extends PushMessageReceiver {

	@Override
	public void onMessage(Context context, String message) {
		PushModel model = PushJsonParser.parserMainViewData(message);
		if (model != null) {
			DbPushModel.savePushInfo(context, "buzz", DBConst.isDebug, model);
		}
	}
}
