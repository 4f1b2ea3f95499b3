package cn.com.velletix.iucdframe.eventmvc;

/**
 * Wraps an original event that couldn't be distributed (no matching subscribers).
 *
 */
public final class NoSubscriberEvent {

	public final EventMessage eventmsg;
	public final Object originalEvent;

    /**
     * Both values are stored exactly as given; no null check is made here.
     */
    public NoSubscriberEvent(EventMessage eventmsg, Object originalEvent) {
        this.eventmsg = eventmsg;
        this.originalEvent = originalEvent;
    }

}
