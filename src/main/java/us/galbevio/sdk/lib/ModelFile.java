/*
 * Catalogue of mesh model files, one constant per part. Each constant holds a file name and a
 * fixed model transform that is applied to every instance it creates. Several constants share one
 * file and differ only by a half-turn transform, so left/right or flipped variants reuse one mesh.
 * createInstance builds a new geometry for the constant, then composes the caller's placement and
 * the model transform into that geometry's own transform in place, so the returned geometry is
 * already positioned.
 */
package us.galbevio.sdk.lib;

import java.net.URL;

public enum ModelFile {

  // Actuators
  A_2020_X5_Actuator("A-2020_X5_Actuator.glb"),
  A_2020_X8_Actuator("A-2020_X8_Actuator.glb"),
  A_2200_R8_Actuator("A-2200_R8_Actuator.glb"),
  A_2475_T5_Actuator("A-2475_T5_Actuator.glb"),
  A_2475_T8_Actuator("A-2475_T8_Actuator.glb"),
  A_2610_T25_Actuator("A-2610_T25_Actuator.glb"),
  A_2700_R25_Actuator("A-2700_R25_Actuator.glb"),
  A_2488_H25_Actuator("A-2488_H25_Actuator.glb"),

  // Brackets
  PM_2132_X_Light_Bracket_Left("PM-2132_X_Light_Bracket_Left.glb"),
  PM_2132_X_Light_Bracket_Right("PM-2132_X_Light_Bracket_Right.glb"),
  A_2040_X_Heavy_Bracket_Left_Inside("A-2040_X_Heavy_Bracket_Left_Inside.glb"),
  A_2040_X_Heavy_Bracket_Left_Outside("A-2040_X_Heavy_Bracket_Left_Outside.glb"),
  A_2040_X_Heavy_Bracket_Right_Inside("A-2040_X_Heavy_Bracket_Right_Inside.glb"),
  A_2040_X_Heavy_Bracket_Right_Outside("A-2040_X_Heavy_Bracket_Right_Outside.glb"),
  /**
   * Loads the same file as the Right constant below; only its half-turn model transform tells the
   * two apart.
   */
  A_2220_R_Light_Bracket_Left("A-2220_R_Light_Bracket.glb", Transforms.halfTurn()),
  A_2220_R_Light_Bracket_Right("A-2220_R_Light_Bracket.glb"),
  A_2221_R_Heavy_Bracket_Inside("A-2221_R_Heavy_Bracket_Inside.glb"),
  /**
   * Flip variants follow the same pattern: the same file as the unflipped constant, plus a half
   * turn.
   */
  A_2221_R_Heavy_Bracket_Inside_Flip("A-2221_R_Heavy_Bracket_Inside.glb", Transforms.halfTurn()),
  A_2221_R_Heavy_Bracket_Outside("A-2221_R_Heavy_Bracket_Outside.glb"),
  A_2221_R_Heavy_Bracket_Outside_Flip("A-2221_R_Heavy_Bracket_Outside.glb", Transforms.halfTurn()),
  A_2222_R_Heavy_Bracket_Inside("A-2222_R_Heavy_Bracket_Inside.glb"),
  A_2222_R_Heavy_Bracket_Outside("A-2222_R_Heavy_Bracket_Outside.glb"),
  A_2636_R25_Light_Bracket_Left("A-2636_R25_Light_Bracket.glb", Transforms.halfTurn()),
  A_2636_R25_Light_Bracket_Right("A-2636_R25_Light_Bracket.glb"),
  A_2635_R25_Heavy_Bracket_Left_Inside("A-2635_R25_Heavy_Bracket_Left_Inside.glb"),
  A_2635_R25_Heavy_Bracket_Left_Outside("A-2635_R25_Heavy_Bracket_Left_Outside.glb"),
  A_2635_R25_Heavy_Bracket_Right_Inside("A-2635_R25_Heavy_Bracket_Right_Inside.glb"),
  A_2635_R25_Heavy_Bracket_Right_Outside("A-2635_R25_Heavy_Bracket_Right_Outside.glb"),
  A_2742_R25_R8_Light_Bracket_Left("A-2742_R25-R8_Light_Bracket.glb", Transforms.halfTurn()),
  A_2742_R25_R8_Light_Bracket_Right("A-2742_R25-R8_Light_Bracket.glb"),
  A_2743_R25_R8_Heavy_Bracket_Left_Inside("A-2743_R25-R8_Heavy_Bracket_Left_Inside.glb"),
  A_2743_R25_R8_Heavy_Bracket_Left_Outside("A-2743_R25-R8_Heavy_Bracket_Left_Outside.glb"),
  A_2743_R25_R8_Heavy_Bracket_Right_Inside("A-2743_R25-R8_Heavy_Bracket_Right_Inside.glb"),
  A_2743_R25_R8_Heavy_Bracket_Right_Outside("A-2743_R25-R8_Heavy_Bracket_Right_Outside.glb"),

