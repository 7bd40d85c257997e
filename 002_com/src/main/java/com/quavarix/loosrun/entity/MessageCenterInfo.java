/*
 * Immutable record of one message: a date string kept in the field year, a time string and the
 * text, all set once and never parsed.
 */
package com.quavarix.loosrun.entity;

/**
 * 消息中心的一条消息: 日期(yyyy-MM-dd), 时间, 内容
 */
public class MessageCenterInfo {
	private final String year;
	private final String time;
	private final String content;

	public MessageCenterInfo(String year, String time, String content) {
		this.year = year;
		this.time = time;
		this.content = content;
	}

	public String getYear() { return year; }
	public String getTime() { return time; }
	public String getContent() { return content; }
}
