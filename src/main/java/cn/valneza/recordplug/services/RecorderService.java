/*
 * Tracks recording state and shows the remaining time. Each start intent carries an int action
 * that onStartCommand switches on, and a static flag holds the state that other code reads through
 * isRecording. While monitoring, a runnable reposts itself on the handler every second to refresh
 * an ongoing notification. It stops when monitoring or recording stops, or when the service is
 * destroyed.
 */
package cn.valneza.recordplug.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import cn.valneza.recordplug.consts.RecordPlug_Const;
import cn.valneza.recordplug.utils.RemainingTimeCalculator;

import java.io.File;

/**
 * 录音进行中的后台服务: 记录是否在录音并广播出去(is_recording), 录音页面不在前台时用通知显示还能录多久.
 * 动作见 RecordPlug_Const.ACTION_*.
 */
public class RecorderService extends Service {

	private static final String CHANNEL_ID = "recorder";

	/**
	 * Static, so isRecording answers without binding and outlives any one service instance.
	 */
	private static boolean sIsRecording = false;

	private NotificationManager mNotifiManager;
	private RemainingTimeCalculator mRemainingTimeCalculator;
	private final Handler mHandler = new Handler();
	private boolean mMonitoring;

	private final Runnable mUpdateRemainingTime = new Runnable() {
		public void run() {
			// Checked on every tick, so the loop ends by itself once either flag is cleared.
			if (sIsRecording && mMonitoring) {
				showRecordingNotification();
				mHandler.postDelayed(mUpdateRemainingTime, 1000L);
			}
		}
	};

	public static boolean isRecording() {
		return sIsRecording;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		mNotifiManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		mRemainingTimeCalculator = new RemainingTimeCalculator();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A null intent and an intent without the extra both read as ACTION_INVALID.
		int action = intent == null ? RecordPlug_Const.ACTION_INVALID
				: intent.getIntExtra(RecordPlug_Const.ACTION_NAME, RecordPlug_Const.ACTION_INVALID);
		switch (action) {
		case RecordPlug_Const.ACTION_START_RECORDING:
			sIsRecording = true;
			mRemainingTimeCalculator.reset();
			mRemainingTimeCalculator.setBitRate(RecordPlug_Const.BITRATE_AMR);
			// -1 means no size was passed; the file limit is set only when both the size and the
			// path are present.
			long maxFileSize = intent.getLongExtra(RecordPlug_Const.ACTION_PARAM_MAX_FILE_SIZE, -1L);
			String path = intent.getStringExtra(RecordPlug_Const.ACTION_PARAM_PATH);
			if (maxFileSize != -1L && path != null) {
				mRemainingTimeCalculator.setFileSizeLimit(new File(path), maxFileSize);
			}
			sendStateBroadcast(true);
			break;
		case RecordPlug_Const.ACTION_STOP_RECORDING:
			sIsRecording = false;
			stopMonitor();
			sendStateBroadcast(false);
			// The service ends itself only after the monitor, the notification and the broadcast
			// have been handled.
			stopSelf();
			break;
		case RecordPlug_Const.ACTION_ENABLE_MONITOR_REMAIN_TIME:
			// Monitoring starts only while recording, so an enable that arrives after a stop does
			// nothing.
			if (sIsRecording) {
				mMonitoring = true;
				mHandler.post(mUpdateRemainingTime);
			}
			break;
		case RecordPlug_Const.ACTION_DISABLE_MONITOR_REMAIN_TIME:
			stopMonitor();
			break;
		}
		// Not sticky: if the process is killed, the service is not recreated.
		return START_NOT_STICKY;
	}

	@Override
	public void onDestroy() {
		stopMonitor();
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	private void stopMonitor() {
		mMonitoring = false;
		mHandler.removeCallbacks(mUpdateRemainingTime);
		// Removes the last posted notification at once instead of waiting for another tick.
		mNotifiManager.cancel(RecordPlug_Const.NOTIFICATION_ID);
	}

	private void showRecordingNotification() {
		long seconds = mRemainingTimeCalculator.timeRemaining();
		// Under a minute shows seconds, otherwise whole minutes rounded down: 45 gives 45 秒 and
		// 125 gives 2 分钟.
		String text = seconds < 60 ? "还能录 " + seconds + " 秒" : "还能录 " + (seconds / 60) + " 分钟";
		Notification.Builder builder;
		// API 26 and up needs a channel; creating one with an existing id leaves that channel in
		// place.
		if (Build.VERSION.SDK_INT >= 26) {
			mNotifiManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "录音",
					NotificationManager.IMPORTANCE_LOW));
			builder = new Notification.Builder(this, CHANNEL_ID);
		} else {
			builder = new Notification.Builder(this);
		}
		Notification notification = builder.setSmallIcon(android.R.drawable.ic_btn_speak_now)
				.setContentTitle("正在录音").setContentText(text).setOngoing(true).build();
		mNotifiManager.notify(RecordPlug_Const.NOTIFICATION_ID, notification);
	}

	private void sendStateBroadcast(boolean isRecording) {
		Intent intent = new Intent(RecordPlug_Const.RECORDER_SERVICE_BROADCAST_NAME);
		intent.putExtra(RecordPlug_Const.RECORDER_SERVICE_BROADCAST_STATE, isRecording);
		sendBroadcast(intent);
	}
}
