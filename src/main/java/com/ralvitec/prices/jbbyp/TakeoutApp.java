/*
 * Application subclass that prepares process-wide state at startup and starts third-party
 * analytics only after consent. onCreate stores the application as the shared context, initializes
 * MMKV storage, and gives WebView its own data directory in non-main processes. It then configures
 * AnalyticsManager and calls initThird only when AppStateManager reports agreement. The companion
 * keeps the context in a notNull delegate, so getContext throws until onCreate has set it.
 */
package com.ralvitec.prices.jbbyp;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import com.android.lib.string.decrypt.HexDecryptUtils;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import unnamed.AnalyticsBuilder;
import unnamed.AnalyticsManager;
import unnamed.AnalyticsSetup;
import unnamed.AppModules;
import unnamed.AppStateManager;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.properties.Delegates;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Lambda;
import unnamed.LoginStateHolder;
import unnamed.ProcessHelper;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

public final class TakeoutApp extends Application {

    public static final Companion Companion = new Companion(null);
    public static final ReadWriteProperty<Object, Context> appContextProvider = Delegates.INSTANCE.notNull();

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so every later step, and any code it reaches, can read Companion.getContext
        // without hitting the unset-delegate exception.
        Companion.setContext(this);
        MMKV.initialize(this);
        // WebView.setDataDirectorySuffix exists only from API 28, and WebView data directories
        // cannot be shared between processes.
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = ProcessHelper.INSTANCE.getProcessName(this);
            // The main process is named after the package, so it keeps the default directory and
            // only other processes get a suffix; a null process name fails the equals test and
            // then makes checkNotNull throw.
            if (!getPackageName().equals(processName)) {
                Intrinsics.checkNotNull(processName);
                WebView.setDataDirectorySuffix(processName);
            }
        }
        // binds the application context and the app modules to the builder
        final class SetupLambda extends Lambda implements Function1 {
            public SetupLambda() {
                super(1);
            }

            /**
             * Generic Function1 entry point: it casts the argument, delegates to the typed
             * overload and returns Unit.
             */
            @Override
            public Object invoke(Object o) {
                invoke((AnalyticsBuilder) o);
                return Unit.INSTANCE;
            }

            public final void invoke(@NotNull AnalyticsBuilder builder) {
                AnalyticsSetup.bindContext(builder, TakeoutApp.this);
                builder.modules(AppModules.all());
            }
        }
        AnalyticsManager.configure(new SetupLambda());
        // When the stored agreement check is false, the analytics SDK is not initialized here at
        // all.
        if (AppStateManager.INSTANCE.isAgreed(HexDecryptUtils.decrypt(new byte[]{}, 125))) initThird();
    }

    public final void initThird() {
        // preInit runs before init, and both calls use the same channel from LoginStateHolder.
        UMConfigure.preInit(this, HexDecryptUtils.decrypt(new byte[]{}, 134), LoginStateHolder.INSTANCE.getChannel(this));
        // The fourth argument, 1, is UMConfigure's device-type parameter.
        UMConfigure.init(this, HexDecryptUtils.decrypt(new byte[]{}, 174), LoginStateHolder.INSTANCE.getChannel(this), 1, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        // Turns on event collection in child processes as well as the main one.
        UMConfigure.setProcessEvent(true);
    }

    public static final class Companion {

        /**
         * Holds the property reference that the delegate receives as its KProperty; both accessors
         * pass element 0.
         */
        public static final KProperty<Object>[] delegates = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Companion.class, HexDecryptUtils.decrypt(new byte[]{}, 115), HexDecryptUtils.decrypt(new byte[]{}, 122),
                0))};

        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final void setContext(@NotNull Context value) {
            appContextProvider.setValue(this, delegates[0], value);
        }

        @NotNull
        public final Context getContext() {
            // Throws IllegalStateException if called before setContext has run.
            return (Context)appContextProvider.getValue(this, delegates[0]);
        }


    }
}
