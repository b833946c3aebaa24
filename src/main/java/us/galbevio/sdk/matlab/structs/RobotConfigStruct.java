/*
 * Copies a RobotConfig into public fields shaped for MATLAB: text values become char cell arrays,
 * maps become cells through MapCells, and numeric settings are copied as they are. Optional text
 * values pass through a chain of mapping functions and end up null when the source is null, while
 * plugins always ends up as an Object array.
 */
package us.galbevio.sdk.matlab.structs;

import java.io.File;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;

import us.galbevio.sdk.lib.ArrayConstants;
import us.galbevio.sdk.lib.MapCells;
import us.galbevio.sdk.lib.PluginConfig;
import us.galbevio.sdk.lib.RobotConfig;
import us.galbevio.sdk.lib.StringCells;

public class RobotConfigStruct {

    public final char[][][] version;
    public final char[][][] configLocation;
    public final char[][][] families;
    public final char[][][] names;
    public final char[][][] hrdf;
    public final double feedbackFrequency;
    public final double commandLifetime;
    public final Object gains;
    public final Object plugins;
    public final Object userData;

    public RobotConfigStruct(RobotConfig config) {
        // A null version stays null. Otherwise it is turned into a string, wrapped as a
        // one-element list and converted, so a present version yields a single cell.
        version = (char[][][]) Optional.ofNullable(config.getVersion())
                .map(ToStringFunction.INSTANCE)
                .map(SingletonListFunction.INSTANCE)
                .map(ListConverterFunction.INSTANCE)
                .orElse(null);
        // The origin passes through the URL-to-file and name functions before getting the same
        // one-element wrapping as version.
        configLocation = (char[][][]) Optional.ofNullable(config.getOrigin())
                .map(UrlFileFunction.INSTANCE)
                .map(RobotConfigNameFunction.INSTANCE)
                .map(SingletonListFunction.INSTANCE)
                .map(ListConverterFunction.INSTANCE)
                .orElse(null);
        families = StringCells.toCells(config.getFamilies());
        names = StringCells.toCells(config.getNames());
        hrdf = (char[][][]) Optional.ofNullable(config.getHrdf())
                .map(SingletonListFunction.INSTANCE)
                .map(ListConverterFunction.INSTANCE)
                .orElse(null);
        feedbackFrequency = config.getFeedbackFrequency();
        commandLifetime = config.getCommandLifetime();
        gains = MapCells.toCells(config.getGains());
        userData = MapCells.toCells(config.getUserData());

        // Map each plugin to its cell representation; missing or empty lists become an empty array
        List<?> pluginList = config.getPlugins();
        Function pluginMapper = RobotConfigFunction.INSTANCE;
        Object[] mappedPlugins;
        // The array is pre-sized to the list size and filled in iteration order, so two plugins
        // give a length-2 array with i stepping through 0 and then 1. A null or empty list falls
        // back to the shared empty array, so plugins is never null.
        if (pluginList != null && !pluginList.isEmpty()) {
            mappedPlugins = new Object[pluginList.size()];
            int i = 0;
            for (Object plugin : pluginList) {
                mappedPlugins[i++] = pluginMapper.apply(plugin);
            }
        } else {
            mappedPlugins = ArrayConstants.EMPTY_OBJECTS;
        }
        plugins = mappedPlugins;
    }

    static String toAbsolutePath(String path) {
        // File.getAbsolutePath resolves a relative path against the JVM working directory and
        // returns an absolute path unchanged.
        return new File(path).getAbsolutePath();
    }

    static Object toPluginCells(PluginConfig plugin) {
        return MapCells.toCells(plugin.getProps());
    }

}
