/*
 * Suppresses the system text-selection action bar on the search screen by refusing to create the
 * action mode.
 */
package com.quavarix.loosrun.activity;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/** 不显示系统的文本选择菜单 */
class SelectionCallback implements ActionMode.Callback {
    private final SearchActivity activity;

    SelectionCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Returning false here cancels the action mode, so no copy or paste bar appears and the
        // other callbacks have nothing to handle.
        return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }
}
