/*
 * Creates a SessionResult from a session and an enabled flag.
 */
package unnamed;

public interface SessionFactory {
  public abstract SessionResult createSession(Session session, boolean enabled);
}
