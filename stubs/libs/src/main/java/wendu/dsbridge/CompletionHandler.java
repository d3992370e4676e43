// Stand-in for DSBridge-Android (wendu.dsbridge), which Maven Central does not serve: the members
// the app's web bridges use.
package wendu.dsbridge;

/**
 * Answers a JavaScript call to an asynchronous bridge method.
 */
public interface CompletionHandler<T> {

    /** The final answer. */
    void complete(T value);

    /** Ends the call without a value. */
    void complete();

    /** A partial answer; the call stays open. */
    void setProgressData(T value);
}
