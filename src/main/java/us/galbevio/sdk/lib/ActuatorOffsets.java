/*
 * Holds one pair of transforms per actuator series, a housing offset and a flip, which
 * ActuatorModel's factories store as frameA and frameB of each ActuatorSpecs. Every X, R and T
 * pair is a plain translation made with Transforms.translation, while the H25 pair also rotates.
 * All of them are static and shared by every actuator built for that series.
 */
package us.galbevio.sdk.lib;

/**
 * Offsets of the two mechanical interfaces on each actuator
 */
final class ActuatorOffsets {

    /**
     * Each offset moves along all three axes, while the matching flip moves only along z, e.g.
     * 0.03105 for X5 against 0.0451 for X8.
     */
    static final Transform x5HousingOffset = Transforms.translation(-0.0142000000923872, -0.003100000089034438, 0.016499999910593033);
    static final Transform x5HousingFlip = Transforms.translation(0.0, 0.0, 0.03105);

    static final Transform x8HousingOffset = Transforms.translation(-0.014499999582767487, -0.003100000089034438, 0.02419999986886978);
    static final Transform x8HousingFlip = Transforms.translation(0.0, 0.0, 0.0451);

    static final Transform r8HousingOffset = Transforms.translation(-0.024000000208616257, -0.001610000035725534, 0.025599999353289604);
    static final Transform r8HousingFlip = Transforms.translation(0.0, 0.0, 0.051);

    static final Transform t5HousingOffset = Transforms.translation(-0.024000000208616257, -0.001610000035725534, 0.016499999910593033);
    static final Transform t5HousingFlip = Transforms.translation(0.0, 0.0, 0.034);

    /**
     * T8 reuses the R8 offset values exactly; only its flip distance differs, 0.0475 against
     * 0.051.
     */
    static final Transform t8HousingOffset = Transforms.translation(-0.024000000208616257, -0.001610000035725534, 0.025599999353289604);
    static final Transform t8HousingFlip = Transforms.translation(0.0, 0.0, 0.0475);

    static final Transform r25HousingOffset = Transforms.translation(-0.0268, -0.000357, 0.0349);
    static final Transform r25HousingFlip = Transforms.translation(0.0, 0.0, 0.069);

    static final Transform t25HousingOffset = Transforms.translation(-0.0241, -0.0001, 0.0338);
    static final Transform t25HousingFlip = Transforms.translation(0.0, 0.0, 0.067);

    /**
     * The H25 frames chain rotateY and rotateX before setting the translation, which makes them
     * the only pairs here that carry a rotation.
     */
    static final Transform h25HousingOffset = Transform.create()
            .rotateY(-Math.PI / 2)
            .rotateX(Math.PI / 2)
            .setTranslation(
                    0.015,
                    0.0,
                    0.06503
            );
    static final Transform h25HousingFlip = Transform.create()
            .rotateY(Math.PI / 2)
            .rotateX(Math.PI)
            .setTranslation(
                    0.06317,
                    0.0,
                    0.067
            );

}
