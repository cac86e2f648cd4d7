/*
 * Checked exception for a failed load, optionally wrapping its cause.
 */
package unnamed;

public final class LoadException extends Exception {

  public LoadException(Throwable cause) {
    super(cause);
  }

  public LoadException() {}
}
