package us.galbevio.sdk.lib;

/**
 * Lists the trajectory algorithms and resolves a string key to one of them. Default is the single
 * algorithm choice on the wire: its number is 0, and forNumber delegates to AlgorithmTypeConverter,
 * so forNumber(0) gives Default and anything else gives null.
 */
public enum AlgorithmType implements EnumLite {

	EchoToEcho( "EchoToEcho" ),
	MockFunction( "MockFunction" ),
	Autocorrelation( "Autocorrelation" ),
	Standard( "Standard" ),
	MaxValue( "MaxValue" ),
	MinJerkPhase( "MinJerkPhase" ),
    UnconstrainedQp( "UnconstrainedQp" ),
    Default( "Default" );

   final String key;
   private final int number;

   /**
    * values() builds a new array on each call, so it is called once here and the result is reused.
    */
   private static AlgorithmType[] cachedValues = values();
   
   AlgorithmType( String key ) {
      this.number = 0;
      this.key = key;
   }

   public final String getName() {
      return key;
   }

   public static AlgorithmTypeConverter valueMap() {
      return AlgorithmTypeConverter.INSTANCE;
   }

   public static AlgorithmType forNumber( int value ) {
      return AlgorithmTypeConverter.forNumber( value );
   }

   /**
    * Only string values are compared, using equalsIgnoreCase2. A non-string, or a string matching
    * no key, throws an error that lists the accepted keys.
    */
   public static AlgorithmType fromKey( DynamicValue value ) {
      if ( value.isString() ) {
         final String str = value.getString();
         for ( AlgorithmType e : cachedValues )
            if ( ArgParser.equalsIgnoreCase2( str, e.key ) )
               return e;
      }

      final String keyList = "\n    '" + MinJerkPhase.key + "', " +
                             "\n    '" + UnconstrainedQp.key + "'";

      throw ArgParser.unsupportedArgument(1, keyList);
   }

}
