/*
 * Stand-in for the Umeng feedback SDK's FeedbackAgent (served by no registry), written for this
 * project. There is no feedback service or conversation screen here: sync does nothing and
 * startFeedbackActivity only logs that it is not available.
 */
package com.umeng.fb;

import android.content.Context;
import android.util.Log;

public class FeedbackAgent {

    public FeedbackAgent(Context context) {
    }

    public void sync() {
    }

    public void startFeedbackActivity() {
        Log.i("FeedbackAgent", "feedback not available");
    }
}
