/*
 * Holds a configuration's channel list; the getter hands back the stored list itself, which is
 * null until set.
 */
package com.teltevan.gundem.view.model;

import java.util.ArrayList;

public class ConfigModel {

	private ArrayList<ChannelModel> channel_list;

	public ArrayList<ChannelModel> getChannel_list() {
		return channel_list;
	}

	public void setChannel_list(ArrayList<ChannelModel> channel_list) {
		this.channel_list = channel_list;
	}
	
}
