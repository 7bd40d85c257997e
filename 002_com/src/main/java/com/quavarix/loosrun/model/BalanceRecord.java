package com.quavarix.loosrun.model;

/**
 * 余额明细记录
 */
public class BalanceRecord {
}
