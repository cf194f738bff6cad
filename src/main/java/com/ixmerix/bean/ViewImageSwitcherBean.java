/*
 * Wraps one image address for a switching view, set either through the constructor or through the
 * setter.
 */
package com.ixmerix.bean;

import java.io.Serializable;

/**
 * 切换显示的图片
 */
public class ViewImageSwitcherBean implements Serializable {
	private String imageURL;

	public ViewImageSwitcherBean(String imageURL) {
		super();
		this.imageURL = imageURL;
	}

	/**
	 * Leaves imageURL null.
	 */
	public ViewImageSwitcherBean() {
		super();
	}

	public String getImageURL() {
		return imageURL;
	}

	public void setImageURL(String imageURL) {
		this.imageURL = imageURL;
	}
	
	
}
