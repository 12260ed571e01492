/*
 * Holds two strings, IP and policy, with plain accessors; nothing here parses or checks either
 * value.
 */
package com.teltevan.gundem.view.model.config;

public class BackUpConfig {
    private String IP;
    private String policy;

    public String getIP() {
        return IP;
    }

    public void setIP(String IP) {
        this.IP = IP;
    }

    public String getPolicy() {
        return policy;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }
}
