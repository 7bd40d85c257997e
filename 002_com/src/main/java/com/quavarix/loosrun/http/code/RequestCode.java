/*
 * Tags each request so one listener can tell the replies apart.
 */
package com.quavarix.loosrun.http.code;

/**
 * 请求标识, 随返回结果交回监听者
 */
public enum RequestCode {
	RealNameAuthentication, RealNameAuthenticationINfo
}
