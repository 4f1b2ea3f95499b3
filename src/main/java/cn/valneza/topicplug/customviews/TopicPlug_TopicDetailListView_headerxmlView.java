/*
 * Fills the header above the topic detail list: title, optional description, an author card and an
 * audio or video area. initViewData picks the author from either the teacher or the user record
 * according to the model's isteacher flag. For audio it gets a playable address from getAudioUrl,
 * which prefers a locally cached file found through DbOperationModel and deletes cache records
 * whose file is gone. The constructor hides the record button of the audio seek bar.
 */
package cn.valneza.topicplug.customviews;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import cn.valneza.beans.TeacherInfoModel;
import cn.valneza.beans.TopicDataModel;
import cn.valneza.beans.UserInfoModel;
import cn.valneza.tools.Buzz_Bitmap;
import cn.valneza.topicplug.interfaces.TopicPlug_CallLoginListener;
import cn.valneza.topicplug.interfaces.TopicPlug_WebViewOnPageFinishedListener;
import cn.valneza.topicplug.model.AudioModel;
import cn.valneza.topicplug.viewsxml.TopicPlug_TopicDetailListView_headerxml;
import cn.valneza.user.DbOperationModel;
import cn.valneza.util.MethodUtils;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import java.io.File;

public class TopicPlug_TopicDetailListView_headerxmlView extends TopicPlug_TopicDetailListView_headerxml{
	private Context context;
	private TopicPlug_WebViewOnPageFinishedListener topicPlug_WebViewOnPageFinishedListener;
	private Handler mHandler;
	/**
	 * Calls the stored page-finished listener, doing nothing when none is set.
	 */
	Runnable runnableUi=new  Runnable(){
        public void run() {
   		 if(topicPlug_WebViewOnPageFinishedListener!=null){
   			 topicPlug_WebViewOnPageFinishedListener.topicPlug_WebViewOnPageFinished();
   		 }
   	  }
    };
	public TopicPlug_TopicDetailListView_headerxmlView(Context context,float pro,float appviewwidth, float appviewheight) {
		super(context, pro, appviewwidth, appviewheight);
		this.context=context;
		topicPlug_AudioXmlView.seekBarView.record_Button.setVisibility(View.GONE);
		mHandler=new Handler(); 
	}
	/**
	 * One click listener goes to both the avatar and the video view, so the caller tells them
	 * apart by the clicked view.
	 */
	public void setTopicDetailListViewHeaderXmlViewListener(
			View.OnClickListener onClickListener,TopicPlug_WebViewOnPageFinishedListener topicPlug_WebViewOnPageFinishedListener) {
		//教师头像
		topicPlug_teacherpic_ImageView.setOnClickListener(onClickListener);
		this.topicPlug_WebViewOnPageFinishedListener=topicPlug_WebViewOnPageFinishedListener;
		topicPlug_VideoXmlView.setListener(onClickListener);
	}
	/**
	 * 初始化数据
	 * @param topicDataModel 题目数据
	 */
	public void initViewData(TopicDataModel topicDataModel,EventMessage eventMessage,TopicPlug_CallLoginListener topicPlug_CallLoginListener) {
		topicPlug_topicTitle_TextView.setText(topicDataModel.getTopictitle());
		String topicdesc=topicDataModel.getSubstance();
		// A null or empty description removes its text view from layout.
		if(topicdesc!=null&&!topicdesc.equals("")){
			topicPlug_topiccontent_TextView.setText(topicdesc);
		}else{
			topicPlug_topiccontent_TextView.setVisibility(View.GONE);
		}
		//显示老师/普通用户头像，名字，公司，职位等相关信息
		TeacherInfoModel teacher=topicDataModel.getTeacher();
		UserInfoModel user=topicDataModel.getUser();
		// With neither record present the author block is skipped, and its views keep whatever
		// they showed before.
		if(teacher!=null||user!=null)
		{
			userwrap_user.setVisibility(View.VISIBLE);
			String teachername=null;
			String type=null;
			String teacherpic=null;
			String company=null;
			String position=null;
			String isteacher=topicDataModel.getIsteacher();
			// isteacher "0" reads the user record and "1" reads the teacher record; any other
			// value, or a missing matching record, leaves every field null.
			if(isteacher!=null&&!isteacher.equals(""))
			{
				if(isteacher.equals("0")){//普通用户
					if(user!=null){
						teachername = user.getUsername();
						type =user.getUsertype();
						teacherpic = user.getUserpic();
						company = user.getCompany();
						position = user.getPosition();
					}
				}else if(isteacher.equals("1")){//是教师
					if(teacher!=null)
					{
						teachername=teacher.getTeachername();
						type=teacher.getTeachertype();
						teacherpic=teacher.getTeacherpic();
						company=teacher.getCompany();
						position=teacher.getPosition();
					}
				}
			}
			// A missing name hides the author row and line2, but the color, avatar and text
			// setters below still run with the null values.
			if(teachername==null||teachername.equals(""))
			{
				userwrap_user.setVisibility(View.GONE);
				line2.setVisibility(View.GONE);
			}
			String[] usercolors = MethodUtils.getUserColors(type);
			if(usercolors !=null)
			{
				topicPlug_teacherpic_ImageView.setUserColor(usercolors);
			}
			if(teacherpic!=null&&!teacherpic.equals(""))
			{
				Buzz_Bitmap.getInstance(context).display(topicPlug_teacherpic_ImageView, teacherpic);
			}else{
				topicPlug_teacherpic_ImageView.setImageResource(R.getRCode("drawable", "mainplug_userpic_imageview"));
			}
			topicPlug_teacherpic_ImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			topicPlug_teachername_TextView.setText(teachername);
			topicPlug_company_TextView.setText(company);
			topicPlug_position_TextView.setText(position);
		}
		//判断媒体信息
		String hasaudio=topicDataModel.getHasaudio();
		String hasvideo=topicDataModel.getHasvideo();
		// If both flags are null or empty, the media area is hidden. Otherwise audio wins when
		// both flags are "1", and flags that are set but not "1" leave media_wrap as it was.
		if((hasaudio==null||hasaudio.equals(""))&&(hasvideo==null||hasvideo.equals(""))){
			//都为空
			media_wrap.setVisibility(View.GONE);
		}else{
			if(hasaudio!=null&&hasaudio.equals("1"))
			{
				//有音频
				media_wrap.setVisibility(View.VISIBLE);
				topicPlug_AudioXmlView.setVisibility(View.VISIBLE);
				topicPlug_VideoXmlView.setVisibility(View.GONE);
				//音频封面显示
				long audiotime=0;
				try{
					// audiotime arrives in seconds and is turned into milliseconds: "90" gives
					// 90000. A null or non-numeric value throws inside parseLong, the exception is
					// swallowed and the value stays 0.
					audiotime=(long)(Long.parseLong(topicDataModel.getAudiotime())*1000);
				}catch(Exception e){}
				Buzz_Bitmap.getInstance(context).display(topicPlug_AudioXmlView.thumb_ImageView, topicDataModel.getLogo());
				// getAudioUrl runs on every bind, so each bind does a cache lookup and may show
				// the cache toast.
				topicPlug_AudioXmlView.seekBarView.initData(getAudioUrl(topicDataModel.getAudiohash(),topicDataModel.getAudio()), audiotime,topicDataModel.getAudiohash(),eventMessage,topicPlug_CallLoginListener);
			}else if(hasvideo!=null&&hasvideo.equals("1")){
				//有视频
				media_wrap.setVisibility(View.VISIBLE);
				topicPlug_AudioXmlView.setVisibility(View.GONE);
				// For video only the visibility changes here; its click handling comes from
				// setTopicDetailListViewHeaderXmlViewListener.
				topicPlug_VideoXmlView.setVisibility(View.VISIBLE);
			}
		}
	}
	/**
	 * 判断是否有缓存
	 * @param audiohash
	 * @param audiourl
	 * @return
	 */
	public String getAudioUrl(String audiohash,String audiourl)
	{
		// Starts from the remote address and swaps in the cached path only when the hash is
		// non-empty, a record exists and its file is on disk.
		String url=audiourl;
		if(audiohash!=null&&!audiohash.equals("")){
			AudioModel audioModel=DbOperationModel.getAudioModel(context, audiohash);
			Log.e("buzz1","缓存:"+audioModel);
			if(audioModel!=null){
				String localurl=audioModel.getLocalurl();
				File file=null;
				if(localurl!=null){
					file=new File(localurl);
					// A record whose file no longer exists is deleted, so later lookups skip it,
					// and the remote address is returned. A record with a null local path is kept.
					if(file.exists()){
						url=localurl;
						Toast.makeText(context, "读取缓存", Toast.LENGTH_SHORT).show();
					}else{
						DbOperationModel.deleteAudioModel(context, audiohash);
					}
				}
			}
		}
		return url;
	}
}
