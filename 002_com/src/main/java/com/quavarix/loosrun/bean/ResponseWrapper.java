/*
 * Immutable result holder: a status code, a message and a typed data payload, set once in the
 * constructor and exposed through getters only.
 */
package com.quavarix.loosrun.bean;

/**
 * 接口返回 {status, message, data}
 */
public class ResponseWrapper<T> {
	private final int status;
	private final String message;
	private final T data;

	public ResponseWrapper(int status, String message, T data) {
		this.status = status;
		this.message = message;
		this.data = data;
	}

	public int getStatus() { return status; }
	public String getMessage() { return message; }
	public T getData() { return data; }
}
