// Stand-in for the DSBridge-Android library (wendu.dsbridge), which Maven Central does not serve:
// the handler an asynchronous bridge method answers the page through. Members the app calls.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    /** Answers the page's call with retValue; the call is then over. */
    void complete(T retValue);

    void complete();

    /** Sends a partial answer; the call stays open. */
    void setProgressData(T value);
}
