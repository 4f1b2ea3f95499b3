package cn.com.velletix.iucdframe.eventmvc;

/**
 * Used for all exceptions thrown in a subscriber.
 *
 */
public final class SubscriberExceptionEvent {

	/** The {@link EventMessage} instance to which the initially thrown exception was forwarded to */
	public final EventMessage eventmsg;
	/** The exception that was thrown. */
	public final Throwable throwable;
    /** The original event that could not be distributed. */
    public final Object causingEvent;
    /** The original subscriber that threw the exception. */
    public final Object causingSubscriber;

    /**
     * All four values are stored as given, and the fields are final so they never change after
     * construction.
     */
    public SubscriberExceptionEvent(EventMessage eventmsg, Throwable throwable, Object causingEvent,
            Object causingSubscriber) {
        this.eventmsg = eventmsg;
        this.throwable = throwable;
        this.causingEvent = causingEvent;
        this.causingSubscriber = causingSubscriber;
    }

}
