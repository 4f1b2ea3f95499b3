/*
 * Base for topic fragments: it adds a looping loading animation for an ImageView and navigation
 * helpers that open the topic detail screen or start the activity plug with a given id.
 */
package cn.valneza.topicplug.common;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import cn.valneza.main.R;
import cn.valneza.videoplug.common.VideoPlayFragment;
import cn.com.velletix.cm.modules.Base_Module;
import cn.com.velletix.iucdframe.activity.IUCD_Intent;
import cn.com.velletix.pm.main.IUCD_BasePlug;
import cn.com.velletix.pm.model.StartCommand;

import java.util.HashMap;
import java.util.Map;

public abstract class TopicPlug_BaseFragment extends VideoPlayFragment {

	private Animation collect_Animation;

	protected void collect_startLoading(ImageView collect) {
		// The animation is loaded afresh on each call. The linear interpolator keeps its rate
		// constant instead of easing in and out.
		collect_Animation = AnimationUtils.loadAnimation(getActivity(),
				R.anim.route);
		LinearInterpolator lin = new LinearInterpolator();
		collect_Animation.setInterpolator(lin);
		if (collect_Animation != null) {
			collect.startAnimation(collect_Animation);
		}
	}

	protected void collect_stopLoading(ImageView collect) {
		collect.clearAnimation();
	}

	protected void login_SkipTo_TopicDetailFragment(String topicId) {
		IUCD_Intent intent = new IUCD_Intent(getActivity(),
				TopicDetailFragment_VC.class);
		intent.setHashCode(getPlugHashcode());
		// The topic id travels in the plug command's shared data map, not in the intent. The cast
		// assumes that data is a Map<String, Object>, and any earlier "topicid" entry is
		// overwritten.
		Map<String, Object> data = (Map<String, Object>) getPlugInstance().getCommand().getData();
		data.put("topicid", topicId);
		getPlugInstance().getCommand().setData(data);
		getActivity().startActivity(intent);

	}

	/**
	 * 启动activityplug
	 */
	protected void startActivityPlug(String activityid){
		IUCD_BasePlug plug = getPlugInstance();
		Base_Module module = plug
				.getBase_ModuleOfActivatedPlug("activityplug");
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("activityid", activityid);
		// Any exception from startPlugin is printed and swallowed, so a failed start leaves the
		// user on the current screen.
		StartCommand command = new StartCommand(null, getActivity(),
				getPlugHashcode(), module.getmPlugName(), data, 1, module);

		try {
			plug.startPlugin(command);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
