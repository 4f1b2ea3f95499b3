/*
 * Base fragment for the recording screen. It maps button clicks onto a Recorder and refreshes the
 * timer, seek bar and level meter through runnables posted to one Handler. It also reacts to
 * storage mount events and to broadcasts from the recorder service. A subclass must set mainView
 * and call initRecordData before the lifecycle hooks run, because those hooks use mRecorder,
 * mReceiver and mSoundPool directly. The current recording name lives in the static records list
 * of RecordPlug_MainViewXmlView. Its waveform is kept under the preference key record_model, which
 * saveRecordToFile writes and readRecordFromFile restores.
 */
package cn.valneza.recordplug.common;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import cn.valneza.Buzz_BaseFragment;
import cn.valneza.main.R;
import cn.valneza.recordplug.customviews.RecordPlug_MainViewXmlView;
import cn.valneza.recordplug.model.RecordModel;
import cn.valneza.recordplug.services.RecorderService;
import cn.valneza.recordplug.utils.Recorder;
import cn.valneza.recordplug.utils.RemainingTimeCalculator;
import cn.valneza.recordplug.utils.SoundRecorderPreferenceActivity;
import cn.valneza.settingplug.customviews.RecordNameEditText;
import cn.valneza.settingplug.interfaces.ExitListener;
import cn.valneza.util.iyuehuPreference;

import java.io.File;
import java.util.HashSet;
import java.util.List;

