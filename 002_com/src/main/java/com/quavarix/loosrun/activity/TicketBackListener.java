/*
 * Closes the ticket screen with result code 0, which is Activity.RESULT_CANCELED, the same result
 * the system back key leaves by default.
 */
package com.quavarix.loosrun.activity;

import android.view.View;

/** 返回: 与返回键一样 */
class TicketBackListener implements View.OnClickListener {
    private final TicketActivity ticket;

    TicketBackListener(TicketActivity ticket) {
        this.ticket = ticket;
    }

    @Override
    public void onClick(View v) {
        ticket.setResult(0);
        ticket.finish();
    }
}
