/*
 * Carries an integer code plus an untyped payload, and is Serializable so it can cross component
 * boundaries. Most constants come in START, SUCCESS and FAIL triples, one triple per operation
 * such as login, register, third-party login, getting or submitting a verification code, and
 * forgotten or changed password. The code tells a receiver which operation and stage the payload
 * belongs to. Receivers switch on getCode(), then cast getObj() to whatever that operation
 * supplies.
 */
package cn.valneza.loginregisterPlug.message;

import java.io.Serializable;

public class LoginRegisterPlugMessage implements Serializable{

	/**
	 * Fixed so the serialized form stays readable across builds of this class.
	 */
	private static final long serialVersionUID = 3237732970787736092L;
	
	
	/**
	 * Numbered in steps of three, so each operation's START, SUCCESS and FAIL sit together; login
	 * is 1, 2 and 3.
	 */
	public static final int MSG_LOGINREGISTERPLUG_LOGIN_START = 1;
    public static final int MSG_LOGINREGISTERPLUG_LOGIN_SUCCESS = 2;
    public static final int MSG_LOGINREGISTERPLUG_LOGIN_FAIL = 3;
    
    public static final int MSG_LOGINREGISTERPLUG_REGISTER_START = 4;
    public static final int MSG_LOGINREGISTERPLUG_REGISTER_SUCCESS = 5;
    public static final int MSG_LOGINREGISTERPLUG_REGISTER_FAIL = 6;
    
    public static final int MSG_LOGINREGISTERPLUG_PRAISED_START = 7;
    public static final int MSG_LOGINREGISTERPLUG_PRAISED_SUCCESS = 8;
    public static final int MSG_LOGINREGISTERPLUG_PRAISED_FAIL = 9;

    public static final int MSG_LOGINREGISTERPLUG_COLLECTED_START = 10;
    public static final int MSG_LOGINREGISTERPLUG_COLLECTED_SUCCESS = 11;
    public static final int MSG_LOGINREGISTERPLUG_COLLECTED_FAIL = 12;

    public static final int MSG_LOGINREGISTERPLUG_COLLECTEDACTIVITY_START = 13;
    public static final int MSG_LOGINREGISTERPLUG_COLLECTEDACTIVITY_SUCCESS = 14;
    public static final int MSG_LOGINREGISTERPLUG_COLLECTEDACTIVITY_FAIL = 15;

    public static final int MSG_LOGINREGISTERPLUG_GETLINKEDINTOKEN_START = 16;
    public static final int MSG_LOGINREGISTERPLUG_GETLINKEDINTOKEN_SUCCESS = 17;
    public static final int MSG_LOGINREGISTERPLUG_GETLINKEDINTOKEN_FAIL = 18;
    
    public static final int MSG_LOGINREGISTERPLUG_JOINEDACTIVITY_START = 19;
    public static final int MSG_LOGINREGISTERPLUG_JOINEDACTIVITY_SUCCESS = 20;
    public static final int MSG_LOGINREGISTERPLUG_JOINEDACTIVITY_FAIL = 21;
    
    
    public static final int MSG_LOGINREGISTERPLUG_THIRDLOGIN_START = 22;
    public static final int MSG_LOGINREGISTERPLUG_THIRDLOGIN_SUCCESS = 23;
    public static final int MSG_LOGINREGISTERPLUG_THIRDLOGIN_FAIL = 24;

    /**
     * Verification-code fetch and submit continue the same numbering, 25 to 30.
     */
    public static final int MSG_GETVCARD_START = 25;
    public static final int MSG_GETVCARD_SUCCESS = 26;
    public static final int MSG_GETVCARD_FAIL = 27;
    
    public static final int MSG_SUBMITVCARD_START = 28;
    public static final int MSG_SUBMITVCARD_SUCCESS = 29;
    public static final int MSG_SUBMITVCARD_FAIL = 30;
    
    
    public static final int MSG_FORGETPSW_START = 31;
    public static final int MSG_FORGETPSW_SUCCESS = 32;
    public static final int MSG_FORGETPSW_FAIL = 33;
    
    public static final int MSG_MODIFYPSW_START = 34;
    public static final int MSG_MODIFYPSW_SUCCESS = 35;
    public static final int MSG_MODIFYPSW_FAIL = 36;

    public static final int MSG_TOPICPLUG_CLOSE = 10;
    
    
    
	
	private int code;
	/**
	 * The payload's type is set by the sender; LoginRegisterPlugJsonParser casts it to String, so
	 * a non-String payload given to it throws ClassCastException.
	 */
	private Object obj;
	/**
	 * No checks are made: any code and a null payload are accepted, and both can be replaced later
	 * through the setters.
	 */
	public LoginRegisterPlugMessage(int code,Object obj){
		this.code = code;
		this.obj = obj;
	}
	public int getCode() {
		return code;
	}
	public void setCode(int code) {
		this.code = code;
	}
	public Object getObj() {
		return obj;
	}
	public void setObj(Object obj) {
		this.obj = obj;
	}
	
	
	

}
