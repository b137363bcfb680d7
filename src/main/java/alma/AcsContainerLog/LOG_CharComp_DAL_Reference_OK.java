package alma.AcsContainerLog;

import alma.acs.logging.AcsLogLevel;
import alma.acs.logging.AcsLogRecord;
import alma.acs.logging.AcsLogger;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Wraps one DEBUG record for developers; fields are kept in a LinkedHashMap in the order set, with
 * logName always first.
 */
public class LOG_CharComp_DAL_Reference_OK {
  public static final AcsLogLevel level=AcsLogLevel.DEBUG;
  private final Logger logger;
  private final Map<String,Object> nameValue;
  private final AcsLogRecord lr;
  
  /**
   * Creates the base log record. { nameValue contains:
   *   logName: LOG_CharComp_DAL_Reference_OK
   * }
   * @param logger defines where to log this record
   */
  public LOG_CharComp_DAL_Reference_OK(Logger logger) {
    this.logger=logger;
    // Registration applies only to an AcsLogger; other loggers skip it. A null logger throws at
    // getName below.
    if(logger instanceof AcsLogger) {
      ((AcsLogger)logger).addLoggerClass(getClass());
    }
    nameValue=new LinkedHashMap<String,Object>();
    nameValue.put("logName", "LOG_CharComp_DAL_Reference_OK");
    lr=new AcsLogRecord(
        level,
        "Successfully retrieved the DAL reference.",
        nameValue,
        logger.getName()
      );
    lr.setAudience("Developer");
  }
  
  /**
   * Creates the base log record and sets its array and antenna.
   * @param logger defines where to log this record
   * @param array the array running at this time
   * @param antenna the antenna affected
   */
  public LOG_CharComp_DAL_Reference_OK(Logger logger, String array, String antenna) {
    // Runs first so lr is built before array and antenna are applied.
    this(logger);
    lr.setArray(array);
    lr.setAntenna(antenna);
  }
  
  /**
   * Creates and commits a log record, if the logger accepts its level.
   * @param logger defines where to log this record
   * @param _CompName the value of CompName
   * @param _TimeMillis the value of TimeMillis
   */
  public static void log(Logger logger, String _CompName, long _TimeMillis) {
    // Nothing is created when the logger rejects DEBUG; this record carries no array or antenna.
    if(logger.isLoggable(level)) {
      LOG_CharComp_DAL_Reference_OK lr=new LOG_CharComp_DAL_Reference_OK(logger);
      lr.setCompName( _CompName);
      // Boxing gives the Long type setTimeMillis expects.
      lr.setTimeMillis( Long.valueOf(_TimeMillis));
      lr.log();
    }
  }
  
  /**
   * Sets the array, be sure to call this method or else you are missing important
   * information about the log.
   * @param s the array running at this time
   */
  public void setArray(String s) {
    lr.setArray(s);
  }
  
  /**
   * Sets the antenna, be sure to call this method or else you are missing important
   * information about the log.
   * @param s the antenna affected
   */
  public void setAntenna(String s) {
    lr.setAntenna(s);
  }
  
  /**
   * Returns the array.
   * @return the array
   */
  public String getArray() {
    return lr.getArray();
  }
  
  /**
   * Returns the antenna.
   * @return the antenna
   */
  public String getAntenna() {
    return lr.getAntenna();
  }
  
  /**
   * Commits the log record.
   */
  public void log() {
    // Calling this twice logs the record twice.
    logger.log(lr);
  }
      
  /**
   * Set the value of CompName.
   * @param _CompName the component name
   */
  public void setCompName(String _CompName) {
    nameValue.put("CompName", _CompName);
  }

  /**
   * Set the value of TimeMillis. Type "Long"
   * @param _TimeMillis the time in milliseconds
   */
  public void setTimeMillis(Long _TimeMillis) {
    // Putting the key again overwrites the previous TimeMillis.
    nameValue.put("TimeMillis", _TimeMillis);
  }
  
}
