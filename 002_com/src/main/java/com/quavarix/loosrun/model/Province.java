/*
 * Immutable id and name pair for one province, built by AreaActivity from area.json's top level.
 */
package com.quavarix.loosrun.model;

/**
 * 省(id和名称)
 */
public class Province {
	private final String id;
	private final String name;

	public Province(String id, String name) {
		this.id = id;
		this.name = name;
	}

	public String getId() { return id; }
	public String getName() { return name; }
}
