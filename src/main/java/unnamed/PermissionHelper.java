/*
 * Checks and requests Android runtime permissions for a FragmentActivity, with a separate path for
 * storage access. requestPermissions returns early through onGranted when access is already held.
 * Otherwise it may show a PermissionDialog while a PermissionRequester asks the system, and the
 * stream listener passes the outcome to one of the two static handlers. Those handlers close the
 * dialog, then either run onGranted or show a RationaleDialog whose confirm button opens a system
 * settings screen for this package. AppStateManager flags decide whether the pre-request dialog
 * appears, and ordinary denials set a flag there.
 */
package unnamed;

import android.content.pm.PackageManager;
import kotlin.jvm.internal.Ref;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.android.lib.string.decrypt.HexDecryptUtils;

import java.util.Arrays;

/**
 * Holds no instance state, so INSTANCE and any other instance behave the same.
 */
public final class PermissionHelper {

   @NotNull
   public static final PermissionHelper INSTANCE = new PermissionHelper();
   /**
    * Runtime permissions used by hasStoragePermission and by the storage request below Android 11.
    * The array is static and shared, so getPermissions returns this same instance.
    */
   @NotNull
   public static final String[] permissions = new String[0];
   @NotNull
   public static final String[] legacyPermissions = new String[0];
   @NotNull
   public static final String[] scopedPermissions = new String[0];

   /**
    * Fills in defaults the way a Kotlin default-argument bridge does. Bit 1 resets requestType to
    * 0, bit 2 sets permissions to null and bit 4 sets onGranted to null. For example, mask 5 keeps
    * the given permissions but uses type 0 and no callback. The marker argument is not read.
    */
   public static void requestPermissions$default(PermissionHelper helper, FragmentActivity activity, int requestType, String[] permissions, Function0 onGranted, int defaultsMask, Object marker) {
      if ((defaultsMask & 1) != 0) {
         requestType = 0;
      }

      if ((defaultsMask & 2) != 0) {
         permissions = null;
      }

      if ((defaultsMask & 4) != 0) {
         onGranted = null;
      }

      helper.requestPermissions(activity, requestType, permissions, onGranted);
   }

   /**
    * On API 30 and above, storage access means the all-files access grant reported by Environment
    * rather than runtime permissions, so the static list is checked only on older versions.
    */
   public final boolean hasStoragePermission(@NotNull FragmentActivity activity) {
      return Build.VERSION.SDK_INT >= 30 ? Environment.isExternalStorageManager() : this.arePermissionsGranted(activity, permissions);
   }

