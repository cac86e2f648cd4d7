/*
 * Callback that receives a ResultInfo through onResult.
 */
package unnamed;

public interface ResultCallback {
    void onResult(ResultInfo result);
}
