/*
 * Shows a web page in a WebView, with a title bar and a back arrow that closes the screen.
 * initData reads the page address and title from the launching Intent's extras, wires the back
 * arrow and loads that address. For some recognised addresses it then loads an address saved in
 * AppStateManager instead. When nothing is saved, getAgreementList starts a coroutine that fetches
 * the agreement list through ApiService, saves URLs by protocol type and calls loadWebView to
 * choose again. Views are reached through findCachedView, which keeps each one found by
 * findViewById in cachedViews.
 */
package com.ralvitec.prices.jbbyp.web;

import kotlin.Metadata;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.lib.string.decrypt.HexDecryptUtils;
import com.ralvitec.prices.jbbyp.bean.AgreementResponse;
import com.ralvitec.prices.jbbyp.bean.ApiResponse;
import com.ralvitec.prices.jbbyp.common.base.BaseActivity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.ApiService;
import unnamed.AppStateManager;
import unnamed.ByteDecryptUtils;
import unnamed.StatusBarUtils;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@Metadata(
        d1 = "",
        d2 = {"Lcom/ralvitec/prices/jbbyp/web/WebActivity;", "Lcom/ralvitec/prices/jbbyp/common/base/BaseActivity;", "()V", "mInitTitle", "", "mType", "", "mUrl", "webChomrClient", "Landroid/webkit/WebChromeClient;", "getWebChomrClient", "()Landroid/webkit/WebChromeClient;", "webClien", "Landroid/webkit/WebViewClient;", "getWebClien", "()Landroid/webkit/WebViewClient;", "getAgreementList", "", "getBundleExtras", "extras", "Landroid/os/Bundle;", "getLayoutId", "initData", "initLisenter", "initView", "loadWebView", ""},
        k = 1,
        mv = {1, 6, 0},
        xi = 48
)
public final class WebActivity extends BaseActivity {
   // Page address from the extras; getBundleExtras sets it to an empty string when the key is
   // absent, and its value selects the branch taken in both initData and loadWebView.
   @Nullable
   public String url;
   // Integer read from the extras with a default of 0.
   public int type;
   // Text for the web_title view; it is applied only when not null, and getBundleExtras gives an
   // empty string when the key is absent.
   @Nullable
   public String initTitle;
   // onReceivedTitle only defers to the superclass, so the loaded page's own title never replaces
   // the text set from initTitle.
   @NotNull
   public final WebChromeClient webChromeClient = new WebChromeClient() {
      @Override
      public void onReceivedTitle(@Nullable WebView view, @Nullable String title) {
         super.onReceivedTitle(view, title);
      }
   };
   // An empty subclass still matters: once any WebViewClient is installed, the WebView follows
   // links itself instead of handing the URL to another app.
   @NotNull
   public final WebViewClient webClient = new WebViewClient() {
   };
   // Map from view id to view, filled by findCachedView; only non-null lookups are stored.
   @NotNull
   public Map<Integer, View> cachedViews = new LinkedHashMap<>();

   // Static bridge that lets the coroutine class inside getAgreementList call the private
   // loadWebView.
   public static final void reloadWebView(WebActivity activity) {
      activity.loadWebView();
   }

