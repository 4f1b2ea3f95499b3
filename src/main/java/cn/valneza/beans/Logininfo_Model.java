/*
 * save writes the ticket, and readFromFile reads it back. Both use one SharedPreferences file and
 * one key, each named after the class. getYueHuToken turns the ticket plus a request time into an
 * MD5 sign. The stored form is Java serialization, so renaming the class or changing
 * serialVersionUID leaves a saved ticket unreadable.
 */
package cn.valneza.beans;

import android.content.Context;
import android.content.SharedPreferences;

import cn.com.velletix.cm.modules.Base_Model;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.digest.DigestUtils;

/**
 * The login ticket the server gives with the user at login (usermodel.logininfomodel). It is kept
 * in SharedPreferences the way Base_Model saves objects, and every request is signed with it.
 */
public class Logininfo_Model implements Serializable {

    private static final long serialVersionUID = -6203416315207384927L;
    private String userid;
    /**
     * Login time, Unix seconds.
     */
    private String time;
    /**
     * Secret of this login; it is never sent, only used for the sign.
     */
    private String token;
    /**
     * IMEI of the device, set before saving.
     */
    private String device;

    /**
     * The saved ticket, or null when there is none.
     */
    public static Logininfo_Model readFromFile(Context context) {
        // Anything other than a Logininfo_Model, null included, comes back as null.
        Object obj = Base_Model.readFromFile(context, Logininfo_Model.class);
        return obj instanceof Logininfo_Model ? (Logininfo_Model) obj : null;
    }

    /**
     * Same format as Base_Model.save: Java-serialized, Base64, file and key named after the class.
     */
    public boolean save(Context context) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(this);
            // Closing flushes the object stream into baos before its bytes are read below.
            oos.close();
            String name = Logininfo_Model.class.getSimpleName();
            SharedPreferences sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            // The bytes are Base64-encoded into a String, because SharedPreferences stores text
            // and not raw bytes.
            sp.edit().putString(name, new String(Base64.encodeBase64(baos.toByteArray()))).commit();
        } catch (Exception e) {
            // Any serialization failure, such as a non-serializable field value, returns false
            // before anything is written.
            return false;
        }
        return true;
    }

    /**
     * The request sign: MD5 hex of userid + time + token + device (a missing part counts as ""),
     * so the server can recompute it from its own copy of the ticket.
     */
    public static String getYueHuToken(Logininfo_Model model, String time) {
        // A missing ticket gives an empty sign instead of an exception.
        if (model == null) {
            return "";
        }
        // Example: userid "12", time "1400000000", token "ab" and device "0" hash the text
        // "121400000000ab0". The order of the parts matters to the result.
        return DigestUtils.md5Hex(text(model.getUserid()) + text(time) + text(model.getToken())
                + text(model.getDevice()));
    }

    /**
     * Maps null to "", because plain concatenation would insert the four letters "null" and change
     * the hash.
     */
    private static String text(String s) {
        return s != null ? s : "";
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

}
