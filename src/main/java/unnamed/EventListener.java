/*
 * Callback that receives a single integer result code.
 */
package unnamed;

public interface EventListener {
    void onResult(int resultCode);
}
