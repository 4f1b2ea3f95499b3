/*
 * Unchecked exception for failures while handling event messages; it can carry a message, a cause,
 * or both.
 */
package cn.com.velletix.iucdframe.eventmvc;

/** 
 * 消息处理异常。
 * 
 */
public class EventMessageException extends RuntimeException{
	private static final long serialVersionUID = -2912559384646531479L;

    public EventMessageException(String detailMessage) {
    	super(detailMessage);
    }

    public EventMessageException(Throwable throwable) {
    	super(throwable);
    }

    public EventMessageException(String detailMessage, Throwable throwable) {
    	super(detailMessage, throwable);
    }

}
