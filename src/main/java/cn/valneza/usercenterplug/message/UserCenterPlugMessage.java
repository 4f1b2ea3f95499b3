/*
 * Carries an int event code and an untyped payload between the user-center plugin's work and its
 * UI. Most operations use a START/SUCCESS/FAIL triple of codes. Some add a NOTIFYMAINVIEW code
 * that is sent after success. Receivers switch on getCode and cast getObj to whatever that code
 * carries. Because the class is Serializable, a payload must itself be serializable for the
 * message to be serialized.
 */
package cn.valneza.usercenterplug.message;

import java.io.Serializable;

/**
 *    DESCRIPTION:插件消息封装
 *
 */
public class UserCenterPlugMessage implements Serializable {

    /**
     * Changing this value stops instances serialized under the old value from deserializing.
     */
    private static final long serialVersionUID = 3237732970787736092L;
    
    /**
     * Codes 1 through 65 are each used once, and 100 stands apart; a new code must not reuse any
     * of these numbers.
     */
    public static final int MSG_USERPLUG_GETDATAS_START = 1;
    public static final int MSG_USERPLUG_GETDATAS_SUCCESS = 2;
    public static final int MSG_USERPLUG_GETDATAS_FAIL = 3;
    
    public static final int MSG_USERPLUG_PRAISE_START = 4;
    public static final int MSG_USERPLUG_PRAISE_SUCCESS = 5;
    public static final int MSG_USERPLUG_PRAISE_FAIL = 6;
    
    public static final int MSG_USERPLUG_ATTENTIONPEOPLE_START = 7;
    public static final int MSG_USERPLUG_ATTENTIONPEOPLE_SUCCESS = 8;
    public static final int MSG_USERPLUG_ATTENTIONPEOPLE_FAIL = 9;
    
    public static final int MSG_USERPLUG_EDITWORK_START = 10;
    public static final int MSG_USERPLUG_EDITWORK_SUCCESS = 11;
    public static final int MSG_USERPLUG_EDITWORK_FAIL = 12;
    
    public static final int MSG_USERPLUG_DELETEWORK_START = 13;
    public static final int MSG_USERPLUG_DELETEWORK_SUCCESS = 14;
    public static final int MSG_USERPLUG_DELETEWORK_FAIL = 15;
    
    // 编辑和删除工作经历,通知主界面刷新
    public static final int MSG_USERPLUG_EDITWORK_SUCCESS_NOTIFYMAINVIEW = 17;
    /**
     * Numbering here is out of declaration order: edit-notify is 17 and delete-notify is 16.
     * Matching is by value, so only uniqueness counts.
     */
    public static final int MSG_USERPLUG_DELETEWORK_SUCCESS_NOTIFYMAINVIEW = 16;
    
    public static final int MSG_USERPLUG_ADDWORK_START = 18;
    public static final int MSG_USERPLUG_ADDWORK_SUCCESS = 19;
    /**
     * Fail is 21 while the notify code below it is 20, so the ADDWORK numbers are not in call
     * order either.
     */
    public static final int MSG_USERPLUG_ADDWORK_FAIL = 21;
    public static final int MSG_USERPLUG_ADDWORK_SUCCESS_NOTIFYMAINVIEW = 20;
    
    public static final int MSG_USERPLUG_UPLOAD_START = 22;
    public static final int MSG_USERPLUG_UPLOAD_SUCCESS = 23;
    public static final int MSG_USERPLUG_UPLOAD_FAIL = 24;
    
    public static final int MSG_USERPLUG_EDITUSERINFO_START = 25;
    public static final int MSG_USERPLUG_EDITUSERINFO_SUCCESS = 26;
    public static final int MSG_USERPLUG_EDITUSERINFO_FAIL = 27;
    
    public static final int MSG_USERPLUG_EDITUSERINFO_UPLOADUSERPIC_START = 28;
    public static final int MSG_USERPLUG_EDITUSERINFO_UPLOADUSERPIC_SUCCESS = 29;
    public static final int MSG_USERPLUG_EDITUSERINFO_UPLOADUSERPIC_FAIL = 30;
    
