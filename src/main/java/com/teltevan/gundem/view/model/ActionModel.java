/*
 * Plain data holder for one user action: its target string, an integer action type, the id of the
 * news item it came from and a creation time, each with a getter and setter.
 */
package com.teltevan.gundem.view.model;

public class ActionModel {

	private String target;//动作的target
	private int actionType;//动作的类型
	private long newsId;//动作的产生的新闻id
	private long creatTime;

	
	public String getTarget() {
		return target;
	}
	public void setTarget(String target) {
		this.target = target;
	}
	public int getActionType() {
		return actionType;
	}
	public void setActionType(int actionType) {
		this.actionType = actionType;
	}
	public long getNewsId() {
		return newsId;
	}
	public void setNewsId(long newsId) {
		this.newsId = newsId;
	}
	public long getCreatTime() {
		return creatTime;
	}
	public void setCreatTime(long creatTime) {
		this.creatTime = creatTime;
	}
	

}
