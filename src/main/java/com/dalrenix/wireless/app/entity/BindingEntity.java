/*
 * Holds one row of binding data: two int values named icon_index and name, an account string, and
 * a bound flag. All fields start at Java defaults (0, null, false).
 */
package com.dalrenix.wireless.app.entity;

public class BindingEntity {
	private int icon_index;
	private int name;
	private String account;
	private boolean binded;
	
	public int getIcon_index() {
		return icon_index;
	}
	public void setIcon_index(int icon_index) {
		this.icon_index = icon_index;
	}
	public int getName() {
		return name;
	}
	public void setName(int name) {
		this.name = name;
	}
	public String getAccount() {
		return account;
	}
	public void setAccount(String account) {
		this.account = account;
	}
	public boolean isBinded() {
		return binded;
	}
	public void setBinded(boolean binded) {
		this.binded = binded;
	}
}
