/*
 * Callback that receives the tapped view's id and a flag from MyDialogFragment.
 */
package cn.valneza.customviews;

public interface MyDialogFragmentListener
{
	public void onClickFragment(int id, int flag);
}