   // Loads the stored agreement URL for the known pages, or a built-in default when none is stored.
   private final void loadWebView() {
      String currentUrl = this.url;
      String storedOrEmpty = "";
      WebView webView;
      String storedUrl;
      String defaultUrl;
      // Compares url with two fixed values. On a match, a saved string is checked: if non-empty, a
      // second saved value is loaded; otherwise a fixed fallback address is chosen. Any other url
      // also gets a fixed fallback.
      if (Intrinsics.areEqual(currentUrl, ByteDecryptUtils.decrypt(new byte[]{}, 124))) {
         String saved = AppStateManager.INSTANCE.getString(ByteDecryptUtils.decrypt(new byte[]{}, 138));
         // Null and empty are treated alike, so a saved empty string still leads to the fallback
         // address.
         boolean isEmpty = saved == null || saved.length() == 0;
         webView = (WebView)this.findCachedView(com.ralvitec.prices.jbbyp.R.id.web);
         if (!isEmpty) {
            // A missing WebView ends the method without loading anything.
            if (webView == null) {
               return;
            }

            storedUrl = AppStateManager.INSTANCE.getString(HexDecryptUtils.decrypt(new byte[]{}, 64));
            if (storedUrl != null) {
               storedOrEmpty = storedUrl;
            }

            // storedOrEmpty stays empty when the second lookup returns null, so an empty URL is
            // loaded rather than the fallback.
            webView.loadUrl(storedOrEmpty);
            return;
         }

         if (webView == null) {
            return;
         }

         defaultUrl = ByteDecryptUtils.decrypt(new byte[]{}, 147);
      } else if (!Intrinsics.areEqual(currentUrl, HexDecryptUtils.decrypt(new byte[]{}, 124))) {
         webView = (WebView)this.findCachedView(com.ralvitec.prices.jbbyp.R.id.web);
         if (webView == null) {
            return;
         }

         defaultUrl = ByteDecryptUtils.decrypt(new byte[]{}, 60);
      } else {
         String saved = AppStateManager.INSTANCE.getString(HexDecryptUtils.decrypt(new byte[]{}, 107));
         boolean isEmpty = saved == null || saved.length() == 0;
         webView = (WebView)this.findCachedView(com.ralvitec.prices.jbbyp.R.id.web);
         if (!isEmpty) {
            if (webView == null) {
               return;
            }

            storedUrl = AppStateManager.INSTANCE.getString(HexDecryptUtils.decrypt(new byte[]{}, 234));
            if (storedUrl != null) {
               storedOrEmpty = storedUrl;
            }

            webView.loadUrl(storedOrEmpty);
            return;
         }

         if (webView == null) {
            return;
         }

         defaultUrl = HexDecryptUtils.decrypt(new byte[]{}, 212);
      }

      // Reached only on the fallback paths, each of which assigns defaultUrl and has already
      // checked webView for null.
      webView.loadUrl(defaultUrl);
   }

   // Fetches the agreement URLs, stores them and then reloads the page.
   private final void getAgreementList() {
      // State machine for the suspend block: label 0 starts the request, label 1 resumes with its
      // outcome, and any other label is rejected.
      @DebugMetadata(c = "", f = "WebActivity.kt", i = {}, l = 115, m = "invokeSuspend", n = {}, s = {})
      final class FetchAgreements extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
         // Resume point; it is set to 1 before the suspending call so that a later resume takes
         // the case 1 path.
         public int label;

         public FetchAgreements(Continuation<? super FetchAgreements> completion) {
            super(2, (Continuation) completion);
         }

         @Override
         @Nullable
         public final Object invoke(@NotNull CoroutineScope scope, @Nullable Continuation<? super Unit> completion) {
            // Builds a fresh instance through create and runs it from the start with Unit as its
            // input.
            return ((FetchAgreements) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
         }

         @Override
         @Nullable
         public final Object invokeSuspend(@NotNull Object outcome) {
            // Marker a suspend call returns when it has not finished; returning it hands control
            // back until the response resumes this object.
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            Object result;
            switch (this.label) {
            case 0:
               // Rethrows a failure passed in at the first step; this call sits outside the try,
               // so such a failure is not caught here.
               ResultKt.throwOnFailure(outcome);

               try {
                  ApiService service = (ApiService)ApiClient.INSTANCE.getService(1, ApiService.class);
                  this.label = 1;
                  result = service.getAgreementList(this);
                  if (result == suspended) {
                     return suspended;
                  }
               } catch (Exception e) {
                  // A failed request still reloads, so loadWebView picks either a saved or a
                  // fallback address.
                  WebActivity.reloadWebView(WebActivity.this);
                  return Unit.INSTANCE;
               }
               break;
            case 1:
               try {
                  // On resume, outcome holds either the response or a wrapped failure;
                  // throwOnFailure turns the failure back into an exception for the catch below.
                  ResultKt.throwOnFailure(outcome);
                  result = outcome;
               } catch (Exception e) {
                  WebActivity.reloadWebView(WebActivity.this);
                  return Unit.INSTANCE;
               }
               break;
            default:
               throw new IllegalStateException(ByteDecryptUtils.decrypt(new byte[]{}, 165));
            }

            try {
               ApiResponse response = (ApiResponse)result;
               // Only code 200 with a non-null data list saves anything; in every other case the
               // page is still reloaded below.
               if (response.getCode() == 200 && response.getData() != null) {
                  // Example: items of protocolType 1 and 2 save their URLs under two separate
                  // keys; a later item of the same type overwrites the earlier one, and null items
                  // or other types save nothing.
                  for (AgreementResponse agreement : (List<AgreementResponse>)response.getData()) {
                     if (agreement != null) {
                        Integer protocolType = agreement.getProtocolType();
                        if (protocolType != null && protocolType.intValue() == 1) {
                           AppStateManager.INSTANCE.saveString(ByteDecryptUtils.decrypt(new byte[]{}, 107), agreement.getProtocolUrl());
                        }
                     }

                     if (agreement != null) {
                        Integer protocolType = agreement.getProtocolType();
                        // continue moves to the next item, so the save below runs only for a
                        // non-null item of type 2.
                        if (protocolType == null || protocolType.intValue() != 2) {
                           continue;
                        }

                        AppStateManager.INSTANCE.saveString(ByteDecryptUtils.decrypt(new byte[]{}, 237), agreement.getProtocolUrl());
                     }
                  }
               }

               // Reload runs after the saves, so loadWebView sees the new values.
               WebActivity.reloadWebView(WebActivity.this);
            } catch (Exception e) {
               // A failed cast or any other error while reading the response also ends in a
               // reload.
               WebActivity.reloadWebView(WebActivity.this);
            }

            return Unit.INSTANCE;
         }

         @Override
         @NotNull
         public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
            // The value argument is ignored; each call returns a new instance starting at label 0.
            return (Continuation<Unit>) (Continuation) new FetchAgreements((Continuation) completion);
         }
      }

