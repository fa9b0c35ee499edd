/*
 * Abstract callback with a single onResult method that receives an untyped result.
 */
package unnamed;

public abstract class ResultCallback2 {
    public abstract void onResult(Object object);
}
