/*
 * Checks the two DAL log wrappers through a handler that collects every published record into a
 * list. The static log helpers must produce one DEBUG record with a fixed message, the logger
 * name, ordered fields and the test method as its source, and nothing at INFO. A hand-built record
 * must keep the fields set before it is committed and publish the same object each time it is
 * logged.
 */
package alma.AcsContainerLog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import alma.acs.logging.AcsLogLevel;
import alma.acs.logging.AcsLogRecord;
import alma.acs.logging.AcsLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import org.junit.jupiter.api.Test;

class DalLogTest {
  /**
   * JUnit creates a new instance for each test method, so this list starts empty in each test and
   * is shared by all the loggers made in it.
   */
  private final List<LogRecord> published=new ArrayList<>();

  private <L extends Logger> L collecting(L logger, Level level) {
    logger.setLevel(level);
    logger.setUseParentHandlers(false);
    logger.addHandler(new Handler() {
      @Override public void publish(LogRecord r) { published.add(r); }
      @Override public void flush() {}
      @Override public void close() {}
    });
    return logger;
  }

  private static Map<?,?> fields(LogRecord r) {
    return (Map<?,?>) r.getParameters()[0];
  }

  private void assertOneRecord(String logName, String message, String method) {
    assertEquals(1, published.size());
    LogRecord r=published.get(0);
    assertSame(AcsLogLevel.DEBUG, r.getLevel());
    assertEquals(message, r.getMessage());
    assertEquals("dal", r.getLoggerName());
    assertEquals(List.of("logName", "CompName", "TimeMillis"), List.copyOf(fields(r).keySet()));
    // The int 42 passed to log must arrive as a Long 42, because list equality compares it with
    // 42L.
    assertEquals(List.of(logName, "COMP", 42L), List.copyOf(fields(r).values()));
    // The source must be the test itself, so neither the wrapper class nor AcsLogger may be named.
    assertEquals(DalLogTest.class.getName(), r.getSourceClassName());
    assertEquals(method, r.getSourceMethodName());
  }

  @Test
  void queryLogNamesCallerAndRespectsLevel() {
    LOG_CharComp_DAL_Query_OK.log(collecting(new AcsLogger("dal"), AcsLogLevel.DEBUG), "COMP", 42);
    assertOneRecord("LOG_CharComp_DAL_Query_OK", "Successfully queried the DAL.",
        "queryLogNamesCallerAndRespectsLevel");
    // A second logger at INFO rejects the DEBUG record, so the count stays at 1.
    LOG_CharComp_DAL_Query_OK.log(collecting(new AcsLogger("dal"), Level.INFO), "COMP", 42);
    assertEquals(1, published.size());
  }

  @Test
  void referenceLogNamesCallerAndRespectsLevel() {
    LOG_CharComp_DAL_Reference_OK.log(collecting(new AcsLogger("dal"), AcsLogLevel.DEBUG), "COMP", 42);
    assertOneRecord("LOG_CharComp_DAL_Reference_OK", "Successfully retrieved the DAL reference.",
        "referenceLogNamesCallerAndRespectsLevel");
    LOG_CharComp_DAL_Reference_OK.log(collecting(new AcsLogger("dal"), Level.INFO), "COMP", 42);
    assertEquals(1, published.size());
  }

  @Test
  void handBuiltRecordCarriesLaterFieldsAndLogsEachCommit() {
    LOG_CharComp_DAL_Query_OK lr=new LOG_CharComp_DAL_Query_OK(
        collecting(new AcsLogger("dal"), AcsLogLevel.DEBUG), "ARRAY1", "DV01");
    assertEquals("ARRAY1", lr.getArray());
    assertEquals("DV01", lr.getAntenna());
    lr.setCompName("OLD");
    lr.setTimeMillis(42L);
    // The later value replaces OLD, which the field check in assertOneRecord relies on.
    lr.setCompName("COMP");
    lr.log();
    lr.log();
    assertEquals(2, published.size());
    // Both commits publish the very same record object, not a copy.
    assertSame(published.get(0), published.get(1));
    // Dropping the duplicate lets assertOneRecord's count of 1 hold.
    published.remove(1);
    assertOneRecord("LOG_CharComp_DAL_Query_OK", "Successfully queried the DAL.",
        "handBuiltRecordCarriesLaterFieldsAndLogsEachCommit");
    assertEquals("DV01", ((AcsLogRecord) published.get(0)).getAntenna());
  }

  @Test
  void bothWrappersWorkThroughPlainLogger() {
    // Only the messages and their order are checked with a plain Logger, which is set to ALL so
    // DEBUG records pass.
    Logger logger=collecting(Logger.getAnonymousLogger(), Level.ALL);
    LOG_CharComp_DAL_Query_OK.log(logger, "COMP", 42);
    LOG_CharComp_DAL_Reference_OK.log(logger, "COMP", 42);
    assertEquals(List.of("Successfully queried the DAL.", "Successfully retrieved the DAL reference."),
        published.stream().map(LogRecord::getMessage).toList());
  }
}
