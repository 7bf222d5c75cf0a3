/*
 * Pairs a TextView with a CheckBox so the two widgets can be handed around as one object, both set
 * and read through plain accessors.
 */
package com.dalrenix.wireless.app.entity;

import android.widget.CheckBox;
import android.widget.TextView;

import java.io.Serializable;

public class PriaseViewInfo implements  Serializable{
  private TextView tvPriase;
  private CheckBox ckPriase;
public TextView getTvPriase() {
	return tvPriase;
}
public void setTvPriase(TextView tvPriase) {
	this.tvPriase = tvPriase;
}
public CheckBox getCkPriase() {
	return ckPriase;
}
public void setCkPriase(CheckBox ckPriase) {
	this.ckPriase = ckPriase;
}
  
  
}
