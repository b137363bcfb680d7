/*
 * Fills in each record's source class and method from the call stack before logging it. Frames of
 * java.util.logging, of AcsLogger and of any registered class name are skipped, and the first
 * other frame becomes the source. A registration only affects records logged after it.
 */
package alma.acs.logging;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * A logger that names as a record's source the first caller that is not a logging class, skipping
 * the classes registered with addLoggerClass.
 */
public class AcsLogger extends Logger {
  private final Set<String> loggerClasses=ConcurrentHashMap.newKeySet();

  /**
   * Creates a logger at the default level INFO.
   * @param name the logger's name
   */
  public AcsLogger(String name) {
    super(name, null);
  }

  /**
   * Registers a class that only wraps logging, so it is never named as a record's source.
   * @param loggerClass the wrapping class
   */
  public void addLoggerClass(Class<?> loggerClass) {
    loggerClasses.add(loggerClass.getName());
  }

  /**
   * Sets the record's source to the first caller outside the logging classes, then logs it.
   * @param record the record to log
   */
  @Override
  public void log(LogRecord record) {
    // The walk starts at this method's own frame; if every frame belongs to a logging class, the
    // record keeps whatever source it already had.
    StackWalker.getInstance().walk(frames -> frames.filter(f -> !isLoggingClass(f.getClassName()))
        .findFirst()).ifPresent(f -> {
          record.setSourceClassName(f.getClassName());
          record.setSourceMethodName(f.getMethodName());
        });
    super.log(record);
  }

  private boolean isLoggingClass(String className) {
    // The prefix test skips Logger's convenience methods such as info, which reach this method
    // through log(LogRecord).
    return className.startsWith("java.util.logging.") || className.equals(AcsLogger.class.getName())
        || loggerClasses.contains(className);
  }
}
