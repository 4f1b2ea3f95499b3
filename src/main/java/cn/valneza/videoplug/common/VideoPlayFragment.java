/*
 * Plays one video URL in a VideoView and drives its controls through a single Handler. The
 * Handler's messages swap the play/pause icon, hide the controller, refresh the progress each
 * second and set thumbnails. Subclasses supply the views through setVideoView, which registers
 * this fragment for player, seek-bar and size callbacks, and supply the URL through setPlayUrl.
 * Touches forwarded from the host activity reach a gesture detector, where a single tap toggles
 * the controller and a long press toggles pause. onPrepared sizes the seek bar and starts progress
 * polling, which stopPlay and onCompletion cancel.
 */
package cn.valneza.videoplug.common;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import cn.valneza.Buzz_BaseFragment;
import cn.valneza.main.R;
import cn.valneza.videoplug.customviews.VideoPlug_AudioXmlView;
import cn.valneza.videoplug.customviews.VideoPlug_ControlViewXmlView;
import cn.valneza.videoplug.customviews.VideoPlug_TitleBarXmlView;
import cn.valneza.videoplug.customviews.VideoView;
import cn.com.velletix.iucdframe.activity.IUCD_BaseActivity;
import cn.com.velletix.iucdframe.interfaces.OnFragmentTouchEventListener;
import cn.com.velletix.iucdframe.utils.DensityUtil;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

import java.util.HashMap;

