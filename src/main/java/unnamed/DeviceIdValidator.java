package unnamed;

/** Tells whether a stored device id can be used again. */
public final class DeviceIdValidator {
    public static final DeviceIdValidator INSTANCE = new DeviceIdValidator();

    public final boolean isValid(String deviceId) {
        return deviceId != null && !deviceId.trim().isEmpty();
    }
}
