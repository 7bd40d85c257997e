/*
 * Immutable holder for one complaint's text, set once in the constructor.
 */
package com.quavarix.loosrun.encoder.phoneclass;

/** 投诉条目 */
public class Complanitbean {
	private final String text;

	public Complanitbean(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}
}
