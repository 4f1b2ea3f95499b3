/*
 * Base fragment that holds only the site view, which the subclass creates and fills with a URL.
 */
package cn.valneza.usercenterplug.common;

import cn.valneza.Buzz_BaseFragment;
import cn.valneza.usercenterplug.customviews.UserCenterPlug_UserSiteLinkedinXmlView;

public abstract class UserCenterPlug_UserSiteLinkedInFragment_BC extends Buzz_BaseFragment {
	
	protected UserCenterPlug_UserSiteLinkedinXmlView mainView;
}
