/*
 * Equality and hash code follow the public count field, so an instance changed while stored in a
 * hash-based set or map no longer matches the bucket it was filed under.
 */
package counter;

import text.StringUtils;

/**
 * Mutable holder of a count.
 */
public final class DeltaCounter {

  public int count;

  @Override
  public final String toString() {
    return StringUtils.appendAndBuild(new StringBuilder("DeltaCounter(count="), this.count, ')');
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DeltaCounter)) return false;
    DeltaCounter that = (DeltaCounter) o;
    return this.count == that.count;
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(this.count);
  }
}
