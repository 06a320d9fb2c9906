// Stand-in for the UMeng analytics SDK (com.umeng.analytics): each call only writes a debug log line.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    public static void setPageCollectionMode(PageMode mode) {
        Log.d("UMeng", "setPageCollectionMode " + mode);
    }

    public static void onEvent(Context context, String eventId) {
        Log.d("UMeng", "onEvent " + eventId);
    }
}
