/*
 * Reuses NameFocusListener unchanged for the ID-number field, adding no behavior.
 */
package com.quavarix.loosrun.activity;

/** 身份证号输入框: 与姓名输入框相同, 获得焦点时光标移到末尾, 失去焦点时收起键盘 */
class CardFocusListener extends NameFocusListener {
    CardFocusListener(RealNameAuthenticationAcitvity activity) {
        super(activity);
    }
}
