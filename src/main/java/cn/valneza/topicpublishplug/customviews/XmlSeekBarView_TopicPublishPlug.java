/*
 * Plays one audio clip through a MediaPlayer, with a seek bar, a start button, a pause button and
 * an elapsed/total time label. initData stores the url, duration and message bus and resets the
 * buttons. A start click first checks for a stored user, posts a download message on the first
 * click for an http url, then calls startPlaer, which either resumes the existing player at a
 * fraction of its length or builds a new one that starts once asynchronously prepared. While
 * isPlay is true, updateSeekBar reposts itself on a Handler, mapping the player position onto
 * 0..SEEKBAR_MAX. Completion, error and pause clear isPlay, while error, destroy and editAudio
 * release the player.
 */
package cn.valneza.topicpublishplug.customviews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import cn.valneza.beans.UserInfoModel;
import cn.valneza.tools.Buzz_Bitmap;
import cn.valneza.topicplug.interfaces.TopicPlug_CallLoginListener;
import cn.valneza.topicplug.message.TopicPlugMessage;
import cn.valneza.topicplug.model.AudioModel;
import cn.valneza.topicpublishplug.viewsxml.XmlSeekBar_TopicPublishPlug;
import cn.valneza.user.DBConst;
import cn.valneza.user.DbOperationModel;
import cn.valneza.util.TimeUtils;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import java.io.IOException;

import net.tsz.afinal.bitmap.core.BitmapDecoder;

/**
 * <p>
 * 描述：播放音频模块
 * </p>
 */
