/*
 * Tracks IUCDFragment instances in three static, publicly mutable lists: live, visible and
 * foreground. IUCDFragment's lifecycle callbacks fill and empty these lists. Each add method skips
 * an instance that is already present, so a list holds a fragment at most once. Removing a
 * fragment from the live list also drops it from the other two.
 */
package cn.com.velletix.iucdframe.manager;

import cn.com.velletix.iucdframe.eventmvc.controller.IUCDFragment;

import java.util.ArrayList;

public class IUCDFragmentManager {
	
		public static ArrayList<IUCDFragment> liveFragmentList = new ArrayList<IUCDFragment>(); 
		public static ArrayList<IUCDFragment> visibleFragmentList = new ArrayList<IUCDFragment>(); 
		public static ArrayList<IUCDFragment> foregroundFragmentList = new ArrayList<IUCDFragment>(); 
		
		public static void addLiveFragment(IUCDFragment baseFragment) {
				if(!liveFragmentList.contains(baseFragment)) {
						liveFragmentList.add(baseFragment);
				}
		}
	
		/**
		 * Clearing all three lists here means a fragment that reaches onDestroy leaves no entry
		 * behind, even if its onStop or onPause removals were missed.
		 */
		public static void removeLiveFragment(IUCDFragment baseFragment) {
				liveFragmentList.remove(baseFragment);
				
				visibleFragmentList.remove(baseFragment);
				
				foregroundFragmentList.remove(baseFragment);
		}
		
		public static void addVisibleFragment(IUCDFragment baseFragment) {
				if(!visibleFragmentList.contains(baseFragment)) {
						visibleFragmentList.add(baseFragment);
				}
		}
	
		public static void removeVisibleFragment(IUCDFragment baseFragment) {
				visibleFragmentList.remove(baseFragment);
		}
		
		public static void addForegroundFragment(IUCDFragment baseFragment) {
				if(!foregroundFragmentList.contains(baseFragment)) {
						foregroundFragmentList.add(baseFragment);
				}
		}
		
		public static void removeForegroundFragment(IUCDFragment baseFragment) {
				foregroundFragmentList.remove(baseFragment);
		}
	
}