      // Runs on the main dispatcher, so the WebView calls in loadWebView happen on the UI thread.
      // The instance passed here has no completion; launch starts it through create with its own.
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchAgreements(null));
   }

   @Override
   public int getLayoutId() {
      // The layout must contain web, web_title, rl_web_top and iv_left_back, since findCachedView
      // results are cast to those view types.
      return com.ralvitec.prices.jbbyp.R.layout.web;
   }

   @Override
   public void initData() {
      // Without extras url stays null, so only the default address at the end is loaded.
      Bundle extras = this.getIntent().getExtras();
      if (extras != null) {
         this.getBundleExtras(extras);
      }

      this.initListener();
      // The given url is loaded first even when it is a recognised value; the switch below may
      // load another address over it.
      String startUrl = this.url;
      if (startUrl != null) {
         WebView startView = (WebView)this.findCachedView(com.ralvitec.prices.jbbyp.R.id.web);
         if (startView != null) {
            startView.loadUrl(startUrl);
         }
      }

      // The TextView result is used without a null check, so the layout must hold web_title.
      String title = this.initTitle;
      if (title != null) {
         ((TextView)this.findCachedView(com.ralvitec.prices.jbbyp.R.id.web_title)).setText(title);
      }

      String pageUrl = this.url;
      WebView webView;
      if (pageUrl != null) {
         String storedOrEmpty = "";
         String storedUrl;
         String saved;
         // The hashCode switch narrows the candidates and equals confirms the match; a hash hit
         // whose equals fails breaks out to the default below.
         switch(pageUrl.hashCode()) {
         case -1752090986:
            if (pageUrl.equals(ByteDecryptUtils.decrypt(new byte[]{}, 73))) {
               saved = AppStateManager.INSTANCE.getString(ByteDecryptUtils.decrypt(new byte[]{}, 171));
               if (saved != null && saved.length() != 0) {
                  webView = (WebView)this.findCachedView(com.ralvitec.prices.jbbyp.R.id.web);
                  if (webView == null) {
                     return;
                  }

                  storedUrl = AppStateManager.INSTANCE.getString(HexDecryptUtils.decrypt(new byte[]{}, 210));
                  if (storedUrl != null) {
                     storedOrEmpty = storedUrl;
                  }

                  webView.loadUrl(storedOrEmpty);
                  return;
               }

               // Nothing saved yet: the fetch runs, and its coroutine loads a page through
               // loadWebView once the list arrives or the request fails.
               this.getAgreementList();
               return;
            }
            break;
         case -169286834:
            // For this value the given url itself is loaded again and the method ends.
            if (pageUrl.equals(HexDecryptUtils.decrypt(new byte[]{}, 211))) {
               webView = (WebView)this.findCachedView(com.ralvitec.prices.jbbyp.R.id.web);
               if (webView == null) {
                  return;
               }

               webView.loadUrl(this.url);
               return;
            }
            break;
         case 1331340819:
            if (pageUrl.equals(ByteDecryptUtils.decrypt(new byte[]{}, 140))) {
               saved = AppStateManager.INSTANCE.getString(HexDecryptUtils.decrypt(new byte[]{}, 118));
               if (saved != null && saved.length() != 0) {
                  webView = (WebView)this.findCachedView(com.ralvitec.prices.jbbyp.R.id.web);
                  if (webView == null) {
                     return;
                  }

                  storedUrl = AppStateManager.INSTANCE.getString(ByteDecryptUtils.decrypt(new byte[]{}, 27));
                  if (storedUrl != null) {
                     storedOrEmpty = storedUrl;
                  }

                  webView.loadUrl(storedOrEmpty);
                  return;
               }

               this.getAgreementList();
               return;
            }
            break;
         }
      }

      // Reached for a null url, an unrecognised one, or a hash hit that fails equals; the fixed
      // default replaces any page loaded from url earlier.
      webView = (WebView)this.findCachedView(com.ralvitec.prices.jbbyp.R.id.web);
      if (webView == null) {
         return;
      }

      String defaultUrl = HexDecryptUtils.decrypt(new byte[]{}, 215);
      webView.loadUrl(defaultUrl);
   }

   @Override
   @SuppressLint({"JavascriptInterface"})
   public void initView() {
      StatusBarUtils statusBarUtils = StatusBarUtils.INSTANCE;
      RelativeLayout topLayout = (RelativeLayout)this.findCachedView(com.ralvitec.prices.jbbyp.R.id.rl_web_top);
      // Adds the status bar height to the top bar so it sits below the status bar.
      statusBarUtils.addStatusBarHeightIfSet(this, topLayout);
      this.darkStatusBar();
      WebSettings setting = ((WebView)this.findCachedView(com.ralvitec.prices.jbbyp.R.id.web)).getSettings();
      setting.setJavaScriptEnabled(true);
      ((WebView)this.findCachedView(com.ralvitec.prices.jbbyp.R.id.web)).setWebViewClient(this.webClient);
      ((WebView)this.findCachedView(com.ralvitec.prices.jbbyp.R.id.web)).setWebChromeClient(this.webChromeClient);
      // Cache, form data, history and cookies are cleared every time the view is set up, so pages
      // load without state from earlier visits.
      setting.setAppCacheEnabled(false);
      setting.setCacheMode(WebSettings.LOAD_NO_CACHE);
      ((WebView)this.findCachedView(com.ralvitec.prices.jbbyp.R.id.web)).clearCache(true);
      ((WebView)this.findCachedView(com.ralvitec.prices.jbbyp.R.id.web)).clearFormData();
      ((WebView)this.findCachedView(com.ralvitec.prices.jbbyp.R.id.web)).clearHistory();
      // Cookie removal is asynchronous and takes no callback here; flush writes the cleared cookie
      // store to storage.
      CookieManager.getInstance().removeAllCookies(null);
      CookieManager.getInstance().flush();
      setting.setSupportZoom(true);
      setting.setUseWideViewPort(true);
      // Single-column layout with a wide viewport and zoom controls, at a default font size of 12.
      setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
      setting.setDisplayZoomControls(true);
      setting.setDefaultFontSize(12);
   }

   public final void getBundleExtras(@NotNull Bundle extras) {
      // Missing keys give an empty url and title and a type of 0 rather than null.
      this.url = extras.getString(ByteDecryptUtils.decrypt(new byte[]{}, 243), "");
      this.initTitle = extras.getString(HexDecryptUtils.decrypt(new byte[]{}, 75), "");
      this.type = extras.getInt(HexDecryptUtils.decrypt(new byte[]{}, 121), 0);
   }

   @NotNull
   public final WebChromeClient getWebChromeClient() {
      return this.webChromeClient;
   }

   @NotNull
   public final WebViewClient getWebClient() {
      return this.webClient;
   }

   public final void initListener() {
      ((ImageView)this.findCachedView(com.ralvitec.prices.jbbyp.R.id.iv_left_back)).setOnClickListener((v) -> {
         // The back arrow closes the activity.
         onBackClicked(this, v);
      });
   }

   // Static target of the click lambda; the view argument is not used.
   public static final void onBackClicked(WebActivity activity, View view) {
      activity.finish();
   }

   @Override
   public void clearViewCache() {
      // Drops the cached views, so later findCachedView calls look each id up again.
      this.cachedViews.clear();
   }

   @Override
   @Nullable
   public View findCachedView(int id) {
      // The map is checked first, with findViewById as fallback; null results are not stored, so a
      // missing id is looked up again on every call.
      Map<Integer, View> cache = this.cachedViews;
      View view = cache.get(id);
      if (view == null) {
         view = this.findViewById(id);
         if (view != null) {
            cache.put(id, view);
         }
      }

      return view;
   }
}
