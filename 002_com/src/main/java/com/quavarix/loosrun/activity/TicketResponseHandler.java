/*
 * Rebuilds the ticket screen from a coupon-list reply. It clears the shared static ticket list,
 * refills it with one map per coupon and counts the used ones. It then rebinds the adapter, the
 * used-count label and the empty-state image. That UI update runs after the try block, so it also
 * happens when parsing stops part way.
 */
package com.quavarix.loosrun.activity;

import android.view.View;

import com.quavarix.loosrun.adapter.TicketAdapter;
import com.quavarix.loosrun.net.HttpPoster;

import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** get_fans_coupon: 我的代金券和已使用的张数; 没有代金券时显示图片 */
class TicketResponseHandler extends HttpPoster.Callback {
    private final TicketActivity ticket;

    TicketResponseHandler(TicketActivity ticket) {
        this.ticket = ticket;
    }

    @Override
    public void onSuccess(String result) {
        // The static list is cleared before parsing, so a non-success reply leaves it empty rather
        // than holding the previous coupons.
        TicketActivity.tickets.clear();
        int used = 0;
        try {
            JSONObject obj = new JSONObject(result);
            if (!"1".equals(obj.getString("status"))) {
                ticket.loadingDialog.showMessage(ticket, obj.getString("message"));
            }
            // A non-success status uses an empty array, so the loop is skipped and the screen
            // shows the empty state.
            JSONArray content = "1".equals(obj.getString("status")) ? obj.getJSONArray("content") : new JSONArray();
            for (int i = 0; i < content.length(); i++) {
                JSONObject row = content.getJSONObject(i);
                // currentTicket is a static field replaced on each row, so after the loop it
                // points at the last coupon. LinkedHashMap keeps the four keys in insertion order.
                TicketActivity.currentTicket = new LinkedHashMap<String, String>();
                for (String key : new String[] {"coupon_name", "money", "end_time", "status"}) {
                    TicketActivity.currentTicket.put(key, row.getString(key));
                }
                // A coupon whose status is "1" counts as used. For example, rows with status 1, 0,
                // 1 make the label read 已使用2张.
                used += "1".equals(row.getString("status")) ? 1 : 0;
                TicketActivity.tickets.add(TicketActivity.currentTicket);
            }
        } catch (JSONException e) {
            ticket.loadingDialog.showMessage(ticket, "网络错误");
        }
        ticket.ticketAdapter = new TicketAdapter(ticket, TicketActivity.tickets);
        ticket.ticketListView.setAdapter(ticket.ticketAdapter);
        ticket.usedCountView.setText("已使用" + used + "张");
        // The empty-state image shows only when no coupon was parsed.
        ticket.usedImage.setVisibility(TicketActivity.tickets.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFailure(Throwable error, String msg) {
        ticket.loadingDialog.showMessage(ticket, msg);
    }
}
