/*
 * Builds a fixed set of shared spec constants once, when the class is initialized, each joining
 * one input object with one output object. TaggedSpec constants also carry a tag, while SpecPair
 * constants hold only the two objects. Inputs and outputs come from SpecInputLambdas,
 * SpecInputSelectors, SpecOutputLambdas or SpecOutputSelectors, each built from a single int, or
 * from the DEFAULT instances. applyOrFalse is a separate helper that maps a value and falls back
 * to Boolean.FALSE.
 */
package app.core;

public abstract class ProtoSpecs {
    /**
     * Every TaggedSpec field gets tag 14 in the static block; the fields are final, so a new one
     * must also be assigned there, exactly once.
     */
    public static final TaggedSpec specSlot02;
    public static final TaggedSpec specSlot03;
    public static final TaggedSpec specSlot04;
    public static final TaggedSpec specSlot05;
    public static final TaggedSpec specSlot06;
    public static final TaggedSpec specSlot07;
    public static final TaggedSpec specSlot08;
    public static final TaggedSpec specSlot09;
    public static final TaggedSpec specSlot10;
    public static final TaggedSpec specSlot11;
    public static final TaggedSpec specSlot12;
    public static final TaggedSpec specSlot13;
    public static final TaggedSpec specSlot14;
    public static final TaggedSpec specSlot15;
    public static final TaggedSpec specSlot17;
    /**
     * SpecPair fields take no tag; all but specPair01 get newly built input and output objects.
     */
    public static final SpecPair specPair01;
    public static final SpecPair specPair02;
    public static final SpecPair specPair03;
    public static final SpecPair specPair04;
    public static final TaggedSpec specSlot18;
    public static final TaggedSpec specSlot19;
    public static final SpecPair specPair05;
    public static final SpecPair specPair06;
    public static final SpecPair specPair07;
    public static final TaggedSpec specSlot20;
    public static final TaggedSpec specSlot21;
    public static final TaggedSpec specSlot22;
    public static final SpecPair specPair08;
    public static final SpecPair specPair09;
    public static final SpecPair specPair10;

