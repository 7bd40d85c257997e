/*
 * Holds one process-wide cookie store slot, which stays null until something assigns it.
 */
package com.quavarix.loosrun.encoder.phoneclass;

import org.apache.http.client.CookieStore;

public class NetworkTool {
	public static CookieStore cookieStore=null;
}
