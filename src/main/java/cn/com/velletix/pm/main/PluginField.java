/*
 * Registration record for one plugin class: whether several instances may run at once, and how
 * many the manager currently counts as running. The no-argument constructor leaves it
 * non-repeatable with a count of 0.
 */
package cn.com.velletix.pm.main;

public class PluginField {

	// 是否可重复启动
	private boolean isRepeatStart; 
	
	public PluginField(){
		
	}

	public PluginField(boolean isRepeatStart,int totalCount){
		this.isRepeatStart=isRepeatStart;
		this.totalCount=totalCount;
	}

	public boolean isRepeatStart() {
		return isRepeatStart;
	}

	public void setRepeatStart(boolean isRepeatStart) {
		this.isRepeatStart = isRepeatStart;
	}
	
	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}



	private int totalCount;	
}
