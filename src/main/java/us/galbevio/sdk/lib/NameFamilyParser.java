/*
 * Reads family and name lists from the argument and, after loading, checks that they can be paired
 * into modules.
 */
package us.galbevio.sdk.lib;

public final class NameFamilyParser extends FamilyNamesConfig {

    @Override
    protected String[] parseFamilies(DynamicValue argument) {
        return CommandParsers.parseStringArray(argument, getArgumentIndex());
    }

    @Override
    protected String[] parseNames(DynamicValue argument) {
        return CommandParsers.parseStringArray(argument, getArgumentIndex());
    }

    @Override
    public void load(ArgumentList args) {
        super.load(args);
        int numFamilies = super.getFamilies().length;
        int numNames = super.getNames().length;
        Preconditions2.checkArgument(numFamilies > 0 & numNames > 0,
                "Group must consist of at least one module");
        // Either side may be a single value shared by every entry; otherwise the counts must
        // match, so 1 family with 3 names passes but 2 families with 3 names throws.
        if ((numFamilies > 1) & (numNames > 1) & (numFamilies != numNames)) {
            throw new IllegalArgumentException("Expected single name or family or matching dimension");
        }
    }

}
