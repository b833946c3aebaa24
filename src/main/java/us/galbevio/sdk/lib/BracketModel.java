/*
 * Enumerates bracket variants. Each ties an ActuatorSeries, which supplies dimensions and
 * interfaces, to a Mounting, which supplies sign multipliers, along with a mass and a 3D model.
 * newBracket picks one of three dimension sets by mounting (light, heavy inside or heavy outside).
 * It turns that set into an output frame and a rotated input frame, then builds a Bracket or
 * ReversedBracket. Labels match the constant names except for the R25_R8 ones, which use a hyphen.
 */
package us.galbevio.sdk.lib;

public enum BracketModel {

    X5LightLeft("X5LightLeft", ActuatorSeries.X5, 0.100,
            Mounting.LEFT,
            ModelFile.PM_2132_X_Light_Bracket_Left),

    X5LightRight("X5LightRight", ActuatorSeries.X5, 0.100,
            Mounting.RIGHT,
            ModelFile.PM_2132_X_Light_Bracket_Right),

    X5HeavyLeftInside("X5HeavyLeftInside", ActuatorSeries.X5, 0.215,
            Mounting.LEFT_INSIDE,
            ModelFile.A_2040_X_Heavy_Bracket_Left_Inside),

    X5HeavyLeftOutside("X5HeavyLeftOutside", ActuatorSeries.X5, 0.215,
            Mounting.LEFT_OUTSIDE,
            ModelFile.A_2040_X_Heavy_Bracket_Left_Outside),

    X5HeavyRightInside("X5HeavyRightInside", ActuatorSeries.X5, 0.215,
            Mounting.RIGHT_INSIDE,
            ModelFile.A_2040_X_Heavy_Bracket_Right_Inside),

    X5HeavyRightOutside("X5HeavyRightOutside", ActuatorSeries.X5, 0.215,
            Mounting.RIGHT_OUTSIDE,
            ModelFile.A_2040_X_Heavy_Bracket_Right_Outside),

    R8LightLeft("R8LightLeft", ActuatorSeries.R8, 0.140,
            Mounting.LEFT,
            ModelFile.A_2220_R_Light_Bracket_Left),

    R8LightRight("R8LightRight", ActuatorSeries.R8, 0.140,
            Mounting.RIGHT,
            ModelFile.A_2220_R_Light_Bracket_Right),

    R8HeavyLeftInside("R8HeavyLeftInside", ActuatorSeries.R8, 0.212,
            Mounting.LEFT_INSIDE,
            ModelFile.A_2221_R_Heavy_Bracket_Inside),

    /**
     * Unlike X5 and R25, the R8 heavy brackets reuse two models across left and right, the plain
     * and _Flip versions of Inside and Outside.
     */
    R8HeavyLeftOutside("R8HeavyLeftOutside", ActuatorSeries.R8, 0.212,
            Mounting.LEFT_OUTSIDE,
            ModelFile.A_2221_R_Heavy_Bracket_Outside_Flip),

    R8HeavyRightInside("R8HeavyRightInside", ActuatorSeries.R8, 0.212,
            Mounting.RIGHT_INSIDE,
            ModelFile.A_2221_R_Heavy_Bracket_Inside_Flip),

    R8HeavyRightOutside("R8HeavyRightOutside", ActuatorSeries.R8, 0.212,
            Mounting.RIGHT_OUTSIDE,
            ModelFile.A_2221_R_Heavy_Bracket_Outside),

    R25LightLeft("R25LightLeft", ActuatorSeries.R25, 0.264,
            Mounting.LEFT,
            ModelFile.A_2636_R25_Light_Bracket_Left),

    R25LightRight("R25LightRight", ActuatorSeries.R25, 0.264,
            Mounting.RIGHT,
            ModelFile.A_2636_R25_Light_Bracket_Right),

    R25HeavyLeftInside("R25HeavyLeftInside", ActuatorSeries.R25, 0.472,
            Mounting.LEFT_INSIDE,
            ModelFile.A_2635_R25_Heavy_Bracket_Left_Inside),

    R25HeavyLeftOutside("R25HeavyLeftOutside", ActuatorSeries.R25, 0.472,
            Mounting.LEFT_OUTSIDE,
            ModelFile.A_2635_R25_Heavy_Bracket_Left_Outside),

    R25HeavyRightInside("R25HeavyRightInside", ActuatorSeries.R25, 0.472,
            Mounting.RIGHT_INSIDE,
            ModelFile.A_2635_R25_Heavy_Bracket_Right_Inside),

    R25HeavyRightOutside("R25HeavyRightOutside", ActuatorSeries.R25, 0.472,
            Mounting.RIGHT_OUTSIDE,
            ModelFile.A_2635_R25_Heavy_Bracket_Right_Outside),

    R25_R8LightLeft("R25-R8LightLeft", ActuatorSeries.R25_R8, 0.176,
            Mounting.LEFT,
            ModelFile.A_2742_R25_R8_Light_Bracket_Left),

