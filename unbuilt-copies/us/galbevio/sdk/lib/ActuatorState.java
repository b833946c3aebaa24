/*
 * Lists seven actuator states numbered 0 to 6 in declaration order, with STATE_ERROR last at 6.
 * Number lookups and the value map are delegated to ActuatorStateValues.
 */
package us.galbevio.sdk.lib;

public enum ActuatorState implements EnumLite<ActuatorState> {

  STATE_0("STATE_0", 0),
  
  STATE_1("STATE_1", 1),
  
  STATE_2("STATE_2", 2),
  
  STATE_3("STATE_3", 3),
  
  STATE_4("STATE_4", 4),
  
  STATE_5("STATE_5", 5),
  
  STATE_ERROR("STATE_ERROR", 6),
  ;

  private final String name;
  private final int number;

  @Override
  public final String getName() { return name; }

  ActuatorState(String name, int number) {
    this.name = name;
    this.number = number;
  }

  public static EnumLiteMap<ActuatorState> internalValueMap() {
    return ActuatorStateValues.INSTANCE;
  }

  public static ActuatorState forNumber(int value) {
    return ActuatorStateValues.forNumber(value);
  }
}
