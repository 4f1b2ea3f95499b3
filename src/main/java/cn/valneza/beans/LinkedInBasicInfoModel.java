/*
 * Holds only the email address from a LinkedIn profile; no other profile field is mapped.
 */
package cn.valneza.beans;

/**
 * The LinkedIn profile fields the app reads.
 */
public class LinkedInBasicInfoModel {

    private String emailAddress;

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

}
