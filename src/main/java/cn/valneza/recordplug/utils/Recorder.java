/*
 * Records microphone audio as AMR-NB and plays it back, keeping one state value from
 * RecordPlug_Const and reporting each change and error to one OnStateChangedListener. Recording
 * can pause and resume. The first segment is written under the final name, and each later segment
 * goes to a _part file that stopRecorder appends to it without its 6-byte header, so callers
 * always see one growing file. Recorded time is kept in mRecordedMs, which grows on each stop and
 * is recomputed when the tail is cut. RecorderService is started with a start action before each
 * segment and a stop action after it.
 */
package cn.valneza.recordplug.utils;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.util.Log;
import android.widget.SeekBar;

import cn.valneza.consts.BuzzConst;
import cn.valneza.recordplug.consts.RecordPlug_Const;
import cn.valneza.recordplug.services.RecorderService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * 录音和试听. 录成 AMR-NB 文件, 保存在 getmSampleDir() 下(发布页从 BuzzConst.getSDPath() 读取同一个文件).
 * 暂停后再录的每一段先录到单独的文件, 停下时去掉 6 字节的文件头接到第一段的文件后面, 所以整段录音始终是第一段的名字.
 * 状态见 RecordPlug_Const, 每次改变都通知 OnStateChangedListener.
 */
