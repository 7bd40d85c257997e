/*
 * Question and answer pair; the no-argument constructor leaves both null, and no setters change
 * them.
 */
package com.quavarix.loosrun.model;

/**
 * 钱包帮助: 问题与回答
 */
public class HelpItem {
	private String question;
	private String answer;

	public HelpItem() {
	}

	public HelpItem(String question, String answer) {
		this.question = question;
		this.answer = answer;
	}

	public String getQuestion() {
		return question;
	}

	public String getAnswer() {
		return answer;
	}
}
