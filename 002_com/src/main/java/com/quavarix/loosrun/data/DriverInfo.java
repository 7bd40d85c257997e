/*
 * Name and key of one service type; getServiceName and getServiceId are aliases that return the
 * same two fields.
 */
package com.quavarix.loosrun.data;

/**
 * 服务类型(名称和key)
 */
public class DriverInfo {
	private String name;
	private String key;

	public DriverInfo(String name, String key) {
		this.name = name;
		this.key = key;
	}

	public String getName() { return name; }
	public String getKey() { return key; }
	public String getServiceName() { return name; }
	public String getServiceId() { return key; }
}
