/*
 * Immutable pair of a service type id and its display name.
 */
package com.quavarix.loosrun.bean;

/**
 * 服务类型(行业)
 */
public class ServiceType {
	private final String id;
	private final String name;

	public ServiceType(String id, String name) {
		this.id = id;
		this.name = name;
	}

	public String getId() { return id; }
	public String getName() { return name; }
}
