package us.galbevio.sdk.lib;

final class TimeoutSetting extends AbstractTimeoutSetting {

    TimeoutSetting() {
        defaultTimeout = 2000L;
    }

    @Override
    protected final long resolveTimeout(ArgReader value) {
        return DurationArgs.parse(argIndex(), value);
    }

}
