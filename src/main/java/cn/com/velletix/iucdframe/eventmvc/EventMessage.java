/*
 * Fans each posted object out to every registered listener three times: synchronously on the
 * caller's thread, then on the main thread, then on one shared background thread. Subscribers are
 * kept in a copy-on-write list, so post iterates a snapshot and a register or unregister during
 * delivery does not disturb the loop. Because the executor is static, every bus shares one
 * background thread, and background callbacks from all buses run one at a time in submission
 * order.
 */
package cn.com.velletix.iucdframe.eventmvc;

import android.os.Handler;
import android.os.Looper;

import cn.com.velletix.iucdframe.eventmvc.model.IUCDMessageResponseListener;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One message bus per plug or screen. Every posted object goes to every registered subscriber:
 * onMessage on the posting thread, onMessageMainThread on the main thread and
 * onMessageBackgroundThread on a background thread.
 */
public class EventMessage {
	private static final ExecutorService background = Executors.newSingleThreadExecutor();
	private final CopyOnWriteArrayList<IUCDMessageResponseListener> subscribers = new CopyOnWriteArrayList<IUCDMessageResponseListener>();
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	/** Registering the same subscriber twice keeps one entry. */
	public void register(Object subscriber) {
		if (!(subscriber instanceof IUCDMessageResponseListener)) {
			throw new EventMessageException("Subscriber " + subscriber + " has no onMessage methods");
		}
		// addIfAbsent compares with equals, so an instance that is already present is not added a
		// second time.
		subscribers.addIfAbsent((IUCDMessageResponseListener) subscriber);
	}

	/** A subscriber that is not registered is ignored. */
	public void unregister(Object subscriber) {
		subscribers.remove(subscriber);
	}

	public void post(final Object event) {
		// This is checked once per post. From the main thread, onMessageMainThread runs inline;
		// from any other thread, it is queued to the main looper.
		boolean onMain = Looper.myLooper() == Looper.getMainLooper();
		for (final IUCDMessageResponseListener subscriber : subscribers) {
			subscriber.onMessage(event);
			if (onMain) {
				subscriber.onMessageMainThread(event);
			} else {
				mainHandler.post(new Runnable() {
					public void run() {
						// The queued call runs later, so membership is checked again; a subscriber
						// unregistered in between gets no main-thread callback.
						if (subscribers.contains(subscriber)) {
							subscriber.onMessageMainThread(event);
						}
					}
				});
			}
			background.execute(new Runnable() {
				public void run() {
					subscriber.onMessageBackgroundThread(event);
				}
			});
		}
	}
}
