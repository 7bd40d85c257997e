/*
 * Server address constants; INVITE_URL ends with an open fans_id parameter, so callers append the
 * id.
 */
package com.quavarix.loosrun.config;

/**
 * 接口地址
 */
public class ApiConfig {
	public static final String BASE_URL = "http://www.app-server.example/index.php/Fansserver/Index/";
	public static final String INVITE_URL = "http://www.app-server.example/index.php/Fansserver/Red/lead?fans_id=";
}
