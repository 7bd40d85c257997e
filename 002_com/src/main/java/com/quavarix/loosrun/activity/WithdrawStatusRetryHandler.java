package com.quavarix.loosrun.activity;

/** is_withdrawals (再次查询): 与 WithdrawStatusHandler 相同 */
class WithdrawStatusRetryHandler extends WithdrawStatusHandler {
    WithdrawStatusRetryHandler(WithdrawDeposit withdraw) {
        super(withdraw);
    }
}
