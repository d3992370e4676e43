/*
 * Consumes Throwables from an RxJava stream: kinds 0 and 1 both pass them to Logger.logException,
 * and any other kind hands them to CalendarActivity.rethrowHolidayError.
 */
package app.dorrinor;

import com.ralnotec.sdk.calendar.activity.CalendarActivity;
import com.ralnotec.sdk.utilities.Logger;

import io.reactivex.functions.Consumer;

// Handles an emitted error in the way selected by kind.
public final class LoggingConsumer implements Consumer {
  public final int kind;

  public LoggingConsumer(int kind) {
    this.kind = kind;
  }

  @Override
  public final void accept(Object value) throws Exception {
    // Every branch casts to Throwable, so a value of any other type throws ClassCastException.
    switch (kind) {
      case 0: Logger.logException((Throwable) value); break;
      case 1: Logger.logException((Throwable) value); break;
      default: CalendarActivity.rethrowHolidayError((Throwable) value); break;
    }
  }
}
