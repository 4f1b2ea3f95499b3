/*
 * Holds the constants shared by the recording service, the fragment and the views: service action
 * codes and intent extra keys, error and state codes, MIME types, bitrates, file naming,
 * saved-state keys and broadcast extras. The error codes are read by the fragment's onError and
 * the state codes by onStateChanged and the main view's updateUI.
 */
package cn.valneza.recordplug.consts;

public class RecordPlug_Const {
	//服务里面用到的动作
	public static final String ACTION_NAME = "action_type";
	public static final String ACTION_PARAM_FORMAT = "format";
	public static final String ACTION_PARAM_HIGH_QUALITY = "high_quality";

	/**
	 * service的动作，实在服务里面用到的。
	 * 有开始录制，暂停停止录制，使能显示剩余时间，禁止的时候显示剩余时间
	 */
	public static final int ACTION_INVALID = 0;
	public static final int ACTION_START_RECORDING = 1;
	public static final int ACTION_STOP_RECORDING = 2;
	public static final int ACTION_ENABLE_MONITOR_REMAIN_TIME = 3;
	public static final int ACTION_DISABLE_MONITOR_REMAIN_TIME = 4;

	/**
	 * service作为参数用到的键，参数不同录制的效果就不一样
	 */
	public static final String ACTION_PARAM_MAX_FILE_SIZE = "max_file_size";
	public static final String ACTION_PARAM_PATH = "path";

	/**
	 * onError shows a dialog for the three nonzero codes; NO_ERROR produces none.
	 */
	public static final int NO_ERROR = 0;
	public static final int STORAGE_ACCESS_ERROR = 1;//存储器访问错误
	public static final int INTERNAL_ERROR = 2;//内部错误
	public static final int IN_CALL_RECORD_ERROR = 3;//通话中录制错误

	/**
	 * updateUI sets the controls per state; RECORDING_FINISH_STATE is shown the same way as
	 * RECORDING_PAUSE_STATE, and a state outside these seven leaves the UI unchanged.
	 */
	public static final int IDLE_STATE = 0;//空闲状态
	public static final int RECORDING_STATE = 1;//录制状态
	public static final int PLAYING_STATE = 2;//播放状态
	public static final int PLAYING_PAUSED_STATE = 3;//播放暂停
	public static final int RECORDING_PAUSE_STATE = 4;//录制暂停状态
	public static final int RECORDING_FINISH_STATE = 5;//录制完成状态
	public static final int PLAYING_FINISH_STATE = 6; // Just play finish

	public static final String ANY_ANY = "*/*";
	public static final String AUDIO_ANY = "audio/*";
	public static final String AUDIO_3GPP = "audio/3gpp";
	public static final String AUDIO_AMR = "audio/amr";

	/**
	 * Worked out, AMR is 8 * 2 * 1024 = 16384 bits per second and 3GPP is 8 * 20 * 1024 = 163840,
	 * ten times as much.
	 */
	public static final int BITRATE_AMR = 8 * 2 * 1024;  // bits/sec
	public static final int BITRATE_3GPP = 8 * 20 * 1024;

	/**
	 * Directory, prefix and extensions used to name the audio files.
	 */
	public static final String SAMPLE_DEFAULT_DIR = "/buzz_recorder";
	public static final String SAMPLE_PREFIX = "rec";
	public static final String FILE_EXTENSION_3GPP = ".3gpp";
	public static final String FILE_EXTENSION_AMR = ".amr";

	/**
	 * Keys under which recorder state, sample path, length, interruption and size limit are
	 * stored.
	 */
	public static final String RECORDER_STATE_KEY = "recorder_state";
	public static final String SAMPLE_PATH_KEY = "sample_path";
	public static final String SAMPLE_LENGTH_KEY = "sample_length";
	public static final String SAMPLE_INTERRUPTED_KEY = "sample_interrupted";
	public static final String MAX_FILE_SIZE_KEY = "max_file_size";

	public static final int NOTIFICATION_ID = 62343234;

	public static final String RECORDER_SERVICE_BROADCAST_NAME = "com.android.soundrecorder.broadcast";
	public static final String RECORDER_SERVICE_BROADCAST_STATE = "is_recording";
	public static final String RECORDER_SERVICE_BROADCAST_ERROR = "error_code";

	/**
	 * Not final; the visualizer's setSeekBarMax falls back to it as the seek-bar max when the
	 * waveform has no points.
	 */
	public static int SEEK_BAR_MAX = 10000;

}