  // Adapters
  A_2218_Output_Tube_Adapter("A-2218_Output_Tube_Adapter.glb"),
  A_2219_Input_Tube_Adapter("A-2219_Input_Tube_Adapter.glb"),
  A_2225_Output_Inline_Adapter("A-2225_Output_Inline_Adapter.glb"),
  A_2119_Input_Inline_Adapter("A-2119_Input_Inline_Adapter.glb"),
  A_2226_Input_Inline_Adapter("A-2226_Input_Inline_Adapter.glb"),
  PM_2200_Tube_150mm("PM-2200_Tube_150mm.glb"),
  PM_2200_Tube_300mm("PM-2200_Tube_300mm.glb"),
  A_2043_Base_Adapter("A-2043_Base_Adapter.glb"),
  A_2074_Straight_Output_Adapter("A-2074_Straight_Output_Adapter.glb"),

  // R25 Adapters
  A_2631_R25_Output_Tube_Adapter("A-2631_R25_Output_Tube_Adapter.glb"),
  A_2632_R25_Input_Tube_Adapter("A-2632_R25_Input_Tube_Adapter.glb"),
  A_2634_R25_R8_Input_Tube_Adapter("A-2634_R25-R8_Input_Tube_Adapter.glb"),
  A_2645_R25_Output_Inline_Adapter("A-2645_R25_Output_Inline_Adapter.glb"),
  A_2646_R25_Input_Inline_Adapter("A-2646_R25_Input_Inline_Adapter.glb"),

  // Gripper
  A_2055_Gripper("A-2055_Gripper.glb"),

  // Other
  A_2432_IO_Board("A-2432_IO_Board.glb"),
  A_2433_Motor_Driver_RJ45("A-2433_Motor_Driver_RJ45.glb"),
  Phone("Phone.glb");

  /**
   * Constants without an explicit transform get a freshly created default transform, so every
   * constant has a non-null modelTransform.
   */
  ModelFile(final String name) {
    this(name, Transform.create());
  }

  ModelFile(final String name, final Transform modelTransform) {
    // The file name must be non-null. The transform is stored as given and is shared by every
    // instance this constant creates; createInstance only reads it.
    this.fileName = Checks.checkNotNull(name);
    this.modelTransform = modelTransform;
  }

  /**
   * @return an instance of the model at a default position
   */
  public final HebiGeometry createInstance() {
    // Delegates with a freshly created default transform as the placement.
    return createInstance(Transform.create());
  }

  /**
   * Creates an instance of the model
   *
   * @param transform transform applied to the instance
   * @return instance of the model
   */
  public final HebiGeometry createInstance(final Transform transform) {

    // Instantiate a new model
    final HebiGeometry instance = new HebiGeometry(this);

    // Add the given transform to the instance transform
    final Transform localTransform = instance.getTransform();
    // Writes the product back into the instance's own transform, so no new transform object is
    // attached to the geometry.
    final Transform combined = Transforms.multiply(localTransform, transform, localTransform);

    // Add the model's own transform
    Transforms.multiply(combined, this.modelTransform, combined);

    // Done
    return instance;
  }

  final String fileName;
  /**
   * Never written by createInstance, only read as the right-hand factor.
   */
  final Transform modelTransform;
  private volatile URL url;

}
