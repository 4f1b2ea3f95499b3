/*
 * Inline audio player. The play button toggles isPlay, a MediaPlayer is created lazily and
 * prepared asynchronously, and playback begins once preparation finishes if isPlay is still true.
 * Seek bar progress runs from 0 to SEEKBAR_MAX and is refreshed by a runnable that reposts itself
 * every 10 ms while playing. The first tap on an http URL also posts a download message. initData
 * must run before the first tap so eventMessage is set, and destroy stops the polling and releases
 * the player.
 */
package cn.valneza.topicplug.customviews;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import cn.valneza.topicplug.message.TopicPlugMessage;
import cn.valneza.topicplug.model.AudioModel;
import cn.valneza.topicplug.viewsxml.TopicPlug_AudioXml;
import cn.valneza.util.TimeUtils;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import java.io.IOException;

public class TopicPlug_AudioXmlView extends TopicPlug_AudioXml implements
		MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, SeekBar.OnSeekBarChangeListener,
		View.OnClickListener,MediaPlayer.OnInfoListener {

	private MediaPlayer player;
	private boolean isPlay = false;
	private String url = null, audiohash;
	private boolean isFirst = true;
	private boolean isPrepared = false;
	private EventMessage eventMessage;
	private Context context;
	private Handler mHandler = new Handler();
	
	/**
	 * Rescheduling happens only inside updateSeekBar, so once isPlay is false the runnable stops
	 * reposting itself.
	 */
	Runnable updateSeekbarRunnable = new Runnable() {
		@Override
		public void run() {
			if(isPlay){
				updateSeekBar();
			}
		}
	};
	
	public TopicPlug_AudioXmlView(Context context, float pro, float screenW,
			float screenH) {
		super(context, pro, screenW, screenH);
		this.context = context;
		
		topicplug_audio_SeekBar.setOnSeekBarChangeListener(this);
		topicplug_audio_SeekBar.setMax(SEEKBAR_MAX);
		
		topicplug_play_Button.setOnClickListener(this);
		
		// Each seek bar layer is replaced with an app drawable. The progress layers are wrapped in
		// left-anchored horizontal ClipDrawables so they show only the fraction given by the
		// progress level.
		LayerDrawable layer = (LayerDrawable) topicplug_audio_SeekBar.getProgressDrawable();
		layer.setDrawableByLayerId(android.R.id.background, getResources().getDrawable(cn.valneza.main.R.drawable.seekbar_ground));
		layer.setDrawableByLayerId(android.R.id.secondaryProgress, new ClipDrawable(getResources().getDrawable(cn.valneza.main.R.drawable.seekbar_secondprogress), Gravity.LEFT, ClipDrawable.HORIZONTAL));
		layer.setDrawableByLayerId(android.R.id.progress, new ClipDrawable(getResources().getDrawable(cn.valneza.main.R.drawable.seekbar_progress), Gravity.LEFT, ClipDrawable.HORIZONTAL));
		topicplug_audio_SeekBar.setProgressDrawable(layer);
	}

	public void initData(String url,long duration,String audiohash,EventMessage eventMessage) {
		this.url = url;
		this.audiohash = audiohash;
		this.eventMessage = eventMessage;
		String time = TimeUtils.getTime(duration);
		// The duration label is set only when TimeUtils returns non-empty text.
		if (time != null && !time.equals("")) {
			topicplug_audio_SeekBar.setmText(time);
			topicplug_audio_SeekBar.postInvalidate();
		}
	}
	
	public void setUrl(String url){
		this.url = url;
	}
	
	public static final int SEEKBAR_MAX = 10000;
	
	private void updateSeekBar(){
		if(player != null){
			// Example: 30000 ms played of 120000 ms gives 0.25, which sets progress 2500.
			int p = (int) (SEEKBAR_MAX * getPlayerProgress());
			topicplug_audio_SeekBar.setProgress(p);
		}
		mHandler.postDelayed(updateSeekbarRunnable, 10);
	}
	
	private float getPlayerProgress(){
		// Returns 0 when no player exists; otherwise the played fraction of the duration.
		return player != null ? ((float)player.getCurrentPosition()/(float)player.getDuration()) : 0;
	}
	
	public void startPlaer(String url,float percentage) {
		// An existing player seeks to the given fraction and resumes: 0.5 of a 200000 ms track
		// seeks to 100000 ms.
		if (player != null) {
			player.seekTo((int)(player.getDuration()*percentage));
			player.start();
			updateSeekBar();
		} else {
			// A new player ignores percentage and always starts from the beginning. It starts only
			// in onPrepared, and only if isPlay is still true, so a pause before preparation ends
			// keeps it silent.
			player = new MediaPlayer();
			try {
				player.reset();
				player.setDataSource(url);
				player.prepareAsync();
				player.setOnCompletionListener(this);
				player.setOnErrorListener(this);
				
				player.setOnInfoListener(this);
				
				player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
					
					@Override
					public void onPrepared(MediaPlayer mp) {
						isPrepared = true;
						if (isPlay) {
							player.start();
							updateSeekBar();
						}
						
					}
				});
			} catch (IOException e) {
				e.printStackTrace();
				stopPlayer();
			}
		}
	}

	public void pausePlayer() {
		// Pausing is skipped until preparation completes; in that window the cleared isPlay is
		// what keeps onPrepared from starting playback.
		if (player != null && isPrepared) {
			player.pause();
		}
	}

	private void stopPlayer() {
		if (player != null) {
			try {
				player.stop();
			} catch (IllegalStateException e) {
				// 播放器处于空闲或错误状态时无法stop，直接释放
			}
			// Releasing and nulling the player makes the next startPlaer build a fresh one, and
			// isPrepared is reset to match.
			player.release();
			player = null;
			isPrepared = false;
		}
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		// Playback state is cleared so the next tap starts over with a new player. Returning false
		// means the error is not reported as handled.
		stopPlayer();
		isPlay = false;
		return false;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		if (player != null) {
			// Rewinding and switching back to the play icon means the next tap replays from the
			// start.
			player.seekTo(0);
		}
		isPlay = false;
		topicplug_play_Button
				.setBackgroundResource(isPlay ? R
						.getRCode("drawable", "topicdetail_pause") : R
						.getRCode("drawable", "topicplug_audio_play"));
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// While a player exists, the label shows the current playback time, replacing the duration
		// text set by initData.
		if (player != null) {
			String time = TimeUtils.getTime(player.getCurrentPosition());
			if (time != null && !time.equals("")) {
				topicplug_audio_SeekBar.setmText(time);
			}
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// A drag only seeks while playing, and progress over SEEKBAR_MAX gives the target
		// fraction: 7500 seeks to 0.75 of the track. When paused, the bar moves but the player
		// keeps its position.
		if (isPlay) {
			float percent = (float)seekBar.getProgress()/(float)SEEKBAR_MAX;
			startPlaer(url,percent);
		}
	}

	@Override
	public void onClick(View v) {
		// Taps are ignored until a non-empty URL is set.
		if (v.getId() == topicplug_play_Button.getId()&&url!=null&&!url.equals("")) {
			// Only the first tap on an http URL posts the download message, carrying the URL and
			// the audio hash.
			if (isFirst&&url.startsWith("http")) {
				isFirst = false;
				AudioModel model = new AudioModel(url,audiohash);
				eventMessage.post(new TopicPlugMessage(TopicPlugMessage.MSG_TOPICPLUG_DOWNLOAD_AUDIO_START,model));
			}
			isPlay = !isPlay?true:false;
			topicplug_play_Button
					.setBackgroundResource(isPlay ? R
							.getRCode("drawable", "topicdetail_pause") : R
							.getRCode("drawable", "topicplug_audio_play"));
			if (isPlay) {
				// Resumes from the current played fraction; a player created here starts from zero
				// instead.
				startPlaer(url,getPlayerProgress());
			} else {
				pausePlayer();
			}
		}
	}

	@Override
	public boolean onInfo(MediaPlayer mp, int what, int extra) {
		switch (what) {
		case MediaPlayer.MEDIA_INFO_BUFFERING_START:
			//开始缓冲
			Toast.makeText(context, "开始缓冲", Toast.LENGTH_SHORT).show();
			break;
		}
		return false;
	}
	
	public void destroy(){
		// isPlay is cleared and the pending callback removed before release, so the seek bar
		// runnable never polls a released player.
		isPlay = false;
		mHandler.removeCallbacks(updateSeekbarRunnable);
		stopPlayer();
	}
}
