/*
 * Builds the wallet help list from balance_tip. Each question becomes a group title, the answers
 * are gathered into one list, and that list is added as a single child entry before the adapter is
 * created and set.
 */
package com.quavarix.loosrun.activity;

import com.quavarix.loosrun.adapter.MyExpandableListAdapter;
import com.quavarix.loosrun.model.HelpItem;
import com.quavarix.loosrun.net.HttpPoster;

/** balance_tip: 钱包说明, 每条问题一组, 展开看回答 */
class BalanceTipCallback extends HttpPoster.Callback {
    final Aboutwallet wallet;

    BalanceTipCallback(Aboutwallet wallet) {
        this.wallet = wallet;
    }

    @Override
    public void onSuccess(String result) {
        wallet.loadingDialog.dismiss();
        // The group lists are appended to, never cleared, so a second successful response would
        // repeat every question.
        wallet.helpItems = wallet.parseHelpItems(result);
        for (HelpItem item : wallet.helpItems) {
            wallet.groupTitles.add(item.getQuestion());
            wallet.groupValues.add(item.getAnswer());
        }
        // Added once after the loop, so childItems gains one element that holds every answer.
        wallet.childItems.add(wallet.groupValues);
        wallet.walletAdapter = new MyExpandableListAdapter(wallet, wallet.groupTitles, wallet.childItems);
        wallet.walletListView.setAdapter(wallet.walletAdapter);
    }

    @Override
    public void onFailure(Throwable error, String msg) {
        // On failure only the dialog is dismissed; the list stays empty and no message is shown.
        wallet.loadingDialog.dismiss();
    }
}
