/*
 * Runs the recorder screen as a fragment: it builds the main view, wires itself in as click and
 * seek-bar listener, and forwards lifecycle and click events to the base class's logic methods.
 * Recorder state changes and errors come back through onStateChanged and onError, which refresh
 * the view or show an alert. Seek-bar drags pause playback, preview the time while moving and
 * store the released position in pause_percentage. Delete dialogs call exit, which removes all
 * audio or cuts it at the seek-bar position.
 */
package cn.valneza.recordplug.common;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import cn.valneza.main.R;
import cn.valneza.recordplug.consts.RecordPlug_Const;
import cn.valneza.recordplug.customviews.RecordPlug_MainViewXmlView;
import cn.valneza.recordplug.messages.RecordPlugMessage;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

public class RecordPlugFragment_VC extends RecordPlugFragment_BC implements SeekBar.OnSeekBarChangeListener {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initWindows();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The view must exist before setListener and the record setup below, which act on it;
		// record data is initialized before the stored records are read back.
		mainView = new RecordPlug_MainViewXmlView(getActivity(), local.pro, local.screenW, local.screenH);
		mainView.setListener(this, this);
		initRecordData();
		readRecordFromFile();
		return mainView;
	}

	@Override
	public void onResume() {
		super.onResume();
		logic_onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		logic_onPause();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		logic_onDestroy();
	}

	@Override
	public void transferMsg(Object... objects) {
	}

	public void onMessage(Object obj) {
	}

	@Override
	public void onMessageBackgroundThread(Object obj) {
	}

	@Override
	public void onMessageMainThread(Object obj) {
		if (obj == null) {
			return;
		}
		if (obj instanceof RecordPlugMessage) {
		}
	}

	@Override
	public void onClick(View view) {
		logic_clickBtn(view);
	}

	@Override
	protected void onWindowFocusChanged() {
	}

	@Override
	public EventMessage initLocalEventMessage() {
		return null;
	}

	@Override
	public EventMessage initPlugEventMessage() {
		return null;
	}

	@Override
	public int onStateChanged(int state) {
		// Starting playback or recording clears any earlier interruption flag and error text; the
		// UI is then refreshed for every state, and the result is always 0.
		if (state == RecordPlug_Const.PLAYING_STATE || state == RecordPlug_Const.RECORDING_STATE) {
			mSampleInterrupted = false;
			mErrorUiMessage = null;
		}
		updateui(false, mRecorder);
		return 0;
	}

	@Override
	public int onError(int error) {
		Resources res = getResources();
		String message = null;
		// STORAGE_ACCESS_ERROR gets the storage message, while IN_CALL_RECORD_ERROR and
		// INTERNAL_ERROR share the internal-error message; NO_ERROR and any other code leave
		// message null, so no dialog is shown.
		switch (error) {
			case RecordPlug_Const.STORAGE_ACCESS_ERROR:
				message = res.getString(R.string.error_sdcard_access);
				break;
			case RecordPlug_Const.IN_CALL_RECORD_ERROR:
			case RecordPlug_Const.INTERNAL_ERROR:
				message = res.getString(R.string.error_app_internal);
				break;
		}
		if (message != null) {
			// The dialog can't be cancelled by back or an outside touch; only its OK button, with
			// no listener, closes it.
			new AlertDialog.Builder(getActivity()).setTitle(R.string.app_name).setMessage(message)
					.setPositiveButton(R.string.button_ok, null).setCancelable(false).show();
		}
		return 0;
	}

	@Override
	public void onNameChanged(String menuTitle) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		mRecorder.setPlayerPress(seekBar);
		// Progress as a fraction of max, e.g. 2500 of 10000 gives 0.25.
		float curr = (float) seekBar.getProgress() / (float) seekBar.getMax();
		pause_percentage = curr;
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		// Pausing at the start of a drag stops playback from moving the thumb while the user holds
		// it.
		mRecorder.pausePlayback();
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromuser) {
		// Only user drags update the time display; progress set by code is ignored here, and a
		// drag also resets mLastButtonId to 0.
		if (fromuser) {
			float curr = (float) progress / (float) seekBar.getMax();
			setTimerView(curr);
			mLastButtonId = 0;
		}
	}

	@Override
	public void exit(int flag, String string) {
		// string picks the delete kind and must not be null; flag 1 confirms and flag 0 only
		// closes the dialog, and any other string or flag does nothing.
		if (string.equals("deleteAll")) {
			if (flag == 1) {
				// Full delete: the recorder's audio, the shared list of record names, the waveform
				// and the stored record are all removed, then the play button is disabled.
				mRecorder.delete();
				RecordPlug_MainViewXmlView.getRecords().clear();
				mainView.recordplug_VisualizerXmlView.clearBo();
				deleteRecord();
				dialog.dismiss();
				mainView.recordPlug_RecordControlXmlView.deleAudioStatus();
			} else if (flag == 0) {
				if (dialog != null) {
					dialog.dismiss();
				}
			}
		} else if (string.equals("deletePart")) {
			if (flag == 1) {
				// Playback stops before part of the audio is cut at the ruler, where the waveform
				// is cut too.
				mRecorder.stopPlayback(1);
				mRecorder.deleteAudio((float) mainView.recordplug_VisualizerXmlView.recordplug_SeekBar.getProgress()
						/ mainView.recordplug_VisualizerXmlView.recordplug_SeekBar.getMax());
				mainView.recordplug_VisualizerXmlView.refreshBoUi();
				dialog.dismiss();
			} else if (flag == 0) {
				if (dialog != null) {
					dialog.dismiss();
				}
			}

		}

	}

}
