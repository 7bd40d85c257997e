// Stand-in for TUIKit's com.tencent.qcloud.tuicore.TUICore (not served): the router that opens a
// TUIKit page by its name. The one page the app opens, "TUIForwardSelectActivity", is the
// stand-in ForwardSelectActivity beside this file.
package com.tencent.qcloud.tuicore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

public class TUICore {
    private static int requests;

    /** Opens the page [activityName] with [param]; its result goes to [callback]. */
    public static void startActivityForResult(ActivityResultCaller caller, String activityName, Bundle param,
            ActivityResultCallback<ActivityResult> callback) {
        if (!"TUIForwardSelectActivity".equals(activityName)) {
            throw new IllegalArgumentException("no page " + activityName);
        }
        ComponentActivity activity = (ComponentActivity) caller;
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("TUICore#" + requests++,
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    launcher[0].unregister();
                    callback.onActivityResult(result);
                });
        launcher[0].launch(new Intent(activity, ForwardSelectActivity.class).putExtras(param));
    }
}