    R25_R8LightRight("R25-R8LightRight", ActuatorSeries.R25_R8, 0.176,
            Mounting.RIGHT,
            ModelFile.A_2742_R25_R8_Light_Bracket_Right),

    R25_R8HeavyLeftInside("R25-R8HeavyLeftInside", ActuatorSeries.R25_R8, 0.301,
            Mounting.LEFT_INSIDE,
            ModelFile.A_2743_R25_R8_Heavy_Bracket_Left_Inside),

    R25_R8HeavyLeftOutside("R25-R8HeavyLeftOutside", ActuatorSeries.R25_R8, 0.301,
            Mounting.LEFT_OUTSIDE,
            ModelFile.A_2743_R25_R8_Heavy_Bracket_Left_Outside),

    R25_R8HeavyRightInside("R25-R8HeavyRightInside", ActuatorSeries.R25_R8, 0.301,
            Mounting.RIGHT_INSIDE,
            ModelFile.A_2743_R25_R8_Heavy_Bracket_Right_Inside),

    R25_R8HeavyRightOutside("R25-R8HeavyRightOutside", ActuatorSeries.R25_R8, 0.301,
            Mounting.RIGHT_OUTSIDE,
            ModelFile.A_2743_R25_R8_Heavy_Bracket_Right_Outside);


    /**
     * Shorthand for the non-reversed bracket.
     */
    public final Bracket newBracket() {
        return newBracket(false);
    }

    public final Bracket newBracket(boolean inverse) {
        // Setup mounting parameters per side
        double extension;
        double yDistance;
        double CoMy;
        double CoMz;
        // LEFT and LEFT_OUTSIDE carry the same multipliers, as do RIGHT and RIGHT_OUTSIDE, so the
        // switch on the constant itself, not the multipliers, is what picks light or heavy
        // dimensions.
        switch (mounting) {
            case LEFT:
            case RIGHT:
                yDistance = series.yLight;
                extension = series.comLight;
                CoMz = series.zLight;
                // Light brackets have no separate CoM height; half of zLight is used instead, e.g.
                // 0.04 / 2 = 0.02 for X5.
                CoMy = series.zLight / 2;
                break;
            case LEFT_INSIDE:
            case RIGHT_INSIDE:
                yDistance = series.yInside;
                extension = series.comInside;
                CoMz = series.zHeavy;
                // The heavy mountings share their z values and differ only in y distance and
                // offset: R25 inside uses 0.035 and 0.03, R25 outside uses 0.055 and 0.045.
                CoMy = series.zComHeavy;
                break;
            case LEFT_OUTSIDE:
            case RIGHT_OUTSIDE:
                yDistance = series.yOutside;
                extension = series.comOutside;
                CoMz = series.zHeavy;
                CoMy = series.zComHeavy;
                break;
            // Unreachable with the six mountings; it lets Java see every local as assigned.
            default:
                throw new IllegalStateException("Unexpected variant: " + mounting);
        }

        // Output frame
        final Transform frameA = Transform.create();

        // X5LightLeft trace: LEFT gives yTransMult 1, so frameA gets (0, 0.0215, 0.02).
        // R25HeavyRightOutside gives (0, -0.045, 0.035).
        Transforms.translate(0, mounting.yTransMult * extension, CoMy, frameA);

        // Input frame
        final Transform frameB = Transform.create();

        // xRotMult picks the sign of the quarter turn about X: LEFT turns -π/2 and RIGHT turns
        // +π/2.
        Transforms.rotateX(mounting.xRotMult * Math.PI / 2, frameB);

        // The translation entries are written after rotateX, so they hold exactly these values
        // whatever rotateX left there; for X5LightLeft, a24 = 0.043 and a34 = 0.04.
        frameB.a24 = mounting.yTransMult * yDistance;
        frameB.a34 = CoMz;

        final Bracket bracket;
        // createInstance is called once per bracket, not once per constant.
        if (inverse) bracket = new ReversedBracket(frameA, frameB,
                series.inputInterface,
                series.outputInterface,
                asset.createInstance());
        else bracket = new Bracket(frameA, frameB,
                series.inputInterface,
                series.outputInterface,
                asset.createInstance());

        // Mass comes from the constant, e.g. 0.215 for X5 heavy and 0.100 for X5 light. The name
        // gets a "-Bracket" suffix with no reversed marker.
        bracket.setMass(mass);
        bracket.setDisplayName(label + "-Bracket");
        return bracket;
    }

    BracketModel(String label, ActuatorSeries series, double mass, Mounting mounting, ModelFile asset) {
        this.label = label;
        this.series = series;
        this.mass = mass;
        this.mounting = mounting;
        this.asset = asset;
    }

    public final String getLabel() {
        return label;
    }

    final String label;
    final ActuatorSeries series;
    final double mass;
    final Mounting mounting;
    final ModelFile asset;

}