public class XmlSeekBarView_TopicPublishPlug extends XmlSeekBar_TopicPublishPlug implements MediaPlayer.OnCompletionListener,
		MediaPlayer.OnErrorListener, SeekBar.OnSeekBarChangeListener, View.OnClickListener, MediaPlayer.OnInfoListener {

	/**
	 * Seek bar scale: a player fraction of 0.25 becomes progress 2500, and progress 2500 maps back
	 * to 0.25 of the duration when seeking.
	 */
	public final static int SEEKBAR_MAX = 10000;

	/**
	 * mediaPlayer
	 */
	public MediaPlayer player;
	/**
	 * 是否正在播放
	 */
	private boolean isPlay = false;
	/**
	 * duration
	 */
	private long duration;
	/**
	 * url
	 */
	private String url = null;
	/**
	 * audiohash
	 */
	private String audiohash;

	/**
	 * The first start click whose url begins with http posts the download message and clears this
	 * flag, so that message goes out at most once per view.
	 */
	private boolean isFirst = true;

	/**
	 * 上下文环境
	 */
	private Context context;

	private EventMessage eventMessage;

	/**
	 * 登录状态监听
	 */
	private TopicPlug_CallLoginListener topicPlug_CallLoginListener;

	private float pro;

	public XmlSeekBarView_TopicPublishPlug(Context context, float pro, float transverseRatio, float portraitRatio) {
		super(context, pro, transverseRatio, portraitRatio);
		this.pro = pro;
		this.context = context;
		seekBar.setOnSeekBarChangeListener(this);
		seekBar.setMax(SEEKBAR_MAX);
		// Starts at 10000 - 100 = 9900, so the bar looks nearly full until updateSeekBar first
		// overwrites it.
		seekBar.setProgress(SEEKBAR_MAX - 100);
		start_Button.setOnClickListener(this);
		pause_Button.setOnClickListener(this);
		// Replaces the layers of the progress drawable: a rounded background, and the same rounded
		// image clipped from the left for both secondary and primary progress, so the filled width
		// follows each layer's level.
		LayerDrawable layer = (LayerDrawable) seekBar.getProgressDrawable();
		layer.setDrawableByLayerId(android.R.id.background,
				getResources().getDrawable(cn.valneza.main.R.drawable.seekbar_background_coner));
		layer.setDrawableByLayerId(android.R.id.secondaryProgress,
				new ClipDrawable(getResources().getDrawable(cn.valneza.main.R.drawable.seekbar_second_coner),
						Gravity.LEFT, ClipDrawable.HORIZONTAL));
		layer.setDrawableByLayerId(android.R.id.progress,
				new ClipDrawable(getResources().getDrawable(cn.valneza.main.R.drawable.seekbar_second_coner),
						Gravity.LEFT, ClipDrawable.HORIZONTAL));
		seekBar.setProgressDrawable(layer);
		seekBar.setThumb(getNewDrawable());
	}

	/**
	 * getNewDrawable
	 * @return 拖动块图片
	 */
	public BitmapDrawable getNewDrawable() {
		// The thumb bitmap is shared through the Buzz_Bitmap cache under a fixed key; only on a
		// miss is it decoded from the resource, sampled toward 90x90, and stored, so later seek
		// bars reuse the decoded bitmap.
		Bitmap bitmap = Buzz_Bitmap.getInstance(context).getBitmapFromCache("seekbar_thumb");
		if (bitmap == null) {
			bitmap = BitmapDecoder.decodeSampledBitmapFromResource(getResources(), R.getRCode("drawable", "seekbar_thumb"),
					90, 90);
			Buzz_Bitmap.getInstance(context).addBitmapToMemoryCache("seekbar_thumb", bitmap);
		}
		BitmapDrawable bd = new BitmapDrawable(bitmap);
		return bd;
	}

	/**
	 * setListener
	 * @param onClickListener
	 */
	public void setListener(View.OnClickListener onClickListener) {
		// Only the record button's click goes to the caller; start and pause are wired to this
		// class in the constructor.
		record_Button.setOnClickListener(onClickListener);
	}

	/**
	 * 初始化信息
	 * @param url
	 * @param duration
	 * @param audiohash
	 * @param eventMessage
	 * @param topicPlug_CallLoginListener
	 */
	public void initData(String url, long duration, String audiohash, EventMessage eventMessage,
			TopicPlug_CallLoginListener topicPlug_CallLoginListener) {
		this.duration = duration;
		this.topicPlug_CallLoginListener = topicPlug_CallLoginListener;
		this.url = url;
		record_Button.setVisibility(View.INVISIBLE);
		start_Button.setVisibility(View.VISIBLE);
		this.audiohash = audiohash;
		this.eventMessage = eventMessage;
		// The label reads zero time over the total; if TimeUtils gives null or an empty string for
		// the duration, the label update, redraw and player reset are all skipped.
		String time = TimeUtils.getTime(duration);
		if (null != time && !time.equals("")) {
			time_TextView.setText(String.format("%s/%s", TimeUtils.getTime(0L), time));
			seekBar.postInvalidate();
			// An existing player is released so the next play builds one for the new url, and the
			// buttons go back to the paused state.
			if (player != null) {
				stopPlayer();
				isPlay = false;
				start_Button.setVisibility(View.VISIBLE);
				pause_Button.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 释放播放器
	 */
	public void releasePlayer() {
		// After this the player is null, so the next start goes through initStartRecord and builds
		// a fresh one.
		if (null != player) {
			player.stop();
			player.release();
			player = null;
		}
	}

	/**
	 * 设置url
	 * @param url
	 */
	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * A Handler made with no arguments binds to the looper of the thread constructing the view, so
	 * the scheduled seek bar updates run there.
	 */
	private Handler mHandler = new Handler();

	/**
	 * Checking isPlay at run time is what ends the update loop: once pause, completion or error
	 * clear it, the next scheduled run does nothing and posts no more.
	 */
	Runnable updateSeekbarRunnable = new Runnable() {
		@Override
		public void run() {
			if (isPlay) {
				updateSeekBar();
			}
		}
	};

	/**
	 * updateSeekBar
	 */
	private void updateSeekBar() {
		// With no player the method neither updates nor reposts, which also stops the loop after
		// the player is released.
		if (player != null) {
			int progress = (int) (SEEKBAR_MAX * getPlayerProgress());
			seekBar.setProgress(progress);
			// 10毫秒后再进行更新
			mHandler.postDelayed(updateSeekbarRunnable, 10);
		}
	}

	/**
	 * 获得进度
	 * @return 进度
	 */
	private float getPlayerProgress() {
		// Fraction of playback done, in 0..1: position 30000 ms of 120000 ms gives 0.25. With no
		// player it returns 0, so the first start click begins at the start.
		return null != player ? (float) player.getCurrentPosition() / (float) player.getDuration() : 0;
	}

	/**
	 * 启动播放器
	 * @param url
	 * @param percentage
	 */
	public void startPlaer(String url, float percentage) {
		Log.e("buzz1", "startPlaer:" + player);
		// An existing player seeks to percentage of its own duration (0.5 of 90000 ms seeks to
		// 45000), resumes, and restarts the updates; otherwise a new player is built for the url
		// field and plays from the start.
		if (player != null) {
			player.seekTo((int) (player.getDuration() * percentage));
			player.start();
			updateSeekBar();
		} else {
			initStartRecord();
		}
	}

	/**
	 * 初始化启动播放器
	 */
	public void initStartRecord() {
		// Any previous player is released before a new one is made, so only one holds the audio.
		if (null != player) {
			player.stop();
			player.release();
			player = null;
		}
		player = new MediaPlayer();
		try {
			player.reset();
			player.setDataSource(url);
			// prepareAsync returns at once; playback and the seek bar updates begin only in
			// onPrepared.
			player.prepareAsync();
			player.setOnCompletionListener(this);
			player.setOnErrorListener(this);
			player.setOnInfoListener(this);
			player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
				@Override
				public void onPrepared(MediaPlayer mp) {
					player.start();// 播放
					updateSeekBar();
				}
			});
		} catch (IOException e) {
			// A failed setDataSource releases the new player, leaving the field null.
			e.printStackTrace();
			stopPlayer();
		}
	}

	/**
	 * 暂停播放器
	 */
	public void pausePlayer() {
		// Pausing keeps the player and its position, so the next start click resumes from
		// getPlayerProgress().
		if (player != null) {
			player.pause();
		}
	}

	/**
	 * 停止播放器
	 */
	private void stopPlayer() {
		if (player != null) {
			try {
				player.stop();
			} catch (IllegalStateException e) {
				// 播放器处于空闲或错误状态时无法stop，直接释放
			}
			// Released and nulled even when stop threw, so no half-stopped player stays in the
			// field.
			player.release();
			player = null;
		}
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		stopPlayer();
		isPlay = false;
		// Returning false makes MediaPlayer also call onCompletion, which then finds no player and
		// only resets isPlay and the buttons.
		return false;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		// Rewinding keeps the player, so the next start click reads progress 0 and plays again
		// from the beginning.
		if (player != null) {
			player.seekTo(0);
		}
		isPlay = false;
		start_Button.setVisibility(View.VISIBLE);
		pause_Button.setVisibility(View.GONE);
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// The text follows the player's real position, not the bar value, and the total comes from
		// the duration given to initData rather than from the player.
		if (player != null) {
			String time = TimeUtils.getTime(player.getCurrentPosition());
			String formattime = String.format("%s/%s", time, TimeUtils.getTime(duration));
			time_TextView.setText(formattime);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// When paused, a drag only moves the thumb and the next start resumes from the player's
		// own position; when playing, release seeks to the dragged fraction, e.g. progress 7500
		// seeks to 0.75.
		if (isPlay) {
			float percent = seekBar.getProgress() / (float) SEEKBAR_MAX;
			startPlaer(url, percent);
		}
	}

	@Override
	public void onClick(View v) {
		// Every click first reads the stored user; with no user and a login listener set, it asks
		// for login and neither start nor pause runs.
		UserInfoModel usermodel = DbOperationModel.getUserInfo(context, "buzz", DBConst.isDebug);
		if (null == usermodel && topicPlug_CallLoginListener != null) {
			topicPlug_CallLoginListener.callLogin();
		} else if (v.getId() == start_Button.getId()) {
			if (null != url && !url.equals("")) {
				if (isFirst && url.startsWith("http")) {
					isFirst = false;
					AudioModel model = new AudioModel(url, audiohash);
					eventMessage.post(new TopicPlugMessage(TopicPlugMessage.MSG_TOPICPLUG_DOWNLOAD_AUDIO_START,
							model));
				}
				// isPlay is set before starting because the update runnable only keeps going while
				// it is true.
				start_Button.setVisibility(View.GONE);
				pause_Button.setVisibility(View.VISIBLE);
				isPlay = true;
				startPlaer(url, getPlayerProgress());
			}
		} else if (v.getId() == pause_Button.getId()) {
			isPlay = false;
			start_Button.setVisibility(View.VISIBLE);
			pause_Button.setVisibility(View.GONE);
			pausePlayer();
		}
	}

	@Override
	public boolean onInfo(MediaPlayer mp, int what, int extra) {
		// Only the start of buffering is acted on, with a short toast; returning false leaves
		// every info event unhandled otherwise.
		switch (what) {
		case MediaPlayer.MEDIA_INFO_BUFFERING_START:
			Toast.makeText(context, "开始缓冲", Toast.LENGTH_SHORT).show();
			break;
		}
		return false;
	}

	/**
	 * 销毁播放器
	 */
	public void destroy() {
		// isPlay and the buttons are left as they are; a pending update then finds no player and
		// stops the loop.
		stopPlayer();
	}

	public void editAudio() {
		// Besides releasing the player, the start button is shown, so the next start click builds
		// a new player for the current url.
		if (player != null) {
			player.stop();
			player.release();
			player = null;
			start_Button.setVisibility(View.VISIBLE);
			pause_Button.setVisibility(View.GONE);
		}

	}
}
