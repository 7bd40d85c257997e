package com.quavarix.loosrun.util;

import java.net.URI;

/**
 * 全局配置
 */
public class AppConfig {
	public static int screenWidth;
	public static String imageFileName;

	/**
	 * The one server setting: every request to a host that the code names goes to this server
	 * (scheme, host and port) instead, keeping its path. Loopback addresses are left alone.
	 */
	public static String server = "http://127.0.0.1:18002";

	public static String serverUrl(String url) {
		URI uri = URI.create(url);
		String host = uri.getHost();
		if (host == null || host.equals("127.0.0.1") || host.equals("localhost")) {
			return url;
		}
		return server + uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
	}
}
