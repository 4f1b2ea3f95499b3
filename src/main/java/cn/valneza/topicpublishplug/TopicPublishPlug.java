/*
 * Plugin entry point for topic publishing. onStart builds a plug instance, stores its start
 * command, calls startPlugMainView with the class name and the instance's hashCode(), then reports
 * the plug to the plug manager. getDefaultMainView reads the start type: 1 opens an activity
 * hosting the publish fragment, and 2 returns that fragment for embedding. Both are given this
 * plug's getHashcode() value.
 */
package cn.valneza.topicpublishplug;

import cn.valneza.topicpublishplug.common.NewTopicPublishFragment_VC;
import cn.com.velletix.iucdframe.activity.IUCD_Intent;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;
import cn.com.velletix.pm.func.IUCDPLUG;
import cn.com.velletix.pm.main.IUCD_BasePlug;
import cn.com.velletix.pm.main.IUCD_PlugManager;
import cn.com.velletix.pm.model.Command;
import cn.com.velletix.pm.model.StartCommand;

@IUCDPLUG
public class TopicPublishPlug extends IUCD_BasePlug{
@Override
protected Object getDefaultMainView() {
StartCommand mcommand = (StartCommand) getCommand ();
int type= mcommand.getStartType();
if(type==1){
IUCD_Intent mintent = new IUCD_Intent(mcommand
.getContext(), NewTopicPublishFragment_VC.class);
mintent.setHashCode(getHashcode());
mcommand.getContext().startActivity(mintent);}
else if(type==2){
NewTopicPublishFragment_VC frag = new NewTopicPublishFragment_VC();
frag.setPlugHashcode(getHashcode());
return frag;
}
// Type 1 also ends here, because its activity has already been started; any other type gives no
// view.
return null;
}
@Override
public void onClose() {
}
//插件入口
public static void onStart(StartCommand arg)throws Exception {
TopicPublishPlug p = new TopicPublishPlug();
p.setCommand(arg);
p.startPlugMainView(TopicPublishPlug.class.getName(),p.hashCode());
IUCD_PlugManager.getInstance(arg.getContext()).onPluginStarted(0,p, arg);
}
private static final long serialVersionUID = -4404386210925732112L;
@Override
public void sendDataToPlugin(Command arg0) {
}
@Override
public EventMessage getEventMessage() {
if(eventMessage==null){
eventMessage=new EventMessage();
}
return eventMessage;
}


}
