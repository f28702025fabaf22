/*
 * Each field pairs a forward conversion into a vector with the matching backward conversion. The
 * conversions are constants from UnitVectorConversion and GeometryVectorConversion. All nine are
 * static and final, and every caller shares the same instances.
 */
package unnamed;

/**
 * Nine fixed converters built once at class load. Some mix unit and geometry conversions, and the order
 * does not follow conversion order, so refer to converters by name.
 */
public abstract class PairTable {
    public static final TwoWayConverterImpl floatConverter;
    public static final TwoWayConverterImpl intConverter;
    public static final TwoWayConverterImpl dpConverter;
    public static final TwoWayConverterImpl dpOffsetConverter;
    public static final TwoWayConverterImpl sizeConverter;
    public static final TwoWayConverterImpl offsetConverter;
    public static final TwoWayConverterImpl intOffsetConverter;
    public static final TwoWayConverterImpl intSizeConverter;
    public static final TwoWayConverterImpl rectConverter;

    static {
        UnitVectorConversion floatToVector = UnitVectorConversion.FLOAT_TO_VECTOR;
        UnitVectorConversion vectorToFloat = UnitVectorConversion.VECTOR_TO_FLOAT;
        // Arguments are in the order forward conversion, then backward conversion. Keep that order
        // when adding a converter.
        floatConverter = new TwoWayConverterImpl(floatToVector, vectorToFloat);
        GeometryVectorConversion vectorToInt = GeometryVectorConversion.VECTOR_TO_INT;
        // intConverter takes its forward half from UnitVectorConversion and its backward half from
        // GeometryVectorConversion.
        intConverter = new TwoWayConverterImpl(UnitVectorConversion.INT_TO_VECTOR, vectorToInt);
        dpConverter = new TwoWayConverterImpl(UnitVectorConversion.DP_TO_VECTOR, UnitVectorConversion.VECTOR_TO_DP);
        dpOffsetConverter = new TwoWayConverterImpl(UnitVectorConversion.DP_OFFSET_TO_VECTOR, UnitVectorConversion.VECTOR_TO_DP_OFFSET);
        GeometryVectorConversion sizeToVector = GeometryVectorConversion.SIZE_TO_VECTOR;
        GeometryVectorConversion vectorToSize = GeometryVectorConversion.VECTOR_TO_SIZE;
        // sizeConverter and offsetConverter take both halves from GeometryVectorConversion.
        sizeConverter = new TwoWayConverterImpl(sizeToVector, vectorToSize);
        GeometryVectorConversion offsetToVector = GeometryVectorConversion.OFFSET_TO_VECTOR;
        GeometryVectorConversion vectorToOffset = GeometryVectorConversion.VECTOR_TO_OFFSET;
        offsetConverter = new TwoWayConverterImpl(offsetToVector, vectorToOffset);
        // The int offset and int size converters take both halves from UnitVectorConversion.
        intOffsetConverter = new TwoWayConverterImpl(UnitVectorConversion.INT_OFFSET_TO_VECTOR, UnitVectorConversion.VECTOR_TO_INT_OFFSET);
        intSizeConverter = new TwoWayConverterImpl(UnitVectorConversion.INT_SIZE_TO_VECTOR, UnitVectorConversion.VECTOR_TO_INT_SIZE);
        // rectConverter takes both halves from GeometryVectorConversion.
        rectConverter = new TwoWayConverterImpl(GeometryVectorConversion.RECT_TO_VECTOR, GeometryVectorConversion.VECTOR_TO_RECT);
    }
}
