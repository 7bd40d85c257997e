/*
 * Immutable merchant record: a group uses only the name, and a child row shows the name plus the
 * address and phone.
 */
package com.quavarix.loosrun.data;

/** 品牌商家(分组只有名称) */
public class Merchant {
	private final String name;
	private final String phone;
	private final String address;

	public Merchant(String name, String phone, String address) {
		this.name = name;
		this.phone = phone;
		this.address = address;
	}

	public String getName() { return name; }
	public String getPhone() { return phone; }
	public String getAddress() { return address; }
}
