package us.galbevio.sdk.lib;

final class DurationSetting extends AbstractDurationSetting {

    @Override
    protected final long resolveDuration(DynamicValue value) {
        return DurationArgs.parse(argIndex(), value);
    }

}