    public static final int MSG_USERPLUG_ADDSKILL_START = 31;
    public static final int MSG_USERPLUG_ADDSKILL_SUCCESS = 32;
    public static final int MSG_USERPLUG_ADDSKILL_FAIL = 33;
    public static final int MSG_USERPLUG_ADDSKILL_SUCCESS_NOTIFYMAINVIEW = 34;
    
    /**
     * A single code with no START or FAIL partner, separate from the EDITUSERINFO triple above.
     */
    public static final int MSG_USERPLUG_EDITUSERINFOSUCCESS = 35;
    
    public static final int MSG_USERPLUG_EDITSKILL_START = 36;
    public static final int MSG_USERPLUG_EDITSKILL_SUCCESS = 37;
    public static final int MSG_USERPLUG_EDITSKILL_FAIL = 38;
    public static final int MSG_USERPLUG_EDITSKILL_SUCCESS_NOTIFYMAINVIEW = 39;
    
    public static final int MSG_USERPLUG_AUTHSKILL_START = 40;
    public static final int MSG_USERPLUG_AUTHSKILL_SUCCESS = 41;
    public static final int MSG_USERPLUG_AUTHSKILL_FAIL = 42;
    
    public static final int MSG_USERPLUG_SINGALSKILL_START = 43;
    public static final int MSG_USERPLUG_SINGALSKILL_SUCCESS = 44;
    public static final int MSG_USERPLUG_SINGALSKILL_FAIL = 45;
    
    public static final int MSG_USERPLUG_ALLSKILLAUTH_START = 46;
    public static final int MSG_USERPLUG_ALLSKILLAUTH_SUCCESS = 47;
    public static final int MSG_USERPLUG_ALLSKILLAUTH_FAIL = 48;
    
    public static final int MSG_USERPLUG_UNBINDLINKEDIN_START = 49;
    public static final int MSG_USERPLUG_UNBINDLINKEDIN_SUCCESS = 50;
    public static final int MSG_USERPLUG_UNBINDLINKEDIN_FAIL = 51;
    
    // 获取个人中心界面
    public static final int MSG_GETUSERDETAILINFO_START = 52;
    public static final int MSG_GETUSERDETAILINFO_SUCCESS = 53;
    public static final int MSG_GETUSERDETAILINFO_FAIL = 54;
    
    // 获取最近浏览历史记录
    public static final int MSG_GETUSERHISTORIES_START = 55;
    public static final int MSG_GETUSERHISTORIES_SUCCESS = 56;
    public static final int MSG_GETUSERHISTORIES_FAIL = 57;
    
    public static final int MSG_USERPLUG_EDITEDU_START = 58;
    public static final int MSG_USERPLUG_EDITEDU_SUCCESS = 59;
    public static final int MSG_USERPLUG_EDITEDU_FAIL = 60;
    public static final int MSG_USERPLUG_EDITEDU_SUCCESS_NOTIFYMAINVIEW = 61;
    
    // 删除教育经历
    public static final int MSG_USERPLUG_DELETEDU_START = 62;
    /**
     * START and SUCCESS are spelled DELETEDU while FAIL and NOTIFY are spelled DELETEEDU; a search
     * for this operation needs both spellings.
     */
    public static final int MSG_USERPLUG_DELETEDU_SUCCESS = 63;
    public static final int MSG_USERPLUG_DELETEEDU_FAIL = 64;
    public static final int MSG_USERPLUG_DELETEEDU_SUCCESS_NOTIFYMAINVIEW = 65;
    
    /**
     * The gap from 66 to 99 is unassigned.
     */
    public static final int MSG_TOPICPLUG_CLOSE = 100;
    
    /**
     * Picks which of the constants above this message means.
     */
    private int code;
    /**
     * May be null; its runtime type depends on code.
     */
    private Object obj;

    public UserCenterPlugMessage(int code, Object obj) {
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
