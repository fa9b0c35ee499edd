/*
 * Task that calls a reflected static, no-argument method once per process, caches its String
 * result in a shared volatile field, and hands that value to the task's callback on every run.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class DeviceIdTask extends AdTaskBase {

  public static final Object lock = new Object();

  /**
   * Volatile so a thread that sees it non-null outside the lock also sees the fully published
   * string.
   */
  public static volatile String cachedId;

  public DeviceIdTask(RequestContext requestContext, String adTaskName, String reflectionClass, ResultCallback resultCallback, int taskType, int additionalTaskCode) {
    super(requestContext,
            "iCmAdyXMN2wNdoDGZPKplFblNf0e3f9Gr4uP4gCRDt/ctzDAq8UfSYwC5u9g4DzW",
            "9N+K+19jT0YQFPQktH9XDgnqiWtwN+75+qmtGpYeo7Q=",
            resultCallback,
            taskType,
            82);
  }

  @Override
  public final void run() throws IllegalAccessException, java.lang.reflect.InvocationTargetException {
    // Resolve the value once through the reflected method and cache it for all instances.
    if (cachedId == null) {
      synchronized (lock) {
        // The second check stops a thread that waited on the lock from invoking the method again
        // after another thread filled the cache.
        if (cachedId == null) {
          cachedId = (String) method.invoke(null, (Object[]) null);
        }
      }
    }
    ResultCallback cb = this.callback;
    // Locking on the callback keeps setResult from overlapping other code that synchronizes on the
    // same callback object.
    synchronized (cb) {
      cb.setResult(cachedId);
    }
  }
}