   /**
    * Type 2 ignores nameList and uses the static storage list, while any other type checks
    * nameList. When access is missing, the request starts and the listener is attached at the end,
    * so onGranted runs later through a handler, if at all.
    */
   @SuppressLint("CheckResult")
   public final void requestPermissions(
      @NotNull final FragmentActivity activity, final int requestType, @Nullable String[] nameList, @Nullable final Function0<Unit> onGranted
   ) {
      ResultStream<PermissionResult> results;
      PermissionResultListener<PermissionResult> listener;
      // Type 2 is the storage request: all-files access on Android 11+, runtime permissions below.
      if (requestType == 2) {
         if (Build.VERSION.SDK_INT >= 30) {
            // Without all-files access the user can grant it only in system settings, so a
            // rationale dialog is shown and its confirm button opens that screen.
            if (!Environment.isExternalStorageManager()) {
               RationaleDialog rationaleDialog = new RationaleDialog(activity, 2);
               rationaleDialog.setOnConfirmListener(new RationaleDialog.OnConfirmListener() {
                  @Override
                  public void onConfirm() {
                     try {
                        Intent intent = new Intent(HexDecryptUtils.decrypt(new byte[]{}, 248));
                        Activity host = activity;
                        StringBuilder uriBuilder = new StringBuilder();
                        // The settings URI targets this package by appending getPackageName to the
                        // prefix.
                        uriBuilder.append(HexDecryptUtils.decrypt(new byte[]{}, 162));
                        uriBuilder.append(host.getPackageName());
                        intent.setData(Uri.parse(uriBuilder.toString()));
                        activity.startActivity(intent);
                     } catch (Exception e) {
                        // If the targeted screen cannot be started, the exception is logged and a
                        // second, general intent is started instead.
                        Log.w(HexDecryptUtils.decrypt(new byte[]{}, 208), HexDecryptUtils.decrypt(new byte[]{}, 51), e);
                        Intent intent = new Intent(HexDecryptUtils.decrypt(new byte[]{}, 221));
                        activity.startActivity(intent);
                     }
                  }
               });
               rationaleDialog.show();
               // Returns without attaching any listener. Nothing here notices when the user comes
               // back from settings, so onGranted is not called on this path.
               return;
            }

            if (onGranted != null) {
               onGranted.invoke();
            }
            return;
         }

         // The holder lets the result lambda read the dialog assigned below. It stays null when
         // the dialog is skipped, which the handler's null check allows.
         final Ref.ObjectRef<PermissionDialog> dialogRef = new Ref.ObjectRef<>();
         if (arePermissionsGranted(activity, permissions)) {
            if (onGranted != null) {
               onGranted.invoke();
            }
            return;
         }

         // A stored AppStateManager flag suppresses the pre-request dialog, but the permission
         // request is sent either way.
         if (!AppStateManager.INSTANCE.get(HexDecryptUtils.decrypt(new byte[]{}, 67))) {
            dialogRef.element = new PermissionDialog(activity, 2);
            dialogRef.element.show();
         }

         PermissionRequester requester = new PermissionRequester(activity);
         String[] storagePermissions = permissions;
         // Arrays.copyOf gives the requester a copy, so the shared static array itself is not
         // passed on.
         results = requester.request(Arrays.copyOf(storagePermissions, storagePermissions.length));
         listener = result -> requestPermissions$handleManageStorageResult(dialogRef, onGranted, activity, result);
      } else {
         final Ref.ObjectRef<PermissionDialog> dialogRef = new Ref.ObjectRef<>();
         // A null list counts as empty, and an empty list passes arePermissionsGranted, so
         // onGranted runs at once.
         if (nameList == null) {
            nameList = new String[0];
         }
         if (arePermissionsGranted(activity, nameList)) {
            if (onGranted != null) {
               onGranted.invoke();
            }
            return;
         }

         if (!AppStateManager.INSTANCE.get(HexDecryptUtils.decrypt(new byte[]{}, 156))) {
            dialogRef.element = new PermissionDialog(activity, requestType);
            dialogRef.element.show();
         }

         results = new PermissionRequester(activity).request(Arrays.copyOf(nameList, nameList.length));
         // requestType is captured so that a denial shows a rationale dialog of the same type.
         listener = result -> requestPermissions$handlePermissionResult(dialogRef, onGranted, activity, requestType, result);
      }

      results.setResultListener(listener);
   }

   /**
    * Returns false at the first permission that is not granted, and an empty array returns true.
    * For [A granted, B denied, C], the loop stops at B without checking C.
    */
   public final boolean arePermissionsGranted(@NotNull FragmentActivity activity, @NotNull String[] permissions) {
      int count = permissions.length;

      for (int index = 0; index < count; ++index) {
         if (ContextCompat.checkSelfPermission(activity, permissions[index]) != PackageManager.PERMISSION_GRANTED) {
            return false;
         }
      }

      return true;
   }

   @NotNull
   public final String[] getPermissions() {
      return permissions;
   }

   @NotNull
   public final String[] getLegacyPermissions() {
      return legacyPermissions;
   }

   @NotNull
   public final String[] getScopedPermissions() {
      return scopedPermissions;
   }

