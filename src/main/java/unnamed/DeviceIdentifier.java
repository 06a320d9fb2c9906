/*
 * Gathers hardware and settings identifiers and derives a persistent device id from them.
 * getMacAddress tries three sources in order: an interface matched by name prefix, the interface
 * that owns the first usable local address, and the WifiManager connection info. It returns the
 * first value isAcceptable lets through. getDeviceUuid reads the volatile cachedDeviceId first,
 * then a value stored in AppStateManager and checked by DeviceIdValidator. If neither works,
 * generateDeviceId builds a UUID from the Android ID, or a random one, and saveDeviceId writes it
 * to both the cache and AppStateManager.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.android.lib.string.decrypt.HexDecryptUtils;
import com.ralvitec.prices.jbbyp.TakeoutApp;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.UUID;

public final class DeviceIdentifier {
    /**
     * Volatile so that the unlocked first read in getDeviceUuid sees values written under the lock
     * or by saveDeviceId. It is null until an id is loaded or generated.
     */
    @Nullable
    public static volatile String cachedDeviceId;

    /**
     * Fixed string resolved once, when the class is initialized.
     */
    @NonNull
    public static final String fallbackId = ByteDecryptUtils.decrypt(new byte[]{}, 111);

    @NonNull
    public static final DeviceIdentifier INSTANCE = new DeviceIdentifier();

    /**
     * Calls getMacAddress with no exclusions, so only isAcceptable's single fixed value is
     * rejected. An empty result is returned as an empty string.
     */
    @RequiresPermission(allOf = { 
            "android.permission.ACCESS_WIFI_STATE",
                    "android.permission.INTERNET",
                    "android.permission.CHANGE_WIFI_STATE"
    })
    @NonNull
    public final String getDeviceId() {
        String macAddress = this.getMacAddress();
        boolean notEmpty = macAddress.length() > 0;
        if (!notEmpty) {
            macAddress = "";
        }
        return macAddress;
    }

    // Tries each source in turn and returns the first value that is not excluded.
    @RequiresPermission(allOf = { "android.permission.ACCESS_WIFI_STATE", "android.permission.INTERNET" })
    @NonNull
    public final String getMacAddress(@NonNull String... excludes) {
        // A null varargs array fails here with an exception. Each isAcceptable call gets its own
        // copy of excludes. A source's own fallback string counts as a result unless it is
        // rejected. If all three sources are rejected, the result is "".
        Intrinsics.checkNotNullParameter(excludes, ByteDecryptUtils.decrypt(new byte[]{}, 28));
        String[] excluded = excludes;
        String wlan0MacAddress = getWlanMacAddress();
        if (this.isAcceptable(wlan0MacAddress, Arrays.copyOf(excluded, excluded.length))) {
            return wlan0MacAddress;
        } else {
            String ethMacAddress = getEthernetMacAddress();
            if (this.isAcceptable(ethMacAddress, Arrays.copyOf(excluded, excluded.length))) {
                return ethMacAddress;
            } else {
                String wifiMacAddress = getWifiMacAddress();
                return this.isAcceptable(wifiMacAddress, Arrays.copyOf(excluded, excluded.length)) ? wifiMacAddress : "";
            }
        }

    }

    /**
     * Walks every network interface, skipping null entries and names that do not start with a
     * fixed prefix (compared ignoring case). Returns the first non-empty hardware address it
     * finds.
     */
    private final String getWlanMacAddress() {
        String result;
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();
                if (networkInterface == null || !StringsKt.startsWith(networkInterface.getName(),
                        HexDecryptUtils.decrypt(new byte[]{}, 82), true)) {
                    continue;
                }

                byte[] macAddress = networkInterface.getHardwareAddress();
                if (macAddress != null && macAddress.length != 0) {
                    // A limit of -1 turns truncation off, so every byte is joined. Each byte is
                    // formatted by ByteHexFormatter, with a fixed separator between bytes and no
                    // prefix or postfix. Two bytes give format(b0), separator, format(b1).
                    return ArraysKt.joinToString(macAddress, HexDecryptUtils.decrypt(new byte[]{}, 101), "", "", -1, "...", ByteHexFormatter.INSTANCE);
                }
            }

            // Reached when no matching interface has a non-empty hardware address.
            result = ByteDecryptUtils.decrypt(new byte[]{}, 223);
        } catch (Exception e) {
            // Any failure, including a SocketException from the enumeration, is logged and turned
            // into a separate fallback string instead of being thrown.
            e.printStackTrace();
            result = ByteDecryptUtils.decrypt(new byte[]{}, 8);
        }

        return result;
    }

    /**
     * Finds the interface that owns the first usable local address and formats its hardware
     * address with ByteHexFormatterAlt. A missing address, a missing interface, or a null or empty
     * hardware address falls through to a fixed fallback.
     */
    private final String getEthernetMacAddress() {
        String result;
        try {
            InetAddress inetAddress = this.getLocalInetAddress();
            boolean ifNoneNullOrEmpty = false;
            if (inetAddress != null) {
                NetworkInterface networkInterface = NetworkInterface.getByInetAddress(inetAddress);
                byte[] macAddress = networkInterface != null ? networkInterface.getHardwareAddress() : null;
                if (macAddress != null) {
                    ifNoneNullOrEmpty = macAddress.length == 0;
                    if (!ifNoneNullOrEmpty) {
                        String uid = ArraysKt.joinToString(macAddress, HexDecryptUtils.decrypt(new byte[]{}, 201), "", "", -1, "...", ByteHexFormatterAlt.INSTANCE);
                        return uid;
                    }
                }
            }

            result = HexDecryptUtils.decrypt(new byte[]{}, 216);
        } catch (Exception e) {
            e.printStackTrace();
            result = ByteDecryptUtils.decrypt(new byte[]{}, 110);
        }

        return result;
    }

    /**
     * Scans the interfaces that are up and returns the first non-loopback address whose text form
     * does not contain a fixed substring (case-sensitive). Returns null when nothing qualifies, or
     * when isUp or the enumeration throws a SocketException.
     */
    private final InetAddress getLocalInetAddress() {
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();

            while (networkInterfaces.hasMoreElements()) {
                NetworkInterface networkInterface = networkInterfaces.nextElement();
                if (!networkInterface.isUp()) {
                    continue;
                }

                Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress inetAddress = addresses.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        String hostAddress = inetAddress.getHostAddress();
                        Intrinsics.checkNotNullExpressionValue(hostAddress, ByteDecryptUtils.decrypt(new byte[]{}, 132));
                        if (!StringsKt.contains(hostAddress, ByteDecryptUtils.decrypt(new byte[]{}, 14), false)) {
                            return inetAddress;
                        }
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Appends a marker to uid and hands it to saveDeviceId, with the marker chosen by case. A
     * non-empty Android ID gives a name-based UUID. An empty one gives a random UUID. Any
     * exception, whether from reading the Android ID or from saving, gives a third marker with a
     * random UUID. Every path stores the result in cachedDeviceId and AppStateManager.
     */
    private final String generateDeviceId(String uid) {
        String result;
        try {
            String androidId = this.getAndroidId();

            if (!TextUtils.isEmpty(androidId)) {
                return saveDeviceId(uid + ByteDecryptUtils.decrypt(new byte[]{}, 83), androidId);
            }

            String prefix = uid;

            result = saveDeviceId(prefix + HexDecryptUtils.decrypt(new byte[]{}, 46), "");


        } catch (Exception e) {
            String prefix = uid;

            result = saveDeviceId(prefix + ByteDecryptUtils.decrypt(new byte[]{}, 150), "");
        }

        return result;
    }

    // With no exclusions a single fixed value is rejected; otherwise any listed value is.
    private final boolean isAcceptable(String value, String... excludes) {
        // An empty excludes array means the caller listed nothing, so the default check applies.
        // Intrinsics.areEqual is null-tolerant, so a null value is accepted unless null itself is
        // listed. For excludes {"a", "b"} and value "b", the loop sets found and the method
        // returns false.
        boolean nullOrEmpty = excludes.length == 0;
        boolean rejected;
        if (nullOrEmpty) {
            rejected = Intrinsics.areEqual(value, ByteDecryptUtils.decrypt(new byte[]{}, 109));
        } else {
            boolean found = false;
            int length = excludes.length;

            for (int i = 0; i < length; ++i) {
                String exclude = excludes[i];
                if (Intrinsics.areEqual(value, exclude)) {
                    found = true;
                    break;
                }
            }

            rejected = found;
        }
        return !rejected;

    }

    /**
     * Looks up a system service by name on the application context. If it is absent or not a
     * WifiManager, the manager and connection info stay null and a fixed fallback is returned.
     */
    @SuppressLint(
            value = {"MissingPermission", "HardwareIds"}
    )
    private final String getWifiMacAddress() {
        String result;
        try {
            WifiManager castManager = null;
            Context appContext = TakeoutApp.Companion.getContext().getApplicationContext();
            Object systemService = appContext.getSystemService(ByteDecryptUtils.decrypt(new byte[]{}, 4));

            if (systemService instanceof WifiManager) {
                castManager = (WifiManager) systemService;
            }

            WifiManager wifiManager = castManager;
            WifiInfo wifiInfo = wifiManager != null ? wifiManager.getConnectionInfo() : null;
            if (wifiInfo == null) {
                return HexDecryptUtils.decrypt(new byte[]{}, 79);
            }

            String macAddr = wifiInfo.getMacAddress();
            // A null MAC from WifiInfo maps to a different fallback, so each failure point yields
            // its own string.
            result = macAddr == null ? HexDecryptUtils.decrypt(new byte[]{}, 199)
                    : macAddr;
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions, for example from getting the app context, are logged and give a third
            // fallback.
            result = HexDecryptUtils.decrypt(new byte[]{}, 78);
        }

        return result;
    }

    /**
     * Reads a Settings.Secure value by key. Returns "" when the value is null or equals a fixed
     * value that counts as no id. generateDeviceId relies on that "" to choose the random-UUID
     * path.
     */
    @SuppressLint("HardwareIds")
    @NonNull
    public final String getAndroidId() {
        String androidId = Settings.Secure.getString(TakeoutApp.Companion.getContext().getContentResolver(),
                ByteDecryptUtils.decrypt(new byte[]{}, 231));
        return (Intrinsics.areEqual(HexDecryptUtils.decrypt(new byte[]{}, 78), androidId) || androidId == null) ? "" : androidId;

    }

    /**
     * Uses an empty prefix together with the cache, so a newly generated id is just the chosen
     * marker followed by the UUID text.
     */
    @SuppressLint(
            value = {"MissingPermission", "HardwareIds"}
    )
    @NonNull
    public final String getUniqueId() {
        String uid = "";
        return this.getDeviceUuid(uid, true);
    }

    // Without the cache a new id is generated; with it the stored id is reused when valid.
    @SuppressLint(
            value = {"MissingPermission", "HardwareIds"}
    )
    @NonNull
    public final String getDeviceUuid(@NonNull String uid, boolean useCache) {
        // Without the cache, every call generates and saves a fresh id, replacing both the cached
        // and the stored one. With the cache, double-checked locking applies: the volatile field
        // is read without a lock, then read again inside synchronized, so only one thread loads or
        // generates. A stored value that fails DeviceIdValidator is replaced through
        // generateDeviceId, which caches the new id itself. Once an id is cached, it is returned
        // whatever uid is passed.
        Intrinsics.checkNotNullParameter(uid, HexDecryptUtils.decrypt(new byte[]{}, 8));
        if (!useCache) {
            return generateDeviceId(uid);
        }

        String deviceId = cachedDeviceId;
        if (deviceId == null) {
            synchronized(this) {
                deviceId = cachedDeviceId;
                if (deviceId == null) {
                    deviceId = AppStateManager.INSTANCE.getString(ByteDecryptUtils.decrypt(new byte[]{}, 182));
                    if (!DeviceIdValidator.INSTANCE.isValid(deviceId)) {
                        deviceId = INSTANCE.generateDeviceId(uid);
                    } else {
                        cachedDeviceId = deviceId;
                        deviceId = cachedDeviceId;
                        Intrinsics.checkNotNull(deviceId);
                    }
                }
            }
        }

        return deviceId;
    }

    /**
     * Sets cachedDeviceId, then stores the same value under a fixed key in AppStateManager. A
     * later process can then reload it in getDeviceUuid instead of generating a new one.
     */
    private final String saveDeviceId(String uid, String androidId) {
        cachedDeviceId = buildUuid(uid, androidId);
        String key = HexDecryptUtils.decrypt(new byte[]{}, 98);
        String savedId = cachedDeviceId;
        Intrinsics.checkNotNull(savedId);
        AppStateManager.INSTANCE.putString(key, savedId);
        String result = cachedDeviceId;
        Intrinsics.checkNotNull(result);
        return result;
    }

    /**
     * With no Android ID, a random UUID is used, so the id differs on each generation. Otherwise
     * UUID.nameUUIDFromBytes over the UTF-8 bytes gives the same UUID for the same Android ID. In
     * both cases a fixed substring is removed from the UUID text, and the result is appended to
     * uid.
     */
    private final String buildUuid(String uid, String androidId) {
        String uuid;

        if (androidId.length() == 0) {
            String randomUuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(randomUuid, ByteDecryptUtils.decrypt(new byte[]{}, 198));
            uuid = StringsKt.replace(randomUuid, HexDecryptUtils.decrypt(new byte[]{}, 80), "", false);
        } else {
            byte[] bytes = androidId.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, ByteDecryptUtils.decrypt(new byte[]{}, 114));
            String nameUuid = UUID.nameUUIDFromBytes(bytes).toString();
            Intrinsics.checkNotNullExpressionValue(nameUuid, HexDecryptUtils.decrypt(new byte[]{}, 35));
            uuid = StringsKt.replace(nameUuid, ByteDecryptUtils.decrypt(new byte[]{}, 28), "", false);
        }
        return Intrinsics.stringPlus(uid, uuid);
    }

    /**
     * Trims Build.MODEL and deletes every match of a fixed regex. A null model yields "".
     */
    @NonNull
    public final String getModel() {
        String model = Build.MODEL;
        if (model != null) {
            String trimmed = StringsKt.trim(model).toString();
            if (trimmed != null) {
                Regex stripper = new Regex(ByteDecryptUtils.decrypt(new byte[]{}, 163));
                String stripped = stripper.replace(trimmed, "");
                if (stripped != null) {
                    return stripped;
                }
            }
        }

    return "";
    }
    /**
     * Returns Build.MANUFACTURER unchanged; a null value makes checkNotNullExpressionValue throw
     * NullPointerException.
     */
    @NonNull
    public final String getManufacturer() {
        String manufacturer = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(manufacturer, HexDecryptUtils.decrypt(new byte[]{}, 154));
        return manufacturer;
    }
}
