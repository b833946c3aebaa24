/*
 * Holds one plugin entry. Every key, including name and type, goes through setProperty, which
 * copies name and type into their fields and keeps all values in props.
 */
package us.galbevio.sdk.lib;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@XmlRootElement
@NoArgsConstructor
public class Plugin {

    private String name;
    private String type;
    private final Map<String, Object> props = new HashMap<>();

    public Plugin setName(String name) {
        // Routed through setProperty so the name also lands in props, where validate checks the
        // key format.
        return setProperty("name", name);
    }

    public Plugin setType(String type) {
        return setProperty("type", type);
    }

    @UnknownElementHandler
    public Plugin setProperty(String key, Object value) {
        switch (key) {
            case "name":
                // String.valueOf turns a number into its text form; a null value stays null.
                this.name = value == null ? null : String.valueOf(value);
                break;
            case "type":
                this.type = value == null ? null : String.valueOf(value);
                break;
        }
        // Name and type are kept here as their original objects alongside the string fields, and a
        // repeated key overwrites the earlier value.
        props.put(key, value);
        return this;
    }

    @Override
    public String toString() {
        return "RobotConfig.Plugin(name=" + getName() + ", type=" + getType() + ", props=" + getProps() + ")";
    }

}
