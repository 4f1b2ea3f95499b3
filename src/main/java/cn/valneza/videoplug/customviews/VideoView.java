/*
 * Plays one video at a time. setVideoPath builds a fresh MediaPlayer, registers this view for all
 * of its callbacks and prepares it, while the surface callbacks attach or detach the display as
 * the surface comes and goes, so surface and player may appear in either order. mPrepared gates
 * every player call. A seekTo made too early is kept in mSeekWhenPrepared, and onPrepared replays
 * it along with any pending start. Player events are forwarded to the listeners set from outside,
 * and size changes resize the surface and notify MySizeChangeLinstener.
 */
package cn.valneza.videoplug.customviews;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

/**
 * 视频播放控件，基于MediaPlayer和SurfaceView。
 * setVideoPath打开播放器并异步准备，准备好之前调用的start在准备好后执行。
 */
public class VideoView extends SurfaceView implements SurfaceHolder.Callback,
		MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
		MediaPlayer.OnInfoListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnVideoSizeChangedListener {

	/**
	 * 视频尺寸改变时的回调
	 */
	public interface MySizeChangeLinstener {
		void doMyThings();
	}

	private MediaPlayer mMediaPlayer;
	private SurfaceHolder mSurfaceHolder;
	private Uri mUri;
	private boolean mPrepared;
	// 准备好后是否开始播放
	private boolean mStartWhenPrepared;
	// 准备好之前请求的跳转位置
	private int mSeekWhenPrepared;
	/**
	 * Holds -1 while unknown; it is reset on each open and filled lazily by getDuration.
	 */
	private int mDuration = -1;
	private int mCurrentBufferPercentage;
	private int mVideoWidth;
	private int mVideoHeight;

	private MySizeChangeLinstener mMySizeChangeLinstener;
	private MediaPlayer.OnPreparedListener mOnPreparedListener;
	private MediaPlayer.OnCompletionListener mOnCompletionListener;
	private MediaPlayer.OnErrorListener mOnErrorListener;
	private MediaPlayer.OnInfoListener mOnInfoListener;

	public VideoView(Context context) {
		super(context);
		getHolder().addCallback(this);
		setFocusable(true);
		setFocusableInTouchMode(true);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// getDefaultSize uses the video size only under an UNSPECIFIED spec. With AT_MOST or
		// EXACTLY the parent's size wins, so the shown size comes from the layout or from
		// setVideoScale.
		int width = getDefaultSize(mVideoWidth, widthMeasureSpec);
		int height = getDefaultSize(mVideoHeight, heightMeasureSpec);
		setMeasuredDimension(width, height);
	}

	/**
	 * 设置视频显示区域的宽高
	 */
	public void setVideoScale(int width, int height) {
		ViewGroup.LayoutParams lp = getLayoutParams();
		// Layout params are null before the view is attached; the surface buffer size is still set
		// below.
		if (lp != null) {
			lp.width = width;
			lp.height = height;
			setLayoutParams(lp);
		}
		getHolder().setFixedSize(width, height);
	}

	public int getVideoWidth() {
		return mVideoWidth;
	}

	public int getVideoHeight() {
		return mVideoHeight;
	}

	public void setMySizeChangeLinstener(MySizeChangeLinstener l) {
		mMySizeChangeLinstener = l;
	}

	public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
		mOnPreparedListener = l;
	}

	public void setOnCompletionListener(MediaPlayer.OnCompletionListener l) {
		mOnCompletionListener = l;
	}

	public void setOnErrorListener(MediaPlayer.OnErrorListener l) {
		mOnErrorListener = l;
	}

	public void setOnInfoListener(MediaPlayer.OnInfoListener l) {
		mOnInfoListener = l;
	}

	public void setVideoPath(String path) {
		mUri = Uri.parse(path);
		// Drops a seek meant for the previous video. A pending start is kept and applies to the
		// new one.
		mSeekWhenPrepared = 0;
		openVideo();
	}

	private void openVideo() {
		if (mUri == null) {
			return;
		}
		// Also clears mPrepared, so start and seekTo are queued until the new player's onPrepared.
		release();
		try {
			mMediaPlayer = new MediaPlayer();
			mMediaPlayer.setOnPreparedListener(this);
			mMediaPlayer.setOnCompletionListener(this);
			mMediaPlayer.setOnErrorListener(this);
			mMediaPlayer.setOnInfoListener(this);
			mMediaPlayer.setOnBufferingUpdateListener(this);
			mMediaPlayer.setOnVideoSizeChangedListener(this);
			mDuration = -1;
			mCurrentBufferPercentage = 0;
			mMediaPlayer.setDataSource(getContext(), mUri);
			// If the surface is not created yet, surfaceCreated attaches it later.
			if (mSurfaceHolder != null) {
				mMediaPlayer.setDisplay(mSurfaceHolder);
			}
			mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mMediaPlayer.setScreenOnWhilePlaying(true);
			mMediaPlayer.prepareAsync();
		} catch (Exception ex) {
			// Routes failures from setDataSource or prepareAsync through onError, so the listeners
			// see MEDIA_ERROR_UNKNOWN.
			onError(mMediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
		}
	}

	private void release() {
		if (mMediaPlayer != null) {
			mMediaPlayer.reset();
			mMediaPlayer.release();
			mMediaPlayer = null;
		}
		mPrepared = false;
	}

	public void start() {
		if (mMediaPlayer != null && mPrepared) {
			mMediaPlayer.start();
			mStartWhenPrepared = false;
		} else {
			mStartWhenPrepared = true;
		}
	}

	public void pause() {
		if (mMediaPlayer != null && mPrepared && mMediaPlayer.isPlaying()) {
			mMediaPlayer.pause();
		}
		// Clears a pending start, so a video paused before it is prepared stays paused after
		// onPrepared.
		mStartWhenPrepared = false;
	}

	public boolean isPlaying() {
		return mMediaPlayer != null && mPrepared && mMediaPlayer.isPlaying();
	}

	public void seekTo(int msec) {
		if (mMediaPlayer != null && mPrepared) {
			mMediaPlayer.seekTo(msec);
		} else {
			mSeekWhenPrepared = msec;
		}
	}

	/**
	 * 停止播放并释放播放器，之后getCurrentPosition返回0
	 */
	public void stopPlayback() {
		if (mMediaPlayer != null) {
			try {
				mMediaPlayer.stop();
			} catch (IllegalStateException e) {
				// 播放器处于空闲或错误状态时无法stop，直接释放
			}
		}
		release();
		mStartWhenPrepared = false;
	}

	public int getDuration() {
		if (mMediaPlayer != null && mPrepared) {
			// Caches the first positive duration; a stream that reports 0 or -1 is asked again on
			// the next call.
			if (mDuration <= 0) {
				mDuration = mMediaPlayer.getDuration();
			}
			return mDuration;
		}
		return -1;
	}

	public int getCurrentPosition() {
		if (mMediaPlayer != null && mPrepared) {
			return mMediaPlayer.getCurrentPosition();
		}
		return 0;
	}

	public int getBufferPercentage() {
		return mMediaPlayer != null ? mCurrentBufferPercentage : 0;
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		mPrepared = true;
		mVideoWidth = mp.getVideoWidth();
		mVideoHeight = mp.getVideoHeight();
		if (mOnPreparedListener != null) {
			mOnPreparedListener.onPrepared(mp);
		}
		// The outside onPrepared listener runs first, then the queued seek and start follow. Since
		// mPrepared is now true, start reaches the player directly.
		if (mSeekWhenPrepared != 0) {
			mp.seekTo(mSeekWhenPrepared);
			mSeekWhenPrepared = 0;
		}
		if (mStartWhenPrepared) {
			start();
		}
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		if (mOnCompletionListener != null) {
			mOnCompletionListener.onCompletion(mp);
		}
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		if (mOnErrorListener != null && mOnErrorListener.onError(mp, what, extra)) {
			return true;
		}
		if (mOnCompletionListener != null) {
			mOnCompletionListener.onCompletion(mp);
		}
		// Returning true stops MediaPlayer from calling onCompletion itself. Completion was
		// already forwarded above, unless the outside error listener handled the error.
		return true;
	}

	@Override
	public boolean onInfo(MediaPlayer mp, int what, int extra) {
		return mOnInfoListener != null && mOnInfoListener.onInfo(mp, what, extra);
	}

	@Override
	public void onBufferingUpdate(MediaPlayer mp, int percent) {
		mCurrentBufferPercentage = percent;
	}

	@Override
	public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
		mVideoWidth = width;
		mVideoHeight = height;
		// A width or height of 0, as reported for audio-only or not-yet-known video, leaves the
		// surface size alone; the callback below still runs.
		if (mVideoWidth != 0 && mVideoHeight != 0) {
			getHolder().setFixedSize(mVideoWidth, mVideoHeight);
			requestLayout();
		}
		if (mMySizeChangeLinstener != null) {
			mMySizeChangeLinstener.doMyThings();
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		mSurfaceHolder = holder;
		if (mMediaPlayer != null) {
			mMediaPlayer.setDisplay(holder);
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Detaching stops the player from drawing to a surface that is gone; a new surface is
		// attached in surfaceCreated.
		mSurfaceHolder = null;
		if (mMediaPlayer != null) {
			mMediaPlayer.setDisplay(null);
		}
	}
}
