/*
 * Sets up a logger that prints every DEBUG record to standard output. It logs the reference and
 * query records for the component named in args[0] through the static helpers. It then builds a
 * query record with an array and an antenna, fills in its fields and commits it. All elapsed times
 * count from one start instant.
 */
import alma.AcsContainerLog.LOG_CharComp_DAL_Query_OK;
import alma.AcsContainerLog.LOG_CharComp_DAL_Reference_OK;
import alma.acs.logging.AcsLogLevel;
import alma.acs.logging.AcsLogRecord;
import alma.acs.logging.AcsLogger;

import java.util.logging.Handler;
import java.util.logging.LogRecord;

/**
 * Logs the two DAL records for the component named by the first argument, then one built by hand.
 */
public class DalLogExample {
  /**
   * Runs the example.
   * @param args the component name
   */
  public static void main(String[] args) {
    AcsLogger logger=new AcsLogger("DalLogExample");
    // The DAL records are DEBUG, which is below the logger's default INFO, so without this they
    // are dropped.
    logger.setLevel(AcsLogLevel.DEBUG);
    logger.setUseParentHandlers(false);
    logger.addHandler(new Handler() {
      @Override public void publish(LogRecord r) {
        // A ClassCastException is thrown if a record that is not an AcsLogRecord reaches this
        // handler.
        AcsLogRecord ar=(AcsLogRecord) r;
        System.out.println(r.getLevel() + " " + r.getMessage() + " source=" + r.getSourceClassName()
            + "." + r.getSourceMethodName() + " fields=" + r.getParameters()[0]
            + (ar.getArray() == null ? "" : " array=" + ar.getArray())
            + (ar.getAntenna() == null ? "" : " antenna=" + ar.getAntenna()));
      }
      @Override public void flush() {}
      @Override public void close() {}
    });

    long start=System.currentTimeMillis();
    LOG_CharComp_DAL_Reference_OK.log(logger, args[0], System.currentTimeMillis() - start);
    LOG_CharComp_DAL_Query_OK.log(logger, args[0], System.currentTimeMillis() - start);

    LOG_CharComp_DAL_Query_OK lr=new LOG_CharComp_DAL_Query_OK(logger, "Array001", "DV01");
    lr.setCompName(args[0]);
    lr.setTimeMillis(System.currentTimeMillis() - start);
    lr.log();
  }
}
