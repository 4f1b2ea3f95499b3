package cn.valneza.topicpublishplug.common;

import cn.valneza.Buzz_BaseFragment;
import cn.valneza.topicpublishplug.customviews.TopicPublishPlug_PhotoSelectXmlView;

/**
 * 选择图片页面的基类
 */
public abstract class TopicPublishFragment_SelectPhotos_BC extends Buzz_BaseFragment {
	/**
	 * 自定义View
	 */
	protected TopicPublishPlug_PhotoSelectXmlView mainView;
	
}
