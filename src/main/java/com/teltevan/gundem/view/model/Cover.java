/*
 * Carries one cover entry: image and animation urls, a redirect url, language, ad id, and boxed
 * integers for open type, type, duration and skip flag. CoverModel reads its type and ad id to
 * decide whether it is an ad, and its open type and redirect url to decide what a tap opens. Every
 * field is a String or wrapper, so any value can be null until set.
 */
package com.teltevan.gundem.view.model;

public class Cover {
    private  Long id;
    private  String cover_url;
    /**
     * Used as a web address for open types 1 and 2, but as a store package name for open type 3.
     */
    private  String redirect_url;
    private  String animation_url;
    private  String language;
    private  String ad_id;
    /**
     * CoverModel matches this against its OPEN_TYPE_ constants 1 to 3; any other value makes
     * openCover do nothing.
     */
    private  Integer open_type;
    /**
     * CoverModel treats 1 as an ad cover, but only when an ad id is also present.
     */
    private  Integer type;
    private  Integer duration;
    private  Integer if_skip;

    /**
     * Leaves every field null.
     */
    public Cover() {
    }

    /**
     * Sets only the id; every other field stays null.
     */
    public Cover(Long id) {
        this.id = id;
    }

    /**
     * Stores each argument as given in the matching field, in declaration order.
     */
    public Cover(Long id, String cover_url, String redirect_url, String animation_url, String language, String ad_id, Integer open_type, Integer type, Integer duration, Integer if_skip) {
        this.id = id;
        this.cover_url = cover_url;
        this.redirect_url = redirect_url;
        this.animation_url = animation_url;
        this.language = language;
        this.ad_id = ad_id;
        this.open_type = open_type;
        this.type = type;
        this.duration = duration;
        this.if_skip = if_skip;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCover_url() {
        return cover_url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public String getRedirect_url() {
        return redirect_url;
    }

    public void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
    }

    public String getAnimation_url() {
        return animation_url;
    }

    public void setAnimation_url(String animation_url) {
        this.animation_url = animation_url;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getAd_id() {
        return ad_id;
    }

    public void setAd_id(String ad_id) {
        this.ad_id = ad_id;
    }

    public Integer getOpen_type() {
        return open_type;
    }

    public void setOpen_type(Integer open_type) {
        this.open_type = open_type;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Integer getIf_skip() {
        return if_skip;
    }

    public void setIf_skip(Integer if_skip) {
        this.if_skip = if_skip;
    }

}
