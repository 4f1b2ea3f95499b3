/*
 * Tracks activities by lifecycle stage in three static lists: live, visible and foreground. Each
 * add skips an activity that is already present, so each list holds an activity at most once.
 * Removing a live activity also drops it from the other two lists, while the visible and
 * foreground removals touch only their own list.
 */
package cn.com.velletix.iucdframe.manager;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Static, unsynchronized lists of the live, visible and foreground activities; call these from
 * the UI thread only.
 */
public class IUCDActivityManager {

		public static ArrayList<Activity> liveActivityList = new ArrayList<Activity>();
		public static ArrayList<Activity> visibleActivityList = new ArrayList<Activity>();
		public static ArrayList<Activity> foregroundActivityList = new ArrayList<Activity>();

		public static void addLiveActivity(Activity activity) {
				if(!liveActivityList.contains(activity)) {
						liveActivityList.add(activity);
				}
		}

		/**
		 * Clears the activity from all three lists, so an ended activity leaves no reference
		 * behind in the visible or foreground lists.
		 */
		public static void removeLiveActivity(Activity activity) {
				liveActivityList.remove(activity);
				visibleActivityList.remove(activity);
				foregroundActivityList.remove(activity);
		}

		public static void addVisibleActivity(Activity activity) {
				if(!visibleActivityList.contains(activity)) {
						visibleActivityList.add(activity);
				}
		}

		public static void removeVisibleActivity(Activity activity) {
				visibleActivityList.remove(activity);
		}

		public static void addForegroundActivity(Activity activity) {
				if(!foregroundActivityList.contains(activity)) {
						foregroundActivityList.add(activity);
				}
		}

		public static void removeForegroundActivity(Activity activity) {
				foregroundActivityList.remove(activity);
		}
}
