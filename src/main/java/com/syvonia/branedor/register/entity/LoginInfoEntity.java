package com.syvonia.branedor.register.entity;

/**
 * The account a login answers with: credential_id is the account id, user_id the patient id,
 * accid and token the IM credentials.
 */
public class LoginInfoEntity {

    private int credential_id;
    private int user_id;
    private String username;
    private String mobile;
    private String accid;
    private String token;
    private int need_sync;

    public int getCredential_id() {
        return credential_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUsername() {
        return username;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAccid() {
        return accid;
    }

    public String getToken() {
        return token;
    }

    public int getNeed_sync() {
        return need_sync;
    }
}
