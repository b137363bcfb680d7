/*
 * Adds a DEBUG level valued 600, between the standard FINE (500) and CONFIG (700), so it passes a
 * logger set to DEBUG or lower but not one at INFO.
 */
package alma.acs.logging;

import java.util.logging.Level;

/**
 * The log levels of the logging package; only DEBUG is used by the log-record classes.
 */
public class AcsLogLevel extends Level {
  /** Messages for developers, below INFO, so a logger at the default level rejects them. */
  public static final AcsLogLevel DEBUG=new AcsLogLevel("DEBUG", 600);

  /**
   * Creates a level.
   * @param name the level's name
   * @param value the level's value, compared with the logger's
   */
  protected AcsLogLevel(String name, int value) {
    super(name, value);
  }
}