    static {
        // The locals input, output, inputSelector and outputSelector are reused, so each spec gets
        // whatever was assigned to them just before its constructor; reordering lines would pair
        // specs with the wrong objects. Within this block no int is repeated inside a family:
        // input lambdas use 9 through 29, always with (byte) 0, input selectors 0 through 9,
        // output lambdas 0 through 23, output selectors 23 through 29.
        SpecInputLambdas input = new SpecInputLambdas(9, (byte) 0);
        SpecOutputSelectors outputSelector = new SpecOutputSelectors(24);
        new TaggedSpec(14, input, outputSelector);
        input = new SpecInputLambdas(16, (byte) 0);
        SpecOutputLambdas output = new SpecOutputLambdas(6);
        specSlot02 = new TaggedSpec(14, input, output);
        input = new SpecInputLambdas(28, (byte) 0);
        output = new SpecOutputLambdas(18);
        specSlot03 = new TaggedSpec(14, input, output);
        SpecInputSelectors inputSelector = new SpecInputSelectors(5);
        output = new SpecOutputLambdas(20);
        specSlot04 = new TaggedSpec(14, inputSelector, output);
        inputSelector = new SpecInputSelectors(7);
        output = new SpecOutputLambdas(21);
        specSlot05 = new TaggedSpec(14, inputSelector, output);
        input = new SpecInputLambdas(14, (byte) 0);
        output = new SpecOutputLambdas(3);
        specSlot06 = new TaggedSpec(14, input, output);
        input = new SpecInputLambdas(25, (byte) 0);
        output = new SpecOutputLambdas(14);
        specSlot07 = new TaggedSpec(14, input, output);
        inputSelector = new SpecInputSelectors(6);
        output = new SpecOutputLambdas(22);
        specSlot08 = new TaggedSpec(14, inputSelector, output);
        inputSelector = new SpecInputSelectors(8);
        output = new SpecOutputLambdas(23);
        specSlot09 = new TaggedSpec(14, inputSelector, output);
        inputSelector = new SpecInputSelectors(9);
        // specSlot10 is the only spec here built from selectors on both sides.
        outputSelector = new SpecOutputSelectors(23);
        specSlot10 = new TaggedSpec(14, inputSelector, outputSelector);
        input = new SpecInputLambdas(10, (byte) 0);
        outputSelector = new SpecOutputSelectors(25);
        specSlot11 = new TaggedSpec(14, input, outputSelector);
        input = new SpecInputLambdas(11, (byte) 0);
        outputSelector = new SpecOutputSelectors(26);
        specSlot12 = new TaggedSpec(14, input, outputSelector);
        input = new SpecInputLambdas(12, (byte) 0);
        outputSelector = new SpecOutputSelectors(27);
        specSlot13 = new TaggedSpec(14, input, outputSelector);
        input = new SpecInputLambdas(13, (byte) 0);
        outputSelector = new SpecOutputSelectors(28);
        specSlot14 = new TaggedSpec(14, input, outputSelector);
        input = new SpecInputLambdas(15, (byte) 0);
        outputSelector = new SpecOutputSelectors(29);
        specSlot15 = new TaggedSpec(14, input, outputSelector);
        input = new SpecInputLambdas(17, (byte) 0);
        output = new SpecOutputLambdas(0);
        new TaggedSpec(14, input, output);
        input = new SpecInputLambdas(18, (byte) 0);
        output = new SpecOutputLambdas(1);
        specSlot17 = new TaggedSpec(14, input, output);
        // specPair01 shares the DEFAULT instances rather than new objects, so it holds the same
        // input and output as any other holder of DEFAULT.
        SpecInputDefaults defaultInput = SpecInputDefaults.DEFAULT;
        SpecOutputDefaults defaultOutput = SpecOutputDefaults.DEFAULT;
        specPair01 = new SpecPair(defaultInput, defaultOutput);
        input = new SpecInputLambdas(19, (byte) 0);
        output = new SpecOutputLambdas(2);
        specPair02 = new SpecPair(input, output);
        input = new SpecInputLambdas(20, (byte) 0);
        output = new SpecOutputLambdas(4);
        specPair03 = new SpecPair(input, output);
        input = new SpecInputLambdas(21, (byte) 0);
        output = new SpecOutputLambdas(5);
        specPair04 = new SpecPair(input, output);
        input = new SpecInputLambdas(22, (byte) 0);
        output = new SpecOutputLambdas(7);
        specSlot18 = new TaggedSpec(14, input, output);
        input = new SpecInputLambdas(23, (byte) 0);
        output = new SpecOutputLambdas(8);
        specSlot19 = new TaggedSpec(14, input, output);
        input = new SpecInputLambdas(24, (byte) 0);
        output = new SpecOutputLambdas(9);
        specPair05 = new SpecPair(input, output);
        input = new SpecInputLambdas(26, (byte) 0);
        output = new SpecOutputLambdas(10);
        specPair06 = new SpecPair(input, output);
        input = new SpecInputLambdas(27, (byte) 0);
        output = new SpecOutputLambdas(11);
        specPair07 = new SpecPair(input, output);
        input = new SpecInputLambdas(29, (byte) 0);
        output = new SpecOutputLambdas(12);
        specSlot20 = new TaggedSpec(14, input, output);
        inputSelector = new SpecInputSelectors(0);
        output = new SpecOutputLambdas(13);
        specSlot21 = new TaggedSpec(14, inputSelector, output);
        inputSelector = new SpecInputSelectors(1);
        output = new SpecOutputLambdas(15);
        specSlot22 = new TaggedSpec(14, inputSelector, output);
        inputSelector = new SpecInputSelectors(2);
        output = new SpecOutputLambdas(16);
        specPair08 = new SpecPair(inputSelector, output);
        inputSelector = new SpecInputSelectors(3);
        output = new SpecOutputLambdas(17);
        specPair09 = new SpecPair(inputSelector, output);
        inputSelector = new SpecInputSelectors(4);
        output = new SpecOutputLambdas(19);
        specPair10 = new SpecPair(inputSelector, output);
    }

    /**
     * Returns Boolean.FALSE when value is null, without calling the mapper, and also when the
     * mapper returns null; otherwise the mapped result. The nested ternary reuses value to hold
     * that result. For example, a value mapped to "b" yields "b", while a mapping to null yields
     * FALSE, so callers cannot tell a null input from a null mapping.
     */
    public static final Object applyOrFalse(Object value, ValueMapper mapper, MapperContext context) {
        return value != null ? (value = mapper.map(context, value)) != null ? value : Boolean.FALSE : Boolean.FALSE;
    }
}
