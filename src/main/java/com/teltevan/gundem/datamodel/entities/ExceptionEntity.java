/*
 * Serializable bean describing one failed request: a time, a find id, a numeric user id, the
 * requested API, an error type, and the DNS and IP used for the request. It only stores values
 * through getters and setters. Unset long fields read as 0 and unset strings as null.
 */
package com.teltevan.gundem.datamodel.entities;

import java.io.Serializable;

public class ExceptionEntity implements Serializable {

    /**
     * The class fixes no unit or clock for this value; it keeps whatever long the caller sets.
     */
    private long time;
    private String find_id;
    private long user_id;
    private String req_api;
    private String err_type;
    private String request_dns;
    private String req_ip;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getFind_id() {
        return find_id;
    }

    public void setFind_id(String find_id) {
        this.find_id = find_id;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public String getReq_api() {
        return req_api;
    }

    public void setReq_api(String req_api) {
        this.req_api = req_api;
    }

    public String getErr_type() {
        return err_type;
    }

    public void setErr_type(String err_type) {
        this.err_type = err_type;
    }

    public String getRequest_dns() {
        return request_dns;
    }

    public void setRequest_dns(String request_dns) {
        this.request_dns = request_dns;
    }

    public String getReq_ip() {
        return req_ip;
    }

    public void setReq_ip(String req_ip) {
        this.req_ip = req_ip;
    }

}
