/*
 * Holds the current user's identity and keys and mirrors them into shared preferences, each
 * preference key suffixed with the current language so each language keeps its own record. The
 * constructor loads the stored, encrypted ak and sk plus the user or device id and auth type;
 * transform copies another LoginModel onto this one; saveLocalInfo writes the state back;
 * clearAkSkInfo blanks the login and falls back to the device id. Being logged in means a nonzero
 * auth type, and commenting is blocked by one status code in the status list.
 */
package com.teltevan.gundem.view.model;

import android.content.Context;
import android.text.TextUtils;

import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.LanguageManager;
import com.teltevan.gundem.tools.util.DesCipher;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.tools.util.PrefsUtil;

import java.util.ArrayList;

public class LoginModel {

    /**
     * Codes that can appear in the status list; only STATUS_CANNOT_COMMENT is checked here, by
     * canComment.
     */
    public final static int STATUS_NAME_ERROR = 1;// 检查用户名
    public final static int STATUS_PROFILE_ERROR = 2;//检查头像
    public final static int STATUS_CANNOT_COMMENT = 3;//评论权限被封
    private long id;
    private String ak;
    private String sk;
    private String name;
    private String profile;
    private int sex;
    private String description;
    private boolean hasRequest;
    /**
     * Starts empty rather than null, so canComment works before any status is set.
     */
    private ArrayList<Integer> status = new ArrayList<>();

    private int auth_type;
    /**
     * Set once in the constructor and appended to every preference key this object reads or
     * writes; changing it points later saves at another language's record.
     */
    private String language;

