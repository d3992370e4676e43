/*
 * Keeps analytics events in a file-backed queue on disk and uploads them in batches. Callers pass
 * events to submitPayload, which drops any event whose name and description pair is excluded and
 * posts the rest to a background HandlerThread, where each one is appended to the queue. A
 * single-thread scheduler calls flush every configured interval. When the queue is not empty,
 * flush posts a send message ahead of any waiting enqueues. The send step peeks at up to batchSize
 * events, posts them with Retrofit and removes that many from the queue only after a successful
 * response; a queue read or write failure deletes the file and starts an empty queue.
 */
package com.ralnotec.analytics.handler;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.gson.JsonSyntaxException;
import com.ralnotec.analytics.NucleiAnalytics;
import com.ralnotec.analytics.common.EventsPayloadConverter;
import com.ralnotec.analytics.common.NukeAnalyticsUtils;
import com.ralnotec.analytics.model.AnalyticsConfigModel;
import com.ralnotec.analytics.model.AnalyticsEventsModel;
import com.ralnotec.analytics.network.AnalyticsApiClient;
import com.ralnotec.analytics.util.Logger;
import com.ralnotec.eventqueue.rx.tape.FileObjectQueue;
import com.ralnotec.sdk.utilities.GsonUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AnalyticsProcessor {
  private static final String TAG = AnalyticsProcessor.class.getCanonicalName();

  private static final String HANDLER_THREAD_NAME = "nativeEventProcessorThread";
  private static final int HANDLER_THREAD_PRIORITY = 10;
  private final static String RAW_FILE_NAME = "nuclei_analytics_queue";
  /**
   * Static monitor that serializes performEventSend, so only one batch read and request start run
   * at a time.
   */
  private static final Integer flushLock = 1;
  /**
   * Process-wide singleton built once by getInstance; builders passed on later calls are ignored.
   */
  private static AnalyticsProcessor instance;
  /**
   * Holds keys of the form eventName__eventDesc, built from the stored config; submitPayload
   * checks incoming events against them.
   */
  private ArrayList<String> exclusionEventList;
  private NucleiAnalytics.Builder builder;
  private FileObjectQueue<AnalyticsEventsModel.Events> fileObjectQueue;
  private Handler handler;
  private File rawFile;
  private AnalyticsConfigModel analyticsConfigModel;
  /**
   * Set when a request starts and cleared by its callback or by a start failure; volatile because
   * the callback clears it from a different thread than the one that sets it.
   */
  private volatile boolean sendInFlight;

  private AnalyticsProcessor(NucleiAnalytics.Builder builder) {
    this.builder = builder;
    // Config must be loaded first, because the scheduling interval below is read from it.
    setupPreference();
    HandlerThread handlerThread =
      new HandlerThread(HANDLER_THREAD_NAME, HANDLER_THREAD_PRIORITY);
    handlerThread.start();
    // All enqueue and send work runs on this looper thread, one message at a time.
    handler = new EventHandler(handlerThread.getLooper());
    ScheduledExecutorService executorService = Executors.newScheduledThreadPool(1);
    EventsPayloadConverter eventsPayloadConverter = new EventsPayloadConverter(GsonUtil.getInstance().getGson());
    rawFile = new File(this.builder.getApplicationContext().getFilesDir(), RAW_FILE_NAME);
    try {
      // If this fails, deleteFileAndRefresh retries once with a new file; if that also fails,
      // fileObjectQueue stays null and later calls end in their null checks or catch blocks.
      fileObjectQueue = new FileObjectQueue<>(rawFile, eventsPayloadConverter);
    } catch (IOException e) {
      deleteFileAndRefresh();
      Logger.logException(TAG, "Unable to initialize file", e);
    }
    // Flushes immediately (delay 0) and then every interval milliseconds; for example, an interval
    // of 30000 checks the queue every 30 seconds.
    executorService.scheduleAtFixedRate(() -> triggerFlush(this), 0, analyticsConfigModel.interval, TimeUnit.MILLISECONDS);
  }

  public static void triggerFlush(AnalyticsProcessor analyticsProcessor) {
    analyticsProcessor.flush();
  }

  /**
   * Recovers from a broken queue by deleting the file, which drops every unsent event, and then
   * opening an empty queue at the same path.
   */
  private void deleteFileAndRefresh() {
    Logger.log(TAG, "Attempting to delete fileQueue and refresh");
    if (rawFile != null) {
      try {
        rawFile.delete();
        Logger.log(TAG, "Successfully deleted fileQueue");
        rawFile = new File(builder.getApplicationContext().getFilesDir(), RAW_FILE_NAME);
        EventsPayloadConverter eventsPayloadConverter = new EventsPayloadConverter(GsonUtil.getInstance().getGson());
        fileObjectQueue = new FileObjectQueue<>(rawFile, eventsPayloadConverter);
      } catch (IOException ex) {
        Logger.log(TAG, "Failed to delete fileQueue and refresh (exception)");
        Logger.logException(TAG, "Failed to delete fileQueue", ex);
      }
    }
  }

  /**
   * Called after a successful upload to remove the oldest size events: peek read from the head,
   * and only one send runs at a time. If the removal fails, the whole queue is wiped.
   */
  private void deleteRecords(int size) {
    Logger.log(TAG, "Attempting to delete " + size + " events");
    if (fileObjectQueue != null) {
      try {
        fileObjectQueue.remove(size);
        Logger.log(TAG, "Successfully deleted " + size + " events. " + fileObjectQueue.size() + " remain in queue.");
      } catch (Exception ex) {
        Logger.log(TAG, "Failed to delete " + size + " events. " + fileObjectQueue.size() + " remain in queue.");
        Logger.log(ex);
        deleteFileAndRefresh();
      }
    }
  }

  private void flush() {
    try {
      if (fileObjectQueue.size() > 0) {
        // Sent to the front so the send runs before any enqueue messages already waiting; code 1
        // maps to performEventSend in EventHandler.
        handler.sendMessageAtFrontOfQueue(handler.obtainMessage(1));
      } else {
        Logger.log(TAG, "No events to send");
      }
    } catch (Exception e) {
      deleteFileAndRefresh();
      Logger.log(TAG, e);
    }
  }

  /**
   * Reads the config JSON saved under nu_analytic_model_pref, with "{}" as the default; malformed
   * JSON or a JSON null falls back to a default AnalyticsConfigModel.
   */
  private AnalyticsConfigModel getConfigModelFromJson(SharedPreferences prefs) {
    String json = prefs.getString("nu_analytic_model_pref", "{}");
    try {
      analyticsConfigModel = GsonUtil.getInstance().getGson().fromJson(json, AnalyticsConfigModel.class);
    } catch (JsonSyntaxException e) {
      Logger.log(TAG, e.getMessage());
    }
    if (analyticsConfigModel == null) analyticsConfigModel = new AnalyticsConfigModel();
    return analyticsConfigModel;
  }

  /**
   * Synchronized so that concurrent first calls create only one processor, one thread and one
   * scheduler.
   */
  public static synchronized AnalyticsProcessor getInstance(NucleiAnalytics.Builder builder) {
    if (instance == null) {
      instance = new AnalyticsProcessor(builder);
    }
    return instance;
  }

  /**
   * Runs on the handler thread and gives each event a new random messageId before writing it; a
   * null event or a missing queue is skipped.
   */
  private void performEnqueue(AnalyticsEventsModel.Events events) {
    try {
      if (fileObjectQueue != null && events != null) {
        events.messageId = UUID.randomUUID().toString();
        Logger.log(TAG, "Adding 1 event to queue: " + events.toString());
        fileObjectQueue.add(events);
      }
    } catch (Exception e) {
      deleteFileAndRefresh();
      Logger.log(TAG, e);
    }
  }

  /**
   * Runs on the handler thread. Example: with 120 queued events and batchSize 50, size is 50 and
   * the first 50 are peeked and sent, and later flushes pick up the rest. The sendInFlight check
   * stops a second request for the same head events while one is pending.
   */
  private void performEventSend() {
    synchronized (flushLock) {
      if (sendInFlight) return;
      int size;
      AnalyticsEventsModel payload;
      try {
        size = Math.min(fileObjectQueue.size(), analyticsConfigModel.batchSize);
        Logger.log(TAG, "Attempting to send " + size + " events");
        List<AnalyticsEventsModel.Events> eventsList = fileObjectQueue.peek(size);
        payload = NukeAnalyticsUtils.getEventsModel(builder, eventsList);
        // If size is 0, the list is empty and get(0) throws, which the catch below logs as a read
        // error; a null first element makes the code rebuild the file.
        if (eventsList.get(0) == null) {
          deleteFileAndRefresh();
          return;
        }
        Logger.log(TAG, "performEventSend:Data:  " + GsonUtil.getInstance().getGson().toJson(payload));
      } catch (Exception e) {
        Logger.log(TAG, "Failed to send events [Read Error]", e);
        return;
      }
      try {
        // Set before enqueue, so a flush that arrives while the request is pending returns early.
        sendInFlight = true;
        AnalyticsApiClient.getAnalyticsApi(builder)
          .pushAnalyticsData(builder.getPartnerKey(), payload)
          .enqueue(new Callback<Void>() {
            @Override
            public void onFailure(Call<Void> call, Throwable t) {
              Logger.log(TAG, "Failed to send " + size + " events", t);
              sendInFlight = false;
            }

            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
              if (response.isSuccessful()) {
                Logger.log(TAG, "Successfully sent " + size + " events");
                // Events are removed only here; after a failure or a non-2xx status they stay
                // queued and are sent again on a later flush.
                deleteRecords(size);
              } else {
                Logger.log(TAG, "Failed to send " + size + " events. Status " + response.code());
              }
              sendInFlight = false;
            }
          });
      } catch (Exception e) {
        // The request could not be started, so the flag is cleared; otherwise every later send
        // would return early.
        sendInFlight = false;
        Logger.log(TAG, "Failed to send " + size + " events", e);
      }
    }
  }

  /**
   * Loads the config from private SharedPreferences and builds the exclusion keys; for example,
   * eventName click with eventDesc banner becomes click__banner.
   */
  private void setupPreference() {
    SharedPreferences prefs = builder.getApplicationContext().getSharedPreferences(
      "nuke_analytics_queue_prefs", Context.MODE_PRIVATE);
    analyticsConfigModel = getConfigModelFromJson(prefs);
    if (analyticsConfigModel.exclusionEvents == null) {
      exclusionEventList = new ArrayList<>(0);
    } else {
      exclusionEventList = new ArrayList<>(analyticsConfigModel.exclusionEvents.size());
      for (AnalyticsConfigModel.EventBasic eventBasic : analyticsConfigModel.exclusionEvents) {
        exclusionEventList.add(eventBasic.eventName + "__" + eventBasic.eventDesc);
      }
    }
  }

  public void submitPayload(AnalyticsEventsModel.Events events) {
    // The key must match the format built in setupPreference; the description comes from the
    // event's event_desc property.
    String key = events.event + "__" + events.properties.get("event_desc");
    if (exclusionEventList.contains(key)) return;
    // The enqueue happens asynchronously on the handler thread, in the order events are submitted.
    handler.sendMessage(handler.obtainMessage(0, events));
  }

  /**
   * Dispatches on msg.what: 0 carries an event to enqueue and 1 starts a batch send; other codes
   * do nothing.
   */
  public final class EventHandler extends Handler {
    public EventHandler(Looper looper) {
      super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case 0:
          if (msg.obj != null && msg.obj instanceof AnalyticsEventsModel.Events) {
            performEnqueue((AnalyticsEventsModel.Events) msg.obj);
          }
          break;
        case 1:
          performEventSend();
          break;
      }
    }
  }
}