public abstract class RecordPlugFragment_BC  extends Buzz_BaseFragment implements
		Recorder.OnStateChangedListener, RecordNameEditText.OnNameChangeListener, ExitListener {
	
	protected RecordPlug_MainViewXmlView mainView;
	protected boolean mSampleInterrupted;
	protected boolean mShowFinishButton;
	protected boolean mCanRequestChanged;
	/**
	 * A value of -1 means no size limit; startRecording applies a file size limit only when this
	 * differs from -1.
	 */
	protected long mMaxFileSize;
	protected String mRequestedType;
	protected RecorderReceiver mReceiver;
	protected Recorder mRecorder;
	/**
	 * Time of the last accepted click, used to drop clicks that come less than 300 ms after it.
	 */
	protected long mLastClickTime;
	protected int mLastButtonId;
	protected String mErrorUiMessage;
	protected final Handler mHandler = new Handler();
	/**
	 * Each of the three posted runnables skips its refresh while this is true. A skipped run does
	 * not repost, which is what ends each refresh chain.
	 */
	protected boolean mStopUiUpdate;
	protected RemainingTimeCalculator mRemainingTimeCalculator;
	protected BroadcastReceiver mSDCardMountEventReceiver = null;

	protected SoundPool mSoundPool;
	protected int mPlaySound;
	protected int mPauseSound;
	protected float pause_percentage;

	protected HashSet<String> mSavedRecord;

	/**
	 * Defaults only; initInternalState later replaces mRequestedType with audio/amr and sets
	 * mShowFinishButton to true.
	 */
	public RecordPlugFragment_BC() {
		mSDCardMountEventReceiver = null;
		mSampleInterrupted = false;
		mShowFinishButton = false;
		mCanRequestChanged = false;
		mMaxFileSize = -1L;
		mRequestedType = "audio/*";
		mLastClickTime = 0L;
		mLastButtonId = 0;
		mErrorUiMessage = null;
	}

	protected Runnable mUpdateTimer = new Runnable() {
		public void run() {
			if (!mStopUiUpdate)
				updateTimerView();
		}
	};

	private Runnable mUpdateSeekBar = new Runnable() {
		public void run() {
			if (!mStopUiUpdate)
				updateSeekBar();
		}
	};

	/**
	 * updateVUMeterView reposts this every 100 ms regardless of recorder state, so only
	 * mStopUiUpdate or a null recorder ends that chain.
	 */
	private Runnable mUpdateVUMetur = new Runnable() {
		public void run() {
			if (!mStopUiUpdate)
				updateVUMeterView();
		}
	};

	protected void initWindows() {
		getActivity().getWindow().setFlags(128, 128);
	}

	/**
	 * The debounce test runs before the enabled check, and only accepted clicks update
	 * mLastClickTime. So clicks at 1000 and 1250 ms drop the second one, and a click at 1400 ms is
	 * accepted because it is timed from 1000.
	 */
	protected void logic_clickBtn(View v) {
		// 忽略300毫秒内的重复点击
		if (System.currentTimeMillis() - mLastClickTime < 300) {
			return;
		}
		if (!(v.isEnabled())) {
			return;
		}
		mLastClickTime = System.currentTimeMillis();
		mLastButtonId = v.getId();
		int id = v.getId();
		if (id == mainView.recordPlug_RecordControlXmlView.recordplug_startRecord_ImageView
				.getId()) {
			mainView.recordplug_VisualizerXmlView.recordplug_VisualizerView
					.setLastRecordTime();
			// Clearing the flag lets the refresh runnables run again once recording starts.
			mStopUiUpdate = false;
			startRecording();
		} else if (id == mainView.recordPlug_RecordControlXmlView.recordplug_recording_ImageView
				.getId()) {
			// Pausing sets the flag so the timer, seek bar and meter chains stop reposting.
			mStopUiUpdate = true;
			mRecorder.pauseRecording();
			mainView.recordplug_VisualizerXmlView.setSeekBarMax();
		} else if (id == mainView.recordPlug_RecordControlXmlView.recordplug_playRecord_ImageView
				.getId()) {
			mStopUiUpdate = false;
			// Resumes from playProgress, the same position that updateSeekBar scales by the bar
			// maximum.
			mRecorder.startPlayback(mRecorder.playProgress());
			mainView.recordplug_VisualizerXmlView.setSeekBarMax();
		} else if (id == mainView.recordPlug_RecordControlXmlView.recordplug_pausePlay_ImageView
				.getId()) {
			mRecorder.pausePlayback();
		} else if (id == mainView.recordPlug_RecordControlXmlView.recordplug_recordFinish_ImageView
				.getId()) {
			// Finishing returns the first record name plus .amr with result code 500. It clears
			// the shared list before closing. If no record exists, the screen stays open and no
			// result is set.
			mRecorder.stop(0);
			mainView.recordplug_VisualizerXmlView.setSeekBarMax();
			saveRecordToFile();
			Intent it = new Intent();
			if (RecordPlug_MainViewXmlView.records.size() > 0) {
				it.putExtra("filename", RecordPlug_MainViewXmlView.records
						.get(0) + ".amr");
				getActivity().setResult(500, it);
				RecordPlug_MainViewXmlView.getRecords().clear();
				getActivity().finish();
			}
		} else if (id == mainView.recordPlug_TitleBarXmlView.leftBtn.getId()) {
			// Unlike the finish button, back always closes the screen, returning an empty filename
			// when nothing was recorded.
			saveRecordToFile();
			Intent it = new Intent();
			if (RecordPlug_MainViewXmlView.records.size() > 0) {
				it.putExtra("filename", RecordPlug_MainViewXmlView.records
						.get(0) + ".amr");
			} else {
				it.putExtra("filename", "");
			}
			getActivity().setResult(500, it);
			RecordPlug_MainViewXmlView.getRecords().clear();
			getActivity().finish();
		} else if (id == mainView.recordPlug_deleteXmlView.getId()) {
			// This fragment is passed as the dialog's listener; the tag tells which deletion was
			// confirmed.
			showDialog("deletePart", "此操作将会删除掉时间标尺后的语音部分，是否删除？", this);
		} else if (id == mainView.recordPlug_TitleBarXmlView.delBtn.getId()) {
			showDialog("deleteAll", "此操作将会删除掉您录制的音频文件，是否删除？", this);
		}

		// Runs after every accepted click, including the branches that finish the activity.
		mainView.recordplug_VisualizerXmlView.recordplug_VisualizerView
				.setStatus(mRecorder.state());
	}

	/**
	 * Order matters: initInternalState sets mShowFinishButton to true, so the reset below always
	 * runs. mRecorder must exist before the storage listener is registered, because that listener
	 * calls mRecorder.reset.
	 */
	protected void initRecordData() {
		initInternalState();
		mRecorder = new Recorder(getActivity());
		mRecorder.setmOnStateChangedListener(this);
		mReceiver = new RecorderReceiver();
		mRemainingTimeCalculator = new RemainingTimeCalculator();
		mSavedRecord = new HashSet<String>();
		mainView.recordplug_VisualizerXmlView.setSeekBarMax();
		registerExternalStorageListener();
		getActivity().setVolumeControlStream(3);
		if (mShowFinishButton) {
			mRecorder.reset();
			mainView.resetFileNameEditText();
		}
		mSoundPool = new SoundPool(5, 1, 5);
		mPlaySound = mSoundPool.load("/system/media/audio/ui/SoundRecorderPlay.ogg", 1);
		mPauseSound = mSoundPool.load("/system/media/audio/ui/SoundRecorderPause.ogg", 1);

		mLastClickTime = 0L;
		mLastButtonId = 0;
	}

	protected void initInternalState() {
		Intent intent = getActivity().getIntent();
		mRequestedType = "audio/amr";
		mShowFinishButton = true;
		if (intent != null) {
			// The media store max-bytes extra caps the file size; without it the default -1 keeps
			// recording unlimited.
			mMaxFileSize = intent.getLongExtra("android.provider.MediaStore.extra.MAX_BYTES",
					-1L);
		}

	}
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Nothing is saved for an empty sample. Otherwise the interrupted flag and the size limit
		// are always saved. The recorder's own state is added only when its state is not 1.
		if (mRecorder.sampleLength() == 0) {
			return;
		}
		Bundle recorderState = new Bundle();
		if (mRecorder.state() != 1) {
			mRecorder.saveState(recorderState);
		}
		recorderState.putBoolean("sample_interrupted", mSampleInterrupted);
		recorderState.putLong("max_file_size", mMaxFileSize);
		outState.putBundle("recorder_state", recorderState);
	}

	protected void logic_onResume() {
		// If the recorder cannot sync with the service, it is reset to a clean state before the UI
		// is redrawn.
		if (!(mRecorder.syncStateWithService())) {
			mRecorder.reset();
		}
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.android.soundrecorder.broadcast");
		// Registered on every resume and unregistered in logic_onPause, so the two calls must stay
		// paired.
		getActivity().registerReceiver(mReceiver, filter);

		mStopUiUpdate = false;
		updateui(true, mRecorder);

		if (RecorderService.isRecording()) {
			Intent intent = new Intent(getActivity(), RecorderService.class);
			intent.putExtra("action_type", 4);
			getActivity().startService(intent);
		}

	}

	protected void logic_onPause() {
		// The recorder is stopped on pause only when its state is none of 1, 2 or 3.
		if (((mRecorder.state() == 1) || (mRecorder.state() == 2))
				|| (mRecorder.state() == 3))
			;
		else {
			mRecorder.stop(0);
		}
		if (mReceiver != null) {
			getActivity().unregisterReceiver(mReceiver);
		}
		// Setting mStopUiUpdate ends the refresh chains while the fragment is not visible.
		mCanRequestChanged = true;
		mStopUiUpdate = true;

		if (RecorderService.isRecording()) {
			Intent intent = new Intent(getActivity(), RecorderService.class);
			intent.putExtra("action_type", 3);
			getActivity().startService(intent);
		}
	}

	protected void logic_onStop() {

	}

	protected void logic_onDestroy() {
		// Nulling the receiver after unregistering makes a second call skip it. mSoundPool.release
		// still requires initRecordData to have run.
		if (mSDCardMountEventReceiver != null) {
			getActivity().unregisterReceiver(mSDCardMountEventReceiver);
			mSDCardMountEventReceiver = null;
		}
		mSoundPool.release();
		if (mRecorder != null) {
			mRecorder.stop(1);
		}
	}

	

	/**
	 * Recording starts only when external storage is mounted and disk space remains. Otherwise the
	 * sample is flagged as interrupted, an error message is stored and the UI is refreshed without
	 * recording.
	 */
	protected void startRecording() {
		mRemainingTimeCalculator.reset();
		if (!(Environment.getExternalStorageState().equals("mounted"))) {
			mSampleInterrupted = true;
			mErrorUiMessage = getResources().getString(
					R.string.insert_sd_card);
			updateui(false, mRecorder);
		} else if (!(mRemainingTimeCalculator.diskSpaceAvailable())) {
			mSampleInterrupted = true;
			mErrorUiMessage = getResources()
					.getString(R.string.storage_is_full);
			updateui(false, mRecorder);
		} else {
			// Sends a pause broadcast to the music player before recording starts.
			stopAudioPlayback();

			boolean highquality = SoundRecorderPreferenceActivity
					.isHighQuality(getActivity());
			// initInternalState always sets audio/amr, so this throws only if a subclass changes
			// mRequestedType.
			if (!mRequestedType.equals("audio/amr"))
				throw new IllegalArgumentException(
						"Invalid output file type requested");

			// This bit rate is what the remaining-time calculator uses to turn free space into
			// recording time.
			mRemainingTimeCalculator.setBitRate(16384);
			// 3 为 AMR 输出格式
			int outputFileFormat = 3;
			mRecorder
					.startRecording(
							outputFileFormat,
							mainView.getRecordName(),
							".amr",
							highquality, mMaxFileSize);

			if (mMaxFileSize != -1L) {
				File sampleFile = mRecorder.sampleFile();
				mRemainingTimeCalculator.setFileSizeLimit(sampleFile, mMaxFileSize);

			}
		}

	}

	/**
	 * OK deletes the recording; cancel clears mLastButtonId so no button counts as the last one
	 * pressed.
	 */
	protected void showDeleteConfirmDialog() {
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(
				getActivity());
		dialogBuilder.setIcon(android.R.drawable.ic_dialog_alert);
		dialogBuilder.setTitle(R.string.delete_dialog_title);
		dialogBuilder.setPositiveButton(android.R.string.ok,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						mRecorder.delete();
					}
				});
		dialogBuilder.setNegativeButton(android.R.string.cancel,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						mLastButtonId = 0;
					}
				});
		dialogBuilder.show();
	}

	


	/**
	 * Starts recording directly, with no conflict check.
	 */
	public void showOverwriteConfirmDialogIfConflicts() {
		startRecording();
	}

	protected void exit() {
		// In states 0 and 1 the recorder is cleared when the finish button is shown, otherwise the
		// screen closes. State 2 only stops the recorder, state 3 closes the screen, and any other
		// state does nothing.
		switch (mRecorder.state()) {
		case 1:
		case 0:
			if (mShowFinishButton) {
				mRecorder.clear();
			} else {
				getActivity().finish();
			}
			break;
		case 2:
			mRecorder.stop(0);
			break;
		case 3:
			getActivity().finish();
			break;
		}
	}

	private class RecorderReceiver extends BroadcastReceiver {
		private RecorderReceiver() {
		}

		public void onReceive(Context context, Intent intent) {
			// is_recording is checked first; when it is present, any error_code in the same intent
			// is ignored. The recorder state becomes 1 when recording and 4 otherwise.
			if (intent.hasExtra("is_recording")) {
				boolean isRecording = intent.getBooleanExtra("is_recording",
						false);
				mRecorder.setState(isRecording ? 1 : 4);
			} else if (intent.hasExtra("error_code")) {
				int errorcode = intent.getIntExtra("error_code", 0);
				mRecorder.setError(errorcode);
			}
		}
	}

	private void stopAudioPlayback() {
		Intent intent = new Intent("com.android.music.musicservicecommand");
		intent.putExtra("command", "pause");
		getActivity().sendBroadcast(intent);
	}

	/**
	 * Remaining time is checked only in state 1. The timer reposts every 500 ms while the state is
	 * 1 or 2.
	 */
	private void updateTimerView() {
		int state = mRecorder.state();

		boolean ongoing = (state == 1) || (state == 2);
		long time = mRecorder.progress();

		mainView.updateTimeView(time);
		if (state == 1) {
			updateTimeRemaining();
		}
		if (ongoing) {
			mHandler.postDelayed(mUpdateTimer, 500L);
		}
	}
	
	/**
	 * Scales the sample length by a fraction of the bar: a length of 120 and x of 0.25 give 30.
	 */
	protected void setTimerView(float x){
		Log.e("buzz1", "progress:"+x);
		Log.e("buzz1", "mRecorder.sampleLength():"+mRecorder.sampleLength());
		long time = (long) (mRecorder.sampleLength() * x);
		mainView.updateTimeView(time);
	}

	/**
	 * Runs only in state 2. With a bar max of 1000 and playProgress of 0.4, progress becomes 400,
	 * and the bar refreshes every 100 ms.
	 */
	private void updateSeekBar() {
		if (mRecorder.state() == 2) {
			SeekBar bar = mainView.recordplug_VisualizerXmlView.recordplug_SeekBar;
			bar.setProgress((int) (bar.getMax() * mRecorder.playProgress()));
			mHandler.postDelayed(mUpdateSeekBar, 100L);
		}
	}

	/**
	 * Does nothing until mainView is set. Each of the three update calls starts its own refresh
	 * chain.
	 */
	public void updateui(boolean renew, Recorder recorder) {
		if (mainView != null) {
			mainView.updateUI(renew, recorder);
			updateTimerView();
			updateSeekBar();
			updateVUMeterView();
		}
	}

	/**
	 * Once no time remains, the sample is marked as interrupted and the recorder is stopped. Limit
	 * 1 gives the max-length message, limit 2 the storage-full message, and any other limit clears
	 * the message.
	 */
	private void updateTimeRemaining() {
		if (mRemainingTimeCalculator.timeRemaining() <= 0L) {
			mSampleInterrupted = true;

			int limit = mRemainingTimeCalculator.currentLowerLimit();
			switch (limit) {
			case 1:
				mErrorUiMessage = getResources()
						.getString(R.string.max_length_reached);
				break;
			case 2:
				mErrorUiMessage = getResources()
						.getString(R.string.storage_is_full);
				break;
			default:
				mErrorUiMessage = null;
				break;
			}

			mRecorder.stop(0);
		}
	}

	public void updateVUMeterView() {
		if (mRecorder != null) {
			// Integer math multiplies before dividing, so an amplitude of 3000 gives 2000 and an
			// amplitude of 1 gives 0.
			int max = mRecorder.getMaxAmplitude() * 2 / 3;
			int recorderState = mRecorder.state();
			if (recorderState == 1) {
				mainView.recordplug_VisualizerXmlView.recordplug_VisualizerView
						.setY_axis(max);
			}

			mHandler.postDelayed(mUpdateVUMetur, 100L);
		}

	}

	private void registerExternalStorageListener() {
		// Registered only once. Eject, unmount and mount events all clear the interrupted flag and
		// reset the recorder. The file data scheme is needed because media mount broadcasts carry
		// a file URI.
		if (mSDCardMountEventReceiver == null) {
			mSDCardMountEventReceiver = new BroadcastReceiver() {
				public void onReceive(Context context, Intent intent) {
					mSampleInterrupted = false;
					mRecorder.reset();
					updateui(false, mRecorder);
				}
			};

			IntentFilter iFilter = new IntentFilter();
			iFilter.addAction("android.intent.action.MEDIA_EJECT");
			iFilter.addAction("android.intent.action.MEDIA_UNMOUNTED");
			iFilter.addAction("android.intent.action.MEDIA_MOUNTED");
			iFilter.addDataScheme("file");
			getActivity().registerReceiver(mSDCardMountEventReceiver, iFilter);
		}
	}

	/**
	 * Saves nothing when there is no record name. Otherwise it replaces the stored model with the
	 * first name and both waveform lists.
	 */
	public void saveRecordToFile() {
		final RecordModel rm = new RecordModel();
		if (RecordPlug_MainViewXmlView.records == null) {
			return;
		}
		if (RecordPlug_MainViewXmlView.records.size() <= 0) {
			return;
		}
		rm.setName(RecordPlug_MainViewXmlView.records.get(0));
		List<Integer> y_axis = mainView.recordplug_VisualizerXmlView.recordplug_VisualizerView
				.getY_axis();
		List<Integer> all_axis = mainView.recordplug_VisualizerXmlView.recordplug_VisualizerView
				.getAll_axis();
		rm.setY_axis(y_axis);
		rm.setAll_axis(all_axis);

		iyuehuPreference
				.ensureIntializePreference(getActivity());
		iyuehuPreference.deleteObj("record_model");
		iyuehuPreference
				.ensureIntializePreference(getActivity());
		iyuehuPreference.save("record_model", rm);
	}

	public void readRecordFromFile() {
		iyuehuPreference
				.ensureIntializePreference(getActivity());
		// Returns early when nothing is stored or the stored object is not a RecordModel.
		Object object = iyuehuPreference.readObject("record_model", null);
		if (object == null) {
			return;
		}
		if (!(object instanceof RecordModel)) {
			return;
		}
		RecordModel rm = (RecordModel) object;
		if(rm == null){
			return;
		}

		if (rm.getY_axis() != null) {
			// A state of 0 is moved to 5 before the visualizer receives it along with the restored
			// waveform.
			if(mRecorder.state()==0){
				mRecorder.setState(5);
			}
			mainView.recordplug_VisualizerXmlView.recordplug_VisualizerView
					.setStatus(mRecorder.state());
			mainView.recordplug_VisualizerXmlView.recordplug_VisualizerView
					.setY_allAxis(rm.getY_axis());
		}
		if (rm.getAll_axis() != null) {
			mainView.recordplug_VisualizerXmlView.recordplug_VisualizerView
					.setAllAxis(rm.getAll_axis());
			mainView.recordplug_VisualizerXmlView.setSeekBarMax();
		}
		if(rm.getName() == null || rm.getName().equals("")){
			return;
		}

		// The restored name goes to the front of the shared list, which is where the finish and
		// back buttons read it.
		RecordPlug_MainViewXmlView.records.add(0, rm.getName());
		String path = mRecorder.getmSampleDir().getAbsolutePath()
				+ File.separator + rm.getName() + ".amr";
		File file = new File(path);
		if(file.exists()){
			mRecorder.setmSampleFile(file);
			// The sample length is the file size divided by 1000: a file of 48000 bytes gives 48.
			mRecorder.setmSampleLength((int) (file.length() / 1000L));
		}
	}
	/**
	 * Removes only the stored record_model entry; this method does not touch the audio file or the
	 * records list.
	 */
	protected void deleteRecord(){
		iyuehuPreference
				.ensureIntializePreference(getActivity());
		iyuehuPreference.deleteObj("record_model");
	}
}
