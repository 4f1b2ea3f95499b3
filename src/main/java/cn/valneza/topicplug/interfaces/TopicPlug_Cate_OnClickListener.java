/*
 * Two callbacks around an animation; the end callback also receives an isOpenAni flag.
 */
package cn.valneza.topicplug.interfaces;

public interface TopicPlug_Cate_OnClickListener {
	/**
	 * 开始抛出动画
	 */
	public void startCates_Ani();
	/**
	 * 结束抛出动画
	 */
	public void completeCates_Ani(boolean isOpenAni);
}
