/*
 * Callback that a row uses to report a sign-up click with its list position.
 */
package cn.valneza.usercollectplug.interfaces;

public interface OnSignBtnClickListener {

	/**
	 * 点击报名按钮
	 * */
	public void signBtnClick(int position);
}
