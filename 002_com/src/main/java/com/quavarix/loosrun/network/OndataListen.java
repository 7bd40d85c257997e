/*
 * Callback that receives a request's response text, or null when the request failed.
 */
package com.quavarix.loosrun.network;

public interface OndataListen {
	public void onCompleted(String json);
}
