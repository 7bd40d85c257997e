/*
 * Immutable event object carrying one time value in milliseconds.
 */
package com.quavarix.loosrun.model;

/** EventBus事件: 当前时间(毫秒) */
public class TimeEvent {
	private final long time;

	public TimeEvent(long time) {
		this.time = time;
	}

	public long getTime() {
		return time;
	}
}
