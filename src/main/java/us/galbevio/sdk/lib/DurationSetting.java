/*
 * Reads a duration through ModuleFeedbackConfig.toTimeoutMillis, passing the current argument
 * index.
 */
package us.galbevio.sdk.lib;

final class DurationSetting extends TimeoutConfig {

    @Override
    protected final long readTimeout(DynamicValue value) {
        return ModuleFeedbackConfig.toTimeoutMillis(argIndex(), value);
    }

}