public class Recorder implements MediaRecorder.OnErrorListener, MediaPlayer.OnCompletionListener,
		MediaPlayer.OnErrorListener {

	/**
	 * The values returned by both callbacks are ignored by this class.
	 */
	public interface OnStateChangedListener {
		int onStateChanged(int state);

		int onError(int error);
	}

	/**
	 * The magic bytes at the start of an AMR file. Frame parsing checks for them first, and they
	 * are stripped from appended segments so the combined file keeps a single header.
	 */
	private static final byte[] AMR_HEADER = { '#', '!', 'A', 'M', 'R', '\n' };
	/**
	 * AMR-NB 各模式一帧的字节数(含帧头), 下标为帧头里的 FT; 0 表示无效. 每帧 20 毫秒.
	 */
	private static final int[] AMR_FRAME_SIZES = { 13, 14, 16, 18, 20, 21, 27, 32, 6, 0, 0, 0, 0, 0, 0, 1 };
	/**
	 * The length of one frame, used to turn a kept frame count back into milliseconds.
	 */
	private static final int AMR_FRAME_MS = 20;

	private Context mContext;
	private OnStateChangedListener mOnStateChangedListener;
	/**
	 * Usually changed through setState. stop and stopPlayback assign it directly so they can skip
	 * the notification.
	 */
	private int mState = RecordPlug_Const.IDLE_STATE;

	private MediaRecorder mRecorder;
	private MediaPlayer mPlayer;

	/**
	 * 整段录音(第一段的名字)
	 */
	private File mSampleFile;
	/**
	 * 正在录的一段
	 */
	private File mSegmentFile;
	/**
	 * 本段录音开始的时间
	 */
	private long mSampleStart;
	/**
	 * 已录好的长度(毫秒)
	 */
	private long mRecordedMs;
	/**
	 * 录音长度(秒)
	 */
	private int mSampleLength;
	/**
	 * 没有播放器时拖动滑块选的试听位置(0~1)
	 */
	private float mPlayFraction;

	public Recorder(Context context) {
		mContext = context;
	}

	public void setmOnStateChangedListener(OnStateChangedListener listener) {
		mOnStateChangedListener = listener;
	}

	public int state() {
		return mState;
	}

	public void setState(int state) {
		mState = state;
		// Notifies even when the new state equals the old one.
		signalStateChanged(state);
	}

	public void setError(int error) {
		if (mOnStateChangedListener != null) {
			mOnStateChangedListener.onError(error);
		}
	}

	private void signalStateChanged(int state) {
		if (mOnStateChangedListener != null) {
			mOnStateChangedListener.onStateChanged(state);
		}
	}

	public File getmSampleDir() {
		String dir = BuzzConst.getSDPath();
		// Falls back to the app cache directory when no SD path is available.
		return dir != null ? new File(dir) : mContext.getCacheDir();
	}

	public File sampleFile() {
		return mSampleFile;
	}

	public void setmSampleFile(File file) {
		mSampleFile = file;
	}

	public int sampleLength() {
		return mSampleLength;
	}

	public void setmSampleLength(int length) {
		mSampleLength = length;
		// Keeps the millisecond total in step with the restored length so progress() and later
		// pauses build on it; for example, 12 s gives 12000 ms.
		mRecordedMs = length * 1000L;
	}

	/**
	 * 录音时为已录的秒数, 试听时为播放到的秒数, 其余为录音长度
	 */
	public int progress() {
		if (mState == RecordPlug_Const.RECORDING_STATE) {
			// Adds the running segment's elapsed time to the time already recorded; for example,
			// 30000 ms recorded plus 4500 ms into this segment gives 34 s.
			return (int) ((mRecordedMs + System.currentTimeMillis() - mSampleStart) / 1000);
		}
		if ((mState == RecordPlug_Const.PLAYING_STATE || mState == RecordPlug_Const.PLAYING_PAUSED_STATE) && mPlayer != null) {
			return mPlayer.getCurrentPosition() / 1000;
		}
		return mSampleLength;
	}

	/**
	 * 试听进度 0~1
	 */
	public float playProgress() {
		if (mPlayer != null) {
			int duration = mPlayer.getDuration();
			// A zero duration returns 0 instead of dividing by zero.
			return duration > 0 ? (float) mPlayer.getCurrentPosition() / duration : 0;
		}
		// With no player, returns the fraction last chosen by dragging the seek bar.
		return mPlayFraction;
	}

	/**
	 * 录音时的音量峰值(0~32767), 每次读取后重新计算
	 */
	public int getMaxAmplitude() {
		if (mState != RecordPlug_Const.RECORDING_STATE || mRecorder == null) {
			return 0;
		}
		try {
			// Any runtime failure from the recorder reads as silence, so a polling caller is not
			// interrupted.
			return mRecorder.getMaxAmplitude();
		} catch (RuntimeException e) {
			return 0;
		}
	}

	public void startRecording(int outputFileFormat, String name, String extension, boolean highQuality, long maxFileSize) {
		// Both are stopped first, and stopRecorder also closes and appends any running segment
		// before a new one begins.
		stopPlayer();
		stopRecorder();
		File dir = getmSampleDir();
		dir.mkdirs();
		// No sample yet means this is the first segment, written straight to the final name with
		// the recorded total reset to zero. Otherwise the new segment goes to name_part, so the
		// existing audio is not overwritten.
		if (mSampleFile == null) {
			mSampleFile = new File(dir, name + extension);
			mSegmentFile = mSampleFile;
			mRecordedMs = 0;
		} else {
			mSegmentFile = new File(dir, name + "_part" + extension);
		}
		// Removes any leftover file so the recorder writes into an empty one.
		mSegmentFile.delete();

		mRecorder = new MediaRecorder();
		mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		mRecorder.setOutputFormat(outputFileFormat);
		mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
		mRecorder.setOutputFile(mSegmentFile.getAbsolutePath());
		// A value of -1 means no size limit.
		if (maxFileSize != -1L) {
			mRecorder.setMaxFileSize(maxFileSize);
		}
		mRecorder.setOnErrorListener(this);
		try {
			mRecorder.prepare();
		} catch (IOException e) {
			// On a prepare or start failure the recorder is released and the state is left as it
			// was; only onError is called.
			setError(RecordPlug_Const.STORAGE_ACCESS_ERROR);
			releaseRecorder();
			return;
		}
		try {
			mRecorder.start();
		} catch (RuntimeException e) {
			// 通话中麦克风被占用
			AudioManager audioMngr = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
			// The error reported depends on whether the phone is in a call at the moment start
			// fails.
			boolean isInCall = audioMngr.getMode() == AudioManager.MODE_IN_CALL;
			setError(isInCall ? RecordPlug_Const.IN_CALL_RECORD_ERROR : RecordPlug_Const.INTERNAL_ERROR);
			releaseRecorder();
			return;
		}
		// The start time is taken only after start succeeds, so progress and stopRecorder measure
		// from the real start.
		mSampleStart = System.currentTimeMillis();
		mPlayFraction = 0;
		Intent intent = new Intent(mContext, RecorderService.class);
		intent.putExtra(RecordPlug_Const.ACTION_NAME, RecordPlug_Const.ACTION_START_RECORDING);
		// The service is given the whole sample's path, not the current segment's.
		intent.putExtra(RecordPlug_Const.ACTION_PARAM_PATH, mSampleFile.getAbsolutePath());
		intent.putExtra(RecordPlug_Const.ACTION_PARAM_MAX_FILE_SIZE, maxFileSize);
		mContext.startService(intent);
		setState(RecordPlug_Const.RECORDING_STATE);
	}

	public void pauseRecording() {
		if (mRecorder == null) {
			return;
		}
		// stopRecorder appends this segment, so by the time the pause state is reported the sample
		// file already holds everything recorded.
		stopRecorder();
		setState(RecordPlug_Const.RECORDING_PAUSE_STATE);
	}

	/**
	 * 停止录音和试听; flag 1 时不通知状态变化(页面销毁时)
	 */
	public void stop(int flag) {
		stopRecorder();
		stopPlayer();
		// The state becomes finished if a sample exists and idle otherwise; stopRecorder has
		// already added the running segment to mRecordedMs.
		mState = hasSample() ? RecordPlug_Const.RECORDING_FINISH_STATE : RecordPlug_Const.IDLE_STATE;
		if (flag != 1) {
			signalStateChanged(mState);
		}
	}

	public void startPlayback(float fraction) {
		// Resuming a paused player seeks to the requested fraction rather than to where it paused;
		// for example, fraction 0.5 of a 10000 ms clip seeks to 5000 ms.
		if (mState == RecordPlug_Const.PLAYING_PAUSED_STATE && mPlayer != null) {
			mPlayer.seekTo((int) (mPlayer.getDuration() * fraction));
			mPlayer.start();
			setState(RecordPlug_Const.PLAYING_STATE);
			return;
		}
		stopRecorder();
		stopPlayer();
		// Playback needs the sample file on disk; a recording with no file reports a storage
		// error.
		if (mSampleFile == null || !mSampleFile.exists()) {
			setError(RecordPlug_Const.STORAGE_ACCESS_ERROR);
			return;
		}
		mPlayer = new MediaPlayer();
		try {
			mPlayer.setDataSource(mSampleFile.getAbsolutePath());
			mPlayer.setOnCompletionListener(this);
			mPlayer.setOnErrorListener(this);
			mPlayer.prepare();
			mPlayer.seekTo((int) (mPlayer.getDuration() * fraction));
			mPlayer.start();
		} catch (Exception e) {
			Log.e("buzz1", "试听失败:" + e);
			// Releases the half-built player so a later call starts from scratch.
			stopPlayer();
			setError(RecordPlug_Const.STORAGE_ACCESS_ERROR);
			return;
		}
		setState(RecordPlug_Const.PLAYING_STATE);
	}

	public void pausePlayback() {
		if (mPlayer != null && mState == RecordPlug_Const.PLAYING_STATE) {
			mPlayer.pause();
			setState(RecordPlug_Const.PLAYING_PAUSED_STATE);
		}
	}

	/**
	 * 停止试听; flag 1 时不通知状态变化
	 */
	public void stopPlayback(int flag) {
		stopPlayer();
		// Only the two playing states are left; any other state, such as recording, stays as it
		// is.
		if (mState == RecordPlug_Const.PLAYING_STATE || mState == RecordPlug_Const.PLAYING_PAUSED_STATE) {
			mState = hasSample() ? RecordPlug_Const.RECORDING_FINISH_STATE : RecordPlug_Const.IDLE_STATE;
			if (flag != 1) {
				signalStateChanged(mState);
			}
		}
	}

	/**
	 * 试听位置移到滑块所在的比例
	 */
	public void setPlayerPress(SeekBar seekBar) {
		// A zero max gives fraction 0 instead of dividing by zero; for example, progress 30 of max
		// 120 gives 0.25.
		float fraction = seekBar.getMax() > 0 ? (float) seekBar.getProgress() / seekBar.getMax() : 0;
		if (mPlayer != null) {
			mPlayer.seekTo((int) (mPlayer.getDuration() * fraction));
		} else {
			// With no player, the fraction is stored here and read back by playProgress.
			mPlayFraction = fraction;
		}
	}

	/**
	 * 只保留录音的前 fraction 部分
	 */
	public void deleteAudio(float fraction) {
		stopRecorder();
		stopPlayer();
		if (fraction < 0) {
			fraction = 0;
		}
		if (mSampleFile != null && mSampleFile.exists()) {
			try {
				byte[] data = readFile(mSampleFile);
				int end = cutPoint(data, fraction);
				// The file is rewritten in place with only its first end bytes; cutPoint has
				// already set mRecordedMs to match.
				OutputStream out = new FileOutputStream(mSampleFile);
				out.write(data, 0, end);
				out.close();
			} catch (IOException e) {
				setError(RecordPlug_Const.STORAGE_ACCESS_ERROR);
			}
		} else {
			// Without a file only the recorded time is scaled, and fractions above 1 leave it
			// unchanged.
			mRecordedMs = (long) (mRecordedMs * Math.min(fraction, 1f));
		}
		mSampleLength = (int) (mRecordedMs / 1000);
		mPlayFraction = 0;
		// After a cut the state becomes record-paused, so recording can continue from the cut
		// point.
		setState(hasSample() ? RecordPlug_Const.RECORDING_PAUSE_STATE : RecordPlug_Const.IDLE_STATE);
	}

	/**
	 * 删除录音文件, 回到空闲状态
	 */
	public void delete() {
		stopRecorder();
		stopPlayer();
		if (mSampleFile != null) {
			// Only this method removes the file; clear and reset leave it on disk.
			mSampleFile.delete();
		}
		mSampleFile = null;
		mRecordedMs = 0;
		mSampleLength = 0;
		mPlayFraction = 0;
		setState(RecordPlug_Const.IDLE_STATE);
	}

	/**
	 * 停止录音和试听, 长度清零(文件保留)
	 */
	public void clear() {
		stopRecorder();
		stopPlayer();
		// Unlike reset, this keeps the mSampleFile reference, so the next startRecording appends a
		// _part segment to the existing file.
		mRecordedMs = 0;
		mSampleLength = 0;
		mPlayFraction = 0;
		setState(RecordPlug_Const.IDLE_STATE);
	}

	/**
	 * 放下当前的录音(文件保留), 回到空闲状态
	 */
	public void reset() {
		stopRecorder();
		stopPlayer();
		// Dropping the reference makes the next startRecording begin a new first segment, which
		// deletes any file already at that name.
		mSampleFile = null;
		mRecordedMs = 0;
		mSampleLength = 0;
		mPlayFraction = 0;
		setState(RecordPlug_Const.IDLE_STATE);
	}

	public void saveState(Bundle recorderState) {
		if (mSampleFile != null) {
			recorderState.putString(RecordPlug_Const.SAMPLE_PATH_KEY, mSampleFile.getAbsolutePath());
		}
		recorderState.putInt(RecordPlug_Const.SAMPLE_LENGTH_KEY, mSampleLength);
	}

	/**
	 * 服务在录音而这里没有录音时, 说明状态已对不上
	 */
	public boolean syncStateWithService() {
		// True when the service is not recording, or when both sides agree that recording is on.
		return !RecorderService.isRecording() || mState == RecordPlug_Const.RECORDING_STATE;
	}

	@Override
	public void onError(MediaRecorder mr, int what, int extra) {
		stop(0);
		setError(RecordPlug_Const.INTERNAL_ERROR);
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		stop(0);
		setError(RecordPlug_Const.STORAGE_ACCESS_ERROR);
		// Returning true marks the player error as handled.
		return true;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		stopPlayer();
		mPlayFraction = 0;
		// Completion reports a separate finished-playing state instead of returning to
		// record-finished.
		setState(RecordPlug_Const.PLAYING_FINISH_STATE);
	}

	private boolean hasSample() {
		// A sample counts if either time has been recorded or the file exists; for example, after
		// clear the file alone is enough.
		return mSampleFile != null && (mRecordedMs > 0 || mSampleFile.exists());
	}

	/**
	 * 停止当前这一段录音, 并把它接到整段录音后面
	 */
	private void stopRecorder() {
		if (mRecorder == null) {
			return;
		}
		try {
			mRecorder.stop();
		} catch (RuntimeException e) {
			// 录得太短时 stop 会失败, 这一段没有数据
		}
		releaseRecorder();
		// Elapsed time is added even when stop failed, so a very short segment still counts toward
		// the total.
		mRecordedMs += System.currentTimeMillis() - mSampleStart;
		// The first segment is already the sample file, so only later segments need appending.
		if (mSegmentFile != null && mSegmentFile != mSampleFile) {
			appendSegment();
		}
		mSegmentFile = null;
		// Seconds are truncated; for example, 34999 ms gives 34.
		mSampleLength = (int) (mRecordedMs / 1000);
		Intent intent = new Intent(mContext, RecorderService.class);
		intent.putExtra(RecordPlug_Const.ACTION_NAME, RecordPlug_Const.ACTION_STOP_RECORDING);
		mContext.startService(intent);
	}

	private void releaseRecorder() {
		if (mRecorder != null) {
			// Resets before release so the recorder is idle when its resources are freed.
			mRecorder.reset();
			mRecorder.release();
			mRecorder = null;
		}
	}

	private void stopPlayer() {
		if (mPlayer != null) {
			try {
				mPlayer.stop();
			} catch (IllegalStateException e) {
				// 播放器还没准备好或已出错时 stop 会失败, 直接释放
			}
			mPlayer.release();
			mPlayer = null;
		}
	}

	private void appendSegment() {
		if (!mSegmentFile.exists()) {
			return;
		}
		try {
			// If the sample is missing or holds no more than the header, the segment replaces it
			// by rename. If the rename fails, the code falls through to the byte copy.
			if (!mSampleFile.exists() || mSampleFile.length() <= AMR_HEADER.length) {
				mSampleFile.delete();
				if (mSegmentFile.renameTo(mSampleFile)) {
					return;
				}
			}
			byte[] data = readFile(mSegmentFile);
			// Strips the segment's own header so the combined file keeps a single header; a
			// segment without a header is copied whole.
			int start = startsWithHeader(data) ? AMR_HEADER.length : 0;
			OutputStream out = new FileOutputStream(mSampleFile, true);
			out.write(data, start, data.length - start);
			out.close();
		} catch (IOException e) {
			setError(RecordPlug_Const.STORAGE_ACCESS_ERROR);
		} finally {
			// The segment file is removed whether or not the append worked.
			mSegmentFile.delete();
		}
	}

	/**
	 * 保留前 fraction 部分时文件的结束位置, 按 AMR 帧切; 同时算出保留的长度.
	 */
	private int cutPoint(byte[] data, float fraction) {
		// Without an AMR header the frames cannot be parsed, so bytes and time are both cut in
		// proportion.
		if (!startsWithHeader(data)) {
			mRecordedMs = (long) (mRecordedMs * Math.min(fraction, 1f));
			return (int) (data.length * Math.min(fraction, 1f));
		}
		int frames = 0;
		int pos = AMR_HEADER.length;
		while (pos < data.length) {
			// The frame type is bits 3-6 of each frame's first byte. A zero size, or a frame that
			// would run past the end, stops the count, so any trailing bytes are dropped.
			int size = AMR_FRAME_SIZES[(data[pos] >> 3) & 0x0f];
			if (size == 0 || pos + size > data.length) {
				break;
			}
			pos += size;
			frames++;
		}
		// For example, 100 whole frames and fraction 0.25 keep 25 frames, so the file ends after
		// the header plus those 25 frames and mRecordedMs becomes 25 * 20 = 500 ms.
		int keep = Math.round(frames * Math.min(fraction, 1f));
		pos = AMR_HEADER.length;
		// Walks the same frames again. keep never exceeds the count found above, so every step
		// lands on a frame that was already checked.
		for (int i = 0; i < keep; i++) {
			pos += AMR_FRAME_SIZES[(data[pos] >> 3) & 0x0f];
		}
		mRecordedMs = (long) keep * AMR_FRAME_MS;
		return pos;
	}

	private static boolean startsWithHeader(byte[] data) {
		// Data shorter than the header is rejected before the copy is compared.
		return data.length >= AMR_HEADER.length
				&& Arrays.equals(Arrays.copyOf(data, AMR_HEADER.length), AMR_HEADER);
	}

	private static byte[] readFile(File file) throws IOException {
		InputStream in = new FileInputStream(file);
		try {
			// Allocates the whole file length at once. The loop repeats because one read may
			// return fewer bytes than asked, and it stops early at end of stream, leaving any
			// remaining bytes zero.
			byte[] data = new byte[(int) file.length()];
			int off = 0;
			int n;
			while (off < data.length && (n = in.read(data, off, data.length - off)) != -1) {
				off += n;
			}
			return data;
		} finally {
			in.close();
		}
	}
}
