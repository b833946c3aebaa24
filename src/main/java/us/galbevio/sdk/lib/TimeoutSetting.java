/*
 * Timeout argument that defaults to 2000 ms, parsed by ModuleFeedbackConfig.toTimeoutMillis.
 */
package us.galbevio.sdk.lib;

final class TimeoutSetting extends TimeoutConfig {

    TimeoutSetting() {
        timeout = 2000L;
    }

    @Override
    protected final long readTimeout(DynamicValue value) {
        return ModuleFeedbackConfig.toTimeoutMillis(argIndex(), value);
    }

}
