/*
 * Holds one image address and its text, both fixed at construction and only read afterwards.
 */
package com.quavarix.loosrun.entity;

/**
 * 行业介绍的一项: 图片地址和介绍文字
 */
public class IndustryIntroductionEntity {
	private final String image;
	private final String content;

	public IndustryIntroductionEntity(String image, String content) {
		this.image = image;
		this.content = content;
	}

	public String getImage() { return image; }
	public String getContent() { return content; }
}
