package us.galbevio.sdk.lib;

/**
 * Subclasses write their own values into the given Settings message.
 */
public abstract class MapsSettingsHandler
{

  protected abstract void onSettings(Settings settings);

}