public abstract class VideoPlayFragment extends Buzz_BaseFragment
		implements MediaPlayer.OnInfoListener, MediaPlayer.OnErrorListener, VideoView.MySizeChangeLinstener,
		 MediaPlayer.OnPreparedListener,MediaPlayer.OnCompletionListener,SeekBar.OnSeekBarChangeListener,OnFragmentTouchEventListener{

	protected static final int SCREEN_FULL = 0;
	protected static final int SCREEN_DEFAULT = 1;
	/**
	 * Static, so every instance shares it and the last onCreate sets it; the show and hide
	 * animations slide the bars by this distance.
	 */
	protected static int controlViewHeight = 0;

	private VideoView mVideoView;
	protected VideoPlug_ControlViewXmlView controlViewXmlView;

	protected static final int HIDE_CONTROLER = 3;
	private boolean isControllerShow = true;
	/**
	 * Delay in milliseconds passed to sendEmptyMessageDelayed for HIDE_CONTROLER.
	 */
	protected final static int TIME = 6868;

	protected GestureDetector mGestureDetector = null;
	
	/**
	 * Debounce window in milliseconds for each gesture and the voice button, each tracked with its
	 * own timestamp. Example: accepted at 1000, a repeat at 1500 is ignored (500 < 800), and one
	 * at 1900 is accepted (900 >= 800).
	 */
	private static long CLICK_INTERVAL = 800;

	private static final int VIDEO_PLAYING = 1;
	private static final int VIDEO_PAUSE = 2;

	private static final int PROGRESS_CHANGED = 4;
	private static final int SUCCESS_GET_THUMB = 5;
	
	protected VideoPlug_TitleBarXmlView titleBarView;
	protected PopupWindow mSoundWindow;
	private VideoPlug_AudioXmlView mSoundView;
	protected AudioManager mAudioManager = null;
	protected int currentVolume = 0;
	protected boolean isSoundShow = false;
	protected boolean isPaused = false;
	/**
	 * Position in milliseconds read from the VideoView just before a pause or start.
	 */
	protected int playedTime;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((IUCD_BaseActivity) getActivity()).setOnFragmentTouchEventListener(this);
		// Bar height is 45 dp converted to pixels and then multiplied by local.pro.
		controlViewHeight = (int) (DensityUtil.dip2px(getActivity(), 45)*local.pro);
		mAudioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
		// Read before initVideoView, which uses it as the starting position of the volume seek
		// bar.
		currentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC); 
		initVideoView();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		// The VideoView is only set through setVideoView, so a fragment without one skips pause
		// and stop.
		if(mVideoView!=null){
			pausePlay();
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		if(mVideoView!=null){
			stopPlay();
		}
	}

	protected void setPlayUrl(String playUrl){
		this.playUrl = playUrl;
	}
	
	/**
	 * c must not be null: setListener reads c.seekBar without checking c itself. Both overloads
	 * rebuild the sound popup and gesture detector before wiring listeners.
	 */
	protected void setVideoView(VideoView v, VideoPlug_ControlViewXmlView c,
			VideoPlug_TitleBarXmlView t) {
		mVideoView = v;
		controlViewXmlView = c;
		titleBarView = t;
		initVideoView();
		setListener();
	}

	protected void setVideoView(VideoView v, VideoPlug_ControlViewXmlView c) {
		mVideoView = v;
		controlViewXmlView = c;
		initVideoView();
		setListener();
	}

	private long lastTimeonDoubleTap;
	private long lastTimeonSingleTapConfirmed;
	private long lastTimeonLongPress;

	private void initVideoView(){
		mSoundView = new VideoPlug_AudioXmlView(getActivity(),local.pro,local.screenW,local.screenH);
		// The volume bar spans 0 to the music stream's maximum volume and starts at the volume
		// read in onCreate.
		mSoundView.audio_SeekBar.setMax(mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
		mSoundView.audio_SeekBar.setProgress(currentVolume);
		mSoundWindow = new PopupWindow(mSoundView);
		mGestureDetector = new GestureDetector(
				new GestureDetector.SimpleOnGestureListener() {
					@Override
					public boolean onDoubleTap(MotionEvent e) {
						long time = System.currentTimeMillis(); 
						if (time-lastTimeonDoubleTap >= CLICK_INTERVAL) { 
							lastTimeonDoubleTap = time;
							if (isControllerShow) {
								showController();
							}
						}
						return true;
					}
					
					@Override
					public boolean onSingleTapConfirmed(MotionEvent e) {
						long time = System.currentTimeMillis(); 
						if (time-lastTimeonSingleTapConfirmed >= CLICK_INTERVAL) { 
							lastTimeonSingleTapConfirmed = time;
							if (!isControllerShow) {
								showController();
								hideControllerDelay();
							} else {
								hideController();
								cancelDelayHide();
							}
						}
						return true;
					}

					@Override
					public void onLongPress(MotionEvent e) {
						long time = System.currentTimeMillis();
						if (time-lastTimeonLongPress >= CLICK_INTERVAL) {
							lastTimeonLongPress = time;
							// Long press toggles pause. Resuming restarts the auto-hide timer,
							// while pausing cancels it and shows the controller, so it stays up
							// while paused.
							if (isPaused) { // 继续播
								mVideoView.start();
								mHandler.sendEmptyMessage(VIDEO_PLAYING);
								cancelDelayHide();
								hideControllerDelay();
							} else { //暂停播
								mVideoView.pause();
								mHandler.sendEmptyMessage(VIDEO_PAUSE);
								cancelDelayHide();
								showController();
							}
							// isPaused is tracked only here; play() decides instead from
							// mVideoView.isPlaying().
							isPaused = !isPaused;
						}
					}

				});
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		
		if(controlViewXmlView==null){
			return;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// mGestureDetector is built in initVideoView, which onCreate calls, so it exists before
		// touches arrive.
		boolean result = mGestureDetector.onTouchEvent(event);
		return result;
	}

	private long lastTimemControlerExitListener;

	/**
	 * Debounced toggle of the volume popup, anchored to the right edge of the video view;
	 * isSoundShow flips on every accepted click.
	 */
	protected void click_voiceBtn() {
		long time = System.currentTimeMillis();
		if (time-lastTimemControlerExitListener >= CLICK_INTERVAL) {
			lastTimemControlerExitListener = time;
			if(isSoundShow){
				mSoundWindow.dismiss();
			}else{
				if(mSoundWindow.isShowing()){
					mSoundWindow.update(15, 0, 44, 163);
				}else{
					mSoundWindow.showAtLocation(mVideoView, Gravity.RIGHT|Gravity.CENTER, 15, 0);
					mSoundWindow.update(15, 0, 440, 463);
				}
			}
			isSoundShow = !isSoundShow;
			
		}
	}

	private void setListener() {
		if (mVideoView != null) {
			mVideoView.setOnInfoListener(this);
			mVideoView.setOnErrorListener(this);
			mVideoView.setOnPreparedListener(this);
			mVideoView.setMySizeChangeLinstener(this);
			mVideoView.setOnCompletionListener(this);
		}
		// seekBar may be null; the progress and prepare code check it as well.
		if (controlViewXmlView.seekBar != null) {
			controlViewXmlView.seekBar.setOnSeekBarChangeListener(this);
		}
	}

	private String playUrl;

	/**
	 * Toggles on the real player state. A pending hide is dropped first so a single new one is
	 * queued when playback starts, and pausing leaves the controller visible.
	 */
	protected void play() {
		if (mVideoView != null) {
			boolean isPlaying = mVideoView.isPlaying();
			cancelDelayHide();
			if (!isPlaying) {
				startPlay();
				hideControllerDelay();
			} else {
				pausePlay();
			}
		}
	}

	private void startPlay() {
		if (playUrl != null && mVideoView != null) {
			playedTime = mVideoView.getCurrentPosition();
			Log.e("buzz1","开始播放的时间点:"+playedTime);
			// A positive position means a paused video is continued where it stopped without
			// reloading; position 0 (new or completed) sets the path before start.
			if(playedTime>0){
				playedTime = -1;
			}else{
				mVideoView.setVideoPath(playUrl);
			}
			mVideoView.start();
		}
		mHandler.sendEmptyMessage(VIDEO_PLAYING);
	}
	

	private void pausePlay() {
		if (mVideoView != null) {
			// Position is saved before pausing. The progress poll keeps running, so the bar stays
			// at this point while paused.
			playedTime = mVideoView.getCurrentPosition();
			Log.e("buzz1","暂停播放的时间点:"+playedTime);
			mVideoView.pause();
		}
		mHandler.sendEmptyMessage(VIDEO_PAUSE);
	}

	protected void stopPlay() {
		// Pending progress messages are removed first so the handler does not keep reading a
		// stopped player.
		mHandler.removeMessages(PROGRESS_CHANGED);
		if (mVideoView != null) {
			mVideoView.stopPlayback();
		}
	}

	/**
	 * Created with the no-argument constructor, so messages run on the thread that builds the
	 * fragment. Work from other threads, like the thumbnail loader, hands view updates to it.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case VIDEO_PLAYING:
				if (controlViewXmlView != null) {
					controlViewXmlView.start_Button.setBackgroundResource(R.drawable.video_pauseplay_selector);
				}
				break;
			case VIDEO_PAUSE:{
				if (controlViewXmlView != null) {
					controlViewXmlView.start_Button.setBackgroundResource(R.drawable.video_startplay_selector);
				}
				break;
			}
			case HIDE_CONTROLER:{
				hideController();
				break;
			}
			case PROGRESS_CHANGED:{
				if (mVideoView != null) {
					int i = mVideoView.getCurrentPosition();
					if (controlViewXmlView.seekBar != null) {
						controlViewXmlView.seekBar.setProgress(i);
						int j = mVideoView.getBufferPercentage();
						// Buffer percent is scaled to the bar's range, which onPrepared sets to
						// the duration in ms. Example: max 200000 and 40% buffered give 80000.
						int second_pro = controlViewXmlView.seekBar.getMax() * j / 100;
						controlViewXmlView.seekBar.setSecondaryProgress(second_pro);

						// Example: 3725400 ms gives i = 3725 s, minute = 62, hour = 1, second = 5,
						// minute = 2, shown as "01:02:05"; under an hour only mm:ss is shown.
						i = i / 1000;
						int minute = i / 60;
						int hour = minute / 60;
						int second = i % 60;
						minute %= 60;
						if (hour > 0) {
							controlViewXmlView.time_TextView.setText(String.format("%02d:%02d:%02d", hour, minute, second));
						} else {
							controlViewXmlView.time_TextView.setText(String.format("%02d:%02d", minute, second));
						}
						// Reschedules itself every second while a seek bar exists. It is removed
						// when playback stops or completes, but keeps polling after a pause.
						sendEmptyMessageDelayed(PROGRESS_CHANGED, 1000);
					}
				}
				break;
			}
			case SUCCESS_GET_THUMB:{
				Object obj = msg.obj;
				// Only messages built by setVideoThumb carry a ThumbModel; anything else is
				// ignored.
				if(obj instanceof ThumbModel){
					ThumbModel thumbModel =(ThumbModel)obj;
					thumbModel.getView().setImageBitmap(thumbModel.getBitmap());
				}
				break;
			}
			default:
				break;
			}
		}
	};

	@Override
	public boolean onInfo(MediaPlayer mp, int what, int extra) {
		switch (what) {
		case MediaPlayer.MEDIA_INFO_BAD_INTERLEAVING:
			break;
		case MediaPlayer.MEDIA_INFO_BUFFERING_START:
			break;
		case MediaPlayer.MEDIA_INFO_BUFFERING_END:
			break;
		case 901:
			break;
		case MediaPlayer.MEDIA_INFO_NOT_SEEKABLE:
			break;
		case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
			break;
		case MediaPlayer.MEDIA_INFO_VIDEO_TRACK_LAGGING:
			break;
		}
		return true;
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		 // Returning true marks the error handled, so MediaPlayer does not go on to call
		 // onCompletion for it.
		 if(mVideoView!=null)
			 mVideoView.stopPlayback();
		 Toast.makeText(getActivity(), "播放出错", Toast.LENGTH_LONG).show();
		return true;
	}

	@Override
	public void doMyThings() {

	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		if (mVideoView != null) {
			// Duration in ms becomes the seek bar maximum, so progress and seekTo both work in
			// milliseconds.
			int i = mVideoView.getDuration();
			Log.e("buzz1","seekbar max:"+i);
			if (controlViewXmlView.seekBar != null)
				controlViewXmlView.seekBar.setMax(i);
			i /= 1000;
			int minute = i / 60;
			int hour = minute / 60;
			int second = i % 60;
			minute %= 60;
			if (controlViewXmlView.totaltime_TextView != null) {
				if (hour > 0) {
					controlViewXmlView.totaltime_TextView.setText(String.format("%02d:%02d:%02d", hour, minute, second));
				} else {
					controlViewXmlView.totaltime_TextView.setText(String.format("%02d:%02d", minute, second));
					// The slash is added only in the mm:ss branch. Example: 95000 ms shows
					// "/01:35".
					controlViewXmlView.totaltime_TextView.setText("/"+controlViewXmlView.totaltime_TextView.getText());
				}
			}
			hideControllerDelay();
			
			// Starts the once-per-second progress loop in the handler.
			mHandler.sendEmptyMessage(PROGRESS_CHANGED);
		}
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		// Polling stops before playback is stopped. Seeking to 0 leaves getCurrentPosition at 0,
		// so the next startPlay reloads the path.
		mHandler.removeMessages(PROGRESS_CHANGED);
		if(mVideoView!=null){
			mVideoView.stopPlayback();
			mVideoView.seekTo(0);
		}
		
		mHandler.sendEmptyMessage(VIDEO_PAUSE);
	}

	@Override
	public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser) {
		// Only user drags seek; the handler's own setProgress calls pass fromUser false and so do
		// not feed back into seekTo.
		if (fromUser && mVideoView != null) {
			mVideoView.seekTo(progress);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	protected void scaleAnimaton(final ImageView thumb,final Button play_Button) {
		// Fades the thumbnail and play button to transparent over 500 ms, then sets both GONE. A
		// GONE button skips the animation, so it runs once.
		if (play_Button.getVisibility() != View.GONE) {
			AnimatorSet animSet = new AnimatorSet();
			ObjectAnimator anim1 = ObjectAnimator.ofFloat(thumb, "alpha",1.0f,0f);
			ObjectAnimator anim2 = ObjectAnimator.ofFloat(play_Button, "alpha",1.0f,0f);
			animSet.play(anim1).with(anim2);
			animSet.setDuration(500);
			animSet.start();
			animSet.addListener(new Animator.AnimatorListener() {
				@Override
				public void onAnimationStart(Animator animation) {
				}

				@Override
				public void onAnimationRepeat(Animator animation) {
				}

				@Override
				public void onAnimationEnd(Animator animation) {
					thumb.setVisibility(View.GONE);
					play_Button.setVisibility(View.GONE);
				}

				@Override
				public void onAnimationCancel(Animator animation) {
				}
			});
		}
	}

	private void setVideoScale(int flag) {
		switch (flag) {
		case SCREEN_FULL:
			mVideoView.setVideoScale((int) local.screenW, (int) local.screenH);
			getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			break;
		case SCREEN_DEFAULT:
			int videoWidth = mVideoView.getVideoWidth();
			int videoHeight = mVideoView.getVideoHeight();
			int mWidth = (int) local.screenW;
			int mHeight = (int) local.screenH-25;
			if (videoWidth > 0 && videoHeight > 0) {
				if (videoWidth * mHeight > mWidth * videoHeight) {
					mHeight = mWidth * videoHeight / videoWidth;
				} else if (videoWidth * mHeight < mWidth * videoHeight) {
					mWidth = mHeight * videoWidth / videoHeight;
				}
			}
			mVideoView.setVideoScale(mWidth, mHeight);
			getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			break;
		}
	}

	protected void showController() {
		//激活控制窗
		AnimatorSet animSet = new AnimatorSet();
		// Made visible before the slide: the bar moves up from controlViewHeight and the title bar
		// down from -controlViewHeight to their rest positions.
		controlViewXmlView.setVisibility(View.VISIBLE);
		ObjectAnimator ani1,ani2;
		if(titleBarView!=null){
			titleBarView.setVisibility(View.VISIBLE);
			ani1 = ObjectAnimator.ofFloat(controlViewXmlView, "translationY", controlViewHeight, 0);
			ani2 = ObjectAnimator.ofFloat(titleBarView, "translationY",-controlViewHeight, 0);
			animSet.play(ani2).with(ani1);
		}else{
			ani1 = ObjectAnimator.ofFloat(controlViewXmlView, "translationY", controlViewHeight, 0);
			animSet.play(ani1);
		}
		
		animSet.setDuration(500);
		animSet.start();
		animSet.addListener(new Animator.AnimatorListener() {
			
			@Override
			public void onAnimationStart(Animator animation) {
			}
			
			@Override
			public void onAnimationRepeat(Animator animation) {
			}
			
			@Override
			public void onAnimationEnd(Animator animation) {
				if(titleBarView!=null)
					titleBarView.layout(0, 0, 0, 0);
				RelativeLayout.LayoutParams controlViewXmlView_param = (RelativeLayout.LayoutParams) controlViewXmlView.getLayoutParams();
				controlViewXmlView_param.setMargins(0, 0, 0, 0);
				controlViewXmlView.setLayoutParams(controlViewXmlView_param);
				// The shown flag is set only after the animation ends.
				isControllerShow = true;
			}
			
			@Override
			public void onAnimationCancel(Animator animation) {
			}
		});
	}

	protected void hideController() {
		//隐藏控制窗
		AnimatorSet animSet = new AnimatorSet();
		ObjectAnimator ani1,ani2;
		if(titleBarView!=null){
			// Reverse of showController: the title bar slides up and the control bar down by
			// controlViewHeight over 500 ms.
			ani1 = ObjectAnimator.ofFloat(titleBarView, "translationY",0,-controlViewHeight);
			ani2 = ObjectAnimator.ofFloat(controlViewXmlView, "translationY",0,controlViewHeight);
			animSet.play(ani1).with(ani2);
		}else{
			ani1 = ObjectAnimator.ofFloat(controlViewXmlView, "translationY",0,controlViewHeight);
			animSet.play(ani1);
		}
		
		animSet.setDuration(500);
		animSet.start();
		animSet.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
			}
			
			@Override
			public void onAnimationRepeat(Animator animation) {
			}
			
			@Override
			public void onAnimationEnd(Animator animation) {
				if(titleBarView!=null){
					titleBarView.setVisibility(View.GONE);
					titleBarView.layout(0, -controlViewHeight, 0, 0);
				}
				
				// Views are set GONE only after the slide finishes, so the animation stays
				// visible.
				controlViewXmlView.setVisibility(View.GONE);
				controlViewXmlView.layout(0, (int) local.screenW, 0, 0);
				
				isControllerShow = false;
			}
			
			@Override
			public void onAnimationCancel(Animator animation) {
			}
		});
	}

	protected void cancelDelayHide() {
		// Drops every queued HIDE_CONTROLER message, including several queued by repeated
		// hideControllerDelay calls.
		mHandler.removeMessages(HIDE_CONTROLER);
	}

	protected void hideControllerDelay() {
		// Does not replace an earlier pending hide. play and the long-press handler call
		// cancelDelayHide first to avoid stacking hides.
		mHandler.sendEmptyMessageDelayed(HIDE_CONTROLER, TIME);
	}
	
	/**
	 * Pairs the target ImageView with its decoded frame so both travel in one Message to the
	 * handler.
	 */
	class ThumbModel{
		private ImageView view;
		private Bitmap bitmap;
		public ThumbModel(ImageView view,Bitmap bitmap){
			this.view = view;
			this.bitmap = bitmap;
		}
		public ImageView getView() {
			return view;
		}
		public void setView(ImageView view) {
			this.view = view;
		}
		public Bitmap getBitmap() {
			return bitmap;
		}
		public void setBitmap(Bitmap bitmap) {
			this.bitmap = bitmap;
		}
	}
	
	public void setVideoThumb(final ImageView view){
		Thread thumbThread = new Thread(new Runnable() {
			@Override
			public void run() {
				// Runs on a new thread each call. A null URL does nothing, and a failure only
				// logs, so the view keeps its current image.
				if(null != playUrl) {
					MediaMetadataRetriever media = new MediaMetadataRetriever();
					try {
						// From API 14 the overload taking a header map is used; here the map is
						// empty.
						if (Build.VERSION.SDK_INT >= 14)
							media.setDataSource(playUrl, new HashMap<String, String>());
						else
							media.setDataSource(playUrl);
						// Time is in microseconds, so this asks for about 1 s in, using the
						// nearest sync frame at or before it.
						Bitmap bitmap = media.getFrameAtTime(1*1000*1000,MediaMetadataRetriever.OPTION_PREVIOUS_SYNC);
						ThumbModel thumbModel = new ThumbModel(view, bitmap);
						Message msg = new Message();
						msg.what = SUCCESS_GET_THUMB;
						msg.obj = thumbModel; 
						// The bitmap is sent to the handler so setImageBitmap runs on the
						// handler's thread, not this worker.
						mHandler.sendMessage(msg);
					} catch (IllegalArgumentException ex) {
						ex.printStackTrace();
					} catch (RuntimeException ex) {
						ex.printStackTrace();
					} finally {
						try {
							// Runs after success or failure, so the retriever is released in
							// either case.
							media.release();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
		});
		thumbThread.start();
	}
}
