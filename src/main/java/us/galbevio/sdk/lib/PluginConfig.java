/*
 * Plugin configuration that holds an open property map plus name and type fields kept in step with
 * it. Every write, including the copying constructor, goes through setProperty, and setters return
 * this so calls can be chained.
 */
package us.galbevio.sdk.lib;

import java.util.HashMap;
import java.util.Map;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode
public class PluginConfig {

    public PluginConfig() {
        this(new HashMap<>());
    }

    public PluginConfig(Map<String, Object> copy) {
        for (Map.Entry<String, Object> entry : copy.entrySet()) {
            setProperty(entry.getKey(), entry.getValue());
        }
    }

    public PluginConfig setName(String value) {
        return setProperty("name", value);
    }

    public PluginConfig setType(String value) {
        return setProperty("type", value);
    }

    /**
     * Every key lands in props. Only "name" and "type" also update their field, converted through
     * RobotConfig.asString. A repeated key overwrites both the map entry and the field.
     */
    public PluginConfig setProperty(String key, Object value) {
        switch (key) {
        case "name":
            name = RobotConfig.asString(value);
            break;
        case "type":
            type = RobotConfig.asString(value);
            break;
        }
        props.put(key, value);
        return this;
    }

    @Override
    public String toString() {
        return "RobotConfig.Plugin(name=" + getName() + ", type=" + getType() + ", props=" + getProps() + ")";
    }

    private String name;
    private String type;
    private final Map<String, Object> props = new HashMap<>();

}
