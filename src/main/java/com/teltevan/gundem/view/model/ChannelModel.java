/*
 * Describes one channel as a ChannelItem: id, name, url, order, selection flag, two logo strings,
 * a gate value and a support type string. The support type starts as news, is turned into unknown
 * when read while empty, and isSupport checks it against a fixed set of recognised types. The
 * TYPE_ and CHANNEL_ constants name those type strings and some fixed channel ids.
 */
package com.teltevan.gundem.view.model;

import android.text.TextUtils;

import com.teltevan.gundem.view.channel.ChannelItem;

public class ChannelModel extends ChannelItem {

	private int id;
	private String name;
	private String url;
	public static final String TYPE_NEWS = "news";
	public static final String TYPE_VIDEO = "video";
	public static final String TYPE_IMAGE = "image";
	public static final String TYPE_TEXT = "text";
	public static final String TYPE_TEXT1 = "qa";
	public static final String TYPE_SUB = "sub";
	public static final String TYPE_PLUME = "special";
	public static final String TYPE_MEDIA = "media_big_image";
	public static final String TYPE_SITES = "sites";
	public static final String TYPE_UNKNOWN = "unknown";


	public static final int CHANNEL_SUBSCRIBE = 1000;
	public static final int CHANNEL_GUNCEL = 6000;
	public static final int CHANNEL_VIDEO = 3000;
	public static final int CHANNEL_COLLECTION = -2;
	public static final int CHANNEL_PUSH = -1;

	private int gate;

	public int getGate() {
		return gate;
	}

	public void setGate(int gate) {
		this.gate = gate;
	}

	/**
	 * Reading an empty or null support type writes unknown into the field, so this getter also
	 * changes state and a later toString shows unknown.
	 */
	public String getSupport_type() {
		if (TextUtils.isEmpty(support_type)) {
			support_type = TYPE_UNKNOWN;
		}
		return support_type;
	}
	/**
	 * True only for the nine listed strings; unknown, or an unlisted value such as audio, gives
	 * false. The labels repeat the TYPE_ constant values, so adding a type means editing both
	 * places.
	 */
	public boolean isSupport(){
		boolean resault = true;
		switch (getSupport_type()){
			case "video":
			case "news":
			case "image":
			case "text":
			case "qa":
			case "sub":
			case "special":
			case "sites":
			case "media_big_image":
				break;
			default:
				resault = false;
		}
		return resault;
	}

	public void setSupport_type(String support_type) {
		this.support_type = support_type;
	}

	/**
	 * Initialised to news whenever an object is built, and no constructor sets it, so a channel
	 * never given a type reports news.
	 */
	private String support_type = TYPE_NEWS;

	private int orderId;
	private int selected;
	private String android_logo_a = "";
	private String android_logo_b = "";
	
	
	
	public String getAndroid_logo_b() {
		return android_logo_b;
	}
	public void setAndroid_logo_b(String android_logo_b) {
		this.android_logo_b = android_logo_b;
	}
	public String getAndroid_logo_a() {
		return android_logo_a;
	}
	public void setAndroid_logo_a(String android_logo_a) {
		this.android_logo_a = android_logo_a;
	}
	@Override
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	@Override
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	@Override
	public int getOrderId() {
		return orderId;
	}
	/**
	 * Takes Integer and unboxes it into the int field, so passing null throws
	 * NullPointerException.
	 */
	public void setOrderId(Integer orderId) {
		this.orderId = orderId;
	}
	@Override
	public Integer getSelected() {
		return selected;
	}
	public void setSelected(Integer selected) {
		this.selected = selected;
	}
	public ChannelModel() {
		super();
	}
	/**
	 * Leaves order, selection and gate at 0, url null and both logos empty; a null id throws when
	 * unboxed.
	 */
	public ChannelModel(Integer id,String name) {
		this.id = id;
		this.name = name;
	}
	/**
	 * The logo arguments replace the empty-string defaults, so passing null leaves those fields
	 * null.
	 */
	public ChannelModel(Integer id, String name, int orderId, int selected,String url,String android_a,String android_b) {
		this.id = id;
		this.name = name;
		this.orderId = orderId;
		this.selected = selected;
		this.url = url;
		this.android_logo_a = android_a;
		this.android_logo_b = android_b;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * Labels itself ChannelItem and shows only id, name, support type, selection, url and both
	 * logos.
	 */
	@Override
	public String toString() {
		return "ChannelItem [id=" + id + ", name=" + name +", support_type="+support_type+
		 ", selected="+selected+"url="+url+"android_logo_a="+android_logo_a+"android_logo_b"+android_logo_b+"]";
	}

}
