package app.mobileads;

import java.util.List;

/**
 * Stand-in for Google Mobile Ads' RequestConfiguration, which is not served here: the test device
 * ids that ad requests are marked with.
 */
public final class TestDeviceConfig {
    public final List<String> testDeviceIds;

    public TestDeviceConfig(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }
}
