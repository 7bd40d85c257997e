/*
 * Immutable id and name pair for one district; AreaActivity creates one per district entry.
 */
package com.quavarix.loosrun.model;

/**
 * 区(id和名称)
 */
public class District {
	private final String id;
	private final String name;

	public District(String id, String name) {
		this.id = id;
		this.name = name;
	}

	public String getId() { return id; }
	public String getName() { return name; }
}
