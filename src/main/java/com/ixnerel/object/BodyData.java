/*
 * Serializable holder pairing a string with a sprite, read back through two getters. Only the
 * two-argument constructor sets them; the no-argument one leaves both null.
 */
package com.ixnerel.object;

import java.io.Serializable;

import org.andengine.entity.sprite.Sprite;

public class BodyData implements Serializable {

	private static final long serialVersionUID = 1L;
	String mString;
	Sprite mObject;
	
	public BodyData() {
	}
	
	public BodyData(String string, Sprite object) {
		mString = string;
		mObject = object;
	}
	
	public String getString() {
		return mString;
	}
	
	public Sprite getObject() {
		return mObject;
	}

}
