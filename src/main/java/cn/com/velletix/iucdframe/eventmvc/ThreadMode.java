package cn.com.velletix.iucdframe.eventmvc;

/** Each event subscriber method has a thread mode, which determines in which thread the method is to be called by EventMessage.
 */
public enum ThreadMode {
    /** Subscriber is called in the thread posting the event. */
	PostThread,

    /** Subscriber is called in Android's main thread (UI thread). */
    MainThread,

    /** Subscriber is called in a background thread. */
    BackgroundThread,

    /** Subscriber is called in a separate thread, independent from the posting thread and the main thread. */
    Async
}
