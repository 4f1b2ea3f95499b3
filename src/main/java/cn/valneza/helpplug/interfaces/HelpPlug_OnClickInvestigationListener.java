/*
 * Callback that reports the chosen survey option as an int state.
 */
package cn.valneza.helpplug.interfaces;

/**
 * 调查页面调查问题的选择接口
 */
public interface HelpPlug_OnClickInvestigationListener {
    public void OnClickInvestigation(int state);
}
