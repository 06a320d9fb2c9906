/*
 * Checks how DeviceIdentifier produces and keeps a device id, and what its MAC, device-id, model
 * and maker getters return. The id is held in a static cache and also stored through
 * AppStateManager, so reset clears both before each test and between steps to force a new
 * derivation.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.Build;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The device id rules (the hidden keys are "" here). */
@RunWith(RobolectricTestRunner.class)
public class DeviceIdentifierTest {
    private final DeviceIdentifier ids = DeviceIdentifier.INSTANCE;

    @Before
    public void reset() {
        // Clearing only one would let the other answer and hide a fresh derivation.
        DeviceIdentifier.cachedDeviceId = null;
        AppStateManager.INSTANCE.clearState();
    }

    @Test
    public void idIsStoredAndReused() {
        String id = ids.getUniqueId();
        assertEquals(id, ids.getUniqueId());
        // The id is stored under the key "".
        assertEquals(id, AppStateManager.INSTANCE.getString(""));

        reset();
        AppStateManager.INSTANCE.putString("", "stored-id");
        // A stored value wins over deriving a new one, and it is copied into the cache.
        assertEquals("stored-id", ids.getUniqueId());
        assertEquals("stored-id", DeviceIdentifier.cachedDeviceId);
    }

    @Test
    public void newIdIsRandomWithoutAndroidIdElseItsNameUuid() {
        String first = ids.getUniqueId();
        reset();
        String second = ids.getUniqueId();
        // 36 characters, the length of a UUID string.
        assertEquals(36, first.length());
        assertNotEquals(first, second);

        reset();
        // With an Android id present, the result becomes the name-based UUID of its UTF-8 bytes,
        // so it is the same after every reset.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "", "abc");
        assertEquals("abc", ids.getAndroidId());
        String expected = UUID.nameUUIDFromBytes("abc".getBytes(StandardCharsets.UTF_8)).toString();
        assertEquals(expected, ids.getUniqueId());
        reset();
        assertEquals(expected, ids.getUniqueId());
    }

    @Test
    public void macAddressExcludesListedValuesAndBuildValues() {
        // the hidden format/separator strings are "", so every source gives "": accepted unless listed
        assertEquals("", ids.getMacAddress("x"));
        assertEquals("", ids.getMacAddress(""));
        assertEquals("", ids.getDeviceId());
        assertEquals(Build.MODEL.trim(), ids.getModel());
        assertEquals(Build.MANUFACTURER, ids.getManufacturer());
    }
}
