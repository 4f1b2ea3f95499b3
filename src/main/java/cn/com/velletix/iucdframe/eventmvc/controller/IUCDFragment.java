/*
 * Fragment base class that subscribes itself to up to two EventMessage buses and reports its
 * lifecycle to the static lists in IUCDFragmentManager. A fragment counts as live from onCreate to
 * onDestroy, visible from onStart to onStop, and foreground from onResume to onPause. Subclasses
 * supply both buses through the abstract init methods, which run once per onCreate after saved
 * state has been restored.
 */
package cn.com.velletix.iucdframe.eventmvc.controller;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.com.velletix.iucdframe.autoinstance.AutoInstanceState;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;
import cn.com.velletix.iucdframe.eventmvc.model.IUCDMessageResponseListener;
import cn.com.velletix.iucdframe.manager.IUCDFragmentManager;

public abstract class IUCDFragment extends Fragment implements IUCDMessageResponseListener {
	
		protected EventMessage localEventMessage = null;
		protected EventMessage plugEventMessage = null;
	
		@Override
		public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
				
				IUCDFragmentManager.addLiveFragment(this);
				
				// Restoring state before the init methods run means any restored fields are
				// already set when subclasses build their buses.
				AutoInstanceState.restoreInstanceState(this, savedInstanceState);
				
				localEventMessage = initLocalEventMessage();
				
				plugEventMessage = initPlugEventMessage();
				
				// Either init method may return null, and that bus is then skipped; the matching
				// null checks in onDestroy keep unregistration paired with registration.
				if(localEventMessage != null) {
						localEventMessage.register(this);
				}
				
				if(plugEventMessage != null) {
						plugEventMessage.register(this);
				}
		}
		
		@Override
		public void onSaveInstanceState(Bundle outState) {
				super.onSaveInstanceState(outState);
				
				AutoInstanceState.saveInstanceState(this, outState);
		}
		
		@Override
		public void onDestroy() {
				super.onDestroy();
				
				// This call also removes the fragment from the visible and foreground lists.
				IUCDFragmentManager.removeLiveFragment(this);
				
				if(localEventMessage != null) {
						localEventMessage.unregister(this);
				}
				
				if(plugEventMessage != null) {
						plugEventMessage.unregister(this);
				}
		}
		
		@Override
		public void onPause() {
				super.onPause();
				
				IUCDFragmentManager.removeForegroundFragment(this);
		}
		
		@Override
		public void onResume() {
				super.onResume();
				
				IUCDFragmentManager.addForegroundFragment(this);
		}
		
		@Override
		public void onStart() {
				super.onStart();
				
				IUCDFragmentManager.addVisibleFragment(this);
		}
		
		@Override
		public void onStop() {
				super.onStop();
				
				IUCDFragmentManager.removeVisibleFragment(this);
		}
		
		/**
		 * Called once in each onCreate; returning null means the fragment registers with no local
		 * bus.
		 */
		public abstract EventMessage initLocalEventMessage();
		public abstract EventMessage initPlugEventMessage();
}
