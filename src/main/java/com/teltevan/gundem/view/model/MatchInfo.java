/*
 * Plain data holder for one match: league, season, host and guest names, short names and logos,
 * the two scores, plus match id, status, play time and a separate id. Every field has a plain
 * getter and setter and nothing is checked or derived, so ints default to 0 and strings to null
 * until set.
 */
package com.teltevan.gundem.view.model;

public class MatchInfo {

    private String season;
    /**
     * Scores are plain ints, so 0 is both the default and a real score; an unset match reads as 0
     * to 0.
     */
    private int guest_team_score;
    private int host_team_score;
    private String league_name;
    private String host_short_name;
    private String guest_short_name;
    /**
     * Stored exactly as received; this class gives its values no meaning.
     */
    private int match_status;
    /**
     * Kept as a bare int with no unit fixed here; callers must agree on how to read it.
     */
    private int play_time;
    private int match_id;
    private String host_logo;
    private String guest_logo;

    /**
     * Independent of match_id; neither is derived from the other, and both may be set separately.
     */
    private int id;
    private String host_name;
    private String guest_name;

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public int getGuest_team_score() {
        return guest_team_score;
    }

    public void setGuest_team_score(int guest_team_score) {
        this.guest_team_score = guest_team_score;
    }

    public int getHost_team_score() {
        return host_team_score;
    }

    public void setHost_team_score(int host_team_score) {
        this.host_team_score = host_team_score;
    }

    public String getLeague_name() {
        return league_name;
    }

    public void setLeague_name(String league_name) {
        this.league_name = league_name;
    }

    public String getHost_short_name() {
        return host_short_name;
    }

    public void setHost_short_name(String host_short_name) {
        this.host_short_name = host_short_name;
    }

    public String getGuest_short_name() {
        return guest_short_name;
    }

    public void setGuest_short_name(String guest_short_name) {
        this.guest_short_name = guest_short_name;
    }

    public int getMatch_status() {
        return match_status;
    }

    public void setMatch_status(int match_status) {
        this.match_status = match_status;
    }

    public int getPlay_time() {
        return play_time;
    }

    public void setPlay_time(int play_time) {
        this.play_time = play_time;
    }

    public int getMatch_id() {
        return match_id;
    }

    public void setMatch_id(int match_id) {
        this.match_id = match_id;
    }

    public String getHost_logo() {
        return host_logo;
    }

    public void setHost_logo(String host_logo) {
        this.host_logo = host_logo;
    }

    public String getGuest_logo() {
        return guest_logo;
    }

    public void setGuest_logo(String guest_logo) {
        this.guest_logo = guest_logo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHost_name() {
        return host_name;
    }

    public void setHost_name(String host_name) {
        this.host_name = host_name;
    }

    public String getGuest_name() {
        return guest_name;
    }

    public void setGuest_name(String guest_name) {
        this.guest_name = guest_name;
    }
}
