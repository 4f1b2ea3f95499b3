/*
 * Binds one topic list row from a TopicDataModel: title, author name and company/position, author
 * avatar, description, praise and comment counts, linked activity, attachment icon, and an audio
 * or video icon. isteacher decides whether the author fields come from the user model ("0") or the
 * teacher model ("1"). Every other flag field is a string code compared with "0", "1" or "2".
 */
package cn.valneza.topicplug.customviews;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import cn.valneza.beans.TeacherInfoModel;
import cn.valneza.beans.TopicDataModel;
import cn.valneza.beans.UserInfoModel;
import cn.valneza.tools.Buzz_Bitmap;
import cn.valneza.topicplug.model.Activity;
import cn.valneza.topicplug.viewsxml.TopicPlug_TopicList_AdapterWrapxml;
import cn.valneza.util.MethodUtils;

/**
 * 专题列表Listview Item布局
 * 
 * 
 */

public class TopicPlug_TopicList_AdapterWrapxmlView extends TopicPlug_TopicList_AdapterWrapxml {
	private Context mContext;
	private float pro;
    public TopicPlug_TopicList_AdapterWrapxmlView(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);
		mContext=context;
		
		
	}
	/**
	 * 专题 赋值
	 * @param topicDataModel
	 */
	public void initAdapterData(TopicDataModel topicDataModel, Bitmap map){
		adapterxmlview.topicplug_title_textview.setText(topicDataModel.getTopictitle());
		String isTeacher=topicDataModel.getIsteacher();
		String teachername=null;
		String company=null;
		String position=null;
		String type=null;
		String teacherpic=null;
		TeacherInfoModel mTeacherInfoModel=null;
		UserInfoModel mUserInfoModel=null;
		if(isTeacher!=null&&!isTeacher.equals("")){
			if(isTeacher.equals("0")){
				mUserInfoModel=topicDataModel.getUser();
				// Assumes getUser returns non-null when isteacher is "0"; the same goes for
				// getTeacher when it is "1".
				teachername=mUserInfoModel.getUsername();
				company=mUserInfoModel.getCompany();
				position=mUserInfoModel.getPosition();
				type=mUserInfoModel.getUsertype();
				teacherpic=mUserInfoModel.getUserpic();
			}else if(isTeacher.equals("1")){
				mTeacherInfoModel=topicDataModel.getTeacher();
				teachername=mTeacherInfoModel.getTeachername();
	     		company=mTeacherInfoModel.getCompany();
	     		position=mTeacherInfoModel.getPosition();
			    type=mTeacherInfoModel.getTeachertype();
			    teacherpic=mTeacherInfoModel.getTeacherpic();
			}
		}
		if(mTeacherInfoModel!=null||mUserInfoModel!=null){
		// A missing or empty name hides both the name and position lines but keeps their space,
		// because they are made INVISIBLE.
		if((teachername==null)||(teachername.equals(""))){
			adapterxmlview.topicplug_username_textview.setVisibility(View.INVISIBLE);
			adapterxmlview.topicplug_position_textview.setVisibility(View.INVISIBLE);
		}else{
			adapterxmlview.topicplug_username_textview.setVisibility(View.VISIBLE);
			adapterxmlview.topicplug_position_textview.setVisibility(View.VISIBLE);
		}
		adapterxmlview.topicplug_username_textview.setText(teachername==null?"":teachername);
		// String concatenation turns a null company or position into the text "null".
		adapterxmlview.topicplug_position_textview.setText(company+"    "+position);
		
		Bitmap defualt=map;
	    MethodUtils.getUserColors(type);
		//加载老师的头像
        if(teacherpic!=null&&(!teacherpic.equals(""))){
			   topicplug_userpic_imageview.setVisibility(View.VISIBLE);
			   Buzz_Bitmap.getInstance(mContext).display(topicplug_userpic_imageview, teacherpic, defualt, defualt);
		   }else{
			   topicplug_userpic_imageview.setVisibility(View.GONE);
		   }
	   adapterxmlview.topicplug_desc_textview.setText(topicDataModel.getDesc());
	
	   adapterxmlview.topicPlug_PraiseandCommentWrapXmlView.topicplug_praisecount_textview.setText(topicDataModel.getPraisecount());
	   adapterxmlview.topicPlug_CommentWrapXmlView.setCommentCount(topicDataModel.getCommentcount());
	   Activity activity=topicDataModel.getActivity();
	   // The activity line shows only when an activity with a non-empty id exists; otherwise the
	   // text is cleared and the icon hidden, but its space is kept.
	   if(activity!=null&&(activity.getActivityid()!=null&&!activity.getActivityid().equals(""))){
		   adapterxmlview.topicplug_activitypic_textview.setVisibility(View.VISIBLE);
		   adapterxmlview.topicplug_activityname_textview.setText(activity.getCity()+","+activity.getActivityname());
	   }else{
		   adapterxmlview.topicplug_activityname_textview.setText("");
		   adapterxmlview.topicplug_activitypic_textview.setVisibility(View.INVISIBLE);
	   }
	   
	   String attachext=topicDataModel.getAttachext();
	   if((attachext!=null)&&(!attachext.equals(""))){
		   // Codes "1" and "2" both show the ppt icon and move the praise position. "0" or an
		   // empty value hides it. Any other code leaves the icon and the praise position
		   // untouched.
		   if(attachext.equals("1")){
		   //设置正常的ppt
		   adapterxmlview.topicplug_ppt_ImageView.setVisibility(View.VISIBLE);
		   adapterxmlview.topicplug_ppt_ImageView.setImageResource(R.getRCode("drawable", "topicplug_ppt_icon"));
		   adapterxmlview.setPraiseLocation(true);//当有音频或者ppt的时候调整赞的位置
		   }else if(attachext.equals("2")){
			   //设置ppt图标
			   adapterxmlview.topicplug_ppt_ImageView.setVisibility(View.VISIBLE);
			   adapterxmlview.topicplug_ppt_ImageView.setImageResource(R.getRCode("drawable", "topicplug_ppt_icon"));
			   adapterxmlview.setPraiseLocation(true);
			   }
		   else if(attachext.equals("0")){
			   //设置不显示
			   adapterxmlview.topicplug_ppt_ImageView.setVisibility(View.GONE);
			   adapterxmlview.setPraiseLocation(false);
		   }
	   }else{
		   adapterxmlview.topicplug_ppt_ImageView.setVisibility(View.GONE);
		   adapterxmlview.setPraiseLocation(false);
	   }
	   
	   // Audio and video share one ImageView. hasaudio "1" shows the audio icon and returns, so
	   // video is not checked. hasaudio "0" hides the icon, but the video check that follows may
	   // show it again.
	   String hasaudio=topicDataModel.getHasaudio();
	   if((hasaudio!=null)&&(!hasaudio.equals(""))){
		   if(hasaudio.equals("0")){
		   //没有音频
		   adapterxmlview.topicplug_voice_ImageView.setVisibility(View.GONE);
		   }else if(hasaudio.equals("1")){
		   //有音频
		   adapterxmlview.topicplug_voice_ImageView.setVisibility(View.VISIBLE);
		   adapterxmlview.topicplug_voice_ImageView.setImageResource(R.getRCode("drawable", "topicplug_audio_icon"));
		   return;
		   }
	   }
	   String hasvideo=topicDataModel.getHasvideo();
	   if((hasvideo!=null)&&(!hasvideo.equals(""))){
		   if(hasvideo.equals("0")){
		   //没有视频
		   adapterxmlview.topicplug_voice_ImageView.setVisibility(View.GONE);
		   }else if(hasvideo.equals("1")){
		   //有视频
		   adapterxmlview.topicplug_voice_ImageView.setVisibility(View.VISIBLE);
		   adapterxmlview.topicplug_voice_ImageView.setImageResource(R.getRCode("drawable", "topicplug_video_icon"));   
		   }
	   }
		}
	}

}
