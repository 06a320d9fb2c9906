/*
 * Abstract time source; subclasses define what now() counts.
 */
package unnamed;

public abstract class Clock {
  public abstract long now();
}
