/*
 * Immutable id and name pair for one city, created by AreaActivity from area.json.
 */
package com.quavarix.loosrun.model;

/**
 * 市(id和名称)
 */
public class City {
	private final String id;
	private final String name;

	public City(String id, String name) {
		this.id = id;
		this.name = name;
	}

	public String getId() { return id; }
	public String getName() { return name; }
}
