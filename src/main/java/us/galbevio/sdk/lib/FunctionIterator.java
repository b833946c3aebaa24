package us.galbevio.sdk.lib;

import java.util.ListIterator;

final class FunctionIterator extends TransformingListIterator {

  FunctionIterator(TransformedList transformedList, ListIterator backingListIterator) {
    super(backingListIterator);
    function = transformedList;
  }

  @Override
  final Object transform(Object from) {
    return function.function.apply(from);
  }

  /**
   * The transformed list whose function is applied to each value.
   */
  private TransformedList function;
}