   /**
    * Result handler for non-storage requests. It dismisses the pre-request dialog if one was
    * shown, then either runs onGranted or shows a RationaleDialog of the request's type.
    */
   public static final void requestPermissions$handlePermissionResult(
      Ref.ObjectRef<PermissionDialog> dialogRef, Function0<Unit> onGranted, final FragmentActivity activity, int requestType, PermissionResult result
   ) {
      Dialog dialog = dialogRef.element;
      if (dialog != null) {
         dialog.dismiss();
      }

      if (result.isGranted) {
         if (onGranted != null) {
            onGranted.invoke();
         }
      } else {
         RationaleDialog rationaleDialog;
         RationaleDialog.OnConfirmListener confirmListener;
         // A permanently denied permission can no longer be requested from the app. The dialog
         // therefore leads to this package's settings screen through an opaque URI of the form
         // scheme:packageName.
         if (result.isPermanentlyDenied) {
            rationaleDialog = new RationaleDialog(activity, requestType);
            confirmListener = new RationaleDialog.OnConfirmListener() {
               @Override
               public void onConfirm() {
                  Intent intent = new Intent(HexDecryptUtils.decrypt(new byte[]{}, 14));
                  intent.setData(Uri.fromParts(HexDecryptUtils.decrypt(new byte[]{}, 187), activity.getPackageName(), null));
                  activity.startActivity(intent);
               }
            };
         } else {
            // Records an ordinary denial as a TRUE flag in AppStateManager, then offers the same
            // kind of settings dialog as the permanent case.
            AppStateManager.INSTANCE.set(HexDecryptUtils.decrypt(new byte[]{}, 177), Boolean.TRUE);
            rationaleDialog = new RationaleDialog(activity, requestType);
            confirmListener = new RationaleDialog.OnConfirmListener() {
               @Override
               public void onConfirm() {
                  Intent intent = new Intent(HexDecryptUtils.decrypt(new byte[]{}, 95));
                  intent.setData(Uri.fromParts(HexDecryptUtils.decrypt(new byte[]{}, 64), activity.getPackageName(), null));
                  activity.startActivity(intent);
               }
            };
         }

         rationaleDialog.setOnConfirmListener(confirmListener);
         rationaleDialog.show();
      }

   }

   /**
    * Follows the same flow as the handler above for the storage path below Android 11, except that
    * the rationale dialog type is fixed at 2.
    */
   public static final void requestPermissions$handleManageStorageResult(
      Ref.ObjectRef<PermissionDialog> dialogRef, Function0<Unit> onGranted, final FragmentActivity activity, PermissionResult result
   ) {
      Dialog dialog = dialogRef.element;
      if (dialog != null) {
         dialog.dismiss();
      }

      if (result.isGranted) {
         if (onGranted != null) {
            onGranted.invoke();
         }
      } else {
         RationaleDialog rationaleDialog;
         RationaleDialog.OnConfirmListener confirmListener;
         if (result.isPermanentlyDenied) {
            rationaleDialog = new RationaleDialog(activity, 2);
            confirmListener = new RationaleDialog.OnConfirmListener() {
               @Override
               public void onConfirm() {
                  Intent intent = new Intent(HexDecryptUtils.decrypt(new byte[]{}, 238));
                  intent.setData(Uri.fromParts(HexDecryptUtils.decrypt(new byte[]{}, 31), activity.getPackageName(), null));
                  activity.startActivity(intent);
               }
            };
         } else {
            // As in the general handler, an ordinary denial sets an AppStateManager flag before
            // the dialog appears.
            AppStateManager.INSTANCE.set(HexDecryptUtils.decrypt(new byte[]{}, 192), Boolean.TRUE);
            rationaleDialog = new RationaleDialog(activity, 2);
            confirmListener = new RationaleDialog.OnConfirmListener() {
               @Override
               public void onConfirm() {
                  Intent intent = new Intent(HexDecryptUtils.decrypt(new byte[]{}, 175));
                  intent.setData(Uri.fromParts(HexDecryptUtils.decrypt(new byte[]{}, 181), activity.getPackageName(), null));
                  activity.startActivity(intent);
               }
            };
         }

         rationaleDialog.setOnConfirmListener(confirmListener);
         rationaleDialog.show();
      }

   }
}
