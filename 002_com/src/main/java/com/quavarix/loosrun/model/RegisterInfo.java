/*
 * Mutable holder of registration form values: a name, a company name, a service, and the chosen
 * province, city and district. Every field starts null and has a plain getter and setter with no
 * checks.
 */
package com.quavarix.loosrun.model;

/**
 * 商家注册信息
 */
public class RegisterInfo {
	private String name;
	private String companyName;
	private String service;
	/**
	 * These three hold ids, while AreaActivity's maps are keyed by name and its ids live in the
	 * Province, City and District objects.
	 */
	private String provinceId;
	private String cityId;
	private String districtId;

	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getCompanyName() { return companyName; }
	public void setCompanyName(String companyName) { this.companyName = companyName; }
	public String getService() { return service; }
	public void setService(String service) { this.service = service; }
	public String getProvinceId() { return provinceId; }
	public void setProvinceId(String provinceId) { this.provinceId = provinceId; }
	public String getCityId() { return cityId; }
	public void setCityId(String cityId) { this.cityId = cityId; }
	public String getDistrictId() { return districtId; }
	public void setDistrictId(String districtId) { this.districtId = districtId; }
}