    public LoginModel(Context context){
        language = new LanguageManager(context).getCurrentLanguage();
        // Stored keys are encrypted; an empty stored value, or one that decrypts to empty, leaves
        // ak null.
        String localAk = PrefsUtil.getString(context, context.getString(R.string.ak_key) + language, "");
        if (!TextUtils.isEmpty(localAk)) {
            localAk = DesCipher.decrypt(localAk, "REPLACE_ME_KEY16");
            Logger.debug("user", "解密后 ak");
            if (!TextUtils.isEmpty(localAk))
                setAk(localAk);
        }
        String localSk = PrefsUtil.getString(context, context.getString(R.string.sk_key) + language, "");
        if (!TextUtils.isEmpty(localSk)) {
            localSk = DesCipher.decrypt(localSk, "REPLACE_ME_KEY16");
            Logger.debug("user", "解密后 sk");
            if (!TextUtils.isEmpty(localSk))
                setSk(localSk);
        }
        // A saved user id wins; 0 means none, so the device id for this language is tried, and 0
        // again leaves id at 0, which hasId treats as absent.
        long localId = PrefsUtil.getLong(context, context.getString(R.string.user_key) + language, 0L);
        if(localId==0){
            localId = PrefsUtil.getLong(context, context.getString(R.string.device_key) + language, 0L);
        }
        setId(localId);

        // Defaults to 0, which hasLogin reads as not logged in.
        int localAuth = PrefsUtil.getInt(context, context.getString(R.string.auth_key) + language, 0);
        setAuth_type(localAuth);
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public int getAuth_type() {
        return auth_type;
    }

    public void setAuth_type(int auth_type) {
        this.auth_type = auth_type;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public boolean hasName(){
        return !TextUtils.isEmpty(name);
    }

    public ArrayList<Integer> getStatus() {
        return status;
    }

    public void setStatus(ArrayList<Integer> status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Writes a debug log line on every read, different for true and false.
     */
    public boolean isHasRequest() {
        if (hasRequest) {
            Logger.debug("user", "用户信息请求成功了");
        } else {
            Logger.debug("user", "用户信息请求没成功，需请求");
        }
        return hasRequest;
    }

    public void setHasRequest(boolean hasRequest) {
        this.hasRequest = hasRequest;
    }

    public boolean hasLogin(){
        return auth_type!=0;
    }

    public boolean canComment(){
        // Relies on boxing: contains looks for the Integer 3 in the list.
        return !status.contains(STATUS_CANNOT_COMMENT);
    }

    public boolean hasId() {
        // Negative ids count as absent as well as 0.
        return id > 0;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAk() {
        return ak;
    }

    public void setAk(String ak) {
        this.ak = ak;
    }

    public String getSk() {
        return sk;
    }

    public void setSk(String sk) {
        this.sk = sk;
    }


    public void transform(LoginModel justModel){
        transform(justModel, true);
    }

    /**
     * Copies id, request flag, name, profile, sex, description, status and auth type from the
     * other model and ignores a null one. The status list is shared with the source, not copied.
     * Keys are copied only when isLoginSuccess is false, so after a successful login the ak and sk
     * already on this object are kept.
     */
    public void transform(LoginModel justModel, boolean isLoginSuccess) {
        if(justModel!=null){
            setId(justModel.getId());
            setHasRequest(justModel.isHasRequest());
            setName(justModel.getName());
            setProfile(justModel.getProfile());
            setSex(justModel.getSex());
            setDescription(justModel.getDescription());
            setStatus(justModel.getStatus());
            this.auth_type = justModel.auth_type;
            if(!isLoginSuccess){
                setAk(justModel.getAk());
                setSk(justModel.getSk());
            }
        }
    }

    public void saveLocalInfo(Context context) {
        // Keys are saved only as a pair; if either is empty, both stored values are blanked, which
        // the constructor then reads as no keys.
        if(!TextUtils.isEmpty(ak) && !TextUtils.isEmpty(sk)){
        //ak sk 加密保存
        String localAk = ak;
        String localSk = sk;
        // Encrypted with the same fixed key the constructor decrypts with; the two must stay in
        // step or saved keys cannot be read back.
        localAk = DesCipher.encrypt(localAk, "REPLACE_ME_KEY16");
        localSk = DesCipher.encrypt(localSk, "REPLACE_ME_KEY16");
        PrefsUtil.putString(context, context.getString(R.string.ak_key) + language, localAk);
        PrefsUtil.putString(context, context.getString(R.string.sk_key) + language, localSk);
        }else{
            PrefsUtil.putString(context, context.getString(R.string.ak_key) + language, "");
            PrefsUtil.putString(context, context.getString(R.string.sk_key) + language, "");
        }

        // A positive auth type saves id as the account's user id; zero or negative saves it as the
        // device id and blanks the user id.
        if (auth_type > 0) {
            Logger.debug("user", "登录了 保存用户id:" + id+" "+language);
            PrefsUtil.putLong(context, context.getString(R.string.user_key) + language, id);
        }else{
            Logger.debug("user", "非登录 设备id:" + id + " "+language);
            PrefsUtil.putLong(context, context.getString(R.string.device_key) + language, id);
            // Signed out: the next start reads the device id, not the account's (see the constructor).
            PrefsUtil.putLong(context, context.getString(R.string.user_key) + language, 0L);
        }
        // Written in both branches, so the constructor restores the same auth type on the next
        // start.
        PrefsUtil.putInt(context, context.getString(R.string.auth_key) + language, auth_type);
    }

    /**
     * Blanks this language's stored keys, user id and auth type and resets the matching fields,
     * then reloads id from the stored device id, 0 if none was saved. The stored device id is left
     * untouched, and sex, description and status keep their values.
     */
    public void clearAkSkInfo(Context context) {
        PrefsUtil.putString(context, context.getString(R.string.ak_key) + language, "");
        PrefsUtil.putString(context, context.getString(R.string.sk_key) + language, "");
        PrefsUtil.putLong(context, context.getString(R.string.user_key) + language, 0L);
        PrefsUtil.putInt(context, context.getString(R.string.auth_key) + language, 0);
        ak = "";
        sk = "";
        auth_type = 0;
        name = "";
        profile = "";
        id = PrefsUtil.getLong(context, context.getString(R.string.device_key) + language, 0L);
        Logger.debug("user", "清楚本地登录信息，使用设备id :" + id);
    }

}
