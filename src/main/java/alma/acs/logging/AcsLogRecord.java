/*
 * Extends LogRecord with an audience, an array and an antenna. It keeps the name-value map as
 * parameter 0, so handlers read it with getParameters()[0]. The array and antenna stay null until
 * set, and handlers check for null before printing them.
 */
package alma.acs.logging;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * A log record with name-value fields, an audience, an array and an antenna.
 */
public class AcsLogRecord extends LogRecord {
  private String audience;
  private String array;
  private String antenna;

  /**
   * Creates a record whose only parameter is the given map itself, so fields put into it later
   * are seen by every handler, in the map's order.
   * @param level the record's level
   * @param msg the record's message
   * @param nameValue the name-value fields
   * @param loggerName the name of the logger that commits it
   */
  public AcsLogRecord(Level level, String msg, Map<String,Object> nameValue, String loggerName) {
    super(level, msg);
    // The array wraps the caller's map rather than a copy, so values put into it after
    // construction still show when the record is published.
    setParameters(new Object[] {nameValue});
    setLoggerName(loggerName);
  }

  /**
   * Sets who the record is meant for.
   * @param audience the audience, such as "Developer"
   */
  public void setAudience(String audience) {
    this.audience=audience;
  }

  /**
   * Sets the array.
   * @param array the array running at this time
   */
  public void setArray(String array) {
    this.array=array;
  }

  /**
   * Returns the array.
   * @return the array, or null when not set
   */
  public String getArray() {
    return array;
  }

  /**
   * Sets the antenna.
   * @param antenna the antenna affected
   */
  public void setAntenna(String antenna) {
    this.antenna=antenna;
  }

  /**
   * Returns the antenna.
   * @return the antenna, or null when not set
   */
  public String getAntenna() {
    return antenna;
  }
}
