/*
 * Saves the text from the description view into the plug command as "topic_desc" when it is
 * non-empty, then closes the activity either way.
 */
package cn.valneza.topicpublishplug.common;

import cn.valneza.Buzz_BaseFragment;
import cn.valneza.topicpublishplug.customviews.XmlTopicDescView_TopicPublishPlug;

public abstract class NewTopicPublisFragment_TopicDesc_BC extends Buzz_BaseFragment {
   protected XmlTopicDescView_TopicPublishPlug mainView;
   protected void logic_clickFinishBtn() {
       String desc=mainView.gerDesc();
       if(desc!=null&&!desc.equals("")){
       addParamToCommand("topic_desc", desc);
       }
       getActivity().finish();
   }
}
