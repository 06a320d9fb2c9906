// Stand-in for the UMeng analytics SDK (com.umeng.commonsdk): each call only writes a debug log line.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {

    public static void preInit(Context context, String appkey, String channel) {
        Log.d("UMeng", "preInit channel=" + channel);
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        Log.d("UMeng", "init channel=" + channel + " deviceType=" + deviceType);
    }

    public static void setProcessEvent(boolean enable) {
        Log.d("UMeng", "setProcessEvent " + enable);
    }
}
