/*
 * Handles the problem-help response with the wallet-tip handling, unchanged.
 */
package com.quavarix.loosrun.activity;

/** problem_help: 问题帮助, 与钱包说明一样显示 */
class ProblemHelpCallback extends BalanceTipCallback {
    ProblemHelpCallback(Aboutwallet wallet) {
        super(wallet);
    }
}
