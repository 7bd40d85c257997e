/*
 * Immutable withdrawal row of four strings; WithdrawalsAdapter shows money with 元 appended and the
 * other three fields unchanged.
 */
package com.quavarix.loosrun.bean;

/**
 * 一条提现记录
 */
public class WithdrawalRecord {
	private final String money;
	private final String account;
	private final String time;
	private final String status;

	public WithdrawalRecord(String money, String account, String time, String status) {
		this.money = money;
		this.account = account;
		this.time = time;
		this.status = status;
	}

	public String getMoney() {
		return money;
	}

	public String getAccount() {
		return account;
	}

	public String getTime() {
		return time;
	}

	public String getStatus() {
		return status;
	}
}
