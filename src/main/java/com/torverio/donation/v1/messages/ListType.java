/*
 * Maps the five list kinds to and from their wire numbers 0 to 4 for the protobuf lite runtime.
 * forNumber is the single lookup: both the value map and the verifier delegate to it, so a number
 * counts as valid exactly when forNumber returns non-null. UNRECOGNIZED covers numbers outside
 * that set and has no usable number of its own.
 */
package com.torverio.donation.v1.messages;

public enum ListType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>CAUSE = 0;</code>
   */
  CAUSE(0),
  /**
   * <code>NGO = 1;</code>
   */
  NGO(1),
  /**
   * <code>PROGRAM = 2;</code>
   */
  PROGRAM(2),
  /**
   * <code>RECOMMENDED = 3;</code>
   */
  RECOMMENDED(3),
  /**
   * <code>TAG = 4;</code>
   */
  TAG(4),
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>CAUSE = 0;</code>
   */
  public static final int CAUSE_VALUE = 0;
  /**
   * <code>NGO = 1;</code>
   */
  public static final int NGO_VALUE = 1;
  /**
   * <code>PROGRAM = 2;</code>
   */
  public static final int PROGRAM_VALUE = 2;
  /**
   * <code>RECOMMENDED = 3;</code>
   */
  public static final int RECOMMENDED_VALUE = 3;
  /**
   * <code>TAG = 4;</code>
   */
  public static final int TAG_VALUE = 4;


  @java.lang.Override
  public final int getNumber() {
    // UNRECOGNIZED has no wire number, so asking for it throws rather than returning -1.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static ListType valueOf(int value) {
    return forNumber(value);
  }

  public static ListType forNumber(int value) {
    switch (value) {
      case 0: return CAUSE;
      case 1: return NGO;
      case 2: return PROGRAM;
      case 3: return RECOMMENDED;
      case 4: return TAG;
      // Any number outside 0 to 4, including -1, gives null rather than UNRECOGNIZED; for example
      // forNumber(7) is null.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<ListType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * This is the lookup handed to the runtime, and unknown numbers yield null here too.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      ListType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ListType>() {
          @java.lang.Override
          public ListType findValueByNumber(int number) {
            return ListType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return ListTypeVerifier.INSTANCE;
  }

  public static final class ListTypeVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          public static final ListTypeVerifier           INSTANCE = new ListTypeVerifier();
          @java.lang.Override
          public final boolean isInRange(int number) {
            // For example, isInRange(4) is true (TAG) and isInRange(5) is false.
            return ListType.forNumber(number) != null;
          }
        };

  /**
   * The wire number given by each constant, or -1 for UNRECOGNIZED.
   */
  private final int value;

  private ListType(int value) {
    this.value = value;
  }
}
