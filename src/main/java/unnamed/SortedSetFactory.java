/*
 * Builds a new empty TreeSet each call; the constructor argument is ignored.
 */
package unnamed;

import java.util.TreeSet;

public class SortedSetFactory implements ObjectFactory {

  public SortedSetFactory(ConstructorLookup typeAdapters) {}

  @Override
  public Object create() {
    return new TreeSet<>();
  }
}
