package cn.valneza.topicpublishplug.interfaces;

/**
 * Callbacks for removing an item from a list by its position.
 */
public interface DeleteBtnListener {

	/**
	 * deleteBtn
	 * @param position
	 */
	public void deleteBtn(int position);

	/**
	 * deleteImgBtn
	 * @param position
	 */
	public void deleteImgBtn(int position);

}
