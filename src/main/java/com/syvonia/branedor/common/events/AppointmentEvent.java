/*
 * Holds three mutable strings: a mail address, a mobile message text and a mail text. The
 * constructor sets all three together, and each one can later be replaced through its own setter.
 */
package com.syvonia.branedor.common.events;

public class AppointmentEvent {
    private String toMailAddress;
    private String mobileMessContent;
    private String mailContent;

    /**
     * Arguments come in the order mobile text, mail text, then address, which differs from the
     * field order. Each is stored as given, with no checks.
     */
    public AppointmentEvent(String mobileMessContent, String mailContent, String toMailAddress) {
        this.mobileMessContent = mobileMessContent;
        this.mailContent = mailContent;
        this.toMailAddress = toMailAddress;
    }

    public String getToMailAddress() {
        return toMailAddress;
    }

    public void setToMailAddress(String toMailAddress) {
        this.toMailAddress = toMailAddress;
    }

    public String getMobileMessContent() {
        return mobileMessContent;
    }

    public void setMobileMessContent(String mobileMessContent) {
        this.mobileMessContent = mobileMessContent;
    }

    public String getMailContent() {
        return mailContent;
    }

    public void setMailContent(String mailContent) {
        this.mailContent = mailContent;
    }
}
