/*
 * Holds an account and a password string; the fields are package-private and have no setters, so
 * only this package can change them.
 */
package com.telratec.event;

/**
 * Posted by the register screen once the account exists; the login screen logs in with it. The
 * password is the MD5 the login request sends.
 */
public class RegisterSuccessEvent {

    String account;
    String pwd;

    public RegisterSuccessEvent(String account, String pwd) {
        this.account = account;
        this.pwd = pwd;
    }

    public String getAccount() {
        return account;
    }

    public String getPwd() {
        return pwd;
    }
}
